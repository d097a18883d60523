/*
 * Holds one day's calendar record: Gson fills it from the JSON keys named in each SerializedName,
 * and Parcelize lets it be written to and read from a Parcel. Every flag and type field is a
 * String rather than a Boolean or enum, so callers compare text values. Equality and hashing are
 * written by hand over all nine properties, in the same order.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelCalendarNew(
        @SerializedName("date") val date: String,
        @SerializedName("isHoliday") val isHoliday: String,
        @SerializedName("holidayType") val holidayType: String,
        @SerializedName("holidayDetail") val holidayDetail: String,
        @SerializedName("isMeetings") val isMeetings: String,
        @SerializedName("isAttendance") val isAttendance: String,
        @SerializedName("isAbsence") val isAbsence: String,
        @SerializedName("absenceType") val absenceType: String,
        @SerializedName("absenceStatus") val absenceStatus: String


): Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null class, which never matches, so null returns false here before
        // the cast below.
        if (javaClass != other?.javaClass) return false

        // The class check above means this cast cannot fail, and it smart-casts other for the
        // property comparisons.
        other as ModelCalendarNew

        if (date != other.date) return false
        if (isHoliday != other.isHoliday) return false
        if (holidayType != other.holidayType) return false
        if (holidayDetail != other.holidayDetail) return false
        if (isMeetings != other.isMeetings) return false
        if (isAttendance != other.isAttendance) return false
        if (isAbsence != other.isAbsence) return false
        if (absenceType != other.absenceType) return false
        if (absenceStatus != other.absenceStatus) return false

        return true
    }

    /**
     * Both equals and hashCode are declared in the body, so the data class generates neither;
     * hashing the same nine properties that equals compares keeps equal records at equal hashes.
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        // Each step multiplies the running value by 31 and adds the next hash, so date hash 2 and
        // isHoliday hash 5 give 67; Int overflow wraps silently.
        result = 31 * result + isHoliday.hashCode()
        result = 31 * result + holidayType.hashCode()
        result = 31 * result + holidayDetail.hashCode()
        result = 31 * result + isMeetings.hashCode()
        result = 31 * result + isAttendance.hashCode()
        result = 31 * result + isAbsence.hashCode()
        result = 31 * result + absenceType.hashCode()
        result = 31 * result + absenceStatus.hashCode()
        return result
    }
}
