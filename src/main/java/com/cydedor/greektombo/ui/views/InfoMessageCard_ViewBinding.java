/*
 * Binds the card's text and action fields to the views with ids text_ok and action_ok, failing if
 * either is missing or has the wrong type. unbind clears both fields and throws
 * IllegalStateException if it is called again.
 */
package com.cydedor.greektombo.ui.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.greektombo.R;

public class InfoMessageCard_ViewBinding implements Unbinder {
  private InfoMessageCard target;

  public InfoMessageCard_ViewBinding(InfoMessageCard target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text_ok, "field 'text'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action_ok, "field 'action'", Button.class);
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
