/*
 * Represents one person invited to an event, with a status and a comment; Gson decodes it from
 * JSON, and it is sent between Android components as a Parcelable. writeToParcel emits seven
 * strings in declaration order, and CREATOR rebuilds the object by reading them back in that same
 * order, so adding or reordering a property means changing both places together.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ModelMeetingInvitee(
    @SerializedName(value = "id")
    private val id:String,
    @SerializedName(value = "idEvent")
    val idEvent: String,
    @SerializedName(value = "invitee")
    val invitee: String,
    @SerializedName(value = "inviteeFullName")
    val inviteeFullName: String,
    @SerializedName(value = "inviteeImage")
    val inviteeImage: String,
    @SerializedName(value = "inviteeStatus")
    var inviteeStatus: String,
    @SerializedName(value = "inviteeComment")
    val inviteeComment: String
) : Parcelable {

    /**
     * Every value must be non-null here, because createFromParcel asserts each read with !!.
     * inviteeStatus is the only var, so it is written with whatever value it holds at this moment.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(idEvent)
        parcel.writeString(invitee)
        parcel.writeString(inviteeFullName)
        parcel.writeString(inviteeImage)
        parcel.writeString(inviteeStatus)
        parcel.writeString(inviteeComment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelMeetingInvitee> {
        override fun createFromParcel(parcel: Parcel): ModelMeetingInvitee {
            return ModelMeetingInvitee(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ModelMeetingInvitee?> {
            return arrayOfNulls(size)
        }
    }
}
