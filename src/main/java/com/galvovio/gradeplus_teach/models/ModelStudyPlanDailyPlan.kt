/*
 * Holds one day of a study plan, with the day number and five text sections, mapped from JSON by
 * Gson and written to an Android Parcel as an int followed by five strings.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ModelStudyPlanDailyPlan(
    @SerializedName("day") val day: Int,
    @SerializedName("concepts_to_teach") val conceptsToTeach: String,
    @SerializedName("real_world_examples") val realWorldExamples: String,
    @SerializedName("concept_definition") val conceptDefinition: String,
    @SerializedName("activities") val activities: String,
    @SerializedName("homework") val homework: String
) : Parcelable {
    /**
     * Reads the day first and then the five strings in exactly the order writeToParcel writes
     * them, since a Parcel stores no field names; the !! calls match the non-null property types.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(day)
        parcel.writeString(conceptsToTeach)
        parcel.writeString(realWorldExamples)
        parcel.writeString(conceptDefinition)
        parcel.writeString(activities)
        parcel.writeString(homework)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ModelStudyPlanDailyPlan> {
        override fun createFromParcel(parcel: Parcel): ModelStudyPlanDailyPlan {
            return ModelStudyPlanDailyPlan(parcel)
        }

        override fun newArray(size: Int): Array<ModelStudyPlanDailyPlan?> {
            return arrayOfNulls(size)
        }
    }
}
