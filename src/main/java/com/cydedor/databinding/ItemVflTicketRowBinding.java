/*
 * Gives typed access to the eleven child views of the item_vfl_ticket_row resource, rooted in a
 * LinearLayout: two ImageViews, two FrameLayouts and seven TextViews. inflate builds the tree and
 * delegates to bind. bind resolves every view before construction, so no instance exists with a
 * missing field. Callers then reach the row's views through the public fields instead of searching
 * by id.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemVflTicketRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearRow;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final FrameLayout gameNameFrame;

  @NonNull
  public final ImageView lockRow;

  @NonNull
  public final TextView matchResult;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final TextView newValue;

  @NonNull
  public final TextView oldValue;

  @NonNull
  public final FrameLayout oldValueLayout;

  @NonNull
  public final TextView rowIndex;

  @NonNull
  public final TextView rowName;

  /**
   * Reached only from bind, after all eleven lookups succeeded, which is what keeps every public
   * field non-null.
   */
  private ItemVflTicketRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearRow,
      @NonNull TextView gameName, @NonNull FrameLayout gameNameFrame, @NonNull ImageView lockRow,
      @NonNull TextView matchResult, @NonNull TextView matchTime, @NonNull TextView newValue,
      @NonNull TextView oldValue, @NonNull FrameLayout oldValueLayout, @NonNull TextView rowIndex,
      @NonNull TextView rowName) {
    this.rootView = rootView;
    this.clearRow = clearRow;
    this.gameName = gameName;
    this.gameNameFrame = gameNameFrame;
    this.lockRow = lockRow;
    this.matchResult = matchResult;
    this.matchTime = matchTime;
    this.newValue = newValue;
    this.oldValue = oldValue;
    this.oldValueLayout = oldValueLayout;
    this.rowIndex = rowIndex;
    this.rowName = rowName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVflTicketRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVflTicketRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout parameters and the call
    // returns the row's own root, which bind needs; attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_vfl_ticket_row, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVflTicketRowBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id is set before each lookup, in the order clear_row, game_name, game_name_frame, lock_row,
    // match_result, match_time, new_value, old_value, old_value_layout, row_index, row_name. For
    // example, if lock_row is absent, the block breaks with id equal to R.id.lock_row and the
    // remaining seven lookups never run. Reordering these steps changes which missing view gets
    // reported.
    missingId: {
      id = R.id.clear_row;
      ImageView clearRow = ViewBindings.findChildViewById(rootView, id);
      if (clearRow == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.game_name_frame;
      FrameLayout gameNameFrame = ViewBindings.findChildViewById(rootView, id);
      if (gameNameFrame == null) {
        break missingId;
      }

      id = R.id.lock_row;
      ImageView lockRow = ViewBindings.findChildViewById(rootView, id);
      if (lockRow == null) {
        break missingId;
      }

      id = R.id.match_result;
      TextView matchResult = ViewBindings.findChildViewById(rootView, id);
      if (matchResult == null) {
        break missingId;
      }

      id = R.id.match_time;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      id = R.id.new_value;
      TextView newValue = ViewBindings.findChildViewById(rootView, id);
      if (newValue == null) {
        break missingId;
      }

      id = R.id.old_value;
      TextView oldValue = ViewBindings.findChildViewById(rootView, id);
      if (oldValue == null) {
        break missingId;
      }

      id = R.id.old_value_layout;
      FrameLayout oldValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldValueLayout == null) {
        break missingId;
      }

      id = R.id.row_index;
      TextView rowIndex = ViewBindings.findChildViewById(rootView, id);
      if (rowIndex == null) {
        break missingId;
      }

      id = R.id.row_name;
      TextView rowName = ViewBindings.findChildViewById(rootView, id);
      if (rowName == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if the root is another view type,
      // even when all eleven children were found.
      return new ItemVflTicketRowBinding((LinearLayout) rootView, clearRow, gameName, gameNameFrame,
          lockRow, matchResult, matchTime, newValue, oldValue, oldValueLayout, rowIndex, rowName);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the exception
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
