/*
 * A singleton that requests runtime permissions for one AppCompatActivity at a time and reports
 * the outcome through a LiveData wired to a ResponseCallback. initRuntimePermissionProvider must
 * run first, while the activity can still register result launchers (before it is started),
 * because launchRuntimePermissionProvider uses the permission launcher with !!. A request either
 * reports true at once when everything is already granted, or shows the system dialog. The
 * dialog's result either reports true, sends the user to app settings when no permission would
 * show a rationale, or only shows a toast. Returning from settings triggers a recheck. All state
 * lives in shared fields that are cleared on the activity's destroy.
 */
package com.galvovio.gradeplus_teach.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

object PermissionUtils {
    private var requestingActivity: AppCompatActivity? = null
    private var responseCallback: ResponseCallback? = null
    private var requestedPermissions: Array<String>? = null
    /**
     * Only true is ever posted. The observer may still receive the initial false while its owner
     * is active, but a denial produces no further callback.
     */
    private var permissionsGranted: MutableLiveData<Boolean>? = null

    private var launchPermissionActivityResult: ActivityResultLauncher<Array<String>>? = null
    private var launchSettingsActivityForResult: ActivityResultLauncher<Intent>? = null

    fun launchRuntimePermissionProvider(
        compatActivity: AppCompatActivity?, permissionsRequired: Array<String>,
        callback: ResponseCallback?
    ) {
        requestedPermissions = permissionsRequired
        requestingActivity = compatActivity
        responseCallback = callback
        // Each request creates a fresh LiveData. Observers attached by earlier calls stay on the
        // old instance and never see this request's result.
        permissionsGranted = MutableLiveData(false)

        // Add Observer.
        permissionsGranted!!.observe(requestingActivity!!
        ) { aBoolean: Boolean -> responseCallback!!.onPermissionsGranted(aBoolean) }

        // An empty permission array counts as all granted, so the callback gets true without any
        // dialog.
        if (!allPermissionsGranted()) {
            launchPermissionActivityResult!!.launch(requestedPermissions!!)
        } else {
            permissionsGranted!!.value = true
        }
    }

    fun initRuntimePermissionProvider(compatActivity: AppCompatActivity?) {
        requestingActivity = compatActivity

        // Prepare the Permissions Contract.
        launchPermissionActivityResult = requestingActivity!!.registerForActivityResult(
            RequestMultiplePermissions()
        ) { permissionResults ->
            var allPermissionsGranted = true
            // A single denied entry makes the whole request count as denied.
            for ((_, value) in permissionResults) {
                if (!value) allPermissionsGranted = false
            }

            if (allPermissionsGranted) {
                Toast.makeText(requestingActivity!!, "User Has Granted Permissions.", Toast.LENGTH_SHORT).show()
                permissionsGranted!!.setValue(true)
            } else if (requestedPermissionsDeniedPermanently()
            ) {
                // Right after a denial, shouldShowRequestPermissionRationale returning false for
                // every permission is taken as a permanent denial, so the user is sent to settings
                // instead of being asked again.
                openSettingsActivity()
            } else {
                Toast.makeText(requestingActivity!!, "Please Provide Required Permissions.", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // Activity Contract For Permission & Settings.
        launchSettingsActivityForResult = requestingActivity!!.registerForActivityResult(
            StartActivityForResult()
        ) {
            // The settings screen's result code is ignored, and the actual grant state is re-read
            // instead. If anything is still missing, only a toast is shown and no callback fires.
            if (allPermissionsGranted()) {
                Toast.makeText(requestingActivity!!, "All Permissions Granted", Toast.LENGTH_SHORT).show()
                permissionsGranted!!.setValue(true)
            } else {
                Toast.makeText(
                    requestingActivity!!,
                    "To Continue, Please Provide All The Required Permissions.",
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }

        // The current activity and launchers are captured so that onDestroy clears the fields only
        // if they still belong to this activity. A newer activity that re-initialized in the
        // meantime keeps its own. permissionsGranted and requestedPermissions are left as they
        // are.
        val activity = requestingActivity!!
        val permissionLauncher = launchPermissionActivityResult
        val settingsLauncher = launchSettingsActivityForResult
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (launchPermissionActivityResult === permissionLauncher) launchPermissionActivityResult = null
                if (launchSettingsActivityForResult === settingsLauncher) launchSettingsActivityForResult = null
                if (requestingActivity === activity) {
                    requestingActivity = null
                    responseCallback = null
                }
            }
        })
    }

    /**
     * Returns false when no request has been made, and true for an empty array. Otherwise every
     * permission must currently be granted.
     */
    private fun allPermissionsGranted(): Boolean {
        if (requestedPermissions == null) {
            return false
        }
        var allPermissionsGranted = true
        for (permission in requestedPermissions!!) {
            if (ContextCompat.checkSelfPermission(requestingActivity!!, permission) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                allPermissionsGranted = false
            }
        }
        return allPermissionsGranted
    }

    /**
     * Requires requestedPermissions to be set, and returns true for an empty array. Any permission
     * that would still show a rationale makes the result false.
     */
    private fun requestedPermissionsDeniedPermanently(): Boolean {
        var allRequestedPermissionsDeniedPermanently = true
        requestedPermissions!!.forEach { permission ->
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requestingActivity!!,
                    permission
                )
            ) {
                allRequestedPermissionsDeniedPermanently = false
            }
        }
        return allRequestedPermissionsDeniedPermanently
    }

    private fun openSettingsActivity() {
        Toast.makeText(requestingActivity!!, "Please Allow Required Permissions.", Toast.LENGTH_SHORT).show()

        // Redirect user to App Settings so that he can provide the permissions.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package: URI for this app opens its own details page. The two flags keep that settings
        // screen out of the back stack and the recents list.
        val uri = Uri.fromParts("package", requestingActivity!!.packageName, null)
        intent.data = uri
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        launchSettingsActivityForResult!!.launch(intent)
    }

    /**
     * Being a fun interface, it lets callers pass a lambda as the callback.
     */
    fun interface ResponseCallback {
        fun onPermissionsGranted(bool: Boolean)
    }
}
