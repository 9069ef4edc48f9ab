/*
 * Binds the item_ticket_summary layout, whose root is a CardView, to a holder with 29 typed child
 * references: TextViews, ImageViews and LinearLayouts. Both inflate overloads create the view tree
 * and pass its root to bind. bind looks up every child by id in declaration order, and fails on
 * the first one absent. Only when all are present does it call the private constructor, so each
 * public field of a built holder refers to a view found under that root. The holder keeps no other
 * state; it only caches the lookups so callers avoid repeated searches.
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

public final class ItemTicketSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionHolder;

  @NonNull
  public final TextView firstColumn;

  @NonNull
  public final TextView firstColumnLabel;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView formula;

  @NonNull
  public final LinearLayout gladiatorCalculationLayout;

  @NonNull
  public final ImageView guid;

  @NonNull
  public final TextView jackpotCode;

  @NonNull
  public final LinearLayout jackpotHolder;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageView passIcon;

  @NonNull
  public final TextView passTicket;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView secondColumn;

  @NonNull
  public final TextView secondColumnLabel;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView thirdColumn;

  @NonNull
  public final TextView thirdColumnLabel;

  @NonNull
  public final LinearLayout ticketHeader;

  @NonNull
  public final LinearLayout ticketIdContainer;

  @NonNull
  public final TextView ticketIdLabel;

  @NonNull
  public final TextView ticketShareCode;

  @NonNull
  public final LinearLayout ticketShareHeader;

  @NonNull
  public final TextView time;

  /**
   * Private; bind calls it only after all 29 lookups succeed, so none of the arguments is null.
   */
  private ItemTicketSummaryBinding(@NonNull CardView rootView, @NonNull TextView badge,
      @NonNull TextView copy, @NonNull TextView description,
      @NonNull LinearLayout descriptionHolder, @NonNull TextView firstColumn,
      @NonNull TextView firstColumnLabel, @NonNull ImageView flag, @NonNull TextView formula,
      @NonNull LinearLayout gladiatorCalculationLayout, @NonNull ImageView guid,
      @NonNull TextView jackpotCode, @NonNull LinearLayout jackpotHolder,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout1,
      @NonNull ImageView passIcon, @NonNull TextView passTicket, @NonNull TextView points,
      @NonNull TextView secondColumn, @NonNull TextView secondColumnLabel, @NonNull TextView status,
      @NonNull TextView thirdColumn, @NonNull TextView thirdColumnLabel,
      @NonNull LinearLayout ticketHeader, @NonNull LinearLayout ticketIdContainer,
      @NonNull TextView ticketIdLabel, @NonNull TextView ticketShareCode,
      @NonNull LinearLayout ticketShareHeader, @NonNull TextView time) {
    this.rootView = rootView;
    this.badge = badge;
    this.copy = copy;
    this.description = description;
    this.descriptionHolder = descriptionHolder;
    this.firstColumn = firstColumn;
    this.firstColumnLabel = firstColumnLabel;
    this.flag = flag;
    this.formula = formula;
    this.gladiatorCalculationLayout = gladiatorCalculationLayout;
    this.guid = guid;
    this.jackpotCode = jackpotCode;
    this.jackpotHolder = jackpotHolder;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.passIcon = passIcon;
    this.passTicket = passTicket;
    this.points = points;
    this.secondColumn = secondColumn;
    this.secondColumnLabel = secondColumnLabel;
    this.status = status;
    this.thirdColumn = thirdColumn;
    this.thirdColumnLabel = thirdColumnLabel;
    this.ticketHeader = ticketHeader;
    this.ticketIdContainer = ticketIdContainer;
    this.ticketIdLabel = ticketIdLabel;
    this.ticketShareCode = ticketShareCode;
    this.ticketShareHeader = ticketShareHeader;
    this.time = time;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers can use card methods without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root gets no layout params from a parent.
   */
  @NonNull
  public static ItemTicketSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root the CardView itself rather than parent; parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_ticket_summary, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketSummaryBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that the id of a failed lookup survives the break.
    int id;
    // A null from any lookup breaks here, skipping the constructor call and jumping to the error
    // at the end with id still set.
    missingId: {
      // Setting id before each lookup is what lets the error path name the view that was missing;
      // reordering an assignment after its lookup would report the wrong id.
      id = R.id.badge;
      // findChildViewById is generic, so the cast to TextView happens on assignment; a view of a
      // different class with this id throws ClassCastException, not the missing-id error.
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_holder;
      // Declared as LinearLayout, so the layout must use exactly a LinearLayout or subclass for
      // this id.
      LinearLayout descriptionHolder = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHolder == null) {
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

      id = R.id.flag;
      // First of the ImageView lookups; guid and pass_icon below follow the same typing rule.
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.formula;
      TextView formula = ViewBindings.findChildViewById(rootView, id);
      if (formula == null) {
        break missingId;
      }

      id = R.id.gladiator_calculation_layout;
      LinearLayout gladiatorCalculationLayout = ViewBindings.findChildViewById(rootView, id);
      if (gladiatorCalculationLayout == null) {
        break missingId;
      }

      id = R.id.guid;
      ImageView guid = ViewBindings.findChildViewById(rootView, id);
      if (guid == null) {
        break missingId;
      }

      id = R.id.jackpot_code;
      TextView jackpotCode = ViewBindings.findChildViewById(rootView, id);
      if (jackpotCode == null) {
        break missingId;
      }

      id = R.id.jackpot_holder;
      LinearLayout jackpotHolder = ViewBindings.findChildViewById(rootView, id);
      if (jackpotHolder == null) {
        break missingId;
      }

      // The ids linearLayout and linearLayout1 are looked up separately; each must exist on its
      // own, even though they share a type.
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

      id = R.id.pass_icon;
      ImageView passIcon = ViewBindings.findChildViewById(rootView, id);
      if (passIcon == null) {
        break missingId;
      }

      id = R.id.pass_ticket;
      TextView passTicket = ViewBindings.findChildViewById(rootView, id);
      if (passTicket == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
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

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.third_column;
      TextView thirdColumn = ViewBindings.findChildViewById(rootView, id);
      if (thirdColumn == null) {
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

      id = R.id.ticket_id_container;
      LinearLayout ticketIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketIdContainer == null) {
        break missingId;
      }

      id = R.id.ticket_id_label;
      TextView ticketIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketIdLabel == null) {
        break missingId;
      }

      id = R.id.ticket_share_code;
      TextView ticketShareCode = ViewBindings.findChildViewById(rootView, id);
      if (ticketShareCode == null) {
        break missingId;
      }

      id = R.id.ticket_share_header;
      LinearLayout ticketShareHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketShareHeader == null) {
        break missingId;
      }

      // The last of the 29 lookups; reaching the return below means every previous check passed.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all children exist; a root of another type
      // fails at this cast with ClassCastException.
      return new ItemTicketSummaryBinding((CardView) rootView, badge, copy, description,
          descriptionHolder, firstColumn, firstColumnLabel, flag, formula, gladiatorCalculationLayout,
          guid, jackpotCode, jackpotHolder, linearLayout, linearLayout1, passIcon, passTicket,
          points, secondColumn, secondColumnLabel, status, thirdColumn, thirdColumnLabel,
          ticketHeader, ticketIdContainer, ticketIdLabel, ticketShareCode, ticketShareHeader, time);
    }
    // Converts the failed numeric id to its resource name. For example, if ticket_header is absent
    // but all 21 earlier views exist, the break happens at that lookup and id is
    // R.id.ticket_header.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view stops binding with this NullPointerException rather than
    // returning a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
