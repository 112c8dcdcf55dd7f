/*
 * Holds a withdrawal's bank, account name, account number and amount as strings and makes it
 * Parcelable. The parcel constructor reads the strings back in the order writeToParcel writes
 * them, and CREATOR calls that constructor.
 */
package com.galritia.gwt10.features.data_layer

import android.os.Parcel
import android.os.Parcelable

data class Withdraw(
    val bank:String,
    val accountName:String,
    val accountNumber:String,
    val amount:String
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The write order must match the Parcel constructor's reads; swapping two writes silently
     * swaps those fields when the object is rebuilt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bank)
        parcel.writeString(accountName)
        parcel.writeString(accountNumber)
        parcel.writeString(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Withdraw> {
        override fun createFromParcel(parcel: Parcel): Withdraw {
            return Withdraw(parcel)
        }

        override fun newArray(size: Int): Array<Withdraw?> {
            return arrayOfNulls(size)
        }
    }
}
