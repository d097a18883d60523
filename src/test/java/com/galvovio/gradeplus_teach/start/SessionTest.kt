/*
 * Covers each branch of resuming a stored session from the launcher. A valid access token is kept,
 * and an expired one is renewed with the refresh token. With no usable refresh token the app logs
 * in again with the stored name and password, or clears the user if that login is refused.
 * storeSession saves tokens that StubServer issues with lifetimes in seconds, where a negative
 * lifetime means already expired. resumesToMain asserts that the launcher reached the main screen
 * holding an unexpired access token.
 */
package com.galvovio.gradeplus_teach.start

import android.view.View
import com.auth0.android.jwt.JWT
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.visibleTexts
import com.galvovio.gradeplus_teach.models.ModelUser
import com.galvovio.gradeplus_teach.stub.StubServer
import com.galvovio.gradeplus_teach.ui.MainActivity
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Resuming a stored session from the launcher: the token expiry branches. */
class SessionTest : AppTest() {
    private fun storeSession(accessSeconds: Long, refreshSeconds: Long) {
        prefs().userData = ModelUser(
            "teacher1", StubServer.issueToken("teacher1", "access", accessSeconds),
            StubServer.issueToken("teacher1", "refresh", refreshSeconds), "CBSE", "Grade-6"
        )
    }

    private fun resumesToMain() {
        follow(startApp(), MainActivity::class.java)
        // Holds whether the token was kept or renewed; the kept case also compares it with the
        // stored one.
        assertTrue(JWT(prefs().accessToken!!).expiresAt!!.after(Date()))
    }

    @Test
    fun storedUnexpiredTokenOpensMain() {
        storeSession(600, 3600)
        val token = prefs().accessToken
        resumesToMain()
        assertEquals(token, prefs().accessToken)
    }

    @Test
    fun expiredAccessTokenIsRenewedWithTheRefreshToken() {
        // -60 makes the access token expired a minute ago, while the refresh token has an hour
        // left.
        storeSession(-60, 3600)
        resumesToMain()
    }

    @Test
    fun bothTokensExpiredLogsInAgainWithTheStoredNameAndPassword() {
        storeSession(-60, -60)
        prefs().setLoginUserName("teacher1")
        prefs().setLoginUserPassword("2468")
        resumesToMain()
    }

    @Test
    fun aRefusedReLoginClearsTheStoredUserAndShowsTheLoginOptions() {
        storeSession(-60, -60)
        prefs().setLoginUserName("teacher1")
        // A password the server refuses, unlike the "2468" used in the other tests.
        prefs().setLoginUserPassword("7777")
        val splash = startApp()
        waitUntil { prefs().userData == null }
        assertEquals("Wrong user name or password", ShadowToast.getTextOfLatestToast())
        waitUntil { splash.findViewById<View>(R.id.linearLayoutLoginOptions).isShown }
        // A fresh start also shows the options, as nothing is left stored to resume.
        assertTrue(startApp().findViewById<View>(R.id.linearLayoutLoginOptions).isShown)
    }

    @Test
    fun anExpiredAccessTokenWithNoRefreshTokenLogsInAgain() {
        prefs().userData = ModelUser("teacher1", StubServer.issueToken("teacher1", "access", -60), "", "CBSE", "Grade-6")
        prefs().setLoginUserName("teacher1")
        prefs().setLoginUserPassword("2468")
        resumesToMain()
    }

    @Test
    fun aCallWithAnExpiredAccessTokenIsRenewedByTokenAuthenticator() {
        storeSession(-60, 3600)
        // Launched directly, skipping the launcher's expiry check, so the expired token reaches a
        // server call and must be renewed there for the subject list to load.
        val main = launch(MainActivity::class.java)
        waitUntil { "Mathematics" in visibleTexts(main.window.decorView) }
        assertTrue(JWT(prefs().accessToken!!).expiresAt!!.after(Date()))
    }
}
