/*
 * Wraps a quota preview layout rooted in a FrameLayout and gives typed access to its priority,
 * quota, value and select children. inflate builds the view tree and, if asked, attaches it to a
 * parent after inflation; bind then finds each child by ID in a fixed order. The first missing
 * child stops binding with an exception naming that ID.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

 public final class IncludeQuotaHorizontalPreviewBinding implements ViewBinding {
   private final FrameLayout rootView;

   public final TextView priority;

   public final TextView quota;

   public final View select;

   public final TextView value;

   private IncludeQuotaHorizontalPreviewBinding(FrameLayout rootView, TextView priority,
       TextView quota, View select, TextView value) {
     this.rootView = rootView;
     this.priority = priority;
     this.quota = quota;
     this.select = select;
     this.value = value;
   }

   @Override
   public FrameLayout getRoot() {
     return rootView;
   }

   public static IncludeQuotaHorizontalPreviewBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   /**
    * Inflates with attach set to false and adds the view afterwards, so the root passed to bind is
    * the FrameLayout itself; a null parent with attachToParent true throws on addView.
    */
   public static IncludeQuotaHorizontalPreviewBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.include_quota_horizontal_preview, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * Each lookup assigns id before searching, so on an early break id names the view that was not
    * found.
    */
   public static IncludeQuotaHorizontalPreviewBinding bind(View rootView) {
     int id;
     missingId: {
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
       // Typed as a plain View, so any widget with this ID satisfies the lookup.
       View select = ViewBindings.findChildViewById(rootView, id);
       if (select == null) {
         break missingId;
       }

       id = R.id.value;
       TextView value = ViewBindings.findChildViewById(rootView, id);
       if (value == null) {
         break missingId;
       }

       // The root must be a FrameLayout; otherwise this cast throws after all four lookups
       // succeed.
       return new IncludeQuotaHorizontalPreviewBinding((FrameLayout) rootView, priority, quota,
           select, value);
     }
     // Converts the failing ID to its resource name for a readable message; this runs only when
     // the block above was left by break.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
