/*
 * Describes one calendar day with its date, its display text and four flags, and parcels it field
 * by field. createFromParcel must read the six values in the same order writeToParcel writes them.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable

import java.time.LocalDate

data class LocalCalendarModel(
    var date: LocalDate? = null,
    var dayDisplay: String? = null,
    var isToday: Boolean = false,
    var isHoliday: Boolean = false,
    var isDisabled: Boolean = false,
    var isSetBadge: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The LocalDate is written as a Serializable, so a null date is stored and read back as
        // null.
        parcel.writeSerializable(date)
        parcel.writeString(dayDisplay)
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (isToday) 1 else 0)
        parcel.writeInt(if (isHoliday) 1 else 0)
        parcel.writeInt(if (isDisabled) 1 else 0)
        parcel.writeInt(if (isSetBadge) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalCalendarModel> {
        override fun createFromParcel(parcel: Parcel): LocalCalendarModel {
            return LocalCalendarModel(
                parcel.readSerializable() as LocalDate?,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LocalCalendarModel?> {
            return arrayOfNulls(size)
        }
    }
}
