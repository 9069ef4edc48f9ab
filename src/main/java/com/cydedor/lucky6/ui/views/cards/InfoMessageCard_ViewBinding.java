package com.cydedor.lucky6.ui.views.cards;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.lucky6.R;

/**
 * Binds the card's action button and text view by id, and unbind clears both.
 */
public class InfoMessageCard_ViewBinding implements Unbinder {
  private InfoMessageCard target;

  public InfoMessageCard_ViewBinding(InfoMessageCard target, View source) {
    this.target = target;

    // Throws if the layout lacks either id or holds another view type there.
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", Button.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoMessageCard target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.action = null;
    target.text = null;
  }
}
