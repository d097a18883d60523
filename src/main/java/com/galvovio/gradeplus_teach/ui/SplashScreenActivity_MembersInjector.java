/*
 * Fills the myPrefs and tokenAuthenticator fields of a SplashScreenActivity from two providers.
 * create stores the providers. injectMembers takes one value from each provider and passes it to
 * the matching static setter. Either setter can also be called alone to set a single field.
 */
package com.galvovio.gradeplus_teach.ui;

import com.galvovio.gradeplus_teach.SharedPrefs;
import com.galvovio.gradeplus_teach.TokenAuthenticator;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<SharedPrefs> myPrefsProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private SplashScreenActivity_MembersInjector(Provider<SharedPrefs> myPrefsProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    this.myPrefsProvider = myPrefsProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // myPrefs is assigned before tokenAuthenticator, and each provider is asked for a value once
    // per injectMembers call.
    injectMyPrefs(instance, myPrefsProvider.get());
    injectTokenAuthenticator(instance, tokenAuthenticatorProvider.get());
  }

  public static MembersInjector<SplashScreenActivity> create(Provider<SharedPrefs> myPrefsProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    return new SplashScreenActivity_MembersInjector(myPrefsProvider, tokenAuthenticatorProvider);
  }

  public static void injectMyPrefs(SplashScreenActivity instance, SharedPrefs myPrefs) {
    instance.myPrefs = myPrefs;
  }

  // Both fields are written directly, so neither can be private in SplashScreenActivity.
  public static void injectTokenAuthenticator(SplashScreenActivity instance,
      TokenAuthenticator tokenAuthenticator) {
    instance.tokenAuthenticator = tokenAuthenticator;
  }
}
