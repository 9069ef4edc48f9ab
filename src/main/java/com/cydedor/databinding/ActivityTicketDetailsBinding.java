/*
 * Binds the activity_ticket_details layout to fourteen typed child references under a
 * CoordinatorLayout root. inflate builds the hierarchy without attaching it through the inflater
 * and then calls bind. bind finds each child by id in alphabetical order of id name and wraps the
 * th child in its own ItemTicketSummaryBinding. It throws a NullPointerException naming the first
 * id absent from the hierarchy. After construction the fields never change, so they stay tied to
 * the views found by that single bind call.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;
import com.cydedor.common.views.CurrencyTextView;

public final class ActivityTicketDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final TextView administrativeTax;

  @NonNull
  public final LinearLayout administrativeTaxHolder;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button cancelTicket;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Button play;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout simulateLayout;

  /**
   * Found under the id textView and typed CurrencyTextView, so the view in the layout must be that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CurrencyTextView textView;

  /**
   * Holds the ItemTicketSummaryBinding built from the child with id th, not the raw view.
   */
  @NonNull
  public final ItemTicketSummaryBinding th;

  @NonNull
  public final RecyclerView ticketRows;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView warningMessage;

  /**
   * Parameters are positional, and several share a type (three TextViews, three LinearLayouts, two
   * Buttons). Swapping two of the same type still compiles but wires the wrong view to a field, so
   * argument order must match the call in bind.
   */
  private ActivityTicketDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView activityTitle, @NonNull TextView administrativeTax,
      @NonNull LinearLayout administrativeTaxHolder, @NonNull LinearLayout bottomLayout,
      @NonNull Button cancelTicket, @NonNull RelativeLayout contentLayout, @NonNull Button play,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout simulateLayout,
      @NonNull CurrencyTextView textView, @NonNull ItemTicketSummaryBinding th,
      @NonNull RecyclerView ticketRows, @NonNull Toolbar toolbar,
      @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.administrativeTax = administrativeTax;
    this.administrativeTaxHolder = administrativeTaxHolder;
    this.bottomLayout = bottomLayout;
    this.cancelTicket = cancelTicket;
    this.contentLayout = contentLayout;
    this.play = play;
    this.progressBar = progressBar;
    this.simulateLayout = simulateLayout;
    this.textView = textView;
    this.th = th;
    this.ticketRows = ticketRows;
    this.toolbar = toolbar;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value. The caller's
    // parent, if any, is used for layout params and is added to only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Id names are checked alphabetically from activity_title to warning_message. Any null result
    // breaks out with id naming that view. For example, with both play and toolbar missing, the
    // message reports play.
    missingId: {
      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.administrative_tax;
      TextView administrativeTax = ViewBindings.findChildViewById(rootView, id);
      if (administrativeTax == null) {
        break missingId;
      }

      id = R.id.administrative_tax_holder;
      LinearLayout administrativeTaxHolder = ViewBindings.findChildViewById(rootView, id);
      if (administrativeTaxHolder == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel_ticket;
      Button cancelTicket = ViewBindings.findChildViewById(rootView, id);
      if (cancelTicket == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.play;
      Button play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.simulate_layout;
      LinearLayout simulateLayout = ViewBindings.findChildViewById(rootView, id);
      if (simulateLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      CurrencyTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.th;
      // Looked up as a plain View because it is not stored directly; it is wrapped as a nested
      // binding below.
      View th = ViewBindings.findChildViewById(rootView, id);
      if (th == null) {
        break missingId;
      }
      // The nested bind is called only after th was found, and before ticket_rows is checked. A
      // later missing view therefore still throws even though this nested binding was already
      // created.
      ItemTicketSummaryBinding binding_th = ItemTicketSummaryBinding.bind(th);

      id = R.id.ticket_rows;
      RecyclerView ticketRows = ViewBindings.findChildViewById(rootView, id);
      if (ticketRows == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warning_message;
      TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a CoordinatorLayout.
      return new ActivityTicketDetailsBinding((CoordinatorLayout) rootView, activityTitle,
          administrativeTax, administrativeTaxHolder, bottomLayout, cancelTicket, contentLayout,
          play, progressBar, simulateLayout, textView, binding_th, ticketRows, toolbar,
          warningMessage);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
