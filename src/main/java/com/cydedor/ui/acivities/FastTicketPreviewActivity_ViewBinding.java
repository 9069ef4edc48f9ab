/*
 * Binds FastTicketPreviewActivity's toolbar, list and empty view from a root view, and clears them
 * again. The constructor looks up each id in the source view and fails if a view is missing or has
 * the wrong type. unbind nulls the three fields and forgets the target, so a second unbind throws.
 */
package com.cydedor.ui.acivities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class FastTicketPreviewActivity_ViewBinding implements Unbinder {
  private FastTicketPreviewActivity target;

  public FastTicketPreviewActivity_ViewBinding(FastTicketPreviewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
  }

  @Override
  public void unbind() {
    FastTicketPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.content = null;
    target.empty = null;
  }
}
