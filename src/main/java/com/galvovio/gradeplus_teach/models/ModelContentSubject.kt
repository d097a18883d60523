/*
 * Describes one subject entry parsed by Gson, with the JSON key tcount read into totalCount, and
 * is Parcelable so it can be written to a Parcel.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelContentSubject(
        @SerializedName("idSubject") val idSubject: String,
        @SerializedName("curr") val curr: String,
        @SerializedName("currYear") val currYear: String,
        @SerializedName("subject") val subject: String,
        @SerializedName("subjectDetail") val subjectDetail: String,
        @SerializedName("bookname") val bookname: String,
        @SerializedName("tcount") val totalCount: Int

): Parcelable
