/*
 * Binds ProblemReportingActivity's eight view fields to views found in the source, and wires the
 * submit_report view to submitReport through a debouncing click listener. unbind reverses both
 * steps.
 */
package com.cydedor.ui.acivities;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public class ProblemReportingActivity_ViewBinding implements Unbinder {
  private ProblemReportingActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the same view it was attached to.
   */
  private View submitReportView;

  public ProblemReportingActivity_ViewBinding(final ProblemReportingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nameAndSurname = Utils.findRequiredViewAsType(source, R.id.name_surname, "field 'nameAndSurname'", EditText.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'spinner'", ProgressBar.class);
    target.nameHolder = Utils.findRequiredViewAsType(source, R.id.name_holder, "field 'nameHolder'", TextInputLayout.class);
    target.descriptionHolder = Utils.findRequiredViewAsType(source, R.id.description_holder, "field 'descriptionHolder'", TextInputLayout.class);
    target.emailHolder = Utils.findRequiredViewAsType(source, R.id.email_holder, "field 'emailHolder'", TextInputLayout.class);
    // Uses the untyped lookup because this view only needs a click listener; it still throws when
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.submit_report, "method 'submitReport'");
    submitReportView = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled,
    // so a quick double tap calls submitReport only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitReport();
      }
    });
  }

  @Override
  public void unbind() {
    ProblemReportingActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.nameAndSurname = null;
    target.description = null;
    target.email = null;
    target.spinner = null;
    target.nameHolder = null;
    target.descriptionHolder = null;
    target.emailHolder = null;

    // Removing the listener stops a late click from calling submitReport on an activity whose
    // fields are already null.
    submitReportView.setOnClickListener(null);
    submitReportView = null;
  }
}
