/*
 * Gives each OkHttp call a connectivity check before it is sent. It relies on
 * MyApplication.instance being set in onCreate. It throws IOException when offline, which fails
 * the call without touching the network.
 */
package com.galvovio.gradeplus_teach

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectivityInterceptor @Inject constructor(@ApplicationContext private val mContext: Context) : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    // If Internet Available, Proceed, Else, Throw IO-Exception
    if (MyApplication.instance.isInternetConnected()) {
      return chain.proceed(chain.request())
    } else {
      throw IOException("Check Your Internet Connection And Retry")
    }
  }
}
