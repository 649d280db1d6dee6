/*
 * Wraps a status code, a message and a nested UserFeed body as a Parcelable. Each nullable
 * non-string field is written behind an int presence flag, which createFromParcel checks before it
 * reads the value.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable

data class VideoDataResponse(
        var statusId: Int? = null,
        var message: String? = null,
        val resbody: UserFeed? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Nullable values are written as a presence flag followed by the value
    val statusId = this.statusId
    if (statusId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(statusId)
    }
    parcel.writeString(message)
    if (resbody == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The nested feed writes itself inline into this same parcel, so reading back depends on
      // UserFeed.CREATOR consuming exactly the data written here.
      resbody.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<VideoDataResponse> {
    override fun createFromParcel(parcel: Parcel): VideoDataResponse {
      // Kotlin evaluates these arguments left to right, so each flag is read just before its
      // value. For example, statusId 200 is written as 1, 200 and read back as 200, while a
      // leading 0 gives null without a second read.
      return VideoDataResponse(
              if (parcel.readInt() == 0) null else parcel.readInt(),
              parcel.readString(),
              if (parcel.readInt() != 0) UserFeed.CREATOR.createFromParcel(parcel) else null)
    }

    override fun newArray(size: Int): Array<VideoDataResponse?> {
      return arrayOfNulls(size)
    }
  }
}
