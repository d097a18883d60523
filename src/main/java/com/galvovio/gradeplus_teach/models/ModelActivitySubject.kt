package com.galvovio.gradeplus_teach.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A subject of the activities or PYQ module with the number of its chapters.
 */
@Parcelize
data class ModelActivitySubject(
    @SerializedName("idSubject") val idSubject: String,
    @SerializedName("idCurr") val idCurr: String,
    @SerializedName("subject") val subject: String,
    @SerializedName("totalChapters") val totalChapters: Int = 0
) : Parcelable
