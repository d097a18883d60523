/*
 * Carries a meeting's id, server address, room and two string lists. Gson fills it from JSON
 * through the serialized names, and it is passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must use the same field order, three strings and then
 * two string lists, or values land in the wrong properties.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ModelMeetingConfig(
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("serverUrl")
    val serverUrl: String? = null,
    @SerializedName("room")
    val room: String? = null,
    @SerializedName("configOverride")
    val configOverride: ArrayList<String>? = null,
    @SerializedName("featureFlag")
    val featureFlag: ArrayList<String>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(serverUrl)
        parcel.writeString(room)
        // Null lists survive the round trip: writeStringList records a null marker, and
        // createStringArrayList turns it back into null.
        parcel.writeStringList(configOverride)
        parcel.writeStringList(featureFlag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelMeetingConfig> {
        override fun createFromParcel(parcel: Parcel): ModelMeetingConfig {
            return ModelMeetingConfig(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ModelMeetingConfig?> {
            return arrayOfNulls(size)
        }
    }
}
