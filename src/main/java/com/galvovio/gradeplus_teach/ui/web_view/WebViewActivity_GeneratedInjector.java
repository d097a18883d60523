/*
 * Declares one method through which a component injects a WebViewActivity.
 */
package com.galvovio.gradeplus_teach.ui.web_view;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
