/*
 * Declares one method through which a component injects dependencies into a FileUploadActivity
 * instance.
 */
package com.galvovio.gradeplus_teach.ui.file_upload;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface FileUploadActivity_GeneratedInjector {
  void injectFileUploadActivity(FileUploadActivity fileUploadActivity);
}
