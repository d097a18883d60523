/*
 * Represents an account with its name, type, year group, first name, last name and image, each
 * read from the JSON key of the same name. It parcels all six strings in one fixed order.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ModelAccount(
    @SerializedName("accountName")
    var accountName: String,
    @SerializedName("accountType")
    val accountType: String,
    @SerializedName("accountYeargroup")
    val accountYeargroup: String,
    @SerializedName("accountFirstName")
    val accountFirstName: String,
    @SerializedName("accountLastName")
    val accountLastName: String,
    @SerializedName("accountImage")
    val accountImage: String


) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order must match the read order in createFromParcel. Because every field is a
        // string, swapping two lines would put values into the wrong fields without any error.
        parcel.writeString(accountName)
        parcel.writeString(accountType)
        parcel.writeString(accountYeargroup)
        parcel.writeString(accountFirstName)
        parcel.writeString(accountLastName)
        parcel.writeString(accountImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelAccount> {
        override fun createFromParcel(parcel: Parcel): ModelAccount {
            // Each of the six reads is asserted non-null, so a parcel that holds a null for any
            // field throws here.
            return ModelAccount(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ModelAccount?> {
            return arrayOfNulls(size)
        }
    }
}
