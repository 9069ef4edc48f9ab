/*
 * Connects the registration activity's view fields to the views in its inflated layout, and clears
 * them again on unbind. The constructor looks up each id in the given root view and casts it to
 * the field's type. unbind nulls the same fields and may run only once.
 */
package com.cydedor.ui.acivities.registration;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;
import com.cydedor.common.notifications.inapp.NotificationLayout;

public class ModularRegistrationActivity_ViewBinding implements Unbinder {
  private ModularRegistrationActivity target;

  public ModularRegistrationActivity_ViewBinding(ModularRegistrationActivity target, View source) {
    this.target = target;

    // A required lookup: if the id is missing or the view has a different type, it fails with an
    // exception that names the field through the quoted description.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", Button.class);
    target.notificationContainer = Utils.findRequiredViewAsType(source, R.id.notification_container, "field 'notificationContainer'", NotificationLayout.class);
  }

  @Override
  public void unbind() {
    ModularRegistrationActivity target = this.target;
    // A second unbind is rejected instead of being ignored quietly, because target is cleared the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released even if the activity object is still
    // referenced somewhere.
    target.toolbar = null;
    target.progressBar = null;
    target.content = null;
    target.register = null;
    target.notificationContainer = null;
  }
}
