/*
 * One-method contract for injecting a MyApplication; SingletonC in MyApplication_HiltComponents
 * implements it.
 */
package com.galvovio.gradeplus_teach;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication application);
}
