/*
 * Holds ten string parameters that Gson fills from JSON keys of the same short names, and passes
 * them between Android components as a Parcelable. Each field is written as a string in
 * declaration order and read back in that same order. Adding or reordering a field therefore means
 * changing writeToParcel and createFromParcel together.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ModelUpiParams(

    @SerializedName("id")
    val id: String,

    @SerializedName("method")
    val method: String,

    @SerializedName("pa")
    val pa: String,

    @SerializedName("pn")
    val pn: String,

    @SerializedName("mc")
    val mc: String,

    @SerializedName("tr")
    val tr: String,

    @SerializedName("url")
    val url: String,

    @SerializedName("am")
    val am: String,

    @SerializedName("cu")
    val cu: String,

    @SerializedName("tn")
    val tn: String

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(method)
        dest.writeString(pa)
        dest.writeString(pn)
        dest.writeString(mc)
        dest.writeString(tr)
        dest.writeString(url)
        dest.writeString(am)
        dest.writeString(cu)
        dest.writeString(tn)
    }

    companion object CREATOR : Parcelable.Creator<ModelUpiParams> {
        override fun createFromParcel(parcel: Parcel): ModelUpiParams {
            // The reads must match the write order exactly, because a parcel carries no field
            // names. Each non-null assertion throws if a null string was written for that field.
            return ModelUpiParams(
                id = parcel.readString()!!,
                method = parcel.readString()!!,
                pa = parcel.readString()!!,
                pn = parcel.readString()!!,
                mc = parcel.readString()!!,
                tr = parcel.readString()!!,
                url = parcel.readString()!!,
                am = parcel.readString()!!,
                cu = parcel.readString()!!,
                tn = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ModelUpiParams?> {
            return arrayOfNulls(size)
        }
    }
}
