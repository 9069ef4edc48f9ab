/*
 * Wraps the item_fast_ticket_summary layout so callers reach its fourteen named child views
 * through final fields instead of repeated lookups. A caller either inflates the layout with one
 * of the inflate overloads or hands an existing view to bind. Both paths end in bind, which looks
 * up each child by id in a fixed order and only then calls the private constructor. Because the
 * fields are final and set once, a binding stays tied to the view tree it was built from.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemFastTicketSummaryBinding implements ViewBinding {
  /**
   * Outermost view of the layout, held as a CardView because bind casts the supplied root to that
   * type; getRoot hands it out unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final LinearLayout descriptionHolder;

  @NonNull
  public final TextView fastTicketId;

  @NonNull
  public final TextView firstColumn;

  @NonNull
  public final TextView firstColumnLabel;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView secondColumn;

  @NonNull
  public final TextView secondColumnLabel;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView thirdColumnLabel;

  @NonNull
  public final LinearLayout ticketHeader;

  /**
   * Private so every instance comes through bind, which has already checked that none of the child
   * views is null.
   */
  private ItemFastTicketSummaryBinding(@NonNull CardView rootView, @NonNull TextView badge,
      @NonNull ImageView delete, @NonNull LinearLayout descriptionHolder,
      @NonNull TextView fastTicketId, @NonNull TextView firstColumn,
      @NonNull TextView firstColumnLabel, @NonNull TextView info, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout1, @NonNull TextView secondColumn,
      @NonNull TextView secondColumnLabel, @NonNull TextView startTime,
      @NonNull TextView thirdColumnLabel, @NonNull LinearLayout ticketHeader) {
    this.rootView = rootView;
    this.badge = badge;
    this.delete = delete;
    this.descriptionHolder = descriptionHolder;
    this.fastTicketId = fastTicketId;
    this.firstColumn = firstColumn;
    this.firstColumnLabel = firstColumnLabel;
    this.info = info;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.secondColumn = secondColumn;
    this.secondColumnLabel = secondColumnLabel;
    this.startTime = startTime;
    this.thirdColumnLabel = thirdColumnLabel;
    this.ticketHeader = ticketHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastTicketSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from the layout file are not resolved
    // against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastTicketSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is always left false here and done below, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_fast_ticket_summary, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastTicketSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call with id
    // still holding the failing resource id; for example, if badge is found but delete is absent,
    // control leaves at the second check with id equal to R.id.delete.
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.description_holder;
      LinearLayout descriptionHolder = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHolder == null) {
        break missingId;
      }

      id = R.id.fast_ticket_id;
      TextView fastTicketId = ViewBindings.findChildViewById(rootView, id);
      if (fastTicketId == null) {
        break missingId;
      }

      id = R.id.first_column;
      TextView firstColumn = ViewBindings.findChildViewById(rootView, id);
      if (firstColumn == null) {
        break missingId;
      }

      id = R.id.first_column_label;
      TextView firstColumnLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstColumnLabel == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.second_column;
      TextView secondColumn = ViewBindings.findChildViewById(rootView, id);
      if (secondColumn == null) {
        break missingId;
      }

      id = R.id.second_column_label;
      TextView secondColumnLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondColumnLabel == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.third_column_label;
      TextView thirdColumnLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdColumnLabel == null) {
        break missingId;
      }

      id = R.id.ticket_header;
      LinearLayout ticketHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketHeader == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root passed to bind is not a CardView.
      return new ItemFastTicketSummaryBinding((CardView) rootView, badge, delete, descriptionHolder,
          fastTicketId, firstColumn, firstColumnLabel, info, linearLayout, linearLayout1,
          secondColumn, secondColumnLabel, startTime, thirdColumnLabel, ticketHeader);
    }
    // Only the first missing view in lookup order is reported, even when several are absent, and
    // getResourceName turns its numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
