package com.galvovio.gradeplus_teach.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The snippet of a YouTube comment. textDisplay is the shown text; textOriginal is the text a new
 * comment is posted with.
 */
@Parcelize
data class YoutubeCommentSnippet(
    @SerializedName("authorDisplayName") val authorDisplayName: String? = null,
    @SerializedName("authorProfileImageUrl") val authorProfileImageUrl: String? = null,
    @SerializedName("authorChannelUrl") val authorChannelUrl: String? = null,
    @SerializedName("authorChannelId") val authorChannelId: AuthorChannelId? = null,
    @SerializedName("channelId") val channelId: String? = null,
    @SerializedName("videoId") val videoId: String? = null,
    @SerializedName("textDisplay") val textDisplay: String? = null,
    @SerializedName("textOriginal") val textOriginal: String? = null
) : Parcelable
