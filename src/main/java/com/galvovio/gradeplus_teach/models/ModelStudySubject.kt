/*
 * Holds a study subject's curriculum, year, subject name and chapter counts, filled by Gson from
 * JSON keys and passed between Android components as a Parcelable. Its five fields are written and
 * read back in one fixed order.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ModelStudySubject(
    @SerializedName("curriculum")
    val curriculum: String,

    @SerializedName("year")
    val year: String,

    @SerializedName("subject")
    val subject: String,

    @SerializedName("attemptChapters")
    val attemptChapters: Int = 0,

    @SerializedName("totalChapters")
    val totalChapters: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(curriculum)
        dest.writeString(year)
        dest.writeString(subject)
        dest.writeInt(attemptChapters)
        dest.writeInt(totalChapters)
    }

    companion object CREATOR : Parcelable.Creator<ModelStudySubject> {
        override fun createFromParcel(parcel: Parcel): ModelStudySubject {
            // The non-null assertions mean that a parcel holding a null string for any of the
            // first three fields throws instead of building the object.
            return ModelStudySubject(
                curriculum = parcel.readString()!!,
                year = parcel.readString()!!,
                subject = parcel.readString()!!,
                attemptChapters = parcel.readInt(),
                totalChapters = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ModelStudySubject?> {
            return arrayOfNulls(size)
        }
    }
}
