/*
 * Holds one glossary term with its definition and explanation, mapped from JSON by Gson, plus an
 * isExpanded flag that has no SerializedName annotation and defaults to false.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ModelStudyPlanKeyword(
    @SerializedName("term") val term: String,
    @SerializedName("definition") val definition: String,
    @SerializedName("explanation") val explanation: String,
    var isExpanded: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(term)
        parcel.writeString(definition)
        parcel.writeString(explanation)
        parcel.writeInt(if (isExpanded) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ModelStudyPlanKeyword> {
        override fun createFromParcel(parcel: Parcel): ModelStudyPlanKeyword {
            return ModelStudyPlanKeyword(parcel)
        }

        override fun newArray(size: Int): Array<ModelStudyPlanKeyword?> {
            return arrayOfNulls(size)
        }
    }
}
