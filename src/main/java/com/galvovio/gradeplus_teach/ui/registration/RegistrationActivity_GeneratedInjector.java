/*
 * Declares the Dagger injection entry point that fills the dependencies of a RegistrationActivity
 * instance.
 */
package com.galvovio.gradeplus_teach.ui.registration;

public interface RegistrationActivity_GeneratedInjector {
  void injectRegistrationActivity(RegistrationActivity unusedRegistrationActivity);
}
