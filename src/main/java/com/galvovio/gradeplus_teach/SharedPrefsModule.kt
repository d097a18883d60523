/*
 * Provides one shared SharedPreferences instance, and the SharedPrefs wrapper built on it, through
 * Dagger. The preferences are first opened as an encrypted file under an AES-256-GCM master key.
 * If creating the key or the file throws, the error is logged and a plain private file with the
 * same name is returned instead. Both providers are @Singleton, so every injection point shares
 * one instance.
 */
package com.galvovio.gradeplus_teach

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.IOException
import java.security.GeneralSecurityException

import javax.inject.Singleton

import timber.log.Timber

@Module
class SharedPrefsModule {

    @Provides
    @Singleton
    fun providesSharedPrefs(@ApplicationContext context: Context): SharedPreferences {
        // Stays null when either creation step throws, which selects the fallback in the return.
        var secureSharedPreferences: SharedPreferences? = null
        val prefsFileName = "galvovio_teach_preferences"
        try {
            val masterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
            // Preference keys use AES256-SIV, which is deterministic, so a key name always
            // encrypts the same way and lookups by name still work; values use AES256-GCM.
            secureSharedPreferences = EncryptedSharedPreferences.create(
                context,
                prefsFileName,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: GeneralSecurityException) {
            Timber.e(e.localizedMessage)
            e.printStackTrace()
        } catch (e: IOException) {
            Timber.e(e.localizedMessage)
            e.printStackTrace()
        }
        // Without a usable key store the preferences are kept unencrypted rather than not at all.
        return secureSharedPreferences ?: context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun providesSharedPrefsManager(
        sharedPrefs: SharedPreferences
    ): SharedPrefs {
        return SharedPrefs(sharedPrefs)
    }

}
