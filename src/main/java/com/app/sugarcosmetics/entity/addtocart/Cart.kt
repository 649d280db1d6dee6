/*
 * Flattens a shopping cart and everything attached to it (product lists, invoice, offers, limits,
 * payment, loyalty, shipping and nudge data) into an Android Parcel and rebuilds it on the other
 * side. writeToParcel emits the fields in declaration order and hands nested objects to their own
 * writeToParcel. CREATOR.createFromParcel reads them back in exactly that sequence before calling
 * the constructor. A Parcel carries no field names, so both methods share an unwritten layout:
 * adding, removing or reordering a field in one without the same change in the other shifts every
 * later read and corrupts the rest of the cart.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProduct
import com.app.sugarcosmetics.entity.home.Offer
import com.app.sugarcosmetics.entity.product.Product
import java.util.ArrayList

/**
 * Every property defaults to null, so Cart() builds an empty cart; createFromParcel relies on this
 * positional order when it constructs the result.
 */
data class Cart(
    var products:  ArrayList<Product>? = null, var invoice:  Invoice? = null, var gwp_products:  ArrayList<Product>? = null, var offers:  Offer? = null, var bag_quantity:  Double? = null,var cartMaxQty: CartMaxQty? = null,var cartAmountThreshold: CartAmountThreshold? = null, var cartMessageText:  String? = null, var giftCardPrice:  Int? = null, var paymentOption: PaymentOptions? = null, var payment_mode: PaymentMode? = null, var loyalty_details: Loyalty_details? = null,var shipping: ShippingData? = null, var isCvAdded:  Boolean? = null, val cvOfferText: CVOfferObject? = null, val  cvNudgeDetails: CVNudgeDetail?=null, val giftProductNudge: FreeEventProduct? = null ,
) : Parcelable {

    // Every nullable value except cartMessageText is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A list is written as flag, element count, then each product written by Product itself;
        // two products give 1, 2, product, product, and an empty but non-null list gives 1, 0.
        if (products == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(products!!.size)
            for (product:Product in products ?: mutableListOf()){
                product.writeToParcel(out, flags)
            }
        }
        if (invoice == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            invoice?.writeToParcel(out, flags)
        }
        // Free-gift products use the same flag, count and elements layout as products, and the
        // reader mirrors it with the same loop shape.
        if (gwp_products == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(gwp_products!!.size)
            for (product:Product in  gwp_products ?: mutableListOf()){
                product.writeToParcel(out, flags)
            }
        }
        if (offers == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            offers?.writeToParcel(out, flags)
        }
        if (bag_quantity == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // The !! cannot throw here because the else branch is entered only when bag_quantity
            // is non-null.
            out.writeDouble(bag_quantity!!)
        }
        if (cartMaxQty == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            cartMaxQty?.writeToParcel(out, flags)
        }

        if (cartAmountThreshold == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            cartAmountThreshold?.writeToParcel(out, flags)
        }
        // No flag here: writeString encodes null on its own and readString returns it, so this
        // slot sits between the threshold object and the gift card price in both methods.
        out.writeString(cartMessageText)
        if (giftCardPrice == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            giftCardPrice?.toInt()?.let { out.writeInt(it) }
        }
        if (paymentOption == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            paymentOption?.writeToParcel(out, flags)
        }
        if (payment_mode == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            payment_mode?.writeToParcel(out, flags)
        }
        if (loyalty_details == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            loyalty_details?.writeToParcel(out, flags)
        }
        if (shipping == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            shipping?.writeToParcel(out, flags)
        }
        if(isCvAdded == null){
            out.writeInt(0)
        }else {
            out.writeInt(1)
            // The Boolean becomes two ints: true writes 1 then 1, false writes 1 then 0, and null
            // writes only 0.
            out.writeInt(if (isCvAdded!!) 1 else 0)
        }
        if (cvOfferText == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            cvOfferText?.writeToParcel(out, flags)
        }
        if (cvNudgeDetails == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            cvNudgeDetails?.writeToParcel(out, flags)
        }
        if (giftProductNudge == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            giftProductNudge?.writeToParcel(out, flags)
        }
    }

    /**
     * Returns 0 to say the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to unparcel a Cart.
     */
    companion object CREATOR : Parcelable.Creator<Cart> {
        override fun createFromParcel(parcel: Parcel): Cart {

            var prodList: ArrayList<Product>? = null
            // A zero flag leaves the list null; otherwise the count read next pre-sizes the
            // ArrayList and sets how many Product records are consumed.
            if (parcel.readInt() != 0){
                val size = parcel.readInt()
                val prodList1 = ArrayList<Product>(size)
                for (i in 0 until size) {
                    prodList1.add(Product.createFromParcel(parcel))
                }
                prodList = prodList1
            }

            var invoice:  Invoice? = null
            if (parcel.readInt() != 0){
                invoice = Invoice.createFromParcel(parcel)
            }

            var gwpList: ArrayList<Product>? = null
            if (parcel.readInt() != 0){
                val sizeGwp = parcel.readInt()
                val gwpList1 = ArrayList<Product>(sizeGwp)
                for (i in 0 until sizeGwp) {
                    gwpList1.add(Product.createFromParcel(parcel))
                }
                gwpList = gwpList1
            }
            var offers: Offer? = null
            if (parcel.readInt() != 0){
                offers = Offer.createFromParcel(parcel)
            }
            var bagQuantity: Double? = null
            if (parcel.readInt() != 0){
                bagQuantity = parcel.readDouble()
            }
            // Declared early, but filled only after cartMessageText is read, matching where the
            // writer put it.
            var giftCardPrice: Int? = null
            var cartMaxQty: CartMaxQty? = null
            if (parcel.readInt() != 0){
                // CartMaxQty is rebuilt through the parcelize parcelableCreator lookup rather than
                // a companion call, so the creator it finds must read the data in the same layout
                // that CartMaxQty's writeToParcel wrote.
                cartMaxQty = parcelableCreator<CartMaxQty>().createFromParcel(parcel)
            }

            var threshold: CartAmountThreshold? = null
            if (parcel.readInt() != 0){
                threshold = CartAmountThreshold.createFromParcel(parcel)
            }
            val cartMessageText: String? = parcel.readString()
            if (parcel.readInt() != 0){
                giftCardPrice = parcel.readInt()
            }
            var paymentOptions: PaymentOptions? = null
            if (parcel.readInt() != 0){
                paymentOptions = PaymentOptions.createFromParcel(parcel)
            }
            var paymentMode: PaymentMode? = null
            if (parcel.readInt() != 0){
                paymentMode = PaymentMode.createFromParcel(parcel)
            }
            var loyalty_details: Loyalty_details? = null
            if (parcel.readInt() != 0){
                loyalty_details = Loyalty_details.createFromParcel(parcel)
            }
            var shipping: ShippingData? = null
            if (parcel.readInt() != 0){
                shipping = ShippingData.createFromParcel(parcel)
            }
            var isCvAdded: Boolean? = null
            if (parcel.readInt() != 0){
                // Any nonzero stored value reads back as true.
                isCvAdded = parcel.readInt() != 0
            }
            var cvoffers : CVOfferObject? = null
            if (parcel.readInt() != 0){
                cvoffers = CVOfferObject.createFromParcel(parcel)
            }
            var nudge : CVNudgeDetail? = null
            if (parcel.readInt() != 0){
                nudge = CVNudgeDetail.createFromParcel(parcel)
            }
            var freeEventProduct : FreeEventProduct? = null
            if (parcel.readInt() != 0){
                freeEventProduct = FreeEventProduct.createFromParcel(parcel)
            }


            // Arguments are passed positionally, so their order must follow the constructor's
            // property order, not the order the values were read.
            return Cart(prodList, invoice, gwpList, offers, bagQuantity,
                cartMaxQty, threshold, cartMessageText, giftCardPrice, paymentOptions, paymentMode,loyalty_details,shipping,
                isCvAdded, cvoffers, nudge,freeEventProduct)
        }

        /**
         * Supplies the array factory the Parcelable contract requires; every slot starts null.
         */
        override fun newArray(size: Int): Array<Cart?> {
            return arrayOfNulls(size)
        }
    }
}
