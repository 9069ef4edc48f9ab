/*
 * Binds the activity_my_account layout, a LinearLayout root holding many buttons, headers,
 * expandable sections, a RecyclerView and four included sub-layouts, to final fields. inflate
 * builds the tree and calls bind, which looks up each child by id in a fixed order and wraps each
 * included sub-layout in its own binding class. The root itself becomes accountContainer, so it
 * needs no lookup. If any of the 33 looked-up views is absent, bind throws and names the first
 * missing id. Otherwise the constructor stores everything and getRoot returns the root.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ActivityMyAccountBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout object as accountContainer, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final LinearLayout accountContainer;

  @NonNull
  public final Button betLimitButton;

  @NonNull
  public final ConstraintLayout bonusExpandor;

  /**
   * A nested binding built from the bonus_holder view, so its own child views are reached through
   * this object rather than directly.
   */
  @NonNull
  public final IncludeBonusOverviewBinding bonusHolder;

  @NonNull
  public final Button bonusOverviewButton;

  @NonNull
  public final TextView bonusValueHeader;

  /**
   * A nested binding over the casino_banking include, created in bind once that view is found.
   */
  @NonNull
  public final IncludeCasinoBankingBinding casinoBanking;

  @NonNull
  public final Button casinoBankingButton;

  @NonNull
  public final ConstraintLayout casinoBonusExpandor;

  /**
   * A nested binding whose type differs from bonusHolder's: this slot is bound with
   * ItemBonusInfoBinding, not IncludeBonusOverviewBinding.
   */
  @NonNull
  public final ItemBonusInfoBinding casinoBonusHolder;

  @NonNull
  public final Button casinoBonusOverviewButton;

  @NonNull
  public final TextView casinoBonusValueHeader;

  @NonNull
  public final Button casinoTransactions;

  @NonNull
  public final Button depositLimitButton;

  @NonNull
  public final Button editData;

  @NonNull
  public final Button logout;

  @NonNull
  public final Button lucky6Tickets;

  @NonNull
  public final Button myAccountButton;

  /**
   * A nested binding over the my_account_info include.
   */
  @NonNull
  public final IncludeAccountInfoBinding myAccountInfo;

  @NonNull
  public final Button payin;

  @NonNull
  public final Button payout;

  @NonNull
  public final Button promoCode;

  @NonNull
  public final Button realityCheckButton;

  @NonNull
  public final Button responsibleGambling;

  @NonNull
  public final Button selfExcludeButton;

  @NonNull
  public final Button sessionLimit;

  @NonNull
  public final Button tickets;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button transactions;

  @NonNull
  public final Button uploadDocument;

  /**
   * A RecyclerView found by id only; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView voucherContent;

  @NonNull
  public final ConstraintLayout voucherExpandor;

  @NonNull
  public final TextView voucherHeader;

  @NonNull
  public final Button voucherOverviewButton;

  /**
   * Private, so instances come only from bind. The parameters follow field order, and bind's
   * single call must pass its 35 arguments in exactly this order, since many of them share the
   * Button type and a swap would still compile.
   */
  private ActivityMyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountContainer, @NonNull Button betLimitButton,
      @NonNull ConstraintLayout bonusExpandor, @NonNull IncludeBonusOverviewBinding bonusHolder,
      @NonNull Button bonusOverviewButton, @NonNull TextView bonusValueHeader,
      @NonNull IncludeCasinoBankingBinding casinoBanking, @NonNull Button casinoBankingButton,
      @NonNull ConstraintLayout casinoBonusExpandor, @NonNull ItemBonusInfoBinding casinoBonusHolder,
      @NonNull Button casinoBonusOverviewButton, @NonNull TextView casinoBonusValueHeader,
      @NonNull Button casinoTransactions, @NonNull Button depositLimitButton,
      @NonNull Button editData, @NonNull Button logout, @NonNull Button lucky6Tickets,
      @NonNull Button myAccountButton, @NonNull IncludeAccountInfoBinding myAccountInfo,
      @NonNull Button payin, @NonNull Button payout, @NonNull Button promoCode,
      @NonNull Button realityCheckButton, @NonNull Button responsibleGambling,
      @NonNull Button selfExcludeButton, @NonNull Button sessionLimit, @NonNull Button tickets,
      @NonNull Toolbar toolbar, @NonNull Button transactions, @NonNull Button uploadDocument,
      @NonNull RecyclerView voucherContent, @NonNull ConstraintLayout voucherExpandor,
      @NonNull TextView voucherHeader, @NonNull Button voucherOverviewButton) {
    this.rootView = rootView;
    this.accountContainer = accountContainer;
    this.betLimitButton = betLimitButton;
    this.bonusExpandor = bonusExpandor;
    this.bonusHolder = bonusHolder;
    this.bonusOverviewButton = bonusOverviewButton;
    this.bonusValueHeader = bonusValueHeader;
    this.casinoBanking = casinoBanking;
    this.casinoBankingButton = casinoBankingButton;
    this.casinoBonusExpandor = casinoBonusExpandor;
    this.casinoBonusHolder = casinoBonusHolder;
    this.casinoBonusOverviewButton = casinoBonusOverviewButton;
    this.casinoBonusValueHeader = casinoBonusValueHeader;
    this.casinoTransactions = casinoTransactions;
    this.depositLimitButton = depositLimitButton;
    this.editData = editData;
    this.logout = logout;
    this.lucky6Tickets = lucky6Tickets;
    this.myAccountButton = myAccountButton;
    this.myAccountInfo = myAccountInfo;
    this.payin = payin;
    this.payout = payout;
    this.promoCode = promoCode;
    this.realityCheckButton = realityCheckButton;
    this.responsibleGambling = responsibleGambling;
    this.selfExcludeButton = selfExcludeButton;
    this.sessionLimit = sessionLimit;
    this.tickets = tickets;
    this.toolbar = toolbar;
    this.transactions = transactions;
    this.uploadDocument = uploadDocument;
    this.voucherContent = voucherContent;
    this.voucherExpandor = voucherExpandor;
    this.voucherHeader = voucherHeader;
    this.voucherOverviewButton = voucherOverviewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false, parent only supplies layout parameters. The view is then added by
   * hand when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast rather than found, so it can never trigger the break. A root that is not
      // a LinearLayout throws ClassCastException here, before any lookup runs.
      LinearLayout accountContainer = (LinearLayout) rootView;

      // From here each view is looked up beneath the root in a fixed order. The first null leaves
      // the block with id still set, so only that one view is reported even if later ones are also
      // missing.
      id = R.id.bet_limit_button;
      Button betLimitButton = ViewBindings.findChildViewById(rootView, id);
      if (betLimitButton == null) {
        break missingId;
      }

      id = R.id.bonus_expandor;
      ConstraintLayout bonusExpandor = ViewBindings.findChildViewById(rootView, id);
      if (bonusExpandor == null) {
        break missingId;
      }

      id = R.id.bonus_holder;
      // An included layout is first found as a plain View and only then wrapped; the null check
      // must come first so that a missing include is reported by its own id.
      View bonusHolder = ViewBindings.findChildViewById(rootView, id);
      if (bonusHolder == null) {
        break missingId;
      }
      // The included root is passed to that binding's own bind, which reaches the views inside the
      // include.
      IncludeBonusOverviewBinding binding_bonusHolder = IncludeBonusOverviewBinding.bind(bonusHolder);

      id = R.id.bonus_overview_button;
      Button bonusOverviewButton = ViewBindings.findChildViewById(rootView, id);
      if (bonusOverviewButton == null) {
        break missingId;
      }

      id = R.id.bonus_value_header;
      TextView bonusValueHeader = ViewBindings.findChildViewById(rootView, id);
      if (bonusValueHeader == null) {
        break missingId;
      }

      id = R.id.casino_banking;
      // Same include pattern as bonus_holder: find the View, check for null, then wrap it.
      View casinoBanking = ViewBindings.findChildViewById(rootView, id);
      if (casinoBanking == null) {
        break missingId;
      }
      IncludeCasinoBankingBinding binding_casinoBanking = IncludeCasinoBankingBinding.bind(casinoBanking);

      id = R.id.casino_banking_button;
      Button casinoBankingButton = ViewBindings.findChildViewById(rootView, id);
      if (casinoBankingButton == null) {
        break missingId;
      }

      id = R.id.casino_bonus_expandor;
      ConstraintLayout casinoBonusExpandor = ViewBindings.findChildViewById(rootView, id);
      if (casinoBonusExpandor == null) {
        break missingId;
      }

      id = R.id.casino_bonus_holder;
      // Same include pattern, wrapped with ItemBonusInfoBinding.
      View casinoBonusHolder = ViewBindings.findChildViewById(rootView, id);
      if (casinoBonusHolder == null) {
        break missingId;
      }
      ItemBonusInfoBinding binding_casinoBonusHolder = ItemBonusInfoBinding.bind(casinoBonusHolder);

      id = R.id.casino_bonus_overview_button;
      Button casinoBonusOverviewButton = ViewBindings.findChildViewById(rootView, id);
      if (casinoBonusOverviewButton == null) {
        break missingId;
      }

      id = R.id.casino_bonus_value_header;
      TextView casinoBonusValueHeader = ViewBindings.findChildViewById(rootView, id);
      if (casinoBonusValueHeader == null) {
        break missingId;
      }

      id = R.id.casino_transactions;
      Button casinoTransactions = ViewBindings.findChildViewById(rootView, id);
      if (casinoTransactions == null) {
        break missingId;
      }

      id = R.id.deposit_limit_button;
      Button depositLimitButton = ViewBindings.findChildViewById(rootView, id);
      if (depositLimitButton == null) {
        break missingId;
      }

      id = R.id.edit_data;
      Button editData = ViewBindings.findChildViewById(rootView, id);
      if (editData == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.lucky6_tickets;
      Button lucky6Tickets = ViewBindings.findChildViewById(rootView, id);
      if (lucky6Tickets == null) {
        break missingId;
      }

      id = R.id.my_account_button;
      Button myAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (myAccountButton == null) {
        break missingId;
      }

      id = R.id.my_account_info;
      // Same include pattern, the last of the four nested bindings built in this method.
      View myAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (myAccountInfo == null) {
        break missingId;
      }
      IncludeAccountInfoBinding binding_myAccountInfo = IncludeAccountInfoBinding.bind(myAccountInfo);

      id = R.id.payin;
      Button payin = ViewBindings.findChildViewById(rootView, id);
      if (payin == null) {
        break missingId;
      }

      id = R.id.payout;
      Button payout = ViewBindings.findChildViewById(rootView, id);
      if (payout == null) {
        break missingId;
      }

      id = R.id.promo_code;
      Button promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.reality_check_button;
      Button realityCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (realityCheckButton == null) {
        break missingId;
      }

      id = R.id.responsible_gambling;
      Button responsibleGambling = ViewBindings.findChildViewById(rootView, id);
      if (responsibleGambling == null) {
        break missingId;
      }

      id = R.id.self_exclude_button;
      Button selfExcludeButton = ViewBindings.findChildViewById(rootView, id);
      if (selfExcludeButton == null) {
        break missingId;
      }

      id = R.id.session_limit;
      Button sessionLimit = ViewBindings.findChildViewById(rootView, id);
      if (sessionLimit == null) {
        break missingId;
      }

      id = R.id.tickets;
      Button tickets = ViewBindings.findChildViewById(rootView, id);
      if (tickets == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById returns the type of its target variable unchecked, so a view with this
      // id that is not a Toolbar throws ClassCastException on this assignment instead of taking
      // the missing-view path.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transactions;
      Button transactions = ViewBindings.findChildViewById(rootView, id);
      if (transactions == null) {
        break missingId;
      }

      id = R.id.upload_document;
      Button uploadDocument = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocument == null) {
        break missingId;
      }

      id = R.id.voucher_content;
      // If the view under voucher_content is not a RecyclerView, the assignment throws
      // ClassCastException rather than reporting a missing id.
      RecyclerView voucherContent = ViewBindings.findChildViewById(rootView, id);
      if (voucherContent == null) {
        break missingId;
      }

      id = R.id.voucher_expandor;
      ConstraintLayout voucherExpandor = ViewBindings.findChildViewById(rootView, id);
      if (voucherExpandor == null) {
        break missingId;
      }

      id = R.id.voucher_header;
      TextView voucherHeader = ViewBindings.findChildViewById(rootView, id);
      if (voucherHeader == null) {
        break missingId;
      }

      // The last lookup; a layout missing only upload_document would have left the block earlier
      // with the message ending in :id/upload_document.
      id = R.id.voucher_overview_button;
      Button voucherOverviewButton = ViewBindings.findChildViewById(rootView, id);
      if (voucherOverviewButton == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. Nested bindings built above are discarded
      // whenever a later lookup fails instead.
      return new ActivityMyAccountBinding((LinearLayout) rootView, accountContainer,
          betLimitButton, bonusExpandor, binding_bonusHolder, bonusOverviewButton, bonusValueHeader,
          binding_casinoBanking, casinoBankingButton, casinoBonusExpandor,
          binding_casinoBonusHolder, casinoBonusOverviewButton, casinoBonusValueHeader,
          casinoTransactions, depositLimitButton, editData, logout, lucky6Tickets, myAccountButton,
          binding_myAccountInfo, payin, payout, promoCode, realityCheckButton, responsibleGambling,
          selfExcludeButton, sessionLimit, tickets, toolbar, transactions, uploadDocument,
          voucherContent, voucherExpandor, voucherHeader, voucherOverviewButton);
    }
    // Converts the saved integer id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
