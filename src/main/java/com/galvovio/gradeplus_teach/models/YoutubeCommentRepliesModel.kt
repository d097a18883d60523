/*
 * Wraps the JSON "comments" array as a parcelable list of comment models.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class YoutubeCommentRepliesModel(
    @SerializedName("comments") val commentReplies: List<YoutubeCommentModel>? = null
) : Parcelable
