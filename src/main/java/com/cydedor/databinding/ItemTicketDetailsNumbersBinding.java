/*
 * Binds the item_ticket_details_numbers layout, a ConstraintLayout root holding five Buttons named
 * first to fifth ball and five TextViews named fix first to fix fifth. Either inflate overload
 * produces the tree and passes it to bind. bind resolves all ten children by id in alphabetical
 * order of their id names and builds the binding only when every one is present; otherwise it
 * throws naming the first absent id.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemTicketDetailsNumbersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields follow alphabetical order of the id names, not position order, so fifthBall comes
   * before firstBall.
   */
  @NonNull
  public final Button fifthBall;

  @NonNull
  public final Button firstBall;

  @NonNull
  public final TextView fixFifth;

  @NonNull
  public final TextView fixFirst;

  @NonNull
  public final TextView fixFourth;

  @NonNull
  public final TextView fixSecond;

  @NonNull
  public final TextView fixThird;

  @NonNull
  public final Button fourthBall;

  @NonNull
  public final Button secondBall;

  @NonNull
  public final Button thirdBall;

  /**
   * Parameters follow the same alphabetical order as the fields; swapping two arguments of the
   * same type still compiles but binds the wrong views.
   */
  private ItemTicketDetailsNumbersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fifthBall, @NonNull Button firstBall, @NonNull TextView fixFifth,
      @NonNull TextView fixFirst, @NonNull TextView fixFourth, @NonNull TextView fixSecond,
      @NonNull TextView fixThird, @NonNull Button fourthBall, @NonNull Button secondBall,
      @NonNull Button thirdBall) {
    this.rootView = rootView;
    this.fifthBall = fifthBall;
    this.firstBall = firstBall;
    this.fixFifth = fixFifth;
    this.fixFirst = fixFirst;
    this.fixFourth = fixFourth;
    this.fixSecond = fixSecond;
    this.fixThird = fixThird;
    this.fourthBall = fourthBall;
    this.secondBall = secondBall;
    this.thirdBall = thirdBall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDetailsNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDetailsNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent, if any, only supplies layout params; addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_ticket_details_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDetailsNumbersBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order decides the reported id: if fifth_ball and first_ball are both missing, the
      // message names fifth_ball.
      id = R.id.fifth_ball;
      // findChildViewById infers Button from the assignment, so a view of another type under this
      // id throws ClassCastException here instead of taking the missing-view path.
      Button fifthBall = ViewBindings.findChildViewById(rootView, id);
      if (fifthBall == null) {
        break missingId;
      }

      id = R.id.first_ball;
      Button firstBall = ViewBindings.findChildViewById(rootView, id);
      if (firstBall == null) {
        break missingId;
      }

      // The TextView lookups sit between the Buttons because fix_ sorts after first_ and before
      // fourth_.
      id = R.id.fix_fifth;
      TextView fixFifth = ViewBindings.findChildViewById(rootView, id);
      if (fixFifth == null) {
        break missingId;
      }

      id = R.id.fix_first;
      TextView fixFirst = ViewBindings.findChildViewById(rootView, id);
      if (fixFirst == null) {
        break missingId;
      }

      id = R.id.fix_fourth;
      TextView fixFourth = ViewBindings.findChildViewById(rootView, id);
      if (fixFourth == null) {
        break missingId;
      }

      id = R.id.fix_second;
      TextView fixSecond = ViewBindings.findChildViewById(rootView, id);
      if (fixSecond == null) {
        break missingId;
      }

      id = R.id.fix_third;
      TextView fixThird = ViewBindings.findChildViewById(rootView, id);
      if (fixThird == null) {
        break missingId;
      }

      id = R.id.fourth_ball;
      Button fourthBall = ViewBindings.findChildViewById(rootView, id);
      if (fourthBall == null) {
        break missingId;
      }

      id = R.id.second_ball;
      Button secondBall = ViewBindings.findChildViewById(rootView, id);
      if (secondBall == null) {
        break missingId;
      }

      id = R.id.third_ball;
      Button thirdBall = ViewBindings.findChildViewById(rootView, id);
      if (thirdBall == null) {
        break missingId;
      }

      // All ten lookups must succeed before the ConstraintLayout cast; a root of another type
      // fails here with ClassCastException.
      return new ItemTicketDetailsNumbersBinding((ConstraintLayout) rootView, fifthBall, firstBall,
          fixFifth, fixFirst, fixFourth, fixSecond, fixThird, fourthBall, secondBall, thirdBall);
    }
    // A missing third_ball, for example, gives a message ending in id/third_ball.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
