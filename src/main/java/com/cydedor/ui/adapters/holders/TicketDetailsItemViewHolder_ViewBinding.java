/*
 * Sets the twenty-five view fields of a TicketDetailsItemViewHolder from its row view and clears
 * them all on one call to unbind. Views are looked up in field order, and each lookup that finds
 * nothing leaves its field null rather than failing.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class TicketDetailsItemViewHolder_ViewBinding implements Unbinder {
    private TicketDetailsItemViewHolder target;

    public TicketDetailsItemViewHolder_ViewBinding(TicketDetailsItemViewHolder target, View source) {
        // Storing target first lets unbind know which holder's fields to clear.
        this.target = target;

        // findOptionalViewAsType returns null when the id is absent and throws, naming the quoted
        // field, when the view found is not of the given class.
        target.time = Utils.findOptionalViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.status = Utils.findOptionalViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.description = Utils.findOptionalViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.value = Utils.findOptionalViewAsType(source, R.id.value, "field 'value'", TextView.class);
        target.matchTime = Utils.findOptionalViewAsType(source, R.id.match_time, "field 'matchTime'", TextView.class);
        target.matchName = Utils.findOptionalViewAsType(source, R.id.match_name, "field 'matchName'", TextView.class);
        target.matchResult = Utils.findOptionalViewAsType(source, R.id.match_result, "field 'matchResult'", TextView.class);
        target.oddDescriptionShort = Utils.findOptionalViewAsType(source, R.id.odd_description_short, "field 'oddDescriptionShort'", TextView.class);
        target.oddDescription = Utils.findOptionalViewAsType(source, R.id.odd_description, "field 'oddDescription'", TextView.class);
        target.oddValue = Utils.findOptionalViewAsType(source, R.id.odd_value, "field 'oddValue'", TextView.class);
        // The share view must be an ImageButton; a plain ImageView under this id would throw here.
        target.shareTicket = Utils.findOptionalViewAsType(source, R.id.share_ticket, "field 'shareTicket'", ImageButton.class);
        // The five ball views must be Buttons, or these lookups throw.
        target.firstBall = Utils.findOptionalViewAsType(source, R.id.first_ball, "field 'firstBall'", Button.class);
        target.secondBall = Utils.findOptionalViewAsType(source, R.id.second_ball, "field 'secondBall'", Button.class);
        target.thirdBall = Utils.findOptionalViewAsType(source, R.id.third_ball, "field 'thirdBall'", Button.class);
        target.fourthBall = Utils.findOptionalViewAsType(source, R.id.fourth_ball, "field 'fourthBall'", Button.class);
        target.fifthBall = Utils.findOptionalViewAsType(source, R.id.fifth_ball, "field 'fifthBall'", Button.class);
        target.fixFirst = Utils.findOptionalViewAsType(source, R.id.fix_first, "field 'fixFirst'", TextView.class);
        target.fixSecond = Utils.findOptionalViewAsType(source, R.id.fix_second, "field 'fixSecond'", TextView.class);
        target.fixThird = Utils.findOptionalViewAsType(source, R.id.fix_third, "field 'fixThird'", TextView.class);
        target.fixFourth = Utils.findOptionalViewAsType(source, R.id.fix_fourth, "field 'fixFourth'", TextView.class);
        target.fixFifth = Utils.findOptionalViewAsType(source, R.id.fix_fifth, "field 'fixFifth'", TextView.class);
        // The field name differs from its id: matchInfo is read from R.id.info.
        target.matchInfo = Utils.findOptionalViewAsType(source, R.id.info, "field 'matchInfo'", TextView.class);
        target.matchNumber = Utils.findOptionalViewAsType(source, R.id.match_number, "field 'matchNumber'", TextView.class);
        target.notify = Utils.findOptionalViewAsType(source, R.id.notify, "field 'notify'", ImageView.class);
        // topLayout is typed as View, so a direct findViewById without a type check is enough; it
        // is null if the id is absent.
        target.topLayout = source.findViewById(R.id.top_layout);
    }

    @Override
    public void unbind() {
        // Copying to a local lets target be nulled first while the fields are still cleared.
        TicketDetailsItemViewHolder target = this.target;
        // A repeated unbind throws here, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twenty-five fields are nulled, the same set the constructor assigned, so the holder
        // keeps no view references.
        target.time = null;
        target.status = null;
        target.description = null;
        target.value = null;
        target.matchTime = null;
        target.matchName = null;
        target.matchResult = null;
        target.oddDescriptionShort = null;
        target.oddDescription = null;
        target.oddValue = null;
        target.shareTicket = null;
        target.firstBall = null;
        target.secondBall = null;
        target.thirdBall = null;
        target.fourthBall = null;
        target.fifthBall = null;
        target.fixFirst = null;
        target.fixSecond = null;
        target.fixThird = null;
        target.fixFourth = null;
        target.fixFifth = null;
        target.matchInfo = null;
        target.matchNumber = null;
        target.notify = null;
        target.topLayout = null;
    }
}
