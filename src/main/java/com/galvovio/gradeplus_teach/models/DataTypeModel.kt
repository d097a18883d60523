/*
 * Carries a non-null type string and a non-null data string from JSON and moves them through a
 * Parcel, written and read in the same order.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DataTypeModel(

    @SerializedName("type")
    val type: String,
    @SerializedName("data")
    val data: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataTypeModel> {
        override fun createFromParcel(parcel: Parcel): DataTypeModel {
            // Both reads are asserted non-null to fit the non-nullable constructor, so a null in
            // the parcel throws a NullPointerException here.
            return DataTypeModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DataTypeModel?> {
            return arrayOfNulls(size)
        }
    }
}
