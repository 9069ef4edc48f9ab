/*
 * Connects the ticket activity's fields and click handlers to its layout, and later disconnects
 * them. The constructor looks up each view by id in the source view and casts it where the
 * activity declares a field. It installs debouncing click listeners: seven round buttons all call
 * multipleRounds with the tapped view, so the activity tells them apart by that view, and the
 * clear button calls clearTicket. Each button is also kept in a private field so unbind can detach
 * its listener. unbind can run only once after construction; a second call throws.
 */
package com.cydedor.greektombo.ui.activities;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydedor.common.notifications.inapp.LiveBetNotificationLayout;
import com.cydedor.greektombo.R;

import org.apmem.tools.layouts.FlowLayout;

public class GreekTomboTicketActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind runs; a null value marks the bindings as already cleared.
     */
    private GreekTomboTicketActivity target;

    /**
     * Clickable views are kept only so unbind can remove their listeners; viewAll is also the view
     * stored in target.all.
     */
    private View viewAll;
    private View viewTwo;
    private View viewThree;
    private View viewFive;
    private View viewSeven;
    private View viewTen;
    private View viewFifteen;
    private View viewClearTicket;

    public GreekTomboTicketActivity_ViewBinding(final GreekTomboTicketActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing from the layout or the view has another
        // type, so a layout mismatch fails here at bind time instead of leaving a null field. The
        // quoted text only names the member in that error message.
        target.contentList = Utils.findRequiredViewAsType(source, R.id.container, "field 'contentList'", FlowLayout.class);
        target.gameInfo = Utils.findRequiredViewAsType(source, R.id.game_info, "field 'gameInfo'", TextView.class);
        target.roundInfo = Utils.findRequiredViewAsType(source, R.id.round_info, "field 'roundInfo'", TextView.class);
        target.contentHolder = Utils.findRequiredViewAsType(source, R.id.content_holder, "field 'contentHolder'", ScrollView.class);
        target.notificationLayout = Utils.findRequiredViewAsType(source, R.id.notification_container, "field 'notificationLayout'", LiveBetNotificationLayout.class);
        // The 'all' view is both a field and a click source, so it is looked up once, cast into
        // the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'multipleRounds'");
        target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
        viewAll = view;
        // Debouncing listeners suppress a rapid repeat click, so a double tap does not run the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.multipleRounds(view);
            }
        });

        // The other round buttons have no field in the activity; only their listener is installed,
        // passing the clicked view through to multipleRounds.
        this.viewTwo = Utils.findRequiredView(source, R.id.two, "method 'multipleRounds'");
        this.viewTwo.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.multipleRounds(view);
            }
        });


        this.viewThree = Utils.findRequiredView(source, R.id.three, "method 'multipleRounds'");
        this.viewThree.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.multipleRounds(view);
            }
        });


        this.viewFive = Utils.findRequiredView(source, R.id.five, "method 'multipleRounds'");
        this.viewFive.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.multipleRounds(view);
            }
        });


        this.viewSeven = Utils.findRequiredView(source, R.id.seven, "method 'multipleRounds'");
        this.viewSeven.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.multipleRounds(view);
            }
        });


        this.viewTen = Utils.findRequiredView(source, R.id.ten, "method 'multipleRounds'");
        this.viewTen.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.multipleRounds(view);
            }
        });


        this.viewFifteen = Utils.findRequiredView(source, R.id.fifteen, "method 'multipleRounds'");
        this.viewFifteen.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.multipleRounds(view);
            }
        });


        // clearTicket takes no argument, so the clicked view is not passed on.
        this.viewClearTicket = Utils.findRequiredView(source, R.id.clear_ticket, "method 'clearTicket'");
        this.viewClearTicket.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.clearTicket();
            }
        });
    }


    @Override
    public void unbind() {
        GreekTomboTicketActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared before anything else so that any later call hits the check above.
        this.target = null;

        target.contentList = null;
        target.gameInfo = null;
        target.roundInfo = null;
        target.contentHolder = null;
        target.notificationLayout = null;
        target.all = null;

        // Removing the listeners releases the anonymous classes that capture the activity, so the
        // views no longer keep it reachable.
        this.viewAll.setOnClickListener(null);
        this.viewAll = null;

        this.viewTwo.setOnClickListener(null);
        this.viewTwo = null;

        this.viewThree.setOnClickListener(null);
        this.viewThree = null;

        this.viewFive.setOnClickListener(null);
        this.viewFive = null;

        this.viewSeven.setOnClickListener(null);
        this.viewSeven = null;

        this.viewTen.setOnClickListener(null);
        this.viewTen = null;

        this.viewFifteen.setOnClickListener(null);
        this.viewFifteen = null;

        this.viewClearTicket.setOnClickListener(null);
        this.viewClearTicket = null;
    }
}
