/*
 * Binds a LottoResultsFragment's content list and progress bar by id when constructed, and nulls
 * both on unbind. A lookup throws an exception if its view is missing or of another type, and
 * unbinding twice throws.
 */
package com.cydedor.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class LottoResultsFragment_ViewBinding implements Unbinder {
  private LottoResultsFragment target;

  @UiThread
  public LottoResultsFragment_ViewBinding(LottoResultsFragment target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LottoResultsFragment target = this.target;
    // The target field doubles as the bound flag; null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.progressBar = null;
  }
}
