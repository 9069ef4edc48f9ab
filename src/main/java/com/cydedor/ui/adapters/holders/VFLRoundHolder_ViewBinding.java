/*
 * Fills the single roundNumber field of a VFLRoundHolder, and clears it again on unbind.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class VFLRoundHolder_ViewBinding implements Unbinder {
  private VFLRoundHolder target;

  public VFLRoundHolder_ViewBinding(VFLRoundHolder target, View source) {
    this.target = target;

    // This lookup is optional. A layout without round_number leaves the field null, and a view of
    // another class throws IllegalStateException.
    target.roundNumber = Utils.findOptionalViewAsType(source, R.id.round_number, "field 'roundNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    VFLRoundHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundNumber = null;
  }
}
