/*
 * Carries the parameters for one payment request, read from JSON through Gson and passed as a
 * Parcelable. Its optional wallet and UPI objects are written inline into the same parcel, each
 * one after a presence flag. The constructor must read fields in exactly the order that
 * writeToParcel writes them.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ModelPaymentParams(
    @Expose
    @SerializedName("id") val id: String,
    @SerializedName("payeeName") val payeeName: String,
    @SerializedName("tr") val tr: String,
    @SerializedName("am") val am: String,
    @SerializedName("amInWords") val amInWords: String,
    @SerializedName("cu") val cu: String,
    @SerializedName("tn") val tn: String,
    @SerializedName("wallet") val wallet: ModelWalletParams?,
    @SerializedName("isPaymentGateway") val isPaymentGateway: Boolean,
    @SerializedName("upi") val upi: ModelUpiParams?,
) : Parcelable {
    /**
     * All seven strings are read with !!, so a parcel that holds null for any of them throws a
     * NullPointerException. Each nullable nested object is read by its own CREATOR from the
     * current parcel position, but only when the preceding flag is 1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ModelWalletParams.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ModelUpiParams.CREATOR.createFromParcel(parcel),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(payeeName)
        parcel.writeString(tr)
        parcel.writeString(am)
        parcel.writeString(amInWords)
        parcel.writeString(cu)
        parcel.writeString(tn)
        // A wallet is written as 0 when it is absent. Otherwise it is written as 1 followed by the
        // wallet's own fields, which ModelWalletParams.CREATOR reads back.
        if (wallet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wallet.writeToParcel(parcel, flags)
        }
        // The boolean is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isPaymentGateway) 1 else 0)
        if (upi == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            upi.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelPaymentParams> {
        override fun createFromParcel(parcel: Parcel): ModelPaymentParams {
            return ModelPaymentParams(parcel)
        }

        override fun newArray(size: Int): Array<ModelPaymentParams?> {
            return arrayOfNulls(size)
        }
    }
}
