/*
 * Pairs two nullable strings from the JSON keys "data" and "response" and extends BaseObservable
 * for data binding. As a Parcelable, it writes both strings in a fixed order, and createFromParcel
 * reads them back in that order.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import com.google.gson.annotations.SerializedName

class DataResponseModel(
    @SerializedName("data")
    var data: String?,
    @SerializedName("response")
    var response: String?
) : BaseObservable(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // data must be written before response because createFromParcel reads the two strings by
        // position in that order.
        parcel.writeString(data)
        parcel.writeString(response)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataResponseModel> {
        override fun createFromParcel(parcel: Parcel): DataResponseModel {
            return DataResponseModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DataResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
