/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.galvovio.gradeplus_teach.databinding;

public final class ItemContentTopicBindingImpl$$ExternalSyntheticBackport0 {
}
