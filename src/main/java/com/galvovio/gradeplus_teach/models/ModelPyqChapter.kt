/*
 * Describes a chapter by its title, its list of activity chapters and a selection flag. It is
 * parceled as the title, then the list size, then each activity in turn, then the flag.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ModelPyqChapter(
    @SerializedName("title") val title: String,
    @SerializedName("activities") val activities: List<ModelActivityChapter>,
    var isSelected: Boolean = false,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ArrayList<ModelActivityChapter>().apply {
            // The count that was written first decides how many activities are read, and a count
            // of 0 leaves the list empty.
            repeat(parcel.readInt()) {
                add(ModelActivityChapter.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(activities.size)
        activities.forEach { it.writeToParcel(parcel, flags) }
        // The flag comes after the activities, so the reader reaches it only after it has read the
        // whole list.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelPyqChapter> {
        override fun createFromParcel(parcel: Parcel): ModelPyqChapter {
            return ModelPyqChapter(parcel)
        }

        override fun newArray(size: Int): Array<ModelPyqChapter?> {
            return arrayOfNulls(size)
        }
    }
}
