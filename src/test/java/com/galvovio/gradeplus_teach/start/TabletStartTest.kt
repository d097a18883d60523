/*
 * Runs start-up and sign-in on the landscape tablet layout. There the year is chosen in a fragment
 * on the course selection screen itself, instead of on the separate courses screen used on phones.
 */
package com.galvovio.gradeplus_teach.start

import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.stub.StubServer
import com.galvovio.gradeplus_teach.ui.MainActivity
import com.galvovio.gradeplus_teach.ui.course_selection.CourseSelectionActivity
import com.galvovio.gradeplus_teach.ui.web_view.WebViewActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Start-up and sign-in on a tablet (sw540dp-land layouts): year groups in the embedded CourseFragment. */
@Config(qualifiers = "w960dp-h600dp-land")
class TabletStartTest : AppTest() {
    @Test
    fun phoneLoginOnATabletChoosesTheYearInTheEmbeddedFragment() {
        // Confirms the tablet resources were picked before relying on their layout.
        assertTrue(context.resources.getBoolean(R.bool.isDrawerFixed))
        val registration = otpSent(R.id.buttonLoginWithPhone)
        enterOtp(registration, StubServer.lastOtp("9876543210")!!)
        val selection = follow(registration, CourseSelectionActivity::class.java)
        chooseCurriculum(selection)
        submitYear(selection, "Grade-6")
        // The year is submitted from the selection screen itself.
        assertEquals(WebViewActivity::class.java.name, started(selection).component?.className)
    }

    @Test
    fun productTourLoginAndChangeOfCourseOnATablet() {
        productTourPlaysFromEachStartScreen()
        val main = signIn("teacher2", "1357")
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_change_course, 0)
        val selection = follow(main, CourseSelectionActivity::class.java)
        chooseCurriculum(selection)
        // The year is then submitted on the recreated instance, as after a rotation.
        val rotated = recreate(selection)
        submitYear(rotated, "Grade-6")
        follow(rotated, MainActivity::class.java)
        // The new year is saved to the stored user.
        assertEquals("Grade-6", prefs().userData?.currYear)
    }
}
