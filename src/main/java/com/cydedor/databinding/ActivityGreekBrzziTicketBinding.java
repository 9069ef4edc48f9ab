/*
 * Holds typed references to the views of the activity_greek_brzzi_ticket layout, so callers can
 * reach them without looking each one up. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up twelve child ids in a fixed order and hands the found views,
 * plus the root, to the private constructor. It stops at the first id it cannot find and throws,
 * so a returned binding never holds a null field. The layout root must be a CoordinatorLayout,
 * because bind casts it both for the root field and for content.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;
import com.cydedor.common.notifications.inapp.LiveBetNotificationLayout;

public final class ActivityGreekBrzziTicketBinding implements ViewBinding {
  /**
   * Backs getRoot; the same object is also exposed publicly as content.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomForwardPayment;

  @NonNull
  public final LinearLayout bottomNumOfTickets;

  @NonNull
  public final TextView brzzih6Header;

  @NonNull
  public final ImageView clearTicket;

  /**
   * Not looked up by id: bind assigns the root view itself here, so content and getRoot() return
   * the same object.
   */
  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final TextView gameInfo;

  @NonNull
  public final LiveBetNotificationLayout notificationContainer;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topBallsNumber;

  @NonNull
  public final LinearLayout topForwardPayment;

  @NonNull
  public final LinearLayout topNumOfTickets;

  /**
   * Private so instances come only from bind, which has already null-checked every child argument.
   */
  private ActivityGreekBrzziTicketBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomForwardPayment, @NonNull LinearLayout bottomNumOfTickets,
      @NonNull TextView brzzih6Header, @NonNull ImageView clearTicket,
      @NonNull CoordinatorLayout content, @NonNull TextView gameInfo,
      @NonNull LiveBetNotificationLayout notificationContainer, @NonNull RelativeLayout tabLayout,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull LinearLayout topBallsNumber,
      @NonNull LinearLayout topForwardPayment, @NonNull LinearLayout topNumOfTickets) {
    this.rootView = rootView;
    this.bottomForwardPayment = bottomForwardPayment;
    this.bottomNumOfTickets = bottomNumOfTickets;
    this.brzzih6Header = brzzih6Header;
    this.clearTicket = clearTicket;
    this.content = content;
    this.gameInfo = gameInfo;
    this.notificationContainer = notificationContainer;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.topBallsNumber = topBallsNumber;
    this.topForwardPayment = topForwardPayment;
    this.topNumOfTickets = topNumOfTickets;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the inflated root gets no parent layout params and
   * the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityGreekBrzziTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreekBrzziTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. Here parent only supplies
    // layout params, and the addView below does the single attach. With true, inflate would return
    // parent instead of this layout's root, and bind would work on the wrong view.
    View root = inflater.inflate(R.layout.activity_greek_brzzi_ticket, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Keeps the id of the current lookup in id so a failure can name it. Example: if
   * bottom_forward_payment is found but bottom_num_of_tickets is not, the block is left with id =
   * R.id.bottom_num_of_tickets, and the exception names that resource rather than any later
   * missing view.
   */
  @NonNull
  public static ActivityGreekBrzziTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call; the block
    // can only end normally through its return.
    missingId: {
      id = R.id.bottom_forward_payment;
      LinearLayout bottomForwardPayment = ViewBindings.findChildViewById(rootView, id);
      if (bottomForwardPayment == null) {
        break missingId;
      }

      id = R.id.bottom_num_of_tickets;
      LinearLayout bottomNumOfTickets = ViewBindings.findChildViewById(rootView, id);
      if (bottomNumOfTickets == null) {
        break missingId;
      }

      id = R.id.brzzih_6_header;
      TextView brzzih6Header = ViewBindings.findChildViewById(rootView, id);
      if (brzzih6Header == null) {
        break missingId;
      }

      id = R.id.clear_ticket;
      ImageView clearTicket = ViewBindings.findChildViewById(rootView, id);
      if (clearTicket == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the root is taken by
      // cast instead. A root that is not a CoordinatorLayout throws ClassCastException here,
      // before the remaining lookups run.
      CoordinatorLayout content = (CoordinatorLayout) rootView;

      id = R.id.game_info;
      TextView gameInfo = ViewBindings.findChildViewById(rootView, id);
      if (gameInfo == null) {
        break missingId;
      }

      id = R.id.notification_container;
      LiveBetNotificationLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RelativeLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_balls_number;
      LinearLayout topBallsNumber = ViewBindings.findChildViewById(rootView, id);
      if (topBallsNumber == null) {
        break missingId;
      }

      id = R.id.top_forward_payment;
      LinearLayout topForwardPayment = ViewBindings.findChildViewById(rootView, id);
      if (topForwardPayment == null) {
        break missingId;
      }

      id = R.id.top_num_of_tickets;
      LinearLayout topNumOfTickets = ViewBindings.findChildViewById(rootView, id);
      if (topNumOfTickets == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view, so every @NonNull field receives a
      // real reference.
      return new ActivityGreekBrzziTicketBinding((CoordinatorLayout) rootView, bottomForwardPayment,
          bottomNumOfTickets, brzzih6Header, clearTicket, content, gameInfo,
          notificationContainer, tabLayout, title, toolbar, topBallsNumber, topForwardPayment,
          topNumOfTickets);
    }
    // id still holds the first id that was not found; getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
