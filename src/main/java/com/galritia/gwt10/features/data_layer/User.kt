/*
 * Holds a user profile and passes it between Android components as a Parcelable. writeToParcel
 * writes every field in constructor order, and CREATOR.createFromParcel reads them back by
 * position in that same order, so the two lists must stay aligned. Nested users are written as a
 * count followed by each user's full record, recursively, and are read back the same way. The
 * optional Int uses a flag before its value, so its slot takes one or two ints.
 */
package com.galritia.gwt10.features.data_layer

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * Every field has a default, so updatedAt equals createdAt unless it is given.
 */
data class User(
    var firstName: String = "",
    var surName: String = "",
    var userName: String? = null,
    val emailAddress: String = "",
    var gender: String? = null,
    var occupation: String? = null,
    var country: String? = null,
    var studioName: String? = null,
    var photoUri: Uri = Uri.EMPTY,
    var docType: String? = null,
    var aboutMe: String? = null,
    var photoUrl: String? = null,
    var designerId: String = "",
    var docUrl: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = createdAt,
    var balance: Double = 0.0,
    var allDataCaptured: Int? = 0,
    var users: List<User> = emptyList(),
    var password: String? = "",
    var otp: String? = "",
    var tracker: String = ""

) : Parcelable {
    /**
     * Adding, removing or reordering a field here needs the same change to the positional reads in
     * createFromParcel, or every later value is read from the wrong place in the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(surName)
        parcel.writeString(userName)
        parcel.writeString(emailAddress)
        parcel.writeString(gender)
        parcel.writeString(occupation)
        parcel.writeString(country)
        parcel.writeString(studioName)
        // The reader loads this Parcelable with User's class loader and asserts it is non-null.
        parcel.writeParcelable(photoUri, flags)
        parcel.writeString(docType)
        parcel.writeString(aboutMe)
        parcel.writeString(photoUrl)
        parcel.writeString(designerId)
        parcel.writeString(docUrl)
        parcel.writeLong(createdAt)
        parcel.writeLong(updatedAt)
        parcel.writeDouble(balance)
        // A 0 marks null; otherwise a 1 is followed by the value
        allDataCaptured.let {
            // For example, 5 is written as 1 then 5, and null as a single 0; the reader's first
            // readInt decides whether a second int is read.
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // With two nested users this writes 2, then each user's whole record, including that
        // user's own nested users, before the fields that follow.
        parcel.writeInt(users.size).also {
            users.forEach { user: User ->
                user.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(password)
        parcel.writeString(otp)
        parcel.writeString(tracker)
    }

    /**
     * Zero marks that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // The !! on fields declared non-null throws if the parcel holds a null in that slot.
            return User(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString(), parcel.readString()!!,
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readParcelable(User::class.java.classLoader)!!,
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()!!,
                parcel.readString(), parcel.readLong(),
                parcel.readLong(), parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                MutableList(parcel.readInt()) { User.createFromParcel(parcel) },
                parcel.readString(), parcel.readString(),
                parcel.readString()!!

            )
        }

        /**
         * Returns an array of the given size that holds only nulls.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
