/*
 * Binds the default payments layout: a CoordinatorLayout root with a toolbar, a save button and
 * six parallel rows. Each row is made of a LinearLayout container, a TextView label and an
 * EditText for a default amount. inflate creates the tree and passes its root to bind. bind
 * resolves all twenty views in alphabetical order of field name and builds the binding only if
 * none is missing. The public fields are final, so a binding keeps the views found at bind time.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ActivityDefaultPaymentsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The six row groups share a naming pattern: a prefix plus DefaultAmount for the EditText, Label
   * for the TextView and Layout for the container. The prefixes are greekTombo, livebet, lotto,
   * mls6, sportbet and virtualGames.
   */
  @NonNull
  public final EditText greekTomboDefaultAmount;

  @NonNull
  public final TextView greekTomboLabel;

  @NonNull
  public final LinearLayout greekTomboLayout;

  @NonNull
  public final EditText livebetDefaultAmount;

  @NonNull
  public final TextView livebetLabel;

  @NonNull
  public final LinearLayout livebetLayout;

  @NonNull
  public final EditText lottoDefaultAmount;

  @NonNull
  public final TextView lottoLabel;

  @NonNull
  public final LinearLayout lottoLayout;

  @NonNull
  public final EditText mls6DefaultAmount;

  @NonNull
  public final TextView mls6Label;

  @NonNull
  public final LinearLayout mls6Layout;

  /**
   * The only Button in the layout; bind treats it as required like every other field.
   */
  @NonNull
  public final Button saveChanges;

  @NonNull
  public final EditText sportbetDefaultAmount;

  @NonNull
  public final TextView sportbetLabel;

  @NonNull
  public final LinearLayout sportbetLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText virtualGamesDefaultAmount;

  @NonNull
  public final TextView virtualGamesLabel;

  @NonNull
  public final LinearLayout virtualGamesLayout;

  /**
   * Parameters follow the same order as the lookups in bind. Many share a type, so swapping two
   * EditText or TextView arguments would still compile yet bind the wrong views.
   */
  private ActivityDefaultPaymentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText greekTomboDefaultAmount, @NonNull TextView greekTomboLabel,
      @NonNull LinearLayout greekTomboLayout, @NonNull EditText livebetDefaultAmount,
      @NonNull TextView livebetLabel, @NonNull LinearLayout livebetLayout,
      @NonNull EditText lottoDefaultAmount, @NonNull TextView lottoLabel,
      @NonNull LinearLayout lottoLayout, @NonNull EditText mls6DefaultAmount,
      @NonNull TextView mls6Label, @NonNull LinearLayout mls6Layout, @NonNull Button saveChanges,
      @NonNull EditText sportbetDefaultAmount, @NonNull TextView sportbetLabel,
      @NonNull LinearLayout sportbetLayout, @NonNull Toolbar toolbar,
      @NonNull EditText virtualGamesDefaultAmount, @NonNull TextView virtualGamesLabel,
      @NonNull LinearLayout virtualGamesLayout) {
    this.rootView = rootView;
    this.greekTomboDefaultAmount = greekTomboDefaultAmount;
    this.greekTomboLabel = greekTomboLabel;
    this.greekTomboLayout = greekTomboLayout;
    this.livebetDefaultAmount = livebetDefaultAmount;
    this.livebetLabel = livebetLabel;
    this.livebetLayout = livebetLayout;
    this.lottoDefaultAmount = lottoDefaultAmount;
    this.lottoLabel = lottoLabel;
    this.lottoLayout = lottoLayout;
    this.mls6DefaultAmount = mls6DefaultAmount;
    this.mls6Label = mls6Label;
    this.mls6Layout = mls6Layout;
    this.saveChanges = saveChanges;
    this.sportbetDefaultAmount = sportbetDefaultAmount;
    this.sportbetLabel = sportbetLabel;
    this.sportbetLayout = sportbetLayout;
    this.toolbar = toolbar;
    this.virtualGamesDefaultAmount = virtualGamesDefaultAmount;
    this.virtualGamesLabel = virtualGamesLabel;
    this.virtualGamesLayout = virtualGamesLayout;
  }

  /**
   * Returns the root given to bind, typed as CoordinatorLayout rather than View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no parent-derived layout params and
    // is left detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the layout root and not parent. Attaching
    // happens on the next lines and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_default_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultPaymentsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that it survives the break and still holds the
    // ID whose lookup failed.
    int id;
    missingId: {
      // Lookups run from greek_tombo_default_amount to virtual_games_layout. If lotto_label is
      // missing, say, the six views before it are found and the break leaves id as
      // R.id.lotto_label. The exception then reports that name, and the earlier views are
      // discarded.
      id = R.id.greek_tombo_default_amount;
      EditText greekTomboDefaultAmount = ViewBindings.findChildViewById(rootView, id);
      if (greekTomboDefaultAmount == null) {
        break missingId;
      }

      id = R.id.greek_tombo_label;
      TextView greekTomboLabel = ViewBindings.findChildViewById(rootView, id);
      if (greekTomboLabel == null) {
        break missingId;
      }

      id = R.id.greek_tombo_layout;
      LinearLayout greekTomboLayout = ViewBindings.findChildViewById(rootView, id);
      if (greekTomboLayout == null) {
        break missingId;
      }

      id = R.id.livebet_default_amount;
      EditText livebetDefaultAmount = ViewBindings.findChildViewById(rootView, id);
      if (livebetDefaultAmount == null) {
        break missingId;
      }

      id = R.id.livebet_label;
      TextView livebetLabel = ViewBindings.findChildViewById(rootView, id);
      if (livebetLabel == null) {
        break missingId;
      }

      id = R.id.livebet_layout;
      LinearLayout livebetLayout = ViewBindings.findChildViewById(rootView, id);
      if (livebetLayout == null) {
        break missingId;
      }

      id = R.id.lotto_default_amount;
      EditText lottoDefaultAmount = ViewBindings.findChildViewById(rootView, id);
      if (lottoDefaultAmount == null) {
        break missingId;
      }

      id = R.id.lotto_label;
      TextView lottoLabel = ViewBindings.findChildViewById(rootView, id);
      if (lottoLabel == null) {
        break missingId;
      }

      id = R.id.lotto_layout;
      LinearLayout lottoLayout = ViewBindings.findChildViewById(rootView, id);
      if (lottoLayout == null) {
        break missingId;
      }

      id = R.id.mls6_default_amount;
      EditText mls6DefaultAmount = ViewBindings.findChildViewById(rootView, id);
      if (mls6DefaultAmount == null) {
        break missingId;
      }

      id = R.id.mls6_label;
      TextView mls6Label = ViewBindings.findChildViewById(rootView, id);
      if (mls6Label == null) {
        break missingId;
      }

      id = R.id.mls6_layout;
      LinearLayout mls6Layout = ViewBindings.findChildViewById(rootView, id);
      if (mls6Layout == null) {
        break missingId;
      }

      // save_changes and toolbar sit between the row groups because the lookup order follows the
      // sorted field names.
      id = R.id.save_changes;
      Button saveChanges = ViewBindings.findChildViewById(rootView, id);
      if (saveChanges == null) {
        break missingId;
      }

      id = R.id.sportbet_default_amount;
      EditText sportbetDefaultAmount = ViewBindings.findChildViewById(rootView, id);
      if (sportbetDefaultAmount == null) {
        break missingId;
      }

      id = R.id.sportbet_label;
      TextView sportbetLabel = ViewBindings.findChildViewById(rootView, id);
      if (sportbetLabel == null) {
        break missingId;
      }

      id = R.id.sportbet_layout;
      LinearLayout sportbetLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportbetLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.virtual_games_default_amount;
      EditText virtualGamesDefaultAmount = ViewBindings.findChildViewById(rootView, id);
      if (virtualGamesDefaultAmount == null) {
        break missingId;
      }

      id = R.id.virtual_games_label;
      TextView virtualGamesLabel = ViewBindings.findChildViewById(rootView, id);
      if (virtualGamesLabel == null) {
        break missingId;
      }

      id = R.id.virtual_games_layout;
      LinearLayout virtualGamesLayout = ViewBindings.findChildViewById(rootView, id);
      if (virtualGamesLayout == null) {
        break missingId;
      }

      // All twenty lookups succeeded; rootView must be a CoordinatorLayout or this cast throws
      // ClassCastException.
      return new ActivityDefaultPaymentsBinding((CoordinatorLayout) rootView,
          greekTomboDefaultAmount, greekTomboLabel, greekTomboLayout, livebetDefaultAmount,
          livebetLabel, livebetLayout, lottoDefaultAmount, lottoLabel, lottoLayout,
          mls6DefaultAmount, mls6Label, mls6Layout, saveChanges, sportbetDefaultAmount,
          sportbetLabel, sportbetLayout, toolbar, virtualGamesDefaultAmount, virtualGamesLabel,
          virtualGamesLayout);
    }
    // getResourceName gives the package, type and entry name for id, so the message is readable.
    // It needs id to be a valid resource ID, which holds because every id here comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException reports that a required view is absent; no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
