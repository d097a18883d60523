package com.galvovio.gradeplus_teach

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.galvovio.gradeplus_teach.ui.study_offline.OfflineUtils
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import timber.log.Timber

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {
  override fun onCreate() {
    super.onCreate()
    // Assigned first so that MyApplication.instance is set before anything else runs. Reading it
    // before onCreate throws UninitializedPropertyAccessException.
    instance = this

    if (BuildConfig.DEBUG) {
      Timber.plant(Timber.DebugTree())
    }

    // To Create Required Folders When App Launched
    OfflineUtils.getOfflineBaseDir()
  }

  /**
   * Check for Internet Availability, and evict all connections from OkHttpClient Connection Pool.
   */
  private var mConnectivityManager: ConnectivityManager? = null
  /**
   * Set on every failed check and cleared only when a later check succeeds, so the connection pool
   * is evicted once per reconnect, not on every call.
   */
  private var hasDisconnected = false

  @Inject
  lateinit var okHttpClient: OkHttpClient

  internal fun isInternetConnected(): Boolean {
    val isConnected = checkIsInternetActiveAndValid()

    if (isConnected) {
      if (hasDisconnected) {
        hasDisconnected = false
        // When Internet is Disconnected & Re-Connected / Available
        // Clear ConnectionPool of OkHttpClient
        // Remove All Old Request Sockets, so the request is again made with new socket
        runBlocking(Dispatchers.IO) {
          okHttpClient.connectionPool.evictAll()
        }
        Timber.e("Internet Re-Connected / Available")
      }
    } else {
      Timber.e("Internet Disconnected / Un-Available")
      hasDisconnected = true
    }
    return isConnected
  }

  private fun checkIsInternetActiveAndValid(): Boolean {
    // Looked up once and cached for later checks.
    mConnectivityManager ?: run {
      mConnectivityManager =
        getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    val connManager = mConnectivityManager!!

    val activeNetwork = connManager.activeNetwork ?: return false
    val connManagerRes = connManager.getNetworkCapabilities(activeNetwork)
    connManagerRes?.let {
      // Both capabilities are required. A network that is connected but not yet validated as
      // reaching the internet counts as offline.
      return it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
          it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
    return false
  }

  companion object {
    lateinit var instance: MyApplication
      private set
  }
}
