/*
 * Wraps a quota preview layout rooted in a ConstraintLayout and gives typed access to a guideline
 * plus the priority, quota, value and select children. inflate creates the view tree and
 * optionally adds it to a parent, then hands the root to bind. bind looks up each child by ID in
 * order and stops at the first one that is missing. A missing child leads to a
 * NullPointerException naming its resource ID, and a non-ConstraintLayout root fails the final
 * cast.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

 public final class IncludeQuotaPreviewBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   /**
    * A Guideline draws nothing, but it is still a required child here, so removing it from the
    * layout makes bind fail.
    */
   public final Guideline guideline8;

   public final TextView priority;

   public final TextView quota;

   public final View select;

   public final TextView value;

   private IncludeQuotaPreviewBinding(ConstraintLayout rootView, Guideline guideline8,
       TextView priority, TextView quota, View select, TextView value) {
     this.rootView = rootView;
     this.guideline8 = guideline8;
     this.priority = priority;
     this.quota = quota;
     this.select = select;
     this.value = value;
   }

   @Override
   public ConstraintLayout getRoot() {
     return rootView;
   }

   public static IncludeQuotaPreviewBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static IncludeQuotaPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     View root = inflater.inflate(R.layout.include_quota_preview, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * Same fail-fast pattern as the other bindings: id tracks the current lookup, and breaking out
    * of missingId jumps to the error path.
    */
   public static IncludeQuotaPreviewBinding bind(View rootView) {
     int id;
     missingId: {
       // The guideline is checked first, so if it is missing, that is the ID reported even when
       // other children are absent too.
       id = R.id.guideline8;
       Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
       if (guideline8 == null) {
         break missingId;
       }

       id = R.id.priority;
       TextView priority = ViewBindings.findChildViewById(rootView, id);
       if (priority == null) {
         break missingId;
       }

       id = R.id.quota;
       TextView quota = ViewBindings.findChildViewById(rootView, id);
       if (quota == null) {
         break missingId;
       }

       id = R.id.select;
       View select = ViewBindings.findChildViewById(rootView, id);
       if (select == null) {
         break missingId;
       }

       id = R.id.value;
       TextView value = ViewBindings.findChildViewById(rootView, id);
       if (value == null) {
         break missingId;
       }

       // Reached only when all five lookups succeeded; the root must be a ConstraintLayout or this
       // cast throws a ClassCastException.
       return new IncludeQuotaPreviewBinding((ConstraintLayout) rootView, guideline8, priority,
           quota, select, value);
     }
     // Resolves the integer ID to its resource name so the exception message identifies the
     // missing view by name.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
