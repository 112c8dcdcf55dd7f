/*
 * Holds one design record and makes it Parcelable by hand so Android can pass it through a Parcel.
 * writeToParcel writes the fields in declaration order, and createFromParcel reads them back in
 * the same order through the constructor. The two sequences must change together.
 */
package com.galritia.gwt10.features.data_layer

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class DesignModel(
    val id: String? = "",

    val title: String = "",

    val category: String = "",

    val size: String = "",

    val price: String = "",

    var encrypted: String = "",

    val rawValue: String = "",

    var userName: String = "",

    var designUrl: String = "",

    var designerId: String = "",

    val designUri: Uri = Uri.EMPTY,

    var bitmap: Bitmap? = null,

    val createdAt: Long,

    val updatedAt: Long = System.currentTimeMillis(),

    val validateStatus: Int? = 0,

    var tracker: String = "",

    var inspired_by: String = ""
) : Parcelable {

    /**
     * Each write must match the read at the same position in createFromParcel, or every later
     * field receives shifted data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(category)
        parcel.writeString(size)
        parcel.writeString(price)
        parcel.writeString(encrypted)
        parcel.writeString(rawValue)
        parcel.writeString(userName)
        parcel.writeString(designUrl)
        parcel.writeString(designerId)
        parcel.writeParcelable(designUri, flags)
        parcel.writeParcelable(bitmap, flags)
        parcel.writeLong(createdAt)
        parcel.writeLong(updatedAt)
        // Presence flag followed by the value when set
        if (validateStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // validateStatus is a val, so the null check above smart-casts it to Int here.
            parcel.writeInt(validateStatus)
        }
        parcel.writeString(tracker)
        parcel.writeString(inspired_by)
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
     * lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<DesignModel> {
        override fun createFromParcel(parcel: Parcel): DesignModel {
            // Arguments are positional. The !! reads throw if a string or the Uri is null, while
            // id and bitmap may be null. For validateStatus, a flag of 0 yields null, and
            // otherwise the next int is read.
            return DesignModel(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<Uri>(DesignModel::class.java.classLoader)!!,
                parcel.readParcelable<Bitmap>(DesignModel::class.java.classLoader),
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an all-null array of the requested size, as the Creator contract requires.
         */
        override fun newArray(size: Int): Array<DesignModel?> {
            return arrayOfNulls(size)
        }
    }

}
