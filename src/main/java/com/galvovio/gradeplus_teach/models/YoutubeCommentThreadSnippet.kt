/*
 * Holds the snippet part of a comment thread, whose fields Gson fills from the JSON keys named in
 * SerializedName, and carries it across Android Parcels. writeToParcel writes the fields in
 * constructor order: two strings, the nested comment, then three booleans or ints.
 * CREATOR.createFromParcel reads them back in that same order, so any change to one must be
 * mirrored in the other.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class YoutubeCommentThreadSnippet(
	@SerializedName("channelId")
	val channelId: String? = null,
	@SerializedName("videoId")
	val videoId: String? = null,
	@SerializedName("topLevelComment")
	val topLevelComment: YoutubeCommentModel? = null,
	@SerializedName("canReply")
	val canReply: Boolean? = null,
	@SerializedName("totalReplyCount")
	val totalReplyCount: Int? = null,
	@SerializedName("isPublic")
	val isPublic: Boolean? = null
) : Parcelable{

	// Each nullable field is preceded by a presence flag (0 = null, 1 = value follows)
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// writeString accepts null and readString returns it, so the two strings need no presence
		// flag.
		parcel.writeString(channelId)
		parcel.writeString(videoId)
		if (topLevelComment == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Written inline with no class marker, so the reader must call
			// YoutubeCommentModel's creator at this same position.
			topLevelComment.writeToParcel(parcel, flags)
		}
		if (canReply == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Booleans travel as ints; for example canReply = false writes 1 then 0, and reading 0
			// != 0 gives back false.
			parcel.writeInt(if (canReply) 1 else 0)
		}
		if (totalReplyCount == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(totalReplyCount)
		}
		if (isPublic == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isPublic) 1 else 0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<YoutubeCommentThreadSnippet> {
		override fun createFromParcel(parcel: Parcel): YoutubeCommentThreadSnippet {
			// Kotlin evaluates these arguments left to right, so each readInt consumes a presence
			// flag just before its value, matching the write order.
			return YoutubeCommentThreadSnippet(
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcelableCreator<YoutubeCommentModel>().createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<YoutubeCommentThreadSnippet?> {
			return arrayOfNulls(size)
		}
	}
}
