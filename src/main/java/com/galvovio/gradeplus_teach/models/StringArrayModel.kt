/*
 * Holds a typed, titled list of strings that Gson reads from JSON, and can be passed between
 * Android components as a Parcelable.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StringArrayModel(
    @SerializedName("type") var type: String,
    @SerializedName("title") var title: String,
    @SerializedName("data") var data: MutableList<String>,
    var isSelected: Boolean = false
) : Parcelable
