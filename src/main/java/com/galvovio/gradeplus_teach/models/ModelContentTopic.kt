/*
 * Describes one content topic parsed by Gson, where subtopics may be missing and so is nullable.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Because subTopics is an array, the generated equals compares it by identity. isExpanded and
 * selectedPlanType are mutable constructor properties, so changing them changes equality and they
 * are parceled too.
 */
@Parcelize
data class ModelContentTopic(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String,
        @SerializedName("completion") val completion: String,
        @SerializedName("subtopics") val subTopics: Array<String>?,
        @SerializedName("file") val file: String,
        @SerializedName("content") val content: String,
        @SerializedName("aiPlan") val aiPlan: String,
        @SerializedName("questions") val questions: String,
        @SerializedName("text") val text: String,
        @SerializedName("order") val order: Int,

    var isExpanded: Boolean = false,
    var selectedPlanType: PlanType? = null // Tracks the selected plan type

    ): Parcelable
