/*
 * Checks sign-in with user name and password. Success stores the name and password and opens main
 * under the non-cancelable expired-plan dialog. An offline attempt can be repeated once back
 * online. Input validation and the server's refusal both keep the user on the login screen.
 */
package com.galvovio.gradeplus_teach.start

import android.view.View
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.dialogTexts
import com.galvovio.gradeplus_teach.settle
import com.galvovio.gradeplus_teach.ui.MainActivity
import com.galvovio.gradeplus_teach.ui.login.LoginActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class SignInTest : AppTest() {
    @Test
    fun loginWithNameAndPasswordOpensMainBehindThePlanExpiryDialog() {
        val main = signIn("teacher1", "2468")
        assertEquals("teacher1", prefs().userData?.userName)
        assertEquals("2468", prefs().loginUserPassword)
        waitUntil { "Your plan has expired. Purchase a plan to continue using the app." in dialogTexts() }
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable)
        assertFalse(main.isFinishing)
    }

    @Test
    fun aLoginTriedOfflineCanBeTriedAgainOnline() {
        val login = launch(LoginActivity::class.java)
        setOnline(false)
        type(login.window.decorView, R.id.editTextUserName, "teacher1")
        type(login.window.decorView, R.id.editTextUserPassword, "2468")
        login.findViewById<View>(R.id.buttonLogin).performClick()
        // About half a second of settling and short sleeps, giving the offline attempt time to
        // fail before checking that nothing started.
        repeat(25) { settle(); Thread.sleep(20) }
        assertNull(shadowOf(login).peekNextStartedActivity())
        setOnline(true)
        // The same button still works after the failed attempt.
        login.findViewById<View>(R.id.buttonLogin).performClick()
        assertEquals(MainActivity::class.java.name, started(login).component?.className)
    }

    @Test
    fun shortPasswordShowsTheFieldErrorAndWrongPasswordTheServersMessage() {
        val login = launch(LoginActivity::class.java)
        val root = login.window.decorView
        type(root, R.id.editTextUserName, "teacher1")
        type(root, R.id.editTextUserPassword, "246")
        // Validation runs as the field changes; nothing needs to be clicked.
        waitUntil { login.findViewById<TextInputLayout>(R.id.textInputLayoutUserPassword).error != null }
        assertEquals("Please Input Password (4 Digits)", login.findViewById<TextInputLayout>(R.id.textInputLayoutUserPassword).error)
        assertFalse(login.findViewById<View>(R.id.buttonLogin).isEnabled)

        type(root, R.id.editTextUserPassword, "1234")
        // Four digits enable the button; "1234" passes validation but the server refuses it.
        waitUntil { login.findViewById<View>(R.id.buttonLogin).isEnabled }
        login.findViewById<View>(R.id.buttonLogin).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong user name or password", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).peekNextStartedActivity())
        // No token is stored: null and empty both pass.
        assertTrue(prefs().accessToken.isNullOrEmpty())
    }
}
