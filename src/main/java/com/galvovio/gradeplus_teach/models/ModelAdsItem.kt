package com.galvovio.gradeplus_teach.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A course shown as an image or a title; link is the course series id that the details screen
 * opens.
 */
@Parcelize
data class ModelAdsItem(
    @SerializedName("id") val id: String,
    @SerializedName("text") val text: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("link") val link: String
) : Parcelable
