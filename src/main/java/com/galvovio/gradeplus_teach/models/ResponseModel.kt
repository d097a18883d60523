package com.galvovio.gradeplus_teach.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Plain reply or error body: code is an error code such as "APP-ERR-1002", data an optional
 * value (the remaining days for "APP-ERR-1003").
 */
@Parcelize
data class ResponseModel(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("data") val data: String? = null
) : Parcelable
