/*
 * Binds the RecyclerView that PredefinedTicketsActivity declares with BindView, on top of the
 * bindings made by BaseActivity_ViewBinding.
 */
package com.cydedor.sport;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.cydedor.BaseActivity_ViewBinding;
import com.cydedor.R;

public class PredefinedTicketsActivity_ViewBinding extends BaseActivity_ViewBinding{

    private PredefinedTicketsActivity target;

    @UiThread
    public PredefinedTicketsActivity_ViewBinding(PredefinedTicketsActivity target, View source) {
        super(target,source);
        this.target = target;
        // Throws if the layout has no view with that id or the view is not a RecyclerView.
        target.predefinedTicketsList = Utils.<RecyclerView> findRequiredViewAsType(source, R.id.predefinedTicketsList, "field 'predefinedTicketsList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PredefinedTicketsActivity target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.predefinedTicketsList = null;
        super.unbind();
    }
}
