/*
 * Holds a withdrawal record with designer id, design id, amount string and a createdAt Long, and
 * makes it Parcelable; CREATOR rebuilds it through the parcel constructor.
 */
package com.galritia.gwt10.features.data_layer

import android.os.Parcel
import android.os.Parcelable

data class WithdrawModel(
    val designerId:String,
    val designId:String,
    val amount:String,
    val createdAt:Long
): Parcelable{
    /**
     * Reads three strings and then one Long, mirroring writeToParcel; if a string reads back as
     * null, the !! throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(designerId)
        parcel.writeString(designId)
        parcel.writeString(amount)
        parcel.writeLong(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawModel> {
        override fun createFromParcel(parcel: Parcel): WithdrawModel {
            return WithdrawModel(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawModel?> {
            return arrayOfNulls(size)
        }
    }
}
