package com.galvovio.gradeplus_teach.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user, as the login, trial login, course change and token refresh calls return it.
 * SharedPrefs stores it whole; both tokens are JWTs.
 */
@Parcelize
data class ModelUser(
    @SerializedName("userName") val userName: String,
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("refreshToken") val refreshToken: String,
    @SerializedName("curr") val curr: String,
    @SerializedName("currYear") val currYear: String,
    @SerializedName("loginType") val loginType: String? = null,
    @SerializedName("schoolName") val schoolName: String? = null,
    @SerializedName("loginImage") val loginImage: String? = null
) : Parcelable
