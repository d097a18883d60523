/*
 * Holds one page of a list response, with its kind, etag, next page token, paging info and
 * comment-thread items, and carries it across Android Parcels. writeToParcel and createFromParcel
 * share a fixed order: three strings, the page info, then the item count followed by that many
 * thread records. The strings are read with !!, so a null string in the parcel throws on read.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class YoutubeListModel(
	 @SerializedName("kind")
	 val kind: String,
	 @SerializedName("etag")
	 val etag: String,
	 @SerializedName("nextPageToken")
	 val nextPageToken: String,
	 @SerializedName("pageInfo")
	 val pageInfo: PageInfo,
	 @SerializedName("items")
	 val items: List<YoutubeCommentThreadModel>
) :Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(kind)
		parcel.writeString(etag)
		parcel.writeString(nextPageToken)
		// Page info is written inline with no presence flag and is read back by PageInfo.CREATOR
		// at this same position.
		pageInfo.writeToParcel(parcel, flags)
		// For example, 3 items write 3 followed by three thread records. An empty list writes only
		// 0 and reads back empty.
		parcel.writeInt(items.size)
		items.forEach { it.writeToParcel(parcel, flags) }
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<YoutubeListModel> {
		override fun createFromParcel(parcel: Parcel): YoutubeListModel {
			return YoutubeListModel(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				PageInfo.CREATOR.createFromParcel(parcel),
				mutableListOf<YoutubeCommentThreadModel>().apply {
					// The count has to be read before any item so that exactly that many thread
					// records are consumed.
					val size = parcel.readInt()
					repeat(size) {
						add(YoutubeCommentThreadModel.CREATOR.createFromParcel(parcel))
					}
				}
			)
		}

		override fun newArray(size: Int): Array<YoutubeListModel?> {
			return arrayOfNulls(size)
		}
	}
}
