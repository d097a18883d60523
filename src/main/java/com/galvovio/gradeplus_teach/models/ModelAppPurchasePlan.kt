package com.galvovio.gradeplus_teach.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A purchasable validity plan. priceDetails and disclaimer hold HTML; isMostBought is "1" for the
 * most bought plan. isSelected lies outside the JSON keys.
 */
@Parcelize
data class ModelAppPurchasePlan(
    @SerializedName("id") val id: String,
    @SerializedName("daysDetails") val daysDetails: String?,
    @SerializedName("priceDetails") val priceDetails: String,
    @SerializedName("disclaimer") val disclaimer: String,
    @SerializedName("isMostBought") val isMostBought: String?,
    var isSelected: Boolean = false
) : Parcelable
