/*
 * Robolectric tests of the main activity that signIn returns. Each test drives the activity
 * through card clicks, the back dispatcher, the drawer menu or the toolbar search. It then checks
 * navController's current destination, stored prefs, toasts, dialogs and the next started
 * activity. Clicks and loads are checked only after a waitUntil condition holds, not straight
 * after the call. The last test runs under the "hi" qualifier to read the Hindi labels.
 */
package com.galvovio.gradeplus_teach.study

import android.app.LocaleManager
import android.os.LocaleList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.ui.MainActivity
import com.galvovio.gradeplus_teach.ui.SplashScreenActivity
import com.galvovio.gradeplus_teach.ui.study_offline.OfflineUtils
import com.galvovio.gradeplus_teach.visibleTexts
import com.google.android.material.navigation.NavigationView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The main screen behind the plan-expiry dialog: cards, back handling, start destination, drawer. */
class MainScreenTest : AppTest() {
    /**
     * Gives null while the nav controller has no current destination, and null never equals an
     * R.id, so comparisons below stay false until a destination is set.
     */
    private fun MainActivity.destination() = navController.currentDestination?.id

    @Test
    fun mainScreenShowsTheSchoolAndItsCardsOpenTheirDestinations() {
        val main = signIn()
        // The destination is read only once the latest dialog shows, so nav_study is checked as
        // the start destination of a fully started screen.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(R.id.nav_study, main.destination())
        val header = main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        assertEquals("Green Valley School", header.findViewById<TextView>(R.id.textView_userName).text)
        // The header image is awaited as a drawable rather than asserted at once, unlike the
        // school name above it.
        waitUntil { header.findViewById<ImageView>(R.id.imageView_userImage).drawable != null }
        // Each card is clicked and its destination awaited before the next click. The list ends
        // with the study card, so the screen is back on nav_study when the loop ends.
        listOf(
            R.id.cardViewStudyPlan to R.id.nav_study_plan, R.id.cardViewPyq to R.id.nav_pyq,
            R.id.cardViewActivities to R.id.nav_activities, R.id.cardViewMyFiles to R.id.nav_my_files,
            R.id.cardViewOnlineCourses to R.id.nav_my_courses, R.id.cardViewOffline to R.id.nav_study_plan_offline,
            R.id.cardViewStudy to R.id.nav_study
        ).forEach { (card, destination) ->
            main.findViewById<View>(card).performClick()
            waitUntil { main.destination() == destination }
        }
        // Visiting the cards, the offline one among them, leaves the offline mode preference at
        // "my_content".
        assertEquals("my_content", prefs().offlineMode)
    }

    @Test
    fun backClosesTheDrawerGoesUpAndExitsOnASecondPress() {
        val main = signIn()
        val search = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_chapter_search).actionView as SearchView
        // The search view is expanded first, so the first back press must collapse it instead of
        // closing the drawer or navigating.
        search.isIconified = false
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(search.isIconified)
        // The drawer is opened without animation. Closing may still settle over time, so the wait
        // calls computeScroll to drive the drawer until it reports closed.
        main.drawerLayout.openDrawer(GravityCompat.START, false)
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { main.drawerLayout.computeScroll(); !main.drawerLayout.isDrawerOpen(GravityCompat.START) }

        main.findViewById<View>(R.id.cardViewPyq).performClick()
        waitUntil { main.destination() == R.id.nav_pyq }
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { main.destination() == R.id.nav_study }

        // None of the three back presses so far produced the exit prompt.
        assertNull(ShadowToast.getTextOfLatestToast())
        // On the start destination the first back press only shows the prompt and keeps the
        // activity. The second press finishes it.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals("Press Back Again To Exit", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun drawerActionsSwitchLanguageCleanStorageAndLogOut() {
        val main = signIn()
        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
        // performIdentifierAction runs the item's handler as a tap would, with no flags.
        menu.performIdentifierAction(R.id.nav_change_language, 0)
        // The language is checked in two places: the app's stored locale and the platform
        // LocaleManager's application locales.
        assertEquals("hi", prefs().appUserLocale)
        assertEquals(LocaleList.forLanguageTags("hi"), context.getSystemService(LocaleManager::class.java).applicationLocales)

        // The base gets MathJax and one subject folder. Only MathJax is left after cleaning, so
        // the clean keeps the MathJax library and removes the curriculum folders.
        val base = OfflineUtils.getOfflineBaseDir()
        File(base, "MathJax").mkdirs()
        File(base, "CBSE/Grade-6/Science").mkdirs()
        menu.performIdentifierAction(R.id.nav_clean_storage, 0)
        // The clean waits for confirmation in a dialog, and tapping its yes button runs it.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, context.getString(R.string.yes))
        assertEquals(listOf("MathJax"), base.list()!!.toList())

        // Logout clears the stored user to null and starts the splash screen as the next activity.
        main.findViewById<View>(R.id.textViewDrawerLogout).performClick()
        assertNull(prefs().userData)
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    @Config(qualifiers = "hi")
    fun inHindiTheMainScreenAndTheDrawerShowTheHindiStrings() {
        val main = signIn()
        // containsAll allows other texts on screen; only these three card labels must appear in
        // Hindi.
        assertTrue(visibleTexts(main.window.decorView).containsAll(listOf("अध्ययन योजना", "मेरी फ़ाइलें", "ऑनलाइन कोर्स")))
        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
        assertEquals("भाषा बदलें", menu.findItem(R.id.nav_change_language).title)
        assertEquals("लॉग आउट", main.findViewById<TextView>(R.id.textViewDrawerLogout).text)
    }
}
