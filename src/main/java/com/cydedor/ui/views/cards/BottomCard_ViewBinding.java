/*
 * Connects a BottomCard's four view fields to the views found by id under a source view, and
 * clears them again on unbind. The constructor fills the fields, and unbind may run only once per
 * instance.
 */
package com.cydedor.ui.views.cards;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class BottomCard_ViewBinding implements Unbinder {
  private BottomCard target;

  public BottomCard_ViewBinding(BottomCard target, View source) {
    this.target = target;

    // Each lookup fails at construction if the id is missing under source or the view has another
    // type; the string names the field in that error.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", Button.class);
    target.acceptAll = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'acceptAll'", CheckBox.class);
    target.acceptUpper = Utils.findRequiredViewAsType(source, R.id.checkBox2, "field 'acceptUpper'", CheckBox.class);
  }

  @Override
  public void unbind() {
    BottomCard target = this.target;
    // Clearing target before the fields makes a second unbind throw here; after unbind the card's
    // fields are null, so its setters can no longer be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.action = null;
    target.acceptAll = null;
    target.acceptUpper = null;
  }
}
