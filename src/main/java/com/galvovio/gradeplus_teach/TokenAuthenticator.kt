/*
 * Recovers from 401 responses on the app's API host by refreshing the token and retrying the
 * request with the new access token. OkHttp calls authenticate after an unauthorised response. It
 * counts retries in a RetryCount header, then calls createClientAndRefreshToken, which builds a
 * separate Retrofit client carrying the refresh token and blocks until the refresh call returns. A
 * returned user is stored in SharedPrefs. A network failure gives up without logging out, while
 * any other failure clears the user data and restarts at the splash screen. Both methods are
 * synchronized on the instance, so concurrent 401s refresh one at a time.
 */
package com.galvovio.gradeplus_teach

import android.content.Context
import android.content.Intent

import com.galvovio.gradeplus_teach.models.ModelUser
import com.galvovio.gradeplus_teach.ui.SplashScreenActivity
import com.galvovio.gradeplus_teach.ui.web_view.WebViewActivity
import com.galvovio.gradeplus_teach.utils.Utils

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import okhttp3.Authenticator
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

class TokenAuthenticator @Inject constructor(
    @ApplicationContext val mContext: Context,
    private val myPrefs: SharedPrefs,
    private val httpLoggingInterceptor: HttpLoggingInterceptor
) : Authenticator {

    /**
     * To keep track of the number of times something was tried.
     */
    private var retryCount: Int = 0

    /**
     * Set when the last refresh attempt could not reach the server.
     */
    private var refreshFailedWithIo: Boolean = false

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        // The count is read from the header the previous retry added; a request without it counts
        // as 0. Trace: retries carry 1, 2 and then 3, and a 401 on the request carrying 3 stops,
        // so there are at most three retries.
        retryCount = response.request.header("RetryCount")?.toInt() ?: 0
        if (retryCount > 2) {
            return null
        }
        // Check if response code is 401 which means Un-Authorized and
        // the request went to our own host
        return if (response.code == 401 && response.request.url.host.contains(RetrofitApiClient.BASE_URL_API.toHttpUrl().host)) {
            Timber.d("Token Expired")

            val userData = createClientAndRefreshToken()
            return if (userData != null) {
                myPrefs.userData = userData
                // header replaces any existing Authorization and RetryCount values instead of
                // adding second copies.
                response.request.newBuilder()
                    .header("Authorization", userData.accessToken)
                    .header("RetryCount", (++retryCount).toString())
                    .build()
            } else if (refreshFailedWithIo) {
                // Returning null hands the 401 back to the caller. Stored credentials are kept, so
                // a later request can try the refresh again.
                null
            } else {
                // Reached when no refresh token is stored, the server rejects the refresh, or it
                // succeeds with an empty body. The new-task flag is needed to start an activity
                // from the application context.
                myPrefs.clearUserData()
                val intent = Intent(mContext, SplashScreenActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
                null
            }
        } else null
    }

    @Synchronized
    fun createClientAndRefreshToken(): ModelUser? {
        // Reset on every call, so an earlier network failure cannot hold back a later logout.
        refreshFailedWithIo = false
        // A null or empty refresh token returns null at once, which authenticate handles like a
        // rejected refresh.
        val refreshToken = myPrefs.refreshToken?.takeIf { it.isNotEmpty() } ?: return null

        // A new client without this authenticator is built for each refresh, so a 401 from the
        // refresh endpoint cannot loop back into authenticate.
        val refreshClient = OkHttpClient.Builder()
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    // The raw refresh token is sent as the Authorization value, with no scheme
                    // prefix.
                    val authorizedRequest = chain.request().newBuilder()
                        .addHeader("Authorization", refreshToken)
                        .build()
                    return chain.proceed(authorizedRequest)
                }
            })
            .addInterceptor(httpLoggingInterceptor)

        val retrofitRefreshClient = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(RetrofitApiClient.BASE_URL_API)
            .client(refreshClient.build())
            .build()
            .create(RetrofitApiEndPoints::class.java)

        Timber.d("RefreshClient Created")
        // runBlocking holds OkHttp's calling thread until the suspending refresh call finishes,
        // because authenticate must return a request synchronously.
        return runBlocking {
            try {
                val res = retrofitRefreshClient.refreshToken()
                if (res.isSuccessful) {
                    return@runBlocking res.body()
                } else {
                    val responseModel = Utils.createResponseModel(res.errorBody())
                    // A 500 with code APP-ERR-1002 opens a web view with the trial-expired title.
                    // The method still returns null, so authenticate then also clears the user
                    // data and opens the splash screen.
                    if (res.code() == 500 && responseModel != null
                        && responseModel.code == "APP-ERR-1002") {

                        val webViewIntent = Utils.getWebViewIntent(
                            mContext,
                            responseModel.message,
                            WebViewActivity.BackNavigation.TOOLBAR_BACK_WITH_TITLE,
                            mContext.getString(R.string.trial_expired),
                            "All Unsaved Changes Will Be Lost, Proceed To Go Back?",
                            null,
                            false,
                            true
                        )
                        mContext.startActivity(webViewIntent)
                    }
                }
            } catch (e: IOException) {
                // Only an IOException sets this flag, which tells authenticate to keep the stored
                // user.
                refreshFailedWithIo = true
                e.printStackTrace()
            }
            return@runBlocking null
        }
    }
}
