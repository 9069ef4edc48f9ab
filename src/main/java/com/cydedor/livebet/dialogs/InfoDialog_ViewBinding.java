/*
 * Binds the five InfoDialog view fields by id from a source view and clears them again on unbind.
 * ButterKnife.bind uses it for InfoDialog, so each id listed here must exist in that dialog's
 * layout.
 */
package com.cydedor.livebet.dialogs;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.common.R;

public class InfoDialog_ViewBinding implements Unbinder {
  private InfoDialog target;

  @UiThread
  public InfoDialog_ViewBinding(InfoDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok, "field 'okButton'", Button.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancelButton'", Button.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close, "field 'closeButton'", ImageView.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageView'", TextView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoDialog target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okButton = null;
    target.cancelButton = null;
    target.closeButton = null;
    target.messageView = null;
    target.headerView = null;
  }
}
