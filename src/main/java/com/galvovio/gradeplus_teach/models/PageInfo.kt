/*
 * Carries the paging totals of a list response between Android components by writing both counts
 * to a Parcel and reading them back in the same order.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Paging totals of a YouTube Data API list response.
 */
data class PageInfo(
    @SerializedName("totalResults") val totalResults: Int,
    @SerializedName("resultsPerPage") val resultsPerPage: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalResults)
        parcel.writeInt(resultsPerPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageInfo> {
        override fun createFromParcel(parcel: Parcel): PageInfo {
            // Arguments are evaluated left to right, so the first readInt fills totalResults and
            // the second fills resultsPerPage, matching the write order.
            return PageInfo(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<PageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
