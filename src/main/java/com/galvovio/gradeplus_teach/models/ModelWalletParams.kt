/*
 * Wallet points and their redemption terms, read from JSON by the serialized names and passed
 * between components as a Parcel.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Wallet points the user can redeem: am is their value in money, isSufficient is "1" when they
 * cover the whole amount.
 */
data class ModelWalletParams(
    @SerializedName("points") val points: Int,
    @SerializedName("am") val am: String?,
    @SerializedName("method") val method: String,
    @SerializedName("isSufficient") val isSufficient: String?
) : Parcelable {

    /**
     * The field order here must match the read order in createFromParcel. points is written as an
     * int and the rest as nullable strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(points)
        parcel.writeString(am)
        parcel.writeString(method)
        parcel.writeString(isSufficient)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelWalletParams> {
        override fun createFromParcel(parcel: Parcel): ModelWalletParams {
            // A null method in the parcel makes the !! throw NullPointerException, while am and
            // isSufficient may come back null.
            return ModelWalletParams(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ModelWalletParams?> {
            return arrayOfNulls(size)
        }
    }
}
