/*
 * Holds one course series whose fields Gson fills through the serialized names, and writes it to
 * and rebuilds it from an Android Parcel. writeToParcel emits fields in a fixed sequence, writing
 * a count before each list and an int presence flag before each nullable nested model.
 * CREATOR.createFromParcel reads that same sequence back. The two methods share no state and agree
 * only on field order, so any field added, removed or reordered must change in both.
 */
package com.galvovio.gradeplus_teach.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ModelCourseSeries(
    @SerializedName("id") val id: String,
    @SerializedName("moderators") val moderators: List<ModelModerator>,
    @SerializedName("title") val title: String,
    @SerializedName("module") val module: String,
    @SerializedName("weblink") val weblink: String,
    @SerializedName("docs") val docs: String?,
    @SerializedName("price") val price: Int,
    @SerializedName("priceInWords") val priceInWords: String,
    @SerializedName("schedules") val schedules: List<DataResponseModel?>,
    @SerializedName("testseries") val testSeries: DataResponseModel?,
    @SerializedName("alreadyPurchased") val alreadyPurchased: String):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The count tells the reader how many moderator records follow; for example, two
        // moderators write 2 and then each moderator's own fields back to back.
        parcel.writeInt(moderators.size)
        moderators.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(title)
        parcel.writeString(module)
        parcel.writeString(weblink)
        // docs may be null, and the reader takes it back without a non-null assertion.
        parcel.writeString(docs)
        parcel.writeInt(price)
        parcel.writeString(priceInWords)
        parcel.writeInt(schedules.size)
        // Each nullable entry is preceded by a presence flag (0 = null, 1 = present)
        schedules.forEach { if(it == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } }
        if(testSeries == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            testSeries.writeToParcel(parcel, flags)
        }
        parcel.writeString(alreadyPurchased)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelCourseSeries> {
        override fun createFromParcel(parcel: Parcel): ModelCourseSeries {
            // Non-nullable string fields are read with !!, so a null in one of these slots throws
            // here instead of building a partial object.
            val id = parcel.readString()!!
            val moderatorSize = parcel.readInt()
            val moderators = mutableListOf<ModelModerator>()
            for (i in 0 until moderatorSize){
                moderators.add(ModelModerator.createFromParcel(parcel))
            }
            val title = parcel.readString()!!
            val module = parcel.readString()!!
            val webLink = parcel.readString()!!
            val docs = parcel.readString()
            val price = parcel.readInt()
            val priceInWords = parcel.readString()!!
            val scheduleSize = parcel.readInt()
            var temp: DataResponseModel?
            val schedules = mutableListOf<DataResponseModel?>()
            for (i in 0 until scheduleSize){
                // This value is the per-entry presence flag, not a size: for schedules [A, null]
                // the parcel holds 2, 1, A's fields, 0, which reads back as A then null.
                val size = parcel.readInt()
                temp = if(size == 0){
                    null
                } else{
                    DataResponseModel.createFromParcel(parcel)
                }
                schedules.add(temp)
            }
            val temp2 = parcel.readInt()
            val testSeries = if(temp2 == 0){
                null
            } else{
                DataResponseModel.createFromParcel(parcel)
            }

            val alreadyPurchased = parcel.readString()!!
            return ModelCourseSeries(
                id,
                moderators,
                title,
                module,
                webLink,
                docs,
                price,
                priceInWords,
                schedules,
                testSeries,
                alreadyPurchased
            )
        }

        override fun newArray(size: Int): Array<ModelCourseSeries?> {
            return arrayOfNulls(size)
        }
    }
}
