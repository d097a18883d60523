/*
 * Declares one method through which a component injects a WebViewFragment.
 */
package com.galvovio.gradeplus_teach.ui.web_view;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
