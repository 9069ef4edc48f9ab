/*
 * Gives typed access to the nine child views of the include_ticket_scan_content layout, whose root
 * must be a ConstraintLayout. Callers either inflate the layout, which hands the new root to bind,
 * or call bind on a root they already have. bind looks up each child by id and builds the holder
 * through the private constructor. Each public field then points at the live view in that
 * hierarchy.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public final class IncludeTicketScanContentBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to ConstraintLayout, and the one getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView orText;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Button scan;

  @NonNull
  public final Button submitCode;

  @NonNull
  public final EditText ticketId;

  @NonNull
  public final TextInputLayout ticketIdWrapper;

  @NonNull
  public final RecyclerView tickets;

  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind, which passes a view only after finding it under
   * rootView.
   */
  private IncludeTicketScanContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView orText,
      @NonNull RelativeLayout relativeLayout, @NonNull Button scan, @NonNull Button submitCode,
      @NonNull EditText ticketId, @NonNull TextInputLayout ticketIdWrapper,
      @NonNull RecyclerView tickets, @NonNull View view4) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.orText = orText;
    this.relativeLayout = relativeLayout;
    this.scan = scan;
    this.submitCode = submitCode;
    this.ticketId = ticketId;
    this.ticketIdWrapper = ticketIdWrapper;
    this.tickets = tickets;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static IncludeTicketScanContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTicketScanContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View the layout root. With true, the inflater would return
    // parent instead, and bind would search the wrong view. When parent is given it only supplies
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_ticket_scan_content, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTicketScanContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that cannot be found.
    int id;
    // Each lookup sets id before searching, so on a break id names exactly the view that failed.
    // For example, if guideline and orText are found but relativeLayout is not, the block exits
    // with id = R.id.relativeLayout and the later six lookups never run.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.orText;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.scan;
      Button scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.submit_code;
      Button submitCode = ViewBindings.findChildViewById(rootView, id);
      if (submitCode == null) {
        break missingId;
      }

      id = R.id.ticket_id;
      EditText ticketId = ViewBindings.findChildViewById(rootView, id);
      if (ticketId == null) {
        break missingId;
      }

      id = R.id.ticket_id_wrapper;
      TextInputLayout ticketIdWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ticketIdWrapper == null) {
        break missingId;
      }

      id = R.id.tickets;
      RecyclerView tickets = ViewBindings.findChildViewById(rootView, id);
      if (tickets == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all nine lookups have passed.
      return new IncludeTicketScanContentBinding((ConstraintLayout) rootView, guideline, orText,
          relativeLayout, scan, submitCode, ticketId, ticketIdWrapper, tickets, view4);
    }
    // getResourceName turns the numeric id into its resource name for the message. Failure is
    // reported by throwing, so a partly filled binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
