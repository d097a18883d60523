package com.galvovio.gradeplus_teach.files

import android.view.View
import android.widget.TextView
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.start.signIn
import com.galvovio.gradeplus_teach.utils.LCEERecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "w960dp-h600dp-land")
class FilesTabletTest : AppTest() {

    @Test
    fun myFilesCardBrowsesFoldersBesideTheFixedDrawer() {
        val main = signIn()
        main.findViewById<View>(R.id.cardViewMyFiles).performClick()
        fun names() = main.findViewById<LCEERecyclerView>(R.id.recyclerViewFiles)?.recyclerView?.let { g ->
            (0 until g.childCount).map { g.getChildAt(it).findViewById<TextView>(R.id.textViewFileName).text.toString() }
        }
        waitUntil { names() == listOf("Images", "Lesson-Plans", "welcome.txt") }
        main.findViewById<LCEERecyclerView>(R.id.recyclerViewFiles).recyclerView.getChildAt(1).performClick()
        waitUntil { names() == listOf("week1-plan.html") }
        assertEquals("Lesson-Plans", main.supportActionBar!!.subtitle)
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { names() == listOf("Images", "Lesson-Plans", "welcome.txt") }
    }
}
