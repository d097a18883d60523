package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An activity, or a PYQ paper inside a ModelPyqChapter. url is a full URL for activities and a
 * path on BASE_URL for PYQ papers. isSelected lies outside the JSON keys.
 */
data class ModelActivityChapter(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("detail") val detail: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("url") val url: String,
    var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(detail)
        parcel.writeString(imageUrl)
        parcel.writeString(url)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelActivityChapter> {
        override fun createFromParcel(parcel: Parcel): ModelActivityChapter {
            return ModelActivityChapter(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ModelActivityChapter?> {
            return arrayOfNulls(size)
        }
    }
}
