/*
 * Carries a comment thread between Android components as a Parcel. writeToParcel writes the three
 * strings, then a flag and the snippet, and createFromParcel reads them back in that order.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A YouTube Data API commentThread resource; the JSON key "snippet" fills commentThreadSnippet.
 */
data class YoutubeCommentThreadModel(
    @SerializedName("kind") val kind: String? = null,
    @SerializedName("etag") val etag: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("snippet") val commentThreadSnippet: YoutubeCommentThreadSnippet? = null
) : Parcelable {

    // A presence flag (0 = null, 1 = value follows) precedes the snippet.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(kind)
        parcel.writeString(etag)
        parcel.writeString(id)
        if (commentThreadSnippet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The snippet writes its fields straight into this parcel, so the reader must call the
            // snippet's CREATOR at this same position.
            commentThreadSnippet.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YoutubeCommentThreadModel> {
        override fun createFromParcel(parcel: Parcel): YoutubeCommentThreadModel {
            // Reads follow the write order. When the flag is 0, nothing follows it and
            // commentThreadSnippet stays null.
            return YoutubeCommentThreadModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else YoutubeCommentThreadSnippet.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<YoutubeCommentThreadModel?> {
            return arrayOfNulls(size)
        }
    }
}
