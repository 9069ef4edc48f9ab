/*
 * Gives typed access to the views of the include_payment_info_lotto_betting layout, whose root is
 * a LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each required child by id, wraps the nested system description view in its own
 * SystemDescLayoutBinding, and only then calls the private constructor. The fields are final and
 * set once, so a finished instance holds every view it names, and the first missing one aborts
 * binding with a NullPointerException that names its resource.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;
import com.cydedor.ui.views.ScrollViewWithMaxHeight;

import org.apmem.tools.layouts.FlowLayout;

/**
 * One instance per inflated or bound layout; the same view tree should not be bound twice
 * expecting separate views, since bind only looks views up and creates none.
 */
public final class IncludePaymentInfoLottoBettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast object as selectPeek, so both refer to one
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bonusAmount;

  @NonNull
  public final FrameLayout bonusHolder;

  @NonNull
  public final LinearLayout fastHolder;

  @NonNull
  public final TextView fastTicketPayinButton;

  @NonNull
  public final TextView fixCounter;

  @NonNull
  public final TextView itemNumberLabel;

  @NonNull
  public final LinearLayout messageHolder;

  @NonNull
  public final FrameLayout netoAmountHolder;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView payInAmount;

  @NonNull
  public final TextView payoutAmountPotential;

  @NonNull
  public final TextView payouttaxAmount;

  @NonNull
  public final TextView paytaxAmount;

  @NonNull
  public final LinearLayout peekLayout;

  @NonNull
  public final TextView perCombinationAmount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView quota;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout selectPeek;

  @NonNull
  public final FlowLayout systemChooser;

  @NonNull
  public final ScrollViewWithMaxHeight systemChooserWrapper;

  /**
   * A nested binding rather than a view; its root is the descendant found under the
   * system_description id.
   */
  @NonNull
  public final SystemDescLayoutBinding systemDescription;

  @NonNull
  public final FrameLayout taxInHolder;

  @NonNull
  public final FrameLayout taxOutHolder;

  @NonNull
  public final TextView totalOddLabel;

  @NonNull
  public final FrameLayout winHolder;

  @NonNull
  public final TextView winPlusBonusAmount;

  @NonNull
  public final FrameLayout winPlusBonusHolder;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument reaches it as
   * null; parameter order must match the call in bind exactly.
   */
  private IncludePaymentInfoLottoBettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bonusAmount, @NonNull FrameLayout bonusHolder,
      @NonNull LinearLayout fastHolder, @NonNull TextView fastTicketPayinButton,
      @NonNull TextView fixCounter, @NonNull TextView itemNumberLabel,
      @NonNull LinearLayout messageHolder, @NonNull FrameLayout netoAmountHolder,
      @NonNull TextView number, @NonNull TextView payInAmount, @NonNull TextView payoutAmountPotential,
      @NonNull TextView payouttaxAmount, @NonNull TextView paytaxAmount,
      @NonNull LinearLayout peekLayout, @NonNull TextView perCombinationAmount,
      @NonNull ProgressBar progressBar, @NonNull TextView quota, @NonNull LinearLayout selectPeek,
      @NonNull FlowLayout systemChooser, @NonNull ScrollViewWithMaxHeight systemChooserWrapper,
      @NonNull SystemDescLayoutBinding systemDescription, @NonNull FrameLayout taxInHolder,
      @NonNull FrameLayout taxOutHolder, @NonNull TextView totalOddLabel,
      @NonNull FrameLayout winHolder, @NonNull TextView winPlusBonusAmount,
      @NonNull FrameLayout winPlusBonusHolder) {
    this.rootView = rootView;
    this.bonusAmount = bonusAmount;
    this.bonusHolder = bonusHolder;
    this.fastHolder = fastHolder;
    this.fastTicketPayinButton = fastTicketPayinButton;
    this.fixCounter = fixCounter;
    this.itemNumberLabel = itemNumberLabel;
    this.messageHolder = messageHolder;
    this.netoAmountHolder = netoAmountHolder;
    this.number = number;
    this.payInAmount = payInAmount;
    this.payoutAmountPotential = payoutAmountPotential;
    this.payouttaxAmount = payouttaxAmount;
    this.paytaxAmount = paytaxAmount;
    this.peekLayout = peekLayout;
    this.perCombinationAmount = perCombinationAmount;
    this.progressBar = progressBar;
    this.quota = quota;
    this.selectPeek = selectPeek;
    this.systemChooser = systemChooser;
    this.systemChooserWrapper = systemChooserWrapper;
    this.systemDescription = systemDescription;
    this.taxInHolder = taxInHolder;
    this.taxOutHolder = taxOutHolder;
    this.totalOddLabel = totalOddLabel;
    this.winHolder = winHolder;
    this.winPlusBonusAmount = winPlusBonusAmount;
    this.winPlusBonusHolder = winPlusBonusHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaymentInfoLottoBettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams for the root from, so
    // the caller supplies them when it later adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaymentInfoLottoBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout root
    // rather than the parent; the parent is still used to generate the root's LayoutParams.
    View root = inflater.inflate(R.layout.include_payment_info_lotto_betting, parent, false);
    // Precondition: attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through the same lookup path as an externally inflated view, so a layout
    // missing a required id fails here too.
    return bind(root);
  }

  @NonNull
  public static IncludePaymentInfoLottoBettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's resource id;
    // the success path returns from inside, so code after the block runs only on failure. Only the
    // first missing view is reported: if quota and win_holder were both absent, id would hold
    // R.id.quota.
    missingId: {
      id = R.id.bonus_amount;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class fails with ClassCastException rather than the missing-view error.
      TextView bonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (bonusAmount == null) {
        break missingId;
      }

      id = R.id.bonus_holder;
      FrameLayout bonusHolder = ViewBindings.findChildViewById(rootView, id);
      if (bonusHolder == null) {
        break missingId;
      }

      id = R.id.fast_holder;
      LinearLayout fastHolder = ViewBindings.findChildViewById(rootView, id);
      if (fastHolder == null) {
        break missingId;
      }

      id = R.id.fast_ticket_payin_button;
      TextView fastTicketPayinButton = ViewBindings.findChildViewById(rootView, id);
      if (fastTicketPayinButton == null) {
        break missingId;
      }

      id = R.id.fix_counter;
      TextView fixCounter = ViewBindings.findChildViewById(rootView, id);
      if (fixCounter == null) {
        break missingId;
      }

      id = R.id.item_number_label;
      TextView itemNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemNumberLabel == null) {
        break missingId;
      }

      id = R.id.message_holder;
      LinearLayout messageHolder = ViewBindings.findChildViewById(rootView, id);
      if (messageHolder == null) {
        break missingId;
      }

      id = R.id.neto_amount_holder;
      FrameLayout netoAmountHolder = ViewBindings.findChildViewById(rootView, id);
      if (netoAmountHolder == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.pay_in_amount;
      TextView payInAmount = ViewBindings.findChildViewById(rootView, id);
      if (payInAmount == null) {
        break missingId;
      }

      id = R.id.payout_amount_potential;
      TextView payoutAmountPotential = ViewBindings.findChildViewById(rootView, id);
      if (payoutAmountPotential == null) {
        break missingId;
      }

      id = R.id.payouttax_amount;
      TextView payouttaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (payouttaxAmount == null) {
        break missingId;
      }

      id = R.id.paytax_amount;
      TextView paytaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (paytaxAmount == null) {
        break missingId;
      }

      id = R.id.peek_layout;
      LinearLayout peekLayout = ViewBindings.findChildViewById(rootView, id);
      if (peekLayout == null) {
        break missingId;
      }

      id = R.id.per_combination_amount;
      TextView perCombinationAmount = ViewBindings.findChildViewById(rootView, id);
      if (perCombinationAmount == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quota;
      TextView quota = ViewBindings.findChildViewById(rootView, id);
      if (quota == null) {
        break missingId;
      }

      // Unlike the others this is not looked up; the cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout, before the later lookups run.
      LinearLayout selectPeek = (LinearLayout) rootView;

      id = R.id.system_chooser;
      FlowLayout systemChooser = ViewBindings.findChildViewById(rootView, id);
      if (systemChooser == null) {
        break missingId;
      }

      id = R.id.system_chooser_wrapper;
      ScrollViewWithMaxHeight systemChooserWrapper = ViewBindings.findChildViewById(rootView, id);
      if (systemChooserWrapper == null) {
        break missingId;
      }

      id = R.id.system_description;
      // Kept as a plain View because it is handed to SystemDescLayoutBinding.bind below and only
      // the resulting binding is stored.
      View systemDescription = ViewBindings.findChildViewById(rootView, id);
      if (systemDescription == null) {
        break missingId;
      }
      // Binds the nested layout before the remaining lookups, so any failure it raises surfaces
      // before a later missing id would be reported.
      SystemDescLayoutBinding binding_systemDescription = SystemDescLayoutBinding.bind(systemDescription);

      id = R.id.tax_in_holder;
      FrameLayout taxInHolder = ViewBindings.findChildViewById(rootView, id);
      if (taxInHolder == null) {
        break missingId;
      }

      id = R.id.tax_out_holder;
      FrameLayout taxOutHolder = ViewBindings.findChildViewById(rootView, id);
      if (taxOutHolder == null) {
        break missingId;
      }

      id = R.id.total_odd_label;
      TextView totalOddLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalOddLabel == null) {
        break missingId;
      }

      id = R.id.win_holder;
      FrameLayout winHolder = ViewBindings.findChildViewById(rootView, id);
      if (winHolder == null) {
        break missingId;
      }

      id = R.id.win_plus_bonus_amount;
      TextView winPlusBonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (winPlusBonusAmount == null) {
        break missingId;
      }

      id = R.id.win_plus_bonus_holder;
      FrameLayout winPlusBonusHolder = ViewBindings.findChildViewById(rootView, id);
      if (winPlusBonusHolder == null) {
        break missingId;
      }

      // Many arguments share the type TextView or FrameLayout, so swapping two of them would still
      // compile and silently wire the wrong views; keep this order aligned with the constructor.
      return new IncludePaymentInfoLottoBettingBinding((LinearLayout) rootView, bonusAmount,
          bonusHolder, fastHolder, fastTicketPayinButton, fixCounter, itemNumberLabel, messageHolder,
          netoAmountHolder, number, payInAmount, payoutAmountPotential, payouttaxAmount,
          paytaxAmount, peekLayout, perCombinationAmount, progressBar, quota, selectPeek,
          systemChooser, systemChooserWrapper, binding_systemDescription, taxInHolder, taxOutHolder,
          totalOddLabel, winHolder, winPlusBonusAmount, winPlusBonusHolder);
    }
    // Reached only through a break, with id naming the failed lookup; getResourceName yields the
    // package:type/entry form, for example a missing fix_counter gives com.cydedor:id/fix_counter,
    // and it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for a missing view, so callers catching this type cannot tell
    // it apart from other null dereferences by type alone, only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
