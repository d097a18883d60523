/*
 * Shows a list of directories as clickable cards in a RecyclerView, each labelled with the folder
 * name and tinted with a color and icon from the Utils subject maps. Holders are created from one
 * item layout, bind receives the File at a position, and a card tap hands that same File back
 * through ClickListener. Binding and click lookup both index listSubjects, so both see whatever
 * list the field holds at that moment.
 */
package com.galvovio.gradeplus_teach.ui.study_offline

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.databinding.ItemStudySubjectOfflineBinding
import com.galvovio.gradeplus_teach.utils.Utils
import java.io.File

class AdapterStudySubjectsOffline(
    val mContext: Context,
    var listSubjects: List<File>,
    val listener: ClickListener,
) : RecyclerView.Adapter<AdapterStudySubjectsOffline.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemStudySubjectOfflineBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listSubjects[position])
    }

    override fun getItemCount(): Int {
        return listSubjects.size
    }

    fun interface ClickListener {
        fun onClick(subjectBaseDir: File)
    }

    inner class ViewHolder(private val itemBinding: ItemStudySubjectOfflineBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Set once per holder; the File is looked up at tap time by bindingAdapterPosition, so a
         * recycled holder reports the item it currently shows, and a tap while the position is
         * NO_POSITION is ignored.
         */
        init {
            itemBinding.cardViewStudySubjectOffline.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener.onClick(listSubjects[position])
                }
            }
        }

        fun bind(file: File) {
            itemBinding.apply {
                textViewSubjectOffline.text = file.name
                // Lowercasing makes folders named Maths and maths produce the same key.
                val subjectKey = file.name.lowercase()
                // Unknown subjects fall back to the "default" entry
                val bgColor =
                    Utils.subjectColorMap[subjectKey] ?: Utils.subjectColorMap["default"]!!
                val bgDrawableRes =
                    Utils.subjectIconMap[subjectKey] ?: Utils.subjectIconMap["default"]!!

                cardViewStudySubjectOffline.setDoodleColorAndDrawable(
                    bgColor,
                    bgDrawableRes
                )
            }
        }
    }

}
