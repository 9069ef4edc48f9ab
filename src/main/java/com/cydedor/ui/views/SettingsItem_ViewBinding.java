/*
 * Looks up the icon and text views by id and assigns them to the SettingsItem fields; unbind
 * clears those fields again.
 */
package com.cydedor.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class SettingsItem_ViewBinding implements Unbinder {
  private SettingsItem target;

  @UiThread
  public SettingsItem_ViewBinding(SettingsItem target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsItem target = this.target;
    // The target is nulled right after, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.text = null;
  }
}
