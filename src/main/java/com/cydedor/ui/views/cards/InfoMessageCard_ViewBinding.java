/*
 * Fills an InfoMessageCard's text and action fields from views found by id under a source view,
 * failing if either is missing or has another type. A single unbind is allowed, and it nulls both
 * fields.
 */
package com.cydedor.ui.views.cards;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class InfoMessageCard_ViewBinding implements Unbinder {
  private InfoMessageCard target;

  public InfoMessageCard_ViewBinding(InfoMessageCard target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", Button.class);
  }

  @Override
  public void unbind() {
    InfoMessageCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.action = null;
  }
}
