/*
 * Butter Knife binding that gives the fragment its payment_info TextView and icon ImageView;
 * unbind sets both fields back to null and can run only once.
 */
package com.cydedor.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class TextualFragment_ViewBinding implements Unbinder {
  private TextualFragment target;

  public TextualFragment_ViewBinding(TextualFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both views.
    target.paymentInfo = Utils.findRequiredViewAsType(source, R.id.payment_info, "field 'paymentInfo'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    TextualFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentInfo = null;
    target.icon = null;
  }
}
