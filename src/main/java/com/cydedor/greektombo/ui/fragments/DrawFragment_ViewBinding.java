/*
 * Looks up the four chooser TextViews and the stream WebView of DrawFragment by id in the inflated
 * layout, and clears them on unbind. findRequiredViewAsType throws if a view is missing or has the
 * wrong type. Unbinding works only once, because the target is cleared on the first call.
 */
package com.cydedor.greektombo.ui.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.greektombo.R;

public class DrawFragment_ViewBinding implements Unbinder {
  private DrawFragment target;

  public DrawFragment_ViewBinding(DrawFragment target, View source) {
    this.target = target;

    // The field description is used in the error message when the lookup fails.
    target.g2DrawChooser = Utils.findRequiredViewAsType(source, R.id.g2_draw_chooser, "field 'g2DrawChooser'", TextView.class);
    target.g3DrawChooser = Utils.findRequiredViewAsType(source, R.id.g3_draw_chooser, "field 'g3DrawChooser'", TextView.class);
    target.g4DrawChooser = Utils.findRequiredViewAsType(source, R.id.g4_draw_chooser, "field 'g4DrawChooser'", TextView.class);
    target.g5DrawChooser = Utils.findRequiredViewAsType(source, R.id.g5_draw_chooser, "field 'g5DrawChooser'", TextView.class);
    target.streamView = Utils.findRequiredViewAsType(source, R.id.stream, "field 'streamView'", WebView.class);
  }

  @Override
  public void unbind() {
    DrawFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.g2DrawChooser = null;
    target.g3DrawChooser = null;
    target.g4DrawChooser = null;
    target.g5DrawChooser = null;
    target.streamView = null;
  }
}
