package com.galvovio.gradeplus_teach.files

import android.app.Activity
import android.content.Intent
import com.galvovio.gradeplus_teach.AppTest
import android.graphics.pdf.PdfRenderer
import com.galvovio.gradeplus_teach.ui.pdf_viewer.PdfViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Picks, in the chooser that [from] started last, the app's own activity of type [T], as a user would. */
fun <T : Activity> AppTest.choose(from: Activity, type: Class<T>): T {
    val chooser = shadowOf(from).nextStartedActivity
    assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    val target = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    // The system types a content URI through its provider before it matches the apps' filters.
    val typed = Intent(target).setDataAndType(target.data, target.resolveType(context))
    val choice = context.packageManager.queryIntentActivities(typed, 0).single { it.activityInfo.name == type.name }
    return launch(type, typed.setClassName(context, choice.activityInfo.name))
}

/**
 * Opens the PDF that [from] offered in the chooser in PdfViewerActivity. The host has no PDF
 * engine: PdfRenderer takes the file and stops at its native document load, which this checks.
 */
fun AppTest.openInPdfViewer(from: Activity) {
    val failure = runCatching { choose(from, PdfViewerActivity::class.java) }.exceptionOrNull()
    assertTrue(generateSequence(failure) { it.cause }.any { e -> e.stackTrace.any { it.className == PdfRenderer::class.java.name } })
}
