/*
 * Represents a study topic with a title, completion text, nested sub-topics and an expanded flag,
 * built by Gson from JSON and passed between Android components as a Parcelable. Sub-topics go
 * through ModelStudySubTopic's own writer and creator, so their chapters are carried too. Reading
 * must follow the write order exactly: title, completion, list flag, count, per-element flags and
 * data, then isExpanded.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

data class ModelStudyTopic(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("completion")
    var completion: String? = null,

    @SerializedName("subtopics")
    var subtopics: List<ModelStudySubTopic?>? = null,

    var isExpanded: Boolean = false
) : BaseObservable(), Parcelable {

    /**
     * Equality compares only the title, case-sensitively, and the sub-topic lists, so two topics
     * that differ in completion or isExpanded are still equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ModelStudyTopic) {
            return title.equals(other.title, false) && subtopics == other.subtopics
        }
        return false
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal topics always get equal hash codes.
        // Kotlin's nullable hashCode gives 0 for a null title or list.
        return 31 * title.hashCode() + subtopics.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(completion)
        // A 0 marks a null list or element; otherwise 1 is written before the data
        val subtopics = subtopics
        if (subtopics == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subtopics.size)
            for (topic in subtopics) {
                if (topic == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    topic.writeToParcel(dest, flags)
                }
            }
        }
        // isExpanded is stored as an int after the whole sub-topic block, so the creator reads it
        // last.
        dest.writeInt(if (isExpanded) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ModelStudyTopic> {
        override fun createFromParcel(parcel: Parcel): ModelStudyTopic {
            val title = parcel.readString()
            val completion = parcel.readString()
            val subtopics = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<ModelStudySubTopic?>(size)
                repeat(size) {
                    list.add(if (parcel.readInt() == 0) null else ModelStudySubTopic.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }
            return ModelStudyTopic(
                title = title,
                completion = completion,
                subtopics = subtopics,
                isExpanded = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ModelStudyTopic?> {
            return arrayOfNulls(size)
        }
    }
}
