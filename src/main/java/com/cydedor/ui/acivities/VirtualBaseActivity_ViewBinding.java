/*
 * Binds VirtualBaseActivity's view fields from a source view and clears them again in unbind.
 * contentList and toolbar are required, so a missing id throws. The other views may be absent, and
 * their fields then stay null.
 */
package com.cydedor.ui.acivities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class VirtualBaseActivity_ViewBinding implements Unbinder {
  private VirtualBaseActivity target;

  public VirtualBaseActivity_ViewBinding(VirtualBaseActivity target, View source) {
    this.target = target;

    // Uses a plain findViewById, so the field is null when the layout has no bottom_payment_info
    // view.
    target.bottomPaymentInfo = source.findViewById(R.id.bottom_payment_info);
    target.countMatches = Utils.findOptionalViewAsType(source, R.id.count_matches, "field 'countMatches'", TextView.class);
    target.totalOdd = Utils.findOptionalViewAsType(source, R.id.ticket_info, "field 'totalOdd'", TextView.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    VirtualBaseActivity target = this.target;
    // A second unbind throws instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomPaymentInfo = null;
    target.countMatches = null;
    target.totalOdd = null;
    target.contentList = null;
    target.toolbar = null;
    target.progressBar = null;
  }
}
