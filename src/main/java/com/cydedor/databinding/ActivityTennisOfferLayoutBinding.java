/*
 * Holds one inflated activity_tennis_offer_layout hierarchy and keeps its required child views in
 * final fields, so callers reach them without repeated lookups. Both inflate overloads inflate the
 * layout detached and pass the root to bind. bind resolves every child in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. The constructor is private,
 * so instances come only from bind. The fields capture the views found at that moment and are
 * never reassigned.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ActivityTennisOfferLayoutBinding implements ViewBinding {

    /**
     * Root of the hierarchy. It is typed CoordinatorLayout because bind casts the inflated root to
     * that class, and it is exposed only through getRoot.
     */
    private final CoordinatorLayout rootView;
    /**
     * Nested binding for the child with id bottom_payment_info, made by passing that child view to
     * MergeBottomLayoutMatchDetailsBinding.bind.
     */
    public final MergeBottomLayoutMatchDetailsBinding bottomPaymentInfo;
    public final RecyclerView contentList;
    public final WebView contentView;
    public final LinearLayout offerContainer;
    public final ProgressBar progressBar;
    public final TextView title;
    public final Toolbar toolbar;

    private ActivityTennisOfferLayoutBinding(
            final CoordinatorLayout rootView,
            final MergeBottomLayoutMatchDetailsBinding bottomPaymentInfo,
            final RecyclerView contentList,
            final WebView contentView,
            final LinearLayout offerContainer,
            final ProgressBar progressBar,
            final TextView title,
            final Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.bottomPaymentInfo = bottomPaymentInfo;
        this.contentList = contentList;
        this.contentView = contentView;
        this.offerContainer = offerContainer;
        this.progressBar = progressBar;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root gets no layout params from a container and is
     * attached nowhere.
     */
    public static ActivityTennisOfferLayoutBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTennisOfferLayoutBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                                             final boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent then only
        // supplies layout params, and the inflater returns the new root rather than the parent,
        // which is the view bind needs. When attachToParent is true, parent must be non-null
        // because addView is called on it.
        final View root = inflater.inflate(R.layout.activity_tennis_offer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTennisOfferLayoutBinding bind(final View rootView) {
        int id;
        // Any missing view breaks out of this block with id still holding the id that failed, so
        // only the first gap in lookup order is reported. For example, if content_list and toolbar
        // are both absent, the message names content_list.
        missingId: {
            id = R.id.bottom_payment_info;
            final View bottomPaymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (bottomPaymentInfo == null) {
                break missingId;
            }
            final MergeBottomLayoutMatchDetailsBinding bottomPaymentInfoBinding = MergeBottomLayoutMatchDetailsBinding.bind(bottomPaymentInfo);

            id = R.id.content_list;
            final RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
            if (contentList == null) {
                break missingId;
            }

            id = R.id.content_view;
            final WebView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.offer_container;
            final LinearLayout offerContainer = ViewBindings.findChildViewById(rootView, id);
            if (offerContainer == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the layout is not a
            // CoordinatorLayout.
            return new ActivityTennisOfferLayoutBinding(
                    (CoordinatorLayout) rootView,
                    bottomPaymentInfoBinding,
                    contentList,
                    contentView,
                    offerContainer,
                    progressBar,
                    title,
                    toolbar
            );
        }
        // Converts the numeric id into a readable resource name of the form package:id/entry for
        // the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
