/*
 * Declares one method through which a component injects dependencies into a LoginActivity.
 */
package com.galvovio.gradeplus_teach.ui.login;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
