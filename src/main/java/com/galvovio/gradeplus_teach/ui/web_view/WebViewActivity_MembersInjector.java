/*
 * Fills a WebViewActivity's myPrefs field with a SharedPrefs value. create wraps the provider, and
 * injectMembers pulls one value from it. The static injectMyPrefs setter writes the field, so the
 * field must be visible within this package.
 */
package com.galvovio.gradeplus_teach.ui.web_view;

import com.galvovio.gradeplus_teach.SharedPrefs;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<SharedPrefs> myPrefsProvider;

  private WebViewActivity_MembersInjector(Provider<SharedPrefs> myPrefsProvider) {
    this.myPrefsProvider = myPrefsProvider;
  }

  public static MembersInjector<WebViewActivity> create(Provider<SharedPrefs> myPrefsProvider) {
    return new WebViewActivity_MembersInjector(myPrefsProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // A repeated call overwrites the field with whatever the provider returns at that time.
    injectMyPrefs(instance, myPrefsProvider.get());
  }

  public static void injectMyPrefs(WebViewActivity instance, SharedPrefs myPrefs) {
    instance.myPrefs = myPrefs;
  }
}
