/*
 * Connects the annotated fields and click handlers of RomaniaActivateClubActivity to views found
 * under a source view, and undoes that in unbind. The constructor looks up the toolbar, progress
 * bar, the three spinners, the address and card-number fields and the yes button, each by id and
 * expected type. It keeps the submit and terms views so that unbind can detach their click
 * listeners. Unbinding works only once, because a second call finds target null and throws.
 */
package com.cydedor.ui.acivities;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydedor.R;

public class RomaniaActivateClubActivity_ViewBinding implements Unbinder {
  private RomaniaActivateClubActivity target;

  private View view7f0b07e0;

  private View view7f0b0819;

  public RomaniaActivateClubActivity_ViewBinding(final RomaniaActivateClubActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.nationalityChooser = Utils.findRequiredViewAsType(source, R.id.nationality, "field 'nationalityChooser'", Spinner.class);
    target.countryChooser = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryChooser'", Spinner.class);
    target.cityChooser = Utils.findRequiredViewAsType(source, R.id.city, "field 'cityChooser'", Spinner.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.yes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yes'", RadioButton.class);
    target.personalCardNumber = Utils.findRequiredViewAsType(source, R.id.personal_card_number, "field 'personalCardNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'register'");
    view7f0b07e0 = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the previous
    // one has been handled, so a quick double tap on submit does not call register twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms, "method 'viewTerms'");
    view7f0b0819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewTerms();
      }
    });
  }

  @Override
  public void unbind() {
    RomaniaActivateClubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above instead of
    // clearing the fields twice.
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.nationalityChooser = null;
    target.countryChooser = null;
    target.cityChooser = null;
    target.address = null;
    target.yes = null;
    target.personalCardNumber = null;

    // Listeners are removed before the stored views are dropped, so the buttons no longer call
    // into the activity after unbinding.
    view7f0b07e0.setOnClickListener(null);
    view7f0b07e0 = null;
    view7f0b0819.setOnClickListener(null);
    view7f0b0819 = null;
  }
}
