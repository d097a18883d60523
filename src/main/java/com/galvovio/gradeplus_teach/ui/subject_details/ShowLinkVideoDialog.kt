/*
 * Shows a text-input dialog for linking a YouTube video ID to a chapter, prefilled with the
 * currently linked ID if one exists. On confirm, non-blank input is saved through roomUtils under
 * the signed-in user's name and the chapter's tid. Blank input instead deletes the existing link,
 * if any. Both paths then dismiss the dialog.
 */
package com.galvovio.gradeplus_teach.ui.subject_details

import android.text.Editable
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.database.UserTopicVideoModel
import com.galvovio.gradeplus_teach.models.ModelStudyChapterDetails
import com.galvovio.gradeplus_teach.utils.Utils

suspend fun SubjectDetailsActivity.showLinkVideoDialog(
    modelLinkedVideo: UserTopicVideoModel?,
    selectedChapter: ModelStudyChapterDetails
) {
    Utils.createAlertDialog(this@showLinkVideoDialog, null, R.layout.layout_custom_alert_dialog,
        "Enter Video ID", "Link Youtube Video", object : Utils.AlertCallback {
            override fun btnPositive(v: View?, dialog: AlertDialog, input: Editable?) {
                // Blank input acts as the unlink action; with no signed-in user, a non-blank ID is
                // not saved, yet the dialog still closes.
                if (!input.isNullOrBlank()) {
                    val userData = sharedPrefs.userData
                    if (userData != null) {
                        // The chapter's tid must be non-null here, or the !! throws.
                        roomUtils.updateLinkedVideo(
                            userData.userName,
                            selectedChapter.tid!!,
                            input.toString()
                        )
                    }
                } else {
                    modelLinkedVideo?.let {
                        roomUtils.deleteLinkedVideo(it)
                    }
                }
                dialog.dismiss()
            }

            override fun btnNegative(v: View?, dialog: AlertDialog) {
                dialog.dismiss()
            }
        }, modelLinkedVideo?.videoId)
}
