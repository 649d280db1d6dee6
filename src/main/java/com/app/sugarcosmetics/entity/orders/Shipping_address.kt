/*
 * Holds a delivery address for an order as a mutable data class whose fields all default to null,
 * so an empty instance can be built and filled field by field. It implements Parcelable by hand:
 * writeToParcel emits the fields in constructor order, and CREATOR.createFromParcel reads them
 * back by position in that same order. zip, latitude and longitude are guarded by an int flag,
 * while strings carry their own null marker.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import android.os.Parcelable

data class Shipping_address(
    var name: String?=null,
    var first_name: String?=null,
    var address1: String?=null,
    var phone: String?=null,
    var city: String?=null,
    var zip: Long?=null,
    var province: String?=null,
    var country: String?=null,
    var last_name: String?=null,
    var address2: String?=null,
    var company: String?=null,
    var latitude: Double?=null,
    var longitude: Double?=null,
    var country_code: String?=null,
    var province_code: String?=null):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(first_name)
        parcel.writeString(address1)
        parcel.writeString(phone)
        parcel.writeString(city)
        // nullable numbers are preceded by a 0/1 presence flag
        if (zip == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            zip?.let { parcel.writeLong(it) }
        }

        parcel.writeString(province)
        parcel.writeString(country)
        parcel.writeString(last_name)
        parcel.writeString(address2)
        parcel.writeString(company)
        if(latitude == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            latitude?.let { parcel.writeDouble(it) }
        }
        if(longitude == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            longitude?.let { parcel.writeDouble(it) }
        }

        parcel.writeString(country_code)
        parcel.writeString(province_code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Shipping_address> {
        override fun createFromParcel(parcel: Parcel): Shipping_address {
            // Arguments are positional, so each read must sit at the index of the matching
            // constructor parameter and follow the write order; a missing flag read would misalign
            // every later field.
            return Shipping_address(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it==0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it==0) null else parcel.readDouble() },
                parcel.readInt().let { if (it!=0) parcel.readDouble() else null },
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Android uses this when it needs a typed array of this class; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Shipping_address?> {
            return arrayOfNulls(size)
        }
    }
}
