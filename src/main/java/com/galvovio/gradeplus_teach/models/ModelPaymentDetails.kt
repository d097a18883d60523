/*
 * Holds one payment record that Gson fills from JSON keys named by SerializedName and that Android
 * passes between components as a Parcelable. The Parcel constructor reads values back in the same
 * fixed order that writeToParcel writes them: id, amount, points, method, status, txnId, txnRef,
 * details, code. Adding or reordering a field means changing both methods the same way.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so an instance can be built with any subset of
 * values set.
 */
data class ModelPaymentDetails(@SerializedName("id")
                               var id: String? = null,
                               @SerializedName("amount")
                               var amount: String? = null,
                               @SerializedName("points")
                               var points: Int? = null,
                               @SerializedName("method")
                               var method: String? = null,
                               @SerializedName("status")
                               var status: String? = null,
                               @SerializedName("txnId")
                               var txnId: String? = null,
                               @SerializedName("txnRef")
                               var txnRef: String? = null,
                               @SerializedName("details")
                               var details: String? = null,
                               @SerializedName("code")
                               var code: String? = null
) : Parcelable {
    /**
     * Strings come back as null when null was written. For points, a leading 0 means null;
     * otherwise the next int is the value, so a stored 25 is read as 1 and then 25.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(amount)
        // Presence flag followed by the value when points is set
        val currentPoints = points
        // A local copy is used because points is a mutable var, and the null check needs a value
        // that cannot change before it is written.
        if (currentPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentPoints)
        }
        parcel.writeString(method)
        parcel.writeString(status)
        parcel.writeString(txnId)
        parcel.writeString(txnRef)
        parcel.writeString(details)
        parcel.writeString(code)
    }

    /**
     * Returns 0 because no special contents, such as file descriptors, are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR when it rebuilds instances, and newArray
     * returns slots that all start as null.
     */
    companion object CREATOR : Parcelable.Creator<ModelPaymentDetails> {
        override fun createFromParcel(parcel: Parcel): ModelPaymentDetails {
            return ModelPaymentDetails(parcel)
        }

        override fun newArray(size: Int): Array<ModelPaymentDetails?> {
            return arrayOfNulls(size)
        }
    }

}
