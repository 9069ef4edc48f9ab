/*
 * Binds the WebView with id web_statistic into Lucky6StatisticActivity.webStatisticView for
 * ButterKnife. The constructor looks it up in source as a required WebView, and unbind clears the
 * field again.
 */
package com.cydedor.lucky6.ui.activities;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.lucky6.R;

public class Lucky6StatisticActivity_ViewBinding implements Unbinder {
  private Lucky6StatisticActivity target;

  @UiThread
  public Lucky6StatisticActivity_ViewBinding(Lucky6StatisticActivity target, View source) {
    this.target = target;

    target.webStatisticView = Utils.findRequiredViewAsType(source, R.id.web_statistic, "field 'webStatisticView'", WebView.class);
  }

  @Override
  public void unbind() {
    Lucky6StatisticActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webStatisticView = null;
  }
}
