package com.galvovio.gradeplus_teach

import android.os.Environment
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host has no storage volumes, so getExternalMediaDirs() is empty there; a device has one.
 * This gives the host the test's own external storage folder as its one volume.
 */
@Implements(className = "android.os.Environment\$UserEnvironment", isInAndroidSdk = false)
class ExternalStorageShadow {
    @Implementation
    protected fun getExternalDirs(): Array<File> = arrayOf(Environment.getExternalStorageDirectory())
}
