/*
 * Shows a list of strings as tappable menu rows in a RecyclerView and reports taps to a
 * ClickListener supplied by the caller. Callers hand lists to submitList, and the companion diff
 * callback compares strings by value. Each ViewHolder binds one string to its title view and sends
 * its adapter position and string back on click.
 */
package com.galvovio.gradeplus_teach.utils

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.galvovio.gradeplus_teach.databinding.ItemCustomSelectableMenuBinding

class AdapterCustomPopupMenu(val clickListener: ClickListener): ListAdapter<String, AdapterCustomPopupMenu.ViewHolder>(Companion) {

    inner class ViewHolder(private val itemBinding: ItemCustomSelectableMenuBinding): RecyclerView.ViewHolder(itemBinding.root){
        init {
            itemBinding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // A tap can arrive while the holder is being removed. NO_POSITION then means there
                // is no current item and getItem would fail, so the tap is ignored.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val selectedString = getItem(bindingAdapterPosition)
                clickListener.onItemClicked(position, selectedString)
            }
        }
        fun bind(strTitle: String){
            itemBinding.textViewItemTitle.text = strTitle
        }
    }
    interface ClickListener {
        fun onItemClicked(position: Int, selectedString: String)
    }

    /**
     * Strings carry no separate id, so equal text marks both the same item and the same content.
     * Editing a row's text diffs as a removal plus an insertion.
     */
    companion object : DiffUtil.ItemCallback<String>(){
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCustomSelectableMenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
