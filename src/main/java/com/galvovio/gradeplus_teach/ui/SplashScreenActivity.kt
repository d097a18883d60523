/*
 * Decides at launch whether to offer an app update, resume a stored session or show the login
 * options. onCreate wires the observers and click listeners, then, when online, asks
 * LoginViewModel for version details. The update dialog either downloads and installs an APK or,
 * when declined or when there is no update, hands off to oldRefreshTokenHandler. That handler
 * reads the stored JWTs and then opens MainActivity, refreshes the access token or logs in again
 * with saved credentials, whose result arrives through the userDetails observer. The download is
 * polled on an IO coroutine that writes progress into the dialog title held in
 * downloadAlertDialogTitle.
 */
package com.galvovio.gradeplus_teach.ui

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.Editable
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.auth0.android.jwt.JWT
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.SharedPrefs
import com.galvovio.gradeplus_teach.TokenAuthenticator
import com.galvovio.gradeplus_teach.databinding.ActivitySplashScreenBinding
import com.galvovio.gradeplus_teach.ui.login.LoginActivity
import com.galvovio.gradeplus_teach.ui.login.LoginViewModel
import com.galvovio.gradeplus_teach.ui.registration.RegistrationActivity
import com.galvovio.gradeplus_teach.utils.PermissionUtils
import com.galvovio.gradeplus_teach.utils.PermissionUtils.ResponseCallback
import com.galvovio.gradeplus_teach.utils.Utils.AlertCallback
import com.galvovio.gradeplus_teach.utils.Utils.Companion.checkIsConnectedToInternet
import com.galvovio.gradeplus_teach.utils.Utils.Companion.createAlertDialog
import com.galvovio.gradeplus_teach.utils.Utils.Companion.fileToContentUri
import com.galvovio.gradeplus_teach.utils.Utils.Companion.getFileNameFromUrl
import com.galvovio.gradeplus_teach.utils.Utils.Companion.getMimeType
import com.galvovio.gradeplus_teach.utils.Utils.Companion.handleVideoTutorial
import com.galvovio.gradeplus_teach.utils.Utils.Companion.startNewActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Hilt fills myPrefs and tokenAuthenticator during super.onCreate, so they can be used anywhere
 * after that call in onCreate.
 */
@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate, so every later binding use
     * refers to the view tree on screen.
     */
    private val binding: ActivitySplashScreenBinding by lazy {
        ActivitySplashScreenBinding.inflate(layoutInflater)
    }
    private val loginViewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var myPrefs: SharedPrefs

    @Inject
    lateinit var tokenAuthenticator: TokenAuthenticator

    /**
     * Assigned only in attemptReLogin; the userDetails observer reads both to store the
     * credentials, so it relies on attemptReLogin having run before a non-null result arrives.
     */
    private lateinit var username: String
    private lateinit var pass: String
    /**
     * Set to true only when a re-login request is sent; it lets the loading observer drive the
     * progress bar and makes a null userDetails clear stored data and show the login options.
     */
    private var attemptingReLogin: Boolean = false
    /**
     * Both are filled from the pair returned by createAlertDialog in checkForUpdates; the download
     * coroutine writes progress into this title and dismisses the dialog, and the null-safe calls
     * make those steps do nothing when no dialog was created.
     */
    var downloadAlertDialogTitle: TextView? = null
    var downloadAlertDialog: AlertDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Pads the root by the system bar insets, because edge-to-edge drawing would otherwise put
        // content under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        binding.lifecycleOwner = this
        // Observers are registered before any request that emits into them, so no result is
        // missed.
        setupObservers()
        initListeners()
        // Online, the update check runs first and session handling waits for its outcome; offline,
        // session handling starts at once.
        if (checkIsConnectedToInternet()) {
            if ("internal".equals("internal", ignoreCase = true)) {
                checkForUpdates()
            } else {
                oldRefreshTokenHandler()
            }
        } else {
            oldRefreshTokenHandler()
        }
        Glide.with(this).asGif().load(R.drawable.product_tour).circleCrop()
            .into(binding.imageViewProductTour)
        // Initial visibility matches what oldRefreshTokenHandler will do: a blank token shows the
        // login buttons, otherwise the progress bar stays up while the session is resumed.
        if (myPrefs.getAccessToken().isNullOrBlank()) {
            binding.linearLayoutLoginOptions.visibility = View.VISIBLE
            binding.progressBarSplashScreen.visibility = View.GONE
        } else {
            binding.linearLayoutLoginOptions.visibility = View.INVISIBLE
            binding.progressBarSplashScreen.visibility = View.VISIBLE
        }
    }

    private fun initListeners() {
        binding.buttonLoginExistingUser.setOnClickListener {
            startActivity(LoginActivity.getLoginIntent(this))
        }
        // The Boolean passed to getRegistrationIntent separates the phone login button (true) from
        // the free-trial link (false).
        binding.buttonLoginWithPhone.setOnClickListener {
            startActivity(RegistrationActivity.getRegistrationIntent(this, true))
        }
        binding.textViewClaimFreeTrial.setOnClickListener {
            startActivity(RegistrationActivity.getRegistrationIntent(this, false))
        }
        binding.linearLayoutProductTour.setOnClickListener {
            // The link comes back through the demoLink observer in setupObservers.
            loginViewModel.getProductDemoLink()
        }
    }

    private fun checkForUpdates() {
        // The permission provider is set up here, before initRuntimePermissions can launch it from
        // the dialog callback.
        PermissionUtils.initRuntimePermissionProvider(this)
        // it.response is shown as the dialog message and it.data is the APK URL; null details mean
        // there is no update, so control moves on to the session check.
        loginViewModel.updateDetails.observe(this) { it ->
            if (it != null) {
                createAlertDialog(
                    this@SplashScreenActivity,
                    null,
                    R.layout.layout_custom_alert_dialog,
                    null,
                    it.response,
                    object :
                        AlertCallback {
                        // On the download path the dialog stays open so downloadUpdate can write
                        // progress into its title and dismiss it when finished; a blank URL shows
                        // a toast and closes the dialog without starting the session check.
                        override fun btnPositive(view: View?, dialog: AlertDialog, input: Editable?) {
                            if (!it.data.isNullOrBlank()) {
                                if ("internal".equals("internal", ignoreCase = true)) {
                                    initRuntimePermissions(it.data ?: return)
                                } else {
                                    val browserIntent =
                                        Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(it.data) }
                                    startActivity(browserIntent)
                                    dialog.dismiss()
                                }
                            } else {
                                Toast.makeText(this@SplashScreenActivity, "Invalid Download Url", Toast.LENGTH_SHORT).show()
                                dialog.dismiss()
                            }

                        }

                        // Declining the update falls back to the normal session check.
                        override fun btnNegative(view: View?, dialog: AlertDialog) {
                            oldRefreshTokenHandler()
                            dialog.dismiss()
                        }
                    }).also {
                    downloadAlertDialog = it.first
                    downloadAlertDialogTitle = it.second
                }
            } else oldRefreshTokenHandler()
        }
        // Called after the observer above is attached, so the response is delivered to it.
        loginViewModel.checkVersionUpdates()
        Timber.d("CheckingUpdate")
    }

    private fun initRuntimePermissions(apkUrl: String) {
        // On API 28 and below, storage permissions are requested first and the download goes ahead
        // only when the callback reports them granted. On every version, if this app may not
        // install packages, the user is sent to the unknown-sources settings page for this package
        // and no download starts.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            val permissionsRequired =
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            PermissionUtils.launchRuntimePermissionProvider(
                this, permissionsRequired, ResponseCallback {
                    if (it) {
                        if (this.packageManager.canRequestPackageInstalls()) {
                            downloadUpdate(apkUrl)
                        } else {
                            val unKnownSourceIntent =
                                Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).setData("package:$packageName".toUri())
                            startActivity(unKnownSourceIntent)
                        }
                    }
                })
        } else {
            if (this.packageManager.canRequestPackageInstalls()) {
                downloadUpdate(apkUrl)
            } else {
                val unKnownSourceIntent =
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).setData("package:$packageName".toUri())
                startActivity(unKnownSourceIntent)
            }
        }
    }

    /**
     * Fetches the APK with the system DownloadManager into the app's external Downloads directory
     * under the name taken from the URL, then polls its status. Any old file at that path is
     * deleted first so the destination holds only the new download.
     */
    fun downloadUpdate(fileUrl: String) {
        val fileName = getFileNameFromUrl(fileUrl)
        // getExternalFilesDir returns null when shared storage is unavailable, and then the !!
        // throws before anything is queued.
        val file = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!, fileName)
        if (file.exists()) {
            file.delete()
        }
        val request = DownloadManager.Request(fileUrl.toUri()).apply {
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            setTitle(fileName)
            setDescription("App Update")
            setDestinationUri(Uri.fromFile(file))
        }

        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        val downloadId = downloadManager.enqueue(request)
        // The flag ends the loop after a final status; isActive also ends it when the activity's
        // lifecycle scope is cancelled.
        var isDownloadInProgress = true
        lifecycleScope.launch(Dispatchers.IO) {
            while (isActive && isDownloadInProgress) {
                val query =
                    downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
                // No row means DownloadManager no longer has this download, which is reported as
                // cancelled and stops polling.
                if (query != null && query.moveToFirst()) {
                    val status =
                        query.getInt(query.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                    val bytesDownloaded =
                        query.getLong(query.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    val totalBytes =
                        query.getLong(query.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    // Example: 2,500,000 of 10,000,000 bytes gives 25; DownloadManager reports -1
                    // until the size is known, so progress shows 0 until then.
                    val progress =
                        if (totalBytes > 0) (bytesDownloaded * 100 / totalBytes).toInt() else 0
                    Timber.d("Download Progress : $progress")
                    withContext(Dispatchers.Main) {
                        downloadAlertDialogTitle?.text = "Download Progress : $progress"
                    }
                    // Only SUCCESSFUL and FAILED end the loop; pending, running and paused states
                    // are polled again after the delay.
                    when (status) {
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            isDownloadInProgress = false
                            // Checked on the IO thread because it parses the whole APK; a file
                            // that fails the check is deleted so it does not stay on disk.
                            val signedLikeThisApp = isSignedLikeThisApp(file)
                            if (!signedLikeThisApp) {
                                file.delete()
                            }
                            withContext(Dispatchers.Main) {
                                if (signedLikeThisApp) {
                                    downloadAlertDialogTitle?.text = "Download Complete!"
                                    delay(500)
                                    // The installer is launched before the dismiss, and
                                    // handleApkInstallation finishes this activity when it
                                    // launches.
                                    handleApkInstallation(file)
                                    downloadAlertDialog?.dismiss()
                                } else {
                                    downloadAlertDialogTitle?.text = "Download Failed! Please Try Again"
                                    delay(500)
                                    downloadAlertDialog?.dismiss()
                                }
                            }
                        }

                        DownloadManager.STATUS_FAILED -> {
                            isDownloadInProgress = false
                            withContext(Dispatchers.Main) {
                                downloadAlertDialogTitle?.text = "Download Failed! Please Try Again"
                                delay(500)
                                downloadAlertDialog?.dismiss()
                            }
                        }
                    }
                    query.close()
                } else {
                    query?.close()
                    isDownloadInProgress = false
                    withContext(Dispatchers.Main) {
                        downloadAlertDialogTitle?.text = "Download Cancelled!"
                        delay(1000)
                        downloadAlertDialog?.dismiss()
                    }
                }
                // Wait 500 ms between polls.
                delay(500)
            }
        }
    }


    @Suppress("DEPRECATION")
    private fun isSignedLikeThisApp(apk: File): Boolean {
        val pm = packageManager
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val archive = pm.getPackageArchiveInfo(apk.path, PackageManager.GET_SIGNING_CERTIFICATES)
                    ?: return false
                if (archive.packageName != packageName) return false
                val signers = archive.signingInfo?.apkContentsSigners ?: return false
                signers.isNotEmpty() && signers.all {
                    pm.hasSigningCertificate(packageName, it.toByteArray(), PackageManager.CERT_INPUT_RAW_X509)
                }
            } else {
                val archive = pm.getPackageArchiveInfo(apk.path, PackageManager.GET_SIGNATURES)
                    ?: return false
                val installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                val archiveSigners = archive.signatures
                archive.packageName == packageName &&
                    archiveSigners != null && archiveSigners.isNotEmpty() &&
                    archiveSigners.toSet() == installed.signatures?.toSet()
            }
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    /**
     * If install permission was withdrawn after the download, nothing happens and this screen
     * stays open. The file is shared as a content URI with read permission granted, because file
     * URIs cannot be handed to other apps on API 24 and above. NEW_TASK with CLEAR_TASK starts the
     * installer in a fresh task, and finish closes this screen.
     */
    private fun handleApkInstallation(file: File) {
        if (packageManager.canRequestPackageInstalls()) {
            val contentUri = fileToContentUri(file)
            val installIntent = Intent(Intent.ACTION_VIEW, contentUri).apply {
                putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
                setDataAndType(contentUri, getMimeType(null, contentUri))
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(installIntent)
            finish()
        }
    }

    private fun setupObservers() {
        // The progress bar follows loading only during a re-login; other requests leave it alone.
        loginViewModel.loading.observe(this) {
            if (attemptingReLogin) {
                binding.progressBarSplashScreen.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
        loginViewModel.demoLink.observe(this) {
            if (it != null) {
                // Only the data field is used; a result with null data does nothing.
                it.data?.let { url -> handleVideoTutorial(this@SplashScreenActivity, arrayListOf(url)) }
            }
        }
        // A user result stores the credentials just used and opens MainActivity, after a 2-second
        // delay during re-login and at once otherwise. A null result during re-login wipes stored
        // user data and brings back the login options; a null result at other times changes
        // nothing.
        loginViewModel.userDetails.observe(this@SplashScreenActivity) {
            if (it != null) {
                myPrefs.apply {
                    this.setLoginUserName(username)
                    this.setLoginUserPassword(pass)
                }
                if (attemptingReLogin) {
                    startActivityDelayed(MainActivity::class.java)
                } else {
                    startNewActivity(MainActivity::class.java)
                }
            }
            if (it == null && attemptingReLogin) {
                myPrefs.clearUserData()
                binding.linearLayoutLoginOptions.visibility = View.VISIBLE
                binding.progressBarSplashScreen.visibility = View.GONE
            }
        }
    }

    /**
     * Example: an access token that expired at 09:00, checked at 10:00, leads to the refresh
     * token; if that is still valid getNewAccessToken runs, and if it is empty or also expired the
     * saved credentials are tried. A valid access token opens MainActivity after 2 seconds, and an
     * empty one shows the login options. A null stored token, or a JWT with no expiry claim, makes
     * the !! throw.
     */
    private fun oldRefreshTokenHandler() {
        val token = myPrefs.getAccessToken()
        if (token!!.isNotEmpty()) {
            token.let {
                if (JWT(token).expiresAt!!.before(Date())) {
                    val refreshToken = myPrefs.getRefreshToken()
                    if (refreshToken!!.isNotEmpty()) {
                        if (JWT(refreshToken).expiresAt!!.before(Date())) {
                            Timber.d("Refresh Token Expired Too")
                            attemptReLogin()
                        } else {
                            Timber.d("Refresh Token")
                            getNewAccessToken()
                        }
                    } else {
                        attemptReLogin()
                    }
                } else {
                    Timber.d("Token Valid")
                    startActivityDelayed(MainActivity::class.java)
                }
            }
        } else {
            Timber.d("New User Login")
            binding.linearLayoutLoginOptions.visibility = View.VISIBLE
            binding.progressBarSplashScreen.visibility = View.GONE
        }
    }

    /**
     * The refresh runs on the calling thread; a null result leaves the splash showing its progress
     * bar with no navigation.
     */
    private fun getNewAccessToken() {
        val userData = tokenAuthenticator.createClientAndRefreshToken()
        if (userData != null) {
            myPrefs.setUserData(userData)
            startActivityDelayed(MainActivity::class.java)
        }
    }

    /**
     * Sends the saved credentials as a JSON body with user and password properties; the outcome
     * arrives through the userDetails observer. Blank credentials end the session with a toast and
     * the login options.
     */
    private fun attemptReLogin() {
        username = myPrefs.getLoginUserName().toString()
        pass = myPrefs.getLoginUserPassword().toString()
        if (username.isNotBlank() && pass.isNotBlank()) {
            val data = JsonObject().apply {
                addProperty("user", username)
                addProperty("password", pass)
            }
            attemptingReLogin = true
            loginViewModel.attemptReLogin(this@SplashScreenActivity, data)
        } else {
            Toast.makeText(this@SplashScreenActivity, "Session Expired!! Please Login Again.", Toast.LENGTH_SHORT).show()
            binding.linearLayoutLoginOptions.visibility = View.VISIBLE
            binding.progressBarSplashScreen.visibility = View.GONE
        }
    }

    /**
     * The 2-second wait keeps the splash visible before the switch; the cast lets startNewActivity
     * accept the class.
     */
    private fun startActivityDelayed(activityClass: Class<*>) {
        // Start a coroutine tied to the Main dispatcher
        CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            startNewActivity(activityClass as Class<AppCompatActivity>)

        }
    }
}
