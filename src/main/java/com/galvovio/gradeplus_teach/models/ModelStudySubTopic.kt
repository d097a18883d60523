/*
 * Carries a sub-topic title and its nullable list of nullable chapters, filled by Gson from JSON
 * keys and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must use the same order: the title, then a presence flag, then a count,
 * then for each element a flag followed by that chapter's own parcel data.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

data class ModelStudySubTopic(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("chapters")
    var chapters: List<ModelStudyChapter?>? = null
) : BaseObservable(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // A 0 marks a null list or element; otherwise 1 is written before the data
        val chapters = chapters
        if (chapters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size is written only for a non-null list, so the reader reads it only after it
            // sees a nonzero presence flag.
            dest.writeInt(chapters.size)
            for (chapter in chapters) {
                if (chapter == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    chapter.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ModelStudySubTopic> {
        override fun createFromParcel(parcel: Parcel): ModelStudySubTopic {
            val title = parcel.readString()
            val chapters = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<ModelStudyChapter?>(size)
                repeat(size) {
                    // Each element flag is read before any chapter data, so flags 1 then 0 rebuild
                    // a two-item list whose second item is null.
                    list.add(if (parcel.readInt() == 0) null else ModelStudyChapter.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }
            return ModelStudySubTopic(
                title = title,
                chapters = chapters
            )
        }

        override fun newArray(size: Int): Array<ModelStudySubTopic?> {
            return arrayOfNulls(size)
        }
    }
}
