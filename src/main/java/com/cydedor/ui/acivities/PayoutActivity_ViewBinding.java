/*
 * Looks up PayoutActivity's four bound views by id in the source view and stores them in the
 * activity's fields; unbind sets them back to null.
 */
package com.cydedor.ui.acivities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class PayoutActivity_ViewBinding implements Unbinder {
  private PayoutActivity target;

  public PayoutActivity_ViewBinding(PayoutActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has a different type, so the layout has to contain all four views.
    target.container = Utils.findRequiredViewAsType(source, R.id.content, "field 'container'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.notVerified = Utils.findRequiredViewAsType(source, R.id.not_verified, "field 'notVerified'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
  }

  @Override
  public void unbind() {
    PayoutActivity target = this.target;
    // A second unbind throws instead of passing silently; setting target to null first is what
    // makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.toolbar = null;
    target.notVerified = null;
    target.submit = null;
  }
}
