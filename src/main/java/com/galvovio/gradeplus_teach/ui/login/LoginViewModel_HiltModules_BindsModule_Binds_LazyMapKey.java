/*
 * Stores the class name of LoginViewModel that serves as the lazy map key for BindsModule.binds,
 * plus a field typed as that class.
 */
package com.galvovio.gradeplus_teach.ui.login;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galvovio.gradeplus_teach.ui.login.LoginViewModel";

  static LoginViewModel keepFieldType;
}
