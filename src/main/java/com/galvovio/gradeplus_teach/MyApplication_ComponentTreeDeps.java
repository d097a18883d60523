/*
 * Empty final class with no fields or methods; it holds no state.
 */
package com.galvovio.gradeplus_teach;

public final class MyApplication_ComponentTreeDeps {
}
