/*
 * Holds a study plan for one topic, made up of a keyword glossary and a list of daily plans, which
 * Gson reads from JSON and which travels in an Android Parcel. Each list is written as a count
 * followed by its items, and each item writes itself inline. The constructor reads the lists back
 * in the same order.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ModelStudyPlan(
    @SerializedName("topic") val topic: String,
    @SerializedName("keyword_glossary") val keywordGlossary: List<ModelStudyPlanKeyword>,
    @SerializedName("daily_plans") val dailyPlans: List<ModelStudyPlanDailyPlan>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ArrayList<ModelStudyPlanKeyword>().apply {
            // Reads the count that writeToParcel wrote; a glossary of 3 keywords reads 3 and then
            // three records, each taking exactly the fields that ModelStudyPlanKeyword writes.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(ModelStudyPlanKeyword(parcel))
            }
        },
        ArrayList<ModelStudyPlanDailyPlan>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(ModelStudyPlanDailyPlan(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topic)
        parcel.writeInt(keywordGlossary.size)
        keywordGlossary.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(dailyPlans.size)
        dailyPlans.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ModelStudyPlan> {
        override fun createFromParcel(parcel: Parcel): ModelStudyPlan {
            return ModelStudyPlan(parcel)
        }

        override fun newArray(size: Int): Array<ModelStudyPlan?> {
            return arrayOfNulls(size)
        }
    }
}
