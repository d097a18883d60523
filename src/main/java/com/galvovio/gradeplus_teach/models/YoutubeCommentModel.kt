/*
 * Maps one comment entry from JSON through Gson key annotations. Every field is nullable and
 * defaults to null, so absent keys leave their fields empty.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class YoutubeCommentModel(
    @SerializedName("kind") val kind: String? = null,
    @SerializedName("etag") val etag: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("snippet") val commentSnippet: YoutubeCommentSnippet? = null
) : Parcelable
