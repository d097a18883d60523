/*
 * Holds the details of one study chapter as parsed by Gson, including its video links and
 * worksheets, and writes them to and reads them from an Android Parcel. The Parcel constructor and
 * writeToParcel must keep the same order: four nullable strings, then the string list, then the
 * worksheet block.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ModelStudyChapterDetails(

    @SerializedName("tid")
    var tid:String? = null,

    @SerializedName("topic")
    var topic:String? = null,

    @SerializedName("title")
    var title:String? = null,

    @SerializedName("isPracticeTest")
    var isPracticeTest:String? = null,

    @SerializedName("videoLinks")
    var videoLinks:List<String>? = null,

    @SerializedName("worksheets")
    var worksheets:List<ModelWorksheet>? = null

) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        // A leading 0 marks a null worksheet list, otherwise the size and the items follow
        if (parcel.readInt() == 0) {
            null
        } else {
            // For two worksheets the stream holds 1, then 2, then each worksheet's fields in the
            // order ModelWorksheet writes them.
            val size = parcel.readInt()
            ArrayList<ModelWorksheet>(size).apply {
                for (i in 0 until size) {
                    add(ModelWorksheet.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tid)
        parcel.writeString(topic)
        parcel.writeString(title)
        parcel.writeString(isPracticeTest)
        parcel.writeStringList(videoLinks)
        // Copies the property into a local so the null check smart-casts it for the size and the
        // loop below.
        val worksheets = worksheets
        if (worksheets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(worksheets.size)
            // Each worksheet writes its fields inline, with no class name, so the reader must call
            // ModelWorksheet.CREATOR directly.
            worksheets.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelStudyChapterDetails> {
        override fun createFromParcel(parcel: Parcel): ModelStudyChapterDetails {
            return ModelStudyChapterDetails(parcel)
        }

        override fun newArray(size: Int): Array<ModelStudyChapterDetails?> {
            return arrayOfNulls(size)
        }
    }
}
