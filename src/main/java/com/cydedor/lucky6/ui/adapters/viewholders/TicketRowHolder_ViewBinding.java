/*
 * Performs the thirty-four lookups for a TicketRowHolder and reverses them on unbind. Each field
 * is filled from the item view passed in, so the same binding works for every layout this holder
 * serves: ids absent from a layout simply leave their fields null. Fields typed as plain View
 * (color, dot, select, descriptionHolder) use findViewById; the rest go through
 * findOptionalViewAsType, which also checks the found view's type. The constructor and unbind are
 * meant for the UI thread, and unbind may run only once per binding.
 */
package com.cydedor.lucky6.ui.adapters.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.lucky6.R;

public class TicketRowHolder_ViewBinding implements Unbinder {
    private TicketRowHolder target;

    @UiThread
    public TicketRowHolder_ViewBinding(TicketRowHolder target, View source) {
        // Holding the target lets unbind reach the same holder later; a null here marks a cleared
        // binding.
        this.target = target;

        // For a layout containing only label and value, those two lookups return views and the
        // other thirty-two assignments store null.
        target.label = Utils.findOptionalViewAsType(source, R.id.label, "field 'label'", TextView.class);
        target.ball = Utils.findOptionalViewAsType(source, R.id.ball, "field 'ball'", TextView.class);
        target.layer2 = Utils.findOptionalViewAsType(source, R.id.layer_2, "field 'layer2'", ViewGroup.class);
        target.layer1 = Utils.findOptionalViewAsType(source, R.id.layer_1, "field 'layer1'", ViewGroup.class);
        target.winLayer1 = Utils.findOptionalViewAsType(source, R.id.win_layer_1, "field 'winLayer1'", ViewGroup.class);
        target.winLayer2 = Utils.findOptionalViewAsType(source, R.id.win_layer_2, "field 'winLayer2'", ViewGroup.class);
        // Plain View fields need no type check, so they skip the helper; an absent id still yields
        // null.
        target.color = source.findViewById(R.id.color);
        target.container = Utils.findOptionalViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
        target.checked = Utils.findOptionalViewAsType(source, R.id.checked, "field 'checked'", ImageView.class);
        // luckyBall is filled from lucky_balls, not from the ball id used two lines above.
        target.luckyBall = Utils.findOptionalViewAsType(source, R.id.lucky_balls, "field 'luckyBall'", TextView.class);
        target.value = Utils.findOptionalViewAsType(source, R.id.value, "field 'value'", TextView.class);
        target.quota = Utils.findOptionalViewAsType(source, R.id.quota, "field 'quota'", TextView.class);
        target.dot = source.findViewById(R.id.dot);
        target.select = source.findViewById(R.id.select);
        target.name = Utils.findOptionalViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.icon = Utils.findOptionalViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.time = Utils.findOptionalViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.payoutDisclaimer = Utils.findOptionalViewAsType(source, R.id.payout_disclaimer, "field 'payoutDisclaimer'", TextView.class);
        target.status = Utils.findOptionalViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.firstColumnLabel = Utils.findOptionalViewAsType(source, R.id.first_column_label, "field 'firstColumnLabel'", TextView.class);
        target.secondColumnLabel = Utils.findOptionalViewAsType(source, R.id.second_column_label, "field 'secondColumnLabel'", TextView.class);
        target.thirdColumnLabel = Utils.findOptionalViewAsType(source, R.id.third_column_label, "field 'thirdColumnLabel'", TextView.class);
        target.firstColumn = Utils.findOptionalViewAsType(source, R.id.first_column, "field 'firstColumn'", TextView.class);
        target.secondColumn = Utils.findOptionalViewAsType(source, R.id.second_column, "field 'secondColumn'", TextView.class);
        target.thirdColumn = Utils.findOptionalViewAsType(source, R.id.third_column, "field 'thirdColumn'", TextView.class);
        target.badge = Utils.findOptionalViewAsType(source, R.id.badge, "field 'badge'", TextView.class);
        target.description = Utils.findOptionalViewAsType(source, R.id.description, "field 'description'", TextView.class);
        // descriptionHolder is a plain View, so any widget under description_holder is accepted.
        target.descriptionHolder = source.findViewById(R.id.description_holder);
        target.ticketHeader = Utils.findOptionalViewAsType(source, R.id.ticket_header, "field 'ticketHeader'", ViewGroup.class);
        target.jackpotContent = Utils.findOptionalViewAsType(source, R.id.jackpot_content, "field 'jackpotContent'", ViewGroup.class);
        // jack_pot_value feeds jackpotValue; a view there must be a TextView or binding throws and
        // names the field.
        target.jackpotValue = Utils.findOptionalViewAsType(source, R.id.jack_pot_value, "field 'jackpotValue'", TextView.class);
        target.bonusIcon = Utils.findOptionalViewAsType(source, R.id.bonus_icon, "field 'bonusIcon'", ImageView.class);
        target.bonusIconMini = Utils.findOptionalViewAsType(source, R.id.bonus_icon_mini, "field 'bonusIconMini'", ImageView.class);
        target.favourite = Utils.findOptionalViewAsType(source, R.id.favourite, "field 'favourite'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TicketRowHolder target = this.target;
        // Reading target into a local and nulling this.target before the fields makes a second
        // unbind fail here rather than silently succeed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every reference lets the row's views be released even if the holder itself is
        // kept; this list must match the constructor's assignments field for field.
        target.label = null;
        target.ball = null;
        target.layer2 = null;
        target.layer1 = null;
        target.winLayer1 = null;
        target.winLayer2 = null;
        target.color = null;
        target.container = null;
        target.checked = null;
        target.luckyBall = null;
        target.value = null;
        target.quota = null;
        target.dot = null;
        target.select = null;
        target.name = null;
        target.icon = null;
        target.time = null;
        target.payoutDisclaimer = null;
        target.status = null;
        target.firstColumnLabel = null;
        target.secondColumnLabel = null;
        target.thirdColumnLabel = null;
        target.firstColumn = null;
        target.secondColumn = null;
        target.thirdColumn = null;
        target.badge = null;
        target.description = null;
        target.descriptionHolder = null;
        target.ticketHeader = null;
        target.jackpotContent = null;
        target.jackpotValue = null;
        target.bonusIcon = null;
        target.bonusIconMini = null;
        target.favourite = null;
    }
}
