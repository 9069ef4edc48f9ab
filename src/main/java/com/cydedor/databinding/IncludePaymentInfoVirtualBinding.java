/*
 * Wraps an inflated payment-info layout and gives typed access to its child views, which hold
 * pay-in, tax, bonus, win and odds values along with a progress bar and a system chooser. Callers
 * either inflate the layout through inflate or hand an existing view tree to bind. Both paths end
 * in bind, which looks up every required child by resource ID and fails fast if any is absent. The
 * resulting object only holds references to views; it keeps no other state and does not change the
 * views.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;
import com.cydedor.ui.views.ScrollViewWithMaxHeight;

import org.apmem.tools.layouts.FlowLayout;

 /**
  * Immutable holder: every field is set once in the private constructor from views found in one
  * tree, so all fields belong to the same inflated layout.
  */
 public final class IncludePaymentInfoVirtualBinding implements ViewBinding {
   /**
    * Kept private and exposed through getRoot so the typed LinearLayout return satisfies
    * ViewBinding while the field itself cannot be reassigned.
    */
   private final LinearLayout rootView;

   public final TextView bonusAmount;

   public final FrameLayout bonusHolder;

   public final TextView itemNumberLabel;

   public final LinearLayout messageHolder;

   public final FrameLayout netoAmountHolder;

   public final TextView number;

   public final TextView payInAmount;

   public final TextView payoutAmountPotential;

   public final TextView payouttaxAmount;

   public final TextView paytaxAmount;

   public final LinearLayout peekLayout;

   public final TextView perCombinationAmount;

   public final ProgressBar progressBar;

   public final TextView quota;

   public final LinearLayout selectPeek;

   public final FlowLayout systemChooser;

   public final ScrollViewWithMaxHeight systemChooserWrapper;

   public final FrameLayout taxInHolder;

   public final FrameLayout taxOutHolder;

   public final TextView totalOddLabel;

   public final FrameLayout winHolder;

   public final TextView winPlusBonusAmount;

   public final FrameLayout winPlusBonusHolder;

   /**
    * Private so that instances exist only after bind has confirmed that every child view is
    * present; none of these arguments is expected to be null.
    */
   private IncludePaymentInfoVirtualBinding(LinearLayout rootView, TextView bonusAmount,
       FrameLayout bonusHolder, TextView itemNumberLabel, LinearLayout messageHolder,
       FrameLayout netoAmountHolder, TextView number, TextView payInAmount,
       TextView payoutAmountPotential, TextView payouttaxAmount, TextView paytaxAmount,
       LinearLayout peekLayout, TextView perCombinationAmount, ProgressBar progressBar,
       TextView quota, LinearLayout selectPeek, FlowLayout systemChooser,
       ScrollViewWithMaxHeight systemChooserWrapper, FrameLayout taxInHolder,
       FrameLayout taxOutHolder, TextView totalOddLabel, FrameLayout winHolder,
       TextView winPlusBonusAmount, FrameLayout winPlusBonusHolder) {
     this.rootView = rootView;
     this.bonusAmount = bonusAmount;
     this.bonusHolder = bonusHolder;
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
     this.taxInHolder = taxInHolder;
     this.taxOutHolder = taxOutHolder;
     this.totalOddLabel = totalOddLabel;
     this.winHolder = winHolder;
     this.winPlusBonusAmount = winPlusBonusAmount;
     this.winPlusBonusHolder = winPlusBonusHolder;
   }

   @Override
   public LinearLayout getRoot() {
     return rootView;
   }

   /**
    * Convenience for a detached view: a null parent means the inflater has no parent from which to
    * derive layout params for the root.
    */
   public static IncludePaymentInfoVirtualBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   /**
    * If attachToParent is true, parent must not be null, since parent.addView is called directly
    * and would throw a NullPointerException.
    */
   public static IncludePaymentInfoVirtualBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // Inflates with attach set to false even when attaching is requested, so that root is the
     // layout's own root view and not the parent; passing parent still lets the inflater build
     // matching layout params.
     View root = inflater.inflate(R.layout.include_payment_info_virtual, parent, false);
     if (attachToParent) {
       // Attaching here, after inflation, keeps the returned binding rooted at the inflated view
       // whichever way attachToParent is set.
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * rootView must be a LinearLayout, because it is cast twice below; any other type raises a
    * ClassCastException once all lookups have passed.
    */
   public static IncludePaymentInfoVirtualBinding bind(View rootView) {
     // id always holds the ID of the most recent lookup, so when the block is left early it names
     // exactly the view that was not found.
     int id;
     // Leaving this labeled block by break skips the constructor and falls through to the error
     // path below; finishing it normally returns from the method.
     missingId: {
       id = R.id.bonus_amount;
       // Lookups run in a fixed order and stop at the first miss, so if bonus_amount and quota
       // were both absent, only bonus_amount would be reported.
       TextView bonusAmount = ViewBindings.findChildViewById(rootView, id);
       if (bonusAmount == null) {
         break missingId;
       }

       id = R.id.bonus_holder;
       FrameLayout bonusHolder = ViewBindings.findChildViewById(rootView, id);
       if (bonusHolder == null) {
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

       // Not looked up by ID: the root itself is used, so selectPeek and getRoot() refer to one
       // object and no child with that ID is required.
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

       // Reached only when all twenty-three lookups returned non-null views.
       return new IncludePaymentInfoVirtualBinding((LinearLayout) rootView, bonusAmount, bonusHolder,
           itemNumberLabel, messageHolder, netoAmountHolder, number, payInAmount,
           payoutAmountPotential, payouttaxAmount, paytaxAmount, peekLayout, perCombinationAmount,
           progressBar, quota, selectPeek, systemChooser, systemChooserWrapper, taxInHolder,
           taxOutHolder, totalOddLabel, winHolder, winPlusBonusAmount, winPlusBonusHolder);
     }
     // Turns the numeric ID into its resource name so the exception message shows a readable name
     // such as the package-qualified ID rather than an integer.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
