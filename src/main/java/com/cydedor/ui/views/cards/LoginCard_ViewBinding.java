/*
 * Fills a LoginCard's text, action and action2 fields from views found by id under a source view,
 * and nulls them on unbind.
 */
package com.cydedor.ui.views.cards;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class LoginCard_ViewBinding implements Unbinder {
  private LoginCard target;

  public LoginCard_ViewBinding(LoginCard target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", Button.class);
    target.action2 = Utils.findRequiredViewAsType(source, R.id.action2, "field 'action2'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginCard target = this.target;
    // The target is cleared before the fields, so unbind succeeds once and throws on any later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.action = null;
    target.action2 = null;
  }
}
