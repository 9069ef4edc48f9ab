/*
 * Holds the child views of one offer row so an adapter can bind data without searching the view
 * tree again on every bind. The constructor runs each findViewById once, when the holder is
 * created, and stores the results in fields. It then packs the eighteen numbered quota layouts,
 * names and values into three parallel arrays, so index i in each array belongs to the same quota
 * slot (index 0 is slot 1). Binding code writes into the public fields directly, and no lookup is
 * repeated after construction, so a holder only fits the layout it was built from.
 */
package com.cydedor.vfl.virtualgame;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.R;

/**
 * RecyclerView reuses holders for different rows, so any view state one bind sets has to be set
 * again by the next bind. The activity's binder does this for the odds' selected flag.
 */
public class OfferHolderItem extends RecyclerView.ViewHolder {


    /**
     * itemView must be the inflated row. An id that is absent from that layout leaves its field
     * null, and an id that resolves to a view of another type makes the cast throw
     * ClassCastException.
     */
    public OfferHolderItem(View itemView) {
        super(itemView);
        // text1 and text2 receive the names of the first two participants in the activity's
        // binder.
        text1 = (TextView) itemView.findViewById(R.id.text1);
        // text2 and time take their ids from com.cydedor.common.R, while the other lookups use
        // the R imported at the top. Swapping the class an id comes from can make the lookup miss
        // and leave the field null.
        text2 = (TextView) itemView.findViewById(com.cydedor.common.R.id.text2);

        // In the activity's binder only odd1 and odd2 are written, with codes 71 and 72. oddX is
        // looked up here but not set by that binder.
        odd1 = (TextView) itemView.findViewById(R.id.one);
        oddX = (TextView) itemView.findViewById(R.id.x);
        odd2 = (TextView) itemView.findViewById(R.id.two);
        // A nested RecyclerView. It lays out nothing until it is given its own layout manager and
        // adapter.
        list = (RecyclerView) itemView.findViewById(R.id.quota_list);
        betGroup = (TextView) itemView.findViewById(R.id.bet_group);
        roundName = (TextView) itemView.findViewById(R.id.round_name);

        // next and prev are switched between VISIBLE and INVISIBLE by bindNavigationView, so their
        // space in the row stays reserved when they are hidden.
        next = (TextView) itemView.findViewById(R.id.next);
        prev = (TextView) itemView.findViewById(R.id.prev);

        time = (TextView) itemView.findViewById(com.cydedor.common.R.id.time);
        // restOfOdds shows the event's odds count minus two in brackets. For example, 8 odds give
        // "(6)".
        restOfOdds = (TextView) itemView.findViewById(R.id.rest_of_quotas);

        // Each of the eighteen slots uses its own numbered id. Adding a slot means adding an id, a
        // field, a lookup and an array entry in each of the three groups, all at the same
        // position.
        quotaLayout1 = itemView.findViewById(R.id.adapter_quota_layout1);
        quotaLayout2 = itemView.findViewById(R.id.adapter_quota_layout2);
        quotaLayout3 = itemView.findViewById(R.id.adapter_quota_layout3);
        quotaLayout4 = itemView.findViewById(R.id.adapter_quota_layout4);
        quotaLayout5 = itemView.findViewById(R.id.adapter_quota_layout5);
        quotaLayout6 = itemView.findViewById(R.id.adapter_quota_layout6);
        quotaLayout7 = itemView.findViewById(R.id.adapter_quota_layout7);
        quotaLayout8 = itemView.findViewById(R.id.adapter_quota_layout8);
        quotaLayout9 = itemView.findViewById(R.id.adapter_quota_layout9);

        quotaLayout10 = itemView.findViewById(R.id.adapter_quota_layout10);
        quotaLayout11 = itemView.findViewById(R.id.adapter_quota_layout11);
        quotaLayout12 = itemView.findViewById(R.id.adapter_quota_layout12);
        quotaLayout13 = itemView.findViewById(R.id.adapter_quota_layout13);
        quotaLayout14 = itemView.findViewById(R.id.adapter_quota_layout14);
        quotaLayout15 = itemView.findViewById(R.id.adapter_quota_layout15);
        quotaLayout16 = itemView.findViewById(R.id.adapter_quota_layout16);
        quotaLayout17 = itemView.findViewById(R.id.adapter_quota_layout17);
        quotaLayout18 = itemView.findViewById(R.id.adapter_quota_layout18);

        quotaName1 = itemView.findViewById(R.id.adapter_quota_name_1);
        quotaName2 = itemView.findViewById(R.id.adapter_quota_name_2);
        quotaName3 = itemView.findViewById(R.id.adapter_quota_name_3);
        quotaName4 = itemView.findViewById(R.id.adapter_quota_name_4);
        quotaName5 = itemView.findViewById(R.id.adapter_quota_name_5);
        quotaName6 = itemView.findViewById(R.id.adapter_quota_name_6);
        quotaName7 = itemView.findViewById(R.id.adapter_quota_name_7);
        quotaName8 = itemView.findViewById(R.id.adapter_quota_name_8);
        quotaName9 = itemView.findViewById(R.id.adapter_quota_name_9);

        quotaName10 = itemView.findViewById(R.id.adapter_quota_name_10);
        quotaName11 = itemView.findViewById(R.id.adapter_quota_name_11);
        quotaName12 = itemView.findViewById(R.id.adapter_quota_name_12);
        quotaName13 = itemView.findViewById(R.id.adapter_quota_name_13);
        quotaName14 = itemView.findViewById(R.id.adapter_quota_name_14);
        quotaName15 = itemView.findViewById(R.id.adapter_quota_name_15);

        quotaName16 = itemView.findViewById(R.id.adapter_quota_name_16);
        quotaName17 = itemView.findViewById(R.id.adapter_quota_name_17);
        quotaName18 = itemView.findViewById(R.id.adapter_quota_name_18);

        quotaValue1 = itemView.findViewById(R.id.adapter_quota_value_1);
        quotaValue2 = itemView.findViewById(R.id.adapter_quota_value_2);
        quotaValue3 = itemView.findViewById(R.id.adapter_quota_value_3);
        quotaValue4 = itemView.findViewById(R.id.adapter_quota_value_4);
        quotaValue5 = itemView.findViewById(R.id.adapter_quota_value_5);
        quotaValue6 = itemView.findViewById(R.id.adapter_quota_value_6);
        quotaValue7 = itemView.findViewById(R.id.adapter_quota_value_7);
        quotaValue8 = itemView.findViewById(R.id.adapter_quota_value_8);
        quotaValue9 = itemView.findViewById(R.id.adapter_quota_value_9);

        quotaValue10 = itemView.findViewById(R.id.adapter_quota_value_10);
        quotaValue11 = itemView.findViewById(R.id.adapter_quota_value_11);
        quotaValue12 = itemView.findViewById(R.id.adapter_quota_value_12);
        quotaValue13 = itemView.findViewById(R.id.adapter_quota_value_13);
        quotaValue14 = itemView.findViewById(R.id.adapter_quota_value_14);
        quotaValue15 = itemView.findViewById(R.id.adapter_quota_value_15);

        quotaValue16 = itemView.findViewById(R.id.adapter_quota_value_16);
        quotaValue17 = itemView.findViewById(R.id.adapter_quota_value_17);
        quotaValue18 = itemView.findViewById(R.id.adapter_quota_value_18);


        // The array initializers copy the field references as they are at this point. They
        // therefore have to come after every lookup above, and reassigning a numbered field later
        // would not change its array entry.
        quotaLayouts =  new ViewGroup[]{
                quotaLayout1,
                quotaLayout2,
                quotaLayout3,
                quotaLayout4,
                quotaLayout5,
                quotaLayout6,
                quotaLayout7,
                quotaLayout8,
                quotaLayout9,
                quotaLayout10,
                quotaLayout11,
                quotaLayout12,
                quotaLayout13,
                quotaLayout14,
                quotaLayout15,
                quotaLayout16,
                quotaLayout17,
                quotaLayout18
        };

        quotaNames =  new TextView[]{
                quotaName1,
                quotaName2,
                quotaName3,
                quotaName4,
                quotaName5,
                quotaName6,
                quotaName7,
                quotaName8,
                quotaName9,
                quotaName10,
                quotaName11,
                quotaName12,
                quotaName13,
                quotaName14,
                quotaName15,
                quotaName16,
                quotaName17,
                quotaName18
        };

        // The trailing comma is allowed in a Java array initializer and adds no element, so this
        // array also has eighteen entries.
        quotaValues =  new TextView[]{
                quotaValue1,
                quotaValue2,
                quotaValue3,
                quotaValue4,
                quotaValue5,
                quotaValue6,
                quotaValue7,
                quotaValue8,
                quotaValue9,
                quotaValue10,
                quotaValue11,
                quotaValue12,
                quotaValue13,
                quotaValue14,
                quotaValue15,
                quotaValue16,
                quotaValue17,
                quotaValue18,

        };

    }


    /**
     * Public so binding code outside this package, such as the activity's adapter subclass, can
     * set text, visibility and listeners.
     */
    public TextView text1;
    public TextView text2;


    public TextView odd1;
    public TextView oddX;
    public TextView odd2;
    public TextView restOfOdds;

    public TextView roundName;
    public TextView time;
    public TextView betGroup;
    public TextView next;
    public TextView prev;

    public RecyclerView list;

    /**
     * These arrays are package-private, so only code in this package can reach them. All three
     * have the same length, and they match by index.
     */
    TextView[] quotaNames;
    TextView[] quotaValues;
    ViewGroup[] quotaLayouts;


    /**
     * The numbered fields and the arrays refer to the same view objects, so a change made through
     * one is visible through the other.
     */
    ViewGroup quotaLayout1;
    ViewGroup quotaLayout2;
    ViewGroup quotaLayout3;
    ViewGroup quotaLayout4;
    ViewGroup quotaLayout5;
    ViewGroup quotaLayout6;
    ViewGroup quotaLayout7;
    ViewGroup quotaLayout8;
    ViewGroup quotaLayout9;

    ViewGroup quotaLayout10;
    ViewGroup quotaLayout11;
    ViewGroup quotaLayout12;
    ViewGroup quotaLayout13;
    ViewGroup quotaLayout14;
    ViewGroup quotaLayout15;

    ViewGroup quotaLayout16;
    ViewGroup quotaLayout17;
    ViewGroup quotaLayout18;


    TextView quotaName1;
    TextView quotaName2;
    TextView quotaName3;
    TextView quotaName4;
    TextView quotaName5;
    TextView quotaName6;
    TextView quotaName7;
    TextView quotaName8;
    TextView quotaName9;

    TextView quotaName10;
    TextView quotaName11;
    TextView quotaName12;
    TextView quotaName13;
    TextView quotaName14;
    TextView quotaName15;

    TextView quotaName16;
    TextView quotaName17;
    TextView quotaName18;


    TextView quotaValue1;
    TextView quotaValue2;
    TextView quotaValue3;
    TextView quotaValue4;
    TextView quotaValue5;
    TextView quotaValue6;
    TextView quotaValue7;
    TextView quotaValue8;
    TextView quotaValue9;

    TextView quotaValue10;
    TextView quotaValue11;
    TextView quotaValue12;
    TextView quotaValue13;
    TextView quotaValue14;
    TextView quotaValue15;

    TextView quotaValue16;
    TextView quotaValue17;
    TextView quotaValue18;

}
