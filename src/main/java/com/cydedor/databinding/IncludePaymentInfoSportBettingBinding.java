/*
 * Binds the payment-info layout's child views to typed final fields, so callers reach each widget
 * through one object instead of repeated lookups. The path runs from either inflate overload
 * through bind to the private constructor. bind resolves every required id under the root in a
 * fixed order. The first id that resolves to nothing aborts the whole bind with a
 * NullPointerException naming that resource. Once built, the object only hands out the same
 * references: getRoot returns the root, and each public field is final.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;
import com.cydedor.common.views.VoucherHeaderView;
import com.cydedor.ui.views.ScrollViewWithMaxHeight;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Holds final references to one inflated copy of the layout; the only way to get an instance is
 * through bind, directly or via inflate.
 */
public final class IncludePaymentInfoSportBettingBinding implements ViewBinding {
  /**
   * Same object as selectPeek: bind casts the view it was given and passes that one reference
   * twice, once here and once as the peek selector.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bonusAmount;

  @NonNull
  public final FrameLayout bonusHolder;

  @NonNull
  public final TextView bonusLabel;

  @NonNull
  public final ImageView deleteVoucher;

  @NonNull
  public final LinearLayout expandableContent;

  @NonNull
  public final LinearLayout expandor;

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
  public final ImageView minus;

  @NonNull
  public final FrameLayout netoAmountHolder;

  @NonNull
  public final TextView numOfSplitTicket;

  /**
   * Declared as AppCompatEditText rather than TextView; if the view under this id has some other
   * type, the typed assignment in bind fails with ClassCastException instead of taking the
   * missing-id path.
   */
  @NonNull
  public final AppCompatEditText numOfSplitTicketField;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView payInAmount;

  @NonNull
  public final TextView payinNetoLabel;

  @NonNull
  public final TextView payoutAmountPotential;

  @NonNull
  public final TextView payoutAndBonusLabel;

  @NonNull
  public final TextView payoutInfoLabel;

  @NonNull
  public final TextView payouttaxAmount;

  @NonNull
  public final TextView paytaxAmount;

  @NonNull
  public final LinearLayout peekLayout;

  @NonNull
  public final TextView perCombinationAmount;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView quota;

  /**
   * Not found by id: it is the root LinearLayout itself, so selectPeek == getRoot() and any change
   * made through it, such as visibility or click handling, applies to the whole included block.
   */
  @NonNull
  public final LinearLayout selectPeek;

  @NonNull
  public final ImageView separateInfo;

  @NonNull
  public final LinearLayout splitTicketLayout;

  /**
   * A FlowLayout from the org.apmem library, held inside systemChooserWrapper; both are looked up
   * independently by id, so bind does not check that one actually contains the other.
   */
  @NonNull
  public final FlowLayout systemChooser;

  @NonNull
  public final ScrollViewWithMaxHeight systemChooserWrapper;

  @NonNull
  public final FrameLayout taxInHolder;

  @NonNull
  public final TextView taxInfoPayoutLabel;

  @NonNull
  public final FrameLayout taxOutHolder;

  @NonNull
  public final TextView taxPayinLabel;

  @NonNull
  public final TextView totalOddLabel;

  @NonNull
  public final ConstraintLayout voucherHolder;

  /**
   * Project-specific header view type; like every field here it is looked up by id and must be
   * present, or bind throws before any object is built.
   */
  @NonNull
  public final VoucherHeaderView voucherLayout;

  @NonNull
  public final TextView vouchers;

  @NonNull
  public final FrameLayout winHolder;

  @NonNull
  public final TextView winPlusBonusAmount;

  @NonNull
  public final FrameLayout winPlusBonusHolder;

  private IncludePaymentInfoSportBettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bonusAmount, @NonNull FrameLayout bonusHolder,
      @NonNull TextView bonusLabel, @NonNull ImageView deleteVoucher,
      @NonNull LinearLayout expandableContent, @NonNull LinearLayout expandor,
      @NonNull LinearLayout fastHolder, @NonNull TextView fastTicketPayinButton,
      @NonNull TextView fixCounter, @NonNull TextView itemNumberLabel,
      @NonNull LinearLayout messageHolder, @NonNull ImageView minus,
      @NonNull FrameLayout netoAmountHolder, @NonNull TextView numOfSplitTicket,
      @NonNull AppCompatEditText numOfSplitTicketField, @NonNull TextView number,
      @NonNull TextView payInAmount, @NonNull TextView payinNetoLabel,
      @NonNull TextView payoutAmountPotential, @NonNull TextView payoutAndBonusLabel,
      @NonNull TextView payoutInfoLabel, @NonNull TextView payouttaxAmount,
      @NonNull TextView paytaxAmount, @NonNull LinearLayout peekLayout,
      @NonNull TextView perCombinationAmount, @NonNull ImageView plus,
      @NonNull ProgressBar progressBar, @NonNull TextView quota,
      @NonNull LinearLayout selectPeek, @NonNull ImageView separateInfo,
      @NonNull LinearLayout splitTicketLayout, @NonNull FlowLayout systemChooser,
      @NonNull ScrollViewWithMaxHeight systemChooserWrapper,
      @NonNull FrameLayout taxInHolder, @NonNull TextView taxInfoPayoutLabel,
      @NonNull FrameLayout taxOutHolder, @NonNull TextView taxPayinLabel,
      @NonNull TextView totalOddLabel, @NonNull ConstraintLayout voucherHolder,
      @NonNull VoucherHeaderView voucherLayout, @NonNull TextView vouchers,
      @NonNull FrameLayout winHolder, @NonNull TextView winPlusBonusAmount,
      @NonNull FrameLayout winPlusBonusHolder) {
    // Pure assignment with no side effects on the views; parameter and field order match, so a
    // reordering in bind's call must be kept in step with this list.
    this.rootView = rootView;
    this.bonusAmount = bonusAmount;
    this.bonusHolder = bonusHolder;
    this.bonusLabel = bonusLabel;
    this.deleteVoucher = deleteVoucher;
    this.expandableContent = expandableContent;
    this.expandor = expandor;
    this.fastHolder = fastHolder;
    this.fastTicketPayinButton = fastTicketPayinButton;
    this.fixCounter = fixCounter;
    this.itemNumberLabel = itemNumberLabel;
    this.messageHolder = messageHolder;
    this.minus = minus;
    this.netoAmountHolder = netoAmountHolder;
    this.numOfSplitTicket = numOfSplitTicket;
    this.numOfSplitTicketField = numOfSplitTicketField;
    this.number = number;
    this.payInAmount = payInAmount;
    this.payinNetoLabel = payinNetoLabel;
    this.payoutAmountPotential = payoutAmountPotential;
    this.payoutAndBonusLabel = payoutAndBonusLabel;
    this.payoutInfoLabel = payoutInfoLabel;
    this.payouttaxAmount = payouttaxAmount;
    this.paytaxAmount = paytaxAmount;
    this.peekLayout = peekLayout;
    this.perCombinationAmount = perCombinationAmount;
    this.plus = plus;
    this.progressBar = progressBar;
    this.quota = quota;
    this.selectPeek = selectPeek;
    this.separateInfo = separateInfo;
    this.splitTicketLayout = splitTicketLayout;
    this.systemChooser = systemChooser;
    this.systemChooserWrapper = systemChooserWrapper;
    this.taxInHolder = taxInHolder;
    this.taxInfoPayoutLabel = taxInfoPayoutLabel;
    this.taxOutHolder = taxOutHolder;
    this.taxPayinLabel = taxPayinLabel;
    this.totalOddLabel = totalOddLabel;
    this.voucherHolder = voucherHolder;
    this.voucherLayout = voucherLayout;
    this.vouchers = vouchers;
    this.winHolder = winHolder;
    this.winPlusBonusAmount = winPlusBonusAmount;
    this.winPlusBonusHolder = winPlusBonusHolder;
  }

  /**
   * Returns the view bind was given, not a copy, so adding it to a container or removing it
   * affects this binding's whole tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout params are not resolved against
   * any container; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static IncludePaymentInfoSportBettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so both overloads share one inflate-then-bind path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null; with a null parent the addView call
   * below throws NullPointerException after inflation already succeeded.
   */
  @NonNull
  public static IncludePaymentInfoSportBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching even when attachToParent is true. The parent still lets
    // the inflater build matching LayoutParams for the root, and the explicit addView below does
    // the attaching so that the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.include_payment_info_sport_betting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same subtree either way; a missing id
    // still throws after the root was added to the parent.
    return bind(root);
  }

  /**
   * Expects the root of this layout; it must be a LinearLayout, or the cast to build selectPeek
   * throws ClassCastException partway through the lookups, before any missing-id report.
   */
  @NonNull
  public static IncludePaymentInfoSportBettingBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // absent.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return; the only way to
    // fall past its end is a missing view, so the code after it always throws.
    missingId: {
      id = R.id.bonus_amount;
      // findChildViewById searches the root's descendants but not the root itself, which is why
      // selectPeek is taken from rootView directly; with duplicate ids the first match in child
      // order, searched depth-first, wins.
      TextView bonusAmount = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null, so when several views are absent only the earliest one in
      // this sequence is reported, for example bonus_amount before bonus_holder.
      if (bonusAmount == null) {
        break missingId;
      }

      id = R.id.bonus_holder;
      FrameLayout bonusHolder = ViewBindings.findChildViewById(rootView, id);
      if (bonusHolder == null) {
        break missingId;
      }

      id = R.id.bonus_label;
      TextView bonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusLabel == null) {
        break missingId;
      }

      id = R.id.delete_voucher;
      ImageView deleteVoucher = ViewBindings.findChildViewById(rootView, id);
      if (deleteVoucher == null) {
        break missingId;
      }

      id = R.id.expandable_content;
      LinearLayout expandableContent = ViewBindings.findChildViewById(rootView, id);
      if (expandableContent == null) {
        break missingId;
      }

      id = R.id.expandor;
      LinearLayout expandor = ViewBindings.findChildViewById(rootView, id);
      if (expandor == null) {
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

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.neto_amount_holder;
      FrameLayout netoAmountHolder = ViewBindings.findChildViewById(rootView, id);
      if (netoAmountHolder == null) {
        break missingId;
      }

      id = R.id.num_of_split_ticket;
      TextView numOfSplitTicket = ViewBindings.findChildViewById(rootView, id);
      if (numOfSplitTicket == null) {
        break missingId;
      }

      id = R.id.num_of_split_ticket_field;
      AppCompatEditText numOfSplitTicketField = ViewBindings.findChildViewById(rootView, id);
      if (numOfSplitTicketField == null) {
        break missingId;
      }

      // A view named number is resolved here like any other; its name carries no special handling,
      // and it is bound as a plain TextView.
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

      id = R.id.payin_neto_label;
      TextView payinNetoLabel = ViewBindings.findChildViewById(rootView, id);
      if (payinNetoLabel == null) {
        break missingId;
      }

      id = R.id.payout_amount_potential;
      TextView payoutAmountPotential = ViewBindings.findChildViewById(rootView, id);
      if (payoutAmountPotential == null) {
        break missingId;
      }

      id = R.id.payout_and_bonus_label;
      TextView payoutAndBonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (payoutAndBonusLabel == null) {
        break missingId;
      }

      id = R.id.payout_info_label;
      TextView payoutInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (payoutInfoLabel == null) {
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

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      // A ProgressBar bound like the text fields; bind only finds it and sets no state on it, so
      // its visibility stays as the layout declares it.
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

      // The root layout itself is the peek selector.
      LinearLayout selectPeek = (LinearLayout) rootView;

      // Lookups resume after the root-as-selector step, so the missing-id order stays alphabetical
      // by field name even though selectPeek never touches id.
      id = R.id.separate_info;
      ImageView separateInfo = ViewBindings.findChildViewById(rootView, id);
      if (separateInfo == null) {
        break missingId;
      }

      id = R.id.split_ticket_layout;
      LinearLayout splitTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (splitTicketLayout == null) {
        break missingId;
      }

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

      id = R.id.tax_in_holder;
      FrameLayout taxInHolder = ViewBindings.findChildViewById(rootView, id);
      if (taxInHolder == null) {
        break missingId;
      }

      id = R.id.tax_info_payout_label;
      TextView taxInfoPayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxInfoPayoutLabel == null) {
        break missingId;
      }

      id = R.id.tax_out_holder;
      FrameLayout taxOutHolder = ViewBindings.findChildViewById(rootView, id);
      if (taxOutHolder == null) {
        break missingId;
      }

      id = R.id.tax_payin_label;
      TextView taxPayinLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxPayinLabel == null) {
        break missingId;
      }

      id = R.id.total_odd_label;
      TextView totalOddLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalOddLabel == null) {
        break missingId;
      }

      // The voucher area mixes layout types (ConstraintLayout here, a custom header view next);
      // each lookup is typed separately, so a mismatch in one does not affect the others already
      // found.
      id = R.id.voucher_holder;
      ConstraintLayout voucherHolder = ViewBindings.findChildViewById(rootView, id);
      if (voucherHolder == null) {
        break missingId;
      }

      id = R.id.voucher_layout;
      VoucherHeaderView voucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherLayout == null) {
        break missingId;
      }

      id = R.id.vouchers;
      TextView vouchers = ViewBindings.findChildViewById(rootView, id);
      if (vouchers == null) {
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

      // Last required lookup; reaching the return below means all lookups succeeded, so the
      // constructor receives no nulls.
      id = R.id.win_plus_bonus_holder;
      FrameLayout winPlusBonusHolder = ViewBindings.findChildViewById(rootView, id);
      if (winPlusBonusHolder == null) {
        break missingId;
      }

      // Casts rootView again rather than reusing selectPeek; both yield the same object, which
      // becomes both rootView and selectPeek in the new binding.
      return new IncludePaymentInfoSportBettingBinding((LinearLayout) rootView, bonusAmount,
          bonusHolder, bonusLabel, deleteVoucher, expandableContent, expandor, fastHolder,
          fastTicketPayinButton, fixCounter, itemNumberLabel, messageHolder, minus,
          netoAmountHolder, numOfSplitTicket, numOfSplitTicketField, number, payInAmount,
          payinNetoLabel, payoutAmountPotential, payoutAndBonusLabel, payoutInfoLabel,
          payouttaxAmount, paytaxAmount, peekLayout, perCombinationAmount, plus, progressBar,
          quota, selectPeek, separateInfo, splitTicketLayout, systemChooser, systemChooserWrapper,
          taxInHolder, taxInfoPayoutLabel, taxOutHolder, taxPayinLabel, totalOddLabel, voucherHolder,
          voucherLayout, vouchers, winHolder, winPlusBonusAmount, winPlusBonusHolder);
    }
    // Turns the numeric id into its full resource name, for example an absent R.id.bonus_amount
    // becomes a name ending in id/bonus_amount, so the error points at the layout entry rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, not a checked exception; inflate does not catch it, so it
    // reaches whoever asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
