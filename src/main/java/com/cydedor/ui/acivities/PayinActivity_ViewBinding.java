/*
 * ButterKnife binding that looks up PayinActivity's list and toolbar by id in the given source
 * view and clears both on unbind. findRequiredViewAsType throws if a view is missing or has
 * another type.
 */
package com.cydedor.ui.acivities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class PayinActivity_ViewBinding implements Unbinder {
  private PayinActivity target;

  @UiThread
  public PayinActivity_ViewBinding(PayinActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.content, "field 'container'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayinActivity target = this.target;
    // unbind works once: it nulls target first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.toolbar = null;
  }
}
