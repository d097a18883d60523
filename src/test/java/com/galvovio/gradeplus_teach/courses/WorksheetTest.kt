/*
 * Robolectric test of the path to a worksheet: from the main screen to a subject, then a chapter
 * and a topic, then the subject menu's worksheet action, the worksheet list, and finally the web
 * page of one worksheet test. The whole class runs under landscape 960 by 600 dp qualifiers.
 */
package com.galvovio.gradeplus_teach.courses

import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.RetrofitApiClient
import com.galvovio.gradeplus_teach.row
import com.galvovio.gradeplus_teach.ui.subject_details.SubjectDetailsActivity
import com.galvovio.gradeplus_teach.ui.web_view.WebViewActivity
import com.galvovio.gradeplus_teach.ui.worksheet.WorksheetListActivity
import com.galvovio.gradeplus_teach.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "w960dp-h600dp-land")
class WorksheetTest : AppTest() {
    @Test
    fun chapterWorksheetMenuListsWorksheetsThatOpenTheirTestPage() {
        val main = signIn()
        tap(main.window.decorView, "Mathematics")
        val subject = follow(main, SubjectDetailsActivity::class.java)
        tap(subject.window.decorView, "Number System")
        tap(subject.window.decorView, "Counting and Place Value")
        // The menu item is clicked again on each check until an activity start is seen, since an
        // early click may start nothing; peek leaves the intent queued for follow.
        waitUntil { shadowOf(subject).clickMenuItem(R.id.action_subject_worksheet_test); shadowOf(subject).peekNextStartedActivity() != null }
        val worksheets = follow(subject, WorksheetListActivity::class.java)
        val list = worksheets.findViewById<RecyclerView>(R.id.recyclerView_worksheetList)
        // Waits until the list shows both expected texts for the first worksheet row.
        waitUntil { visibleTexts(list).containsAll(listOf("Place Value Practice", "Asha Rao")) }
        list.row(0).findViewById<android.view.View>(R.id.cardViewWorksheetItem).performClick()
        val page = shadowOf(worksheets).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        // The test URL is BASE_URL plus user/qbank/test/ and the worksheet id, passed as the
        // webView_url extra.
        assertEquals(RetrofitApiClient.BASE_URL + "user/qbank/test/ws-01", page.getStringExtra("webView_url"))
    }
}
