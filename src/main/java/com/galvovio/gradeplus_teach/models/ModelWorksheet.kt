package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A worksheet or test paper. creator is the account name of its author; isPublic is "1" when it
 * is open without purchase; type "TestPaper" starts a test, any other type a practice.
 */
data class ModelWorksheet(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String?,
    @SerializedName("details") val details: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("creator") val creator: String?,
    @SerializedName("coverImage") val coverImage: String?,
    @SerializedName("isPublic") val isPublic: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(details)
        parcel.writeString(type)
        parcel.writeString(creator)
        parcel.writeString(coverImage)
        parcel.writeString(isPublic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelWorksheet> {
        override fun createFromParcel(parcel: Parcel): ModelWorksheet {
            return ModelWorksheet(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ModelWorksheet?> {
            return arrayOfNulls(size)
        }
    }
}
