/*
 * Binds views that the layout places directly into a caller-supplied parent rather than under a
 * root of its own; the binding's root is that parent. inflate needs a non-null parent, inflates
 * into it with the two-argument form, and then binds the parent. bind looks up
 * countdown_seek_bar_layout, countdown_seek_bar_max, countdown_seek_bar_progress, label and value
 * in that order. It throws NullPointerException naming the first one missing. bind can also wrap
 * any View that already holds these children.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class MergeBetRaceSeekBarBinding implements ViewBinding {
  /**
   * The root is typed as plain View because it is whatever container the views were added to, not
   * a type set by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout countdownSeekBarLayout;

  /**
   * countdownSeekBarMax and countdownSeekBarProgress are plain Views, so any sizing or coloring
   * done on them uses only View methods.
   */
  @NonNull
  public final View countdownSeekBarMax;

  @NonNull
  public final View countdownSeekBarProgress;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  private MergeBetRaceSeekBarBinding(@NonNull View rootView,
      @NonNull LinearLayout countdownSeekBarLayout, @NonNull View countdownSeekBarMax,
      @NonNull View countdownSeekBarProgress, @NonNull TextView label, @NonNull TextView value) {
    this.rootView = rootView;
    this.countdownSeekBarLayout = countdownSeekBarLayout;
    this.countdownSeekBarMax = countdownSeekBarMax;
    this.countdownSeekBarProgress = countdownSeekBarProgress;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeBetRaceSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views go straight into it; a null parent throws
    // NullPointerException naming parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind receives the parent
    // and its lookups search the parent's children.
    inflater.inflate(R.layout.merge_bet_race_seek_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeBetRaceSeekBarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and a missing view breaks out with it; for example, a missing
    // label leaves id equal to R.id.label, and value is never checked.
    missingId: {
      id = R.id.countdown_seek_bar_layout;
      LinearLayout countdownSeekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownSeekBarLayout == null) {
        break missingId;
      }

      id = R.id.countdown_seek_bar_max;
      View countdownSeekBarMax = ViewBindings.findChildViewById(rootView, id);
      if (countdownSeekBarMax == null) {
        break missingId;
      }

      id = R.id.countdown_seek_bar_progress;
      View countdownSeekBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (countdownSeekBarProgress == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // rootView is passed without a cast, so unlike the other bindings no root type is enforced
      // and only missing children cause a failure.
      return new MergeBetRaceSeekBarBinding(rootView, countdownSeekBarLayout,
          countdownSeekBarMax, countdownSeekBarProgress, label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
