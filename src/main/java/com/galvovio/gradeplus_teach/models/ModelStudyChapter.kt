/*
 * Holds one study chapter that Gson fills from the JSON keys tid, title and status, and writes it
 * to and reads it back from an Android Parcel so it can be passed between components.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ModelStudyChapter(

    @SerializedName("tid")
    var tid:String,

    @SerializedName("title")
    var title:String? = null,

    @SerializedName("status")
    var status:String? = null

) : Parcelable{
    /**
     * Reads the three strings back in the same order writeToParcel writes them; the !! on tid
     * matches its non-null type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tid)
        parcel.writeString(title)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelStudyChapter> {
        override fun createFromParcel(parcel: Parcel): ModelStudyChapter {
            return ModelStudyChapter(parcel)
        }

        override fun newArray(size: Int): Array<ModelStudyChapter?> {
            return arrayOfNulls(size)
        }
    }

}
