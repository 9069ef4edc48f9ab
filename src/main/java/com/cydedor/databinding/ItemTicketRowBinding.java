/*
 * Binds the item_ticket_row layout, a ConstraintLayout root holding a delete ImageView, eight
 * TextViews and a plain View called view. Inflate creates the view tree and hands its root to
 * bind. bind looks up each child by id in a fixed order and either builds the holder with all ten
 * references or throws naming the first id it could not find. Every reference is final and set
 * once, so a holder never has a missing view.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemTicketRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView fix;

  @NonNull
  public final TextView matchName;

  @NonNull
  public final TextView newSubGameValue;

  @NonNull
  public final TextView specialOddValue;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView subGameName;

  @NonNull
  public final TextView subGameNameShort;

  @NonNull
  public final TextView subGameValue;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build one, and it calls this only after every lookup has
   * returned a non-null view.
   */
  private ItemTicketRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
      @NonNull TextView fix, @NonNull TextView matchName, @NonNull TextView newSubGameValue,
      @NonNull TextView specialOddValue, @NonNull TextView startTime,
      @NonNull TextView subGameName, @NonNull TextView subGameNameShort,
      @NonNull TextView subGameValue, @NonNull View view) {
    this.rootView = rootView;
    this.delete = delete;
    this.fix = fix;
    this.matchName = matchName;
    this.newSubGameValue = newSubGameValue;
    this.specialOddValue = specialOddValue;
    this.startTime = startTime;
    this.subGameName = subGameName;
    this.subGameNameShort = subGameNameShort;
    this.subGameValue = subGameValue;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root instead of parent, so bind receives the row
    // itself.
    View root = inflater.inflate(R.layout.item_ticket_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketRowBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still readable after a
    // break.
    int id;
    // Each lookup that returns null breaks out of this block and skips the return, so control
    // reaches the error path below with id naming that view.
    missingId: {
      // id is assigned before each lookup, so after a break it holds exactly the id that was not
      // found.
      id = R.id.delete;
      // The generic result is cast to ImageView on assignment, so a view of another type with this
      // id throws ClassCastException rather than counting as missing.
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.fix;
      TextView fix = ViewBindings.findChildViewById(rootView, id);
      if (fix == null) {
        break missingId;
      }

      id = R.id.match_name;
      TextView matchName = ViewBindings.findChildViewById(rootView, id);
      if (matchName == null) {
        break missingId;
      }

      id = R.id.new_sub_game_value;
      TextView newSubGameValue = ViewBindings.findChildViewById(rootView, id);
      if (newSubGameValue == null) {
        break missingId;
      }

      id = R.id.special_odd_value;
      TextView specialOddValue = ViewBindings.findChildViewById(rootView, id);
      if (specialOddValue == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.sub_game_name;
      TextView subGameName = ViewBindings.findChildViewById(rootView, id);
      if (subGameName == null) {
        break missingId;
      }

      id = R.id.sub_game_name_short;
      TextView subGameNameShort = ViewBindings.findChildViewById(rootView, id);
      if (subGameNameShort == null) {
        break missingId;
      }

      id = R.id.sub_game_value;
      TextView subGameValue = ViewBindings.findChildViewById(rootView, id);
      if (subGameValue == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with this id is accepted.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all ten children were found; a non-ConstraintLayout root fails
      // here with ClassCastException.
      return new ItemTicketRowBinding((ConstraintLayout) rootView, delete, fix, matchName,
          newSubGameValue, specialOddValue, startTime, subGameName, subGameNameShort, subGameValue,
          view);
    }
    // Turns the numeric id into its resource name for the message; for example, if start_time is
    // absent while delete through special_odd_value exist, id is R.id.start_time here.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing layout views surface as NullPointerException with the resource name appended, not as
    // a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
