/*
 * Lists DataResponseModel items as single text rows and passes the tapped item to a ClickListener.
 * The DISPLAY value fixed at construction decides whether every row shows the model's data or its
 * response. submitList drives updates through diffCallback. Each ViewHolder looks up its item in
 * the adapter's current list at tap time, so a click reports the item now at that position.
 */
package com.galvovio.gradeplus_teach.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.galvovio.gradeplus_teach.databinding.ItemStringAdapterBinding
import com.galvovio.gradeplus_teach.models.DataResponseModel

class AdapterDataResponse(private val mContext: Context, private val displayPreference: DISPLAY,private val clickListener: ClickListener): ListAdapter<DataResponseModel, AdapterDataResponse.ViewHolder>(
    diffCallback){

    enum class DISPLAY{
        DISPLAY_DATA, DISPLAY_RESPONSE
    }

    inner class ViewHolder(private val itemBinding: ItemStringAdapterBinding): RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // Taps on a holder that has no adapter position, such as one being removed, are
                // dropped.
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    clickListener.onClick(item)
                }
            }
        }
        fun bind(dataResponseModel: DataResponseModel){
            itemBinding.textViewStringAdapter.text = if(displayPreference == DISPLAY.DISPLAY_DATA) dataResponseModel.data else dataResponseModel.response
        }
    }

    object diffCallback: DiffUtil.ItemCallback<DataResponseModel>(){
        // Items count as the same when either their data or their response matches
        override fun areItemsTheSame(
            oldItem: DataResponseModel,
            newItem: DataResponseModel,
        ): Boolean {
            // Example: old (data A, response X) and new (data A, response Y) match on data, so
            // they count as one row. areContentsTheSame then differs, and the row is rebound in
            // place instead of being removed and re-added.
            return oldItem.data == newItem.data || oldItem.response == newItem.response
        }

        override fun areContentsTheSame(
            oldItem: DataResponseModel,
            newItem: DataResponseModel,
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the constructor's context, not the parent's. The view is not attached here
        // because RecyclerView adds it itself.
        return ViewHolder(ItemStringAdapterBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun interface ClickListener{
        fun onClick(item: DataResponseModel)
    }
}
