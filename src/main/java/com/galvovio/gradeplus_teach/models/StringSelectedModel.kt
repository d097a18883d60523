/*
 * Pairs one string with a mutable selection flag that starts false.
 */
package com.galvovio.gradeplus_teach.models

data class StringSelectedModel(var string: String, var isSelected: Boolean = false)
