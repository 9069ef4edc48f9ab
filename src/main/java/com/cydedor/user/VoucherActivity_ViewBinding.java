/*
 * Binds and clears the activate button of a VoucherActivity on top of the base activity bindings.
 */
package com.cydedor.user;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.cydedor.BaseActivity_ViewBinding;
import com.cydedor.R;

public class VoucherActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VoucherActivity target;

  @UiThread
  public VoucherActivity_ViewBinding(VoucherActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or that view is not a Button.
    target.activate = Utils.findRequiredViewAsType(source, R.id.activate_account, "field 'activate'", Button.class);
  }

  @Override
  public void unbind() {
    VoucherActivity target = this.target;
    // A second unbind fails here, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activate = null;

    super.unbind();
  }
}
