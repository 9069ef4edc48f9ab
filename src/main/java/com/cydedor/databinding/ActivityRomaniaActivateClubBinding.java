/*
 * Wraps the views of R.layout.activity_romania_activate_club: three spinners, two text inputs with
 * their TextInputLayout wrappers, radio buttons named yes and no, a terms checkbox and text, a
 * submit button, a progress bar and a toolbar. The inflate overloads produce the tree and delegate
 * to bind. bind resolves fourteen ids one after another under the root and builds an instance only
 * if all of them resolve. A missing id ends binding with a NullPointerException naming that id, so
 * a partly bound instance never exists.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

/**
 * All fields are final and set once by the private constructor, which is called only by bind after
 * its null checks.
 */
public final class ActivityRomaniaActivateClubBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatCheckBox acceptTerms;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextInputLayout addressWrapper;

  @NonNull
  public final Spinner city;

  @NonNull
  public final Spinner country;

  @NonNull
  public final Spinner nationality;

  /**
   * no and yes are separate fields; this class does not group them or track which one is checked.
   */
  @NonNull
  public final RadioButton no;

  @NonNull
  public final EditText personalCardNumber;

  @NonNull
  public final TextInputLayout personalCardNumberWrapper;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView terms;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioButton yes;

  /**
   * Parameters arrive in the same order bind looked them up, which is alphabetical by field name;
   * adding a view means adding a matching parameter, assignment and lookup.
   */
  private ActivityRomaniaActivateClubBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatCheckBox acceptTerms, @NonNull EditText address,
      @NonNull TextInputLayout addressWrapper, @NonNull Spinner city, @NonNull Spinner country,
      @NonNull Spinner nationality, @NonNull RadioButton no, @NonNull EditText personalCardNumber,
      @NonNull TextInputLayout personalCardNumberWrapper, @NonNull ProgressBar progressBar,
      @NonNull Button submit, @NonNull TextView terms, @NonNull Toolbar toolbar,
      @NonNull RadioButton yes) {
    this.rootView = rootView;
    this.acceptTerms = acceptTerms;
    this.address = address;
    this.addressWrapper = addressWrapper;
    this.city = city;
    this.country = country;
    this.nationality = nationality;
    this.no = no;
    this.personalCardNumber = personalCardNumber;
    this.personalCardNumberWrapper = personalCardNumberWrapper;
    this.progressBar = progressBar;
    this.submit = submit;
    this.terms = terms;
    this.toolbar = toolbar;
    this.yes = yes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRomaniaActivateClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller places getRoot() in a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRomaniaActivateClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the CoordinatorLayout root instead of parent.
    // Attachment, if asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_romania_activate_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRomaniaActivateClubBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id first and then breaks on null, so on the error path id identifies
    // exactly the view that was not found.
    missingId: {
      id = R.id.accept_terms;
      AppCompatCheckBox acceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (acceptTerms == null) {
        break missingId;
      }

      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_wrapper;
      TextInputLayout addressWrapper = ViewBindings.findChildViewById(rootView, id);
      if (addressWrapper == null) {
        break missingId;
      }

      id = R.id.city;
      Spinner city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country;
      Spinner country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.nationality;
      Spinner nationality = ViewBindings.findChildViewById(rootView, id);
      if (nationality == null) {
        break missingId;
      }

      // Example: if city, country and nationality resolve but no does not, id equals R.id.no here
      // and the thrown message names that id; personal_card_number and the later ids are never
      // searched.
      id = R.id.no;
      RadioButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.personal_card_number;
      EditText personalCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (personalCardNumber == null) {
        break missingId;
      }

      id = R.id.personal_card_number_wrapper;
      TextInputLayout personalCardNumberWrapper = ViewBindings.findChildViewById(rootView, id);
      if (personalCardNumberWrapper == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yes;
      RadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups succeeded; the cast throws
      // ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityRomaniaActivateClubBinding((CoordinatorLayout) rootView, acceptTerms,
          address, addressWrapper, city, country, nationality, no, personalCardNumber,
          personalCardNumberWrapper, progressBar, submit, terms, toolbar, yes);
    }
    // Resolves the failing id to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
