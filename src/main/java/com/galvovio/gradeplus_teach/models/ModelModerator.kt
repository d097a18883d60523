/*
 * Holds a moderator's profile as nine strings that Gson decodes from JSON and that move between
 * Android components as a Parcelable. The parcel layout is those nine strings in constructor
 * order, written by writeToParcel and read back by position in CREATOR, so both must change
 * together.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ModelModerator(
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "fullName")
    val fullName: String,
    @SerializedName(value = "image")
    val image: String,
    @SerializedName(value = "experience")
    val experience: String,
    @SerializedName(value = "expertise")
    val expertise: String,
    @SerializedName(value = "qualification")
    val qualification: String,
    @SerializedName(value = "demos")
    val demoList: String,
    @SerializedName(value = "details")
    val details: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(fullName)
        parcel.writeString(image)
        parcel.writeString(experience)
        parcel.writeString(expertise)
        parcel.writeString(qualification)
        // The JSON key "demos" maps to demoList, which is one String rather than a list, so it is
        // parceled with writeString like the other fields.
        parcel.writeString(demoList)
        parcel.writeString(details)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object  CREATOR : Parcelable.Creator<ModelModerator> {
        /**
         * Any null string read here throws at its !! assertion, so all nine properties must be
         * non-null when they are written.
         */
        override fun createFromParcel(parcel: Parcel): ModelModerator {
            return ModelModerator(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ModelModerator?> {
            return arrayOfNulls(size)
        }
    }
}
