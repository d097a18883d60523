package com.galvovio.gradeplus_teach;

/**
 * Empty marker class.
 */
public class DataBindingTriggerClass {
}
