package com.galvovio.gradeplus_teach;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.galvovio.gradeplus_teach.models.ModelUser;
import com.google.gson.Gson;

/**
 * The app's stored settings, over the encrypted preferences of SharedPrefsModule. The signed-in
 * user is kept whole as JSON; both tokens are read from it, so they change only with it.
 */
public class SharedPrefs {

  private static final String KEY_USER_DATA = "user_data";
  private static final String KEY_LOGIN_USER_NAME = "login_user_name";
  private static final String KEY_LOGIN_USER_PASSWORD = "login_user_password";
  private static final String KEY_FCM_TOKEN = "fcm_token";
  private static final String KEY_APP_USER_LOCALE = "app_user_locale";
  private static final String KEY_OFFLINE_MODE = "offline_mode";

  private final SharedPreferences sharedPreferences;
  private final Gson gson = new Gson();

  public SharedPrefs(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  @Nullable
  public ModelUser getUserData() {
    String json = sharedPreferences.getString(KEY_USER_DATA, null);
    return json == null ? null : gson.fromJson(json, ModelUser.class);
  }

  /**
   * A null user removes the stored one.
   */
  public void setUserData(@Nullable ModelUser userData) {
    sharedPreferences.edit()
        .putString(KEY_USER_DATA, userData == null ? null : gson.toJson(userData))
        .apply();
  }

  /**
   * Empty when no user is stored.
   */
  @Nullable
  public String getAccessToken() {
    ModelUser userData = getUserData();
    return userData == null ? "" : userData.getAccessToken();
  }

  /**
   * Empty when no user is stored.
   */
  @Nullable
  public String getRefreshToken() {
    ModelUser userData = getUserData();
    return userData == null ? "" : userData.getRefreshToken();
  }

  /**
   * Signs the user out: the user and the stored login name and password are removed; the
   * language and offline mode stay.
   */
  public void clearUserData() {
    sharedPreferences.edit()
        .remove(KEY_USER_DATA)
        .remove(KEY_LOGIN_USER_NAME)
        .remove(KEY_LOGIN_USER_PASSWORD)
        .apply();
  }

  @Nullable
  public String getLoginUserName() {
    return sharedPreferences.getString(KEY_LOGIN_USER_NAME, "");
  }

  public void setLoginUserName(String loginUserName) {
    sharedPreferences.edit().putString(KEY_LOGIN_USER_NAME, loginUserName).apply();
  }

  @Nullable
  public String getLoginUserPassword() {
    return sharedPreferences.getString(KEY_LOGIN_USER_PASSWORD, "");
  }

  public void setLoginUserPassword(String loginUserPassword) {
    sharedPreferences.edit().putString(KEY_LOGIN_USER_PASSWORD, loginUserPassword).apply();
  }

  @Nullable
  public String getFcmToken() {
    return sharedPreferences.getString(KEY_FCM_TOKEN, null);
  }

  /**
   * The language chosen in the drawer, "en" until one is chosen.
   */
  @Nullable
  public String getAppUserLocale() {
    return sharedPreferences.getString(KEY_APP_USER_LOCALE, "en");
  }

  public void setAppUserLocale(@Nullable String appUserLocale) {
    sharedPreferences.edit().putString(KEY_APP_USER_LOCALE, appUserLocale).apply();
  }

  /**
   * "study_content" or "my_content": the offline screen last chosen.
   */
  @Nullable
  public String getOfflineMode() {
    return sharedPreferences.getString(KEY_OFFLINE_MODE, null);
  }

  public void setOfflineMode(@Nullable String offlineMode) {
    sharedPreferences.edit().putString(KEY_OFFLINE_MODE, offlineMode).apply();
  }
}
