/*
 * Binds the offer screen's toolbar, stream web view, two lists, not-available panel and title into
 * a VirtualOfferActivity, and wires the refresh view's click to refreshOffer. unbind clears these
 * fields and the click listener, then lets the parent release the shared views.
 */
package com.cydedor.ui.acivities;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydedor.R;

public class VirtualOfferActivity_ViewBinding extends VirtualBaseActivity_ViewBinding {
    private VirtualOfferActivity target;

    /**
     * The refresh view is kept so unbind can detach its listener.
     */
    private View refreshView;

    public VirtualOfferActivity_ViewBinding(VirtualOfferActivity target, View source) {
        super(target, source);

        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.streamView = Utils.findRequiredViewAsType(source, R.id.betradar, "field 'streamView'", WebView.class);
        target.roundsList = Utils.findRequiredViewAsType(source, R.id.rounds_list, "field 'roundsList'", RecyclerView.class);
        target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", RecyclerView.class);
        target.offerNotAvailableView = Utils.findRequiredView(source, R.id.offer_not_available, "field 'offerNotAvailableView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        // A missing refresh view throws, and the error message names the method it was meant for.
        view = Utils.findRequiredView(source, R.id.refresh, "method 'refreshOffer'");
        refreshView = view;
        // ButterKnife's DebouncingOnClickListener folds rapid repeated taps into a single doClick,
        // so one burst of taps triggers one refresh.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.refreshOffer();
            }
        });
    }

    @Override
    public void unbind() {
        VirtualOfferActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.streamView = null;
        target.roundsList = null;
        target.contentList = null;
        target.offerNotAvailableView = null;
        target.title = null;

        // Removing the listener drops the view's reference to the unbound target.
        refreshView.setOnClickListener(null);
        refreshView = null;

        super.unbind();
    }
}
