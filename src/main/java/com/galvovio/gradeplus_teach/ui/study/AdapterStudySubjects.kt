/*
 * Shows each study subject as a clickable card in a RecyclerView, with the subject name, a styled
 * chapter count, and a color and icon chosen by subject name. The list is read by index both when
 * binding and when a card is clicked, and a click opens SubjectDetailsActivity with that subject
 * attached.
 */
package com.galvovio.gradeplus_teach.ui.study

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galvovio.gradeplus_teach.databinding.ItemStudySubjectNewBinding
import com.galvovio.gradeplus_teach.models.ModelStudySubject
import com.galvovio.gradeplus_teach.ui.subject_details.SubjectDetailsActivity
import com.galvovio.gradeplus_teach.utils.Utils

class AdapterStudySubjects(var mContext: Context, var listSubjects: List<ModelStudySubject>)
    : RecyclerView.Adapter<AdapterStudySubjects.SubjectViewHolder>() {

    inner class SubjectViewHolder(private val itemBinding: ItemStudySubjectNewBinding): RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION while the item is being removed or its
                // layout is pending, so the click is dropped instead of indexing the list with -1.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val intent = Intent(mContext, SubjectDetailsActivity::class.java)
                // The model goes under the key "modelSubject", and the details screen reads it
                // back with that same key.
                intent.putExtra("modelSubject", listSubjects[position])
                mContext.startActivity(intent)
            }
        }

        fun bind(modelSubject: ModelStudySubject) {
            itemBinding.textViewSubject.text = modelSubject.subject
            itemBinding.textViewChapters.text = spanChaptersText(modelSubject.totalChapters)

            // Unknown subjects fall back to the "default" color and icon
            val color = Utils.subjectColorMap[modelSubject.subject.lowercase()] ?: Utils.subjectColorMap["default"]!!
            // Keys are matched in lowercase, so "Maths" and "maths" get the same entry; the !!
            // throws if the map has no "default" entry.
            val drawable = Utils.subjectIconMap[modelSubject.subject.lowercase()] ?: Utils.subjectIconMap["default"]!!

            itemBinding.cardViewStudySubject.setDoodleColorAndDrawable(color, drawable)
        }

        // Enlarges and colors the chapter count in front of the "Chapters" label
        private fun spanChaptersText(totalChapters: Int): android.text.SpannableStringBuilder {
            val textUnit = "$totalChapters Chapters"
            val spannableText = android.text.SpannableStringBuilder(textUnit)

            // The span ends one before the start of "Chapters", so it covers only the number and
            // not the space: for "12 Chapters", indexOf gives 3, and the span runs from 0 up to 2,
            // covering "12".
            spannableText.setSpan(
                RelativeSizeSpan(1.2f),
                0,
                textUnit.indexOf("Chapters") - 1,
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableText.setSpan(
                ForegroundColorSpan(Color.BLACK),
                0,
                textUnit.indexOf("Chapters") - 1,
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            return spannableText
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        val view = ItemStudySubjectNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SubjectViewHolder(view)
    }

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        holder.bind(listSubjects[position])
    }

    override fun getItemCount(): Int {
        return listSubjects.size
    }
}
