/*
 * Carries one meeting record mapped from JSON by Gson and makes it Parcelable so it can be passed
 * between Android components. writeToParcel writes each field in declaration order and uses ints
 * for duration and for framing the invitee list. CREATOR.createFromParcel reads them back in the
 * same order, directly as constructor arguments. Both methods must stay in lock step, because the
 * parcel carries no field names.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ModelMeeting(
    @SerializedName("id") var id: String,
    @SerializedName("idReference") val idReference: String,
    @SerializedName("type") val type: String,
    @SerializedName("name") val name: String,
    @SerializedName("detail") val detail: String,
    @SerializedName("isGuestAllowed") val isGuestAllowed: String,
    @SerializedName("guestLink") val guestLink: String?,
    @SerializedName("host") val host: String,
    @SerializedName("hostFullName") val hostFullName: String?,
    @SerializedName("hostImage") val hostImage: String?,
    @SerializedName("startTime") val startTime: String,
    @SerializedName("duration") val duration: Int,
    @SerializedName("inviteStatus") val inviteStatus: String?,
    @SerializedName("files") val files: String,
    @SerializedName("invitees") val invitees: List<ModelMeetingInvitee>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(idReference)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(detail)
        parcel.writeString(isGuestAllowed)
        parcel.writeString(guestLink)
        parcel.writeString(host)
        parcel.writeString(hostFullName)
        parcel.writeString(hostImage)
        parcel.writeString(startTime)
        parcel.writeInt(duration)
        parcel.writeString(inviteStatus)
        parcel.writeString(files)
        // Presence flag for the nullable list, followed by its size and entries
        if (invitees == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(invitees.size)
            invitees.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelMeeting> {
        override fun createFromParcel(parcel: Parcel): ModelMeeting {
            // Kotlin evaluates arguments left to right, so the reads below consume the parcel in
            // parameter order, which matches the write order; nullable properties skip !! so a
            // written null comes back as null.
            return ModelMeeting(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    // Flag 0 means invitees was null when written, so no size or entries follow
                    // it.
                    null
                } else {
                    mutableListOf<ModelMeetingInvitee>().also { list ->
                        for (i in 0 until parcel.readInt()) {
                            list.add(ModelMeetingInvitee.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ModelMeeting?> {
            return arrayOfNulls(size)
        }
    }
}
