/*
 * Wraps a menu-item layout whose root LinearLayout is also exposed as userInfo; inflate creates
 * the view and optionally adds it to a parent, then bind wraps it without any child lookups.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cydedor.R;

 public final class IncludePbpMenuItemBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final LinearLayout userInfo;

   private IncludePbpMenuItemBinding(LinearLayout rootView, LinearLayout userInfo) {
     this.rootView = rootView;
     this.userInfo = userInfo;
   }

   @Override
   public LinearLayout getRoot() {
     return rootView;
   }

   public static IncludePbpMenuItemBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static IncludePbpMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     View root = inflater.inflate(R.layout.include_pbp_menu_item, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * Checks for null explicitly because no lookup is made here that would otherwise reveal a
    * missing root.
    */
   public static IncludePbpMenuItemBinding bind(View rootView) {
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // The root doubles as userInfo, so both fields point to the same view; a root that is not a
     // LinearLayout fails this cast with a ClassCastException.
     LinearLayout userInfo = (LinearLayout) rootView;

     return new IncludePbpMenuItemBinding((LinearLayout) rootView, userInfo);
   }
 }
