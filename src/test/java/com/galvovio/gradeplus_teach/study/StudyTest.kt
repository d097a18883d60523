/*
 * Robolectric tests of the study screen. The first test reads the subject list with its chapter
 * counts, changes year through the toolbar popup, and opens the calendar. The second submits a
 * toolbar search and checks the results screen. Both start from signIn, whose user is on CBSE
 * Grade-6.
 */
package com.galvovio.gradeplus_teach.study

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.ui.calendar.CalendarActivity
import com.galvovio.gradeplus_teach.ui.subject_details.SubjectDetailsActivity
import com.galvovio.gradeplus_teach.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The study screen: subjects of the user's year, the year-group popup, calendar and chapter search. */
class StudyTest : AppTest() {
    @Test
    fun subjectsOfTheUsersYearAndTheYearGroupPopupReloadsThem() {
        val main = signIn()
        val screen = main.window.decorView
        waitUntil { "Mathematics" in visibleTexts(screen) }
        // Each subject gives two texts in list order: its name and "<n> Chapters".
        assertEquals(listOf("Mathematics", "3 Chapters", "Science", "2 Chapters", "English", "1 Chapters"),
            visibleTexts(main.findViewById(R.id.recyclerView_subjects)))
        assertEquals("Grade-6 (CBSE)", main.supportActionBar?.subtitle)

        val menu = main.findViewById<Toolbar>(R.id.toolbar).menu
        menu.performIdentifierAction(R.id.action_study_yearGroup, 0)
        waitUntil { shadowOf(main.application).latestPopupWindow?.isShowing == true }
        tap(shadowOf(main.application).latestPopupWindow.contentView, "Grade-7")
        // Grade-7 has Mathematics but no English, so both halves hold only once the list has
        // reloaded for the new year.
        waitUntil { "English" !in visibleTexts(screen) && "Mathematics" in visibleTexts(screen) }
        assertEquals("Grade-7 (CBSE)", main.supportActionBar?.subtitle)

        menu.performIdentifierAction(R.id.action_calendar, 0)
        assertEquals(CalendarActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun toolbarSearchListsTheMatchingTopics() {
        val main = signIn()
        val search = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_chapter_search).actionView as SearchView
        // Submitting the query (second argument true) opens SubjectDetailsActivity titled Search
        // Results.
        search.setQuery("fraction", true)
        val results = follow(main, SubjectDetailsActivity::class.java)
        assertEquals("Search Results", results.supportActionBar?.title)
        tap(results.window.decorView, "Fractions")
        waitUntil { "Fractions on the Number Line" in visibleTexts(results.window.decorView) }
        // Number System shows when browsing Mathematics (see openChapter) but not among these
        // results, which keep only matching entries.
        assertFalse("Number System" in visibleTexts(results.window.decorView))
    }
}
