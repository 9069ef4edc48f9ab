/*
 * Connects the annotated fields and click handlers of RegistrationPinCodeActivity to views found
 * under a source view, and undoes that in unbind. The constructor looks up each required view by
 * id and type. It keeps the send-again and register buttons so that unbind can detach their
 * listeners. Unbinding works only once, because a second call finds target null and throws.
 */
package com.cydedor.ui.acivities;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydedor.R;

public class RegistrationPinCodeActivity_ViewBinding implements Unbinder {
  private RegistrationPinCodeActivity target;

  private View view7f0b0748;

  private View view7f0b06b1;

  public RegistrationPinCodeActivity_ViewBinding(final RegistrationPinCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.pin = Utils.findRequiredViewAsType(source, R.id.pin, "field 'pin'", EditText.class);
    target.messageHolder = Utils.findRequiredViewAsType(source, R.id.message_holder, "field 'messageHolder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_again, "method 'resendSms'");
    view7f0b0748 = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the previous
    // one has been handled, which cuts duplicate resendSms calls from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendSms();
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'continueWithRegistration'");
    view7f0b06b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueWithRegistration();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationPinCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above instead of
    // clearing the fields twice.
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.pin = null;
    target.messageHolder = null;

    view7f0b0748.setOnClickListener(null);
    view7f0b0748 = null;
    view7f0b06b1.setOnClickListener(null);
    view7f0b06b1 = null;
  }
}
