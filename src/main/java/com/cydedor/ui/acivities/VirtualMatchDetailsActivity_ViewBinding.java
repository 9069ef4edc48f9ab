/*
 * Binds the match-details screen's views into the fields of a VirtualMatchDetailsActivity and
 * releases them again. The constructor first lets the parent binding handle the shared views. It
 * then looks up each view by id in the given root and stores it on the target. unbind clears those
 * same fields before handing over to the parent, so each binding can be unbound only once.
 */
package com.cydedor.ui.acivities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cydedor.R;

public class VirtualMatchDetailsActivity_ViewBinding extends VirtualBaseActivity_ViewBinding {
    private VirtualMatchDetailsActivity target;

    public VirtualMatchDetailsActivity_ViewBinding(VirtualMatchDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        // This lookup uses plain findViewById, so infoHeader is null when the layout has no such
        // id. Every other lookup here throws if the view is missing or has the wrong type, and the
        // quoted text names the field in that error.
        target.infoHeader = source.findViewById(R.id.info_header);
        target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", TextView.class);
        target.visitor = Utils.findRequiredViewAsType(source, R.id.visitor, "field 'visitor'", TextView.class);
        target.resultHome = Utils.findRequiredViewAsType(source, R.id.result_home, "field 'resultHome'", TextView.class);
        target.resultVisitor = Utils.findRequiredViewAsType(source, R.id.result_visitor, "field 'resultVisitor'", TextView.class);
        // quotas and container are bound as plain View, so no type check is made on them.
        target.quotas = Utils.findRequiredView(source, R.id.quotas, "field 'quotas'");
        target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", RecyclerView.class);
        target.betStop = Utils.findRequiredViewAsType(source, R.id.betstop_match_details, "field 'betStop'", ImageView.class);
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
        target.sportIcon = Utils.findRequiredViewAsType(source, R.id.sport_icon, "field 'sportIcon'", ImageView.class);
        target.sportName = Utils.findRequiredViewAsType(source, R.id.sport_name, "field 'sportName'", TextView.class);
        target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    }

    @Override
    public void unbind() {
        VirtualMatchDetailsActivity target = this.target;
        // The target reference is cleared right below, so a second call to unbind reaches this
        // check and fails instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.infoHeader = null;
        target.home = null;
        target.visitor = null;
        target.resultHome = null;
        target.resultVisitor = null;
        target.quotas = null;
        target.contentList = null;
        target.betStop = null;
        target.container = null;
        target.startTime = null;
        target.sportIcon = null;
        target.sportName = null;
        target.background = null;

        // The parent clears its shared fields last, after this class has released its own.
        super.unbind();
    }
}
