/*
 * Holds one optional string from the JSON key "value" and passes it between Android components as
 * a Parcelable by writing and reading that single string.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AuthorChannelId(
    @SerializedName("value")
    val value: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthorChannelId> {
        override fun createFromParcel(parcel: Parcel): AuthorChannelId {
            // readString can return null, which fits the nullable field.
            return AuthorChannelId(parcel.readString())
        }

        override fun newArray(size: Int): Array<AuthorChannelId?> {
            return arrayOfNulls(size)
        }
    }
}
