/*
 * Shows the odds of one predefined match in the odd containers the inflated layout provides, and
 * forwards taps to an AdapterPresenter, which holds the selection state. init gives every
 * ViewGroup child of the container a ViewMetaData tag with its widgets and a click listener;
 * displayValuesOnly writes odds and the match into those tags. A tap clears the selected flag on
 * all containers, toggles the tapped odd through the presenter and repaints its background and
 * text colours from the presenter's answer. Caller must set the presenter, code, ticket id and
 * match before taps reach toggleSubGame.
 */
package com.cydedor.milionare.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cydedor.dto.PredefinedMatch;
import com.cydedor.dto.PredefinedOdd;
import com.cydedor.milionare.R;
import com.cydedor.milionare.offer.adapter.AdapterPresenter;

import java.util.ArrayList;
import java.util.List;

public class OddValuesView extends FrameLayout {

    private ViewGroup oddValuesContainer;
    /**
     * Containers in layout order; container i shows odd i.
     */
    private List<ViewGroup> oddValueViews;
    private AdapterPresenter adapterInterface;

    private PredefinedMatch match;
    private String predefinedTicketId;
    private String code;
    /**
     * Resolved theme attribute whose resourceId becomes the background of each displayed odd.
     */
    private TypedValue backgroundAttr;

    public OddValuesView(Context context) {
        this(context, null);
    }

    public OddValuesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OddValuesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    public void setAdapterInterface(AdapterPresenter adapterInterface) {
        this.adapterInterface = adapterInterface;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPredefinedTicketId(String predefinedTicketId) {
        this.predefinedTicketId = predefinedTicketId;
    }

    private void init(Context context) {
        // Attaching to this view puts the merge layout's views directly inside this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.merge_milionare_odd_values_layout, this, true);
        setId(R.id.odd_values);
        oddValuesContainer = findViewById(R.id.odds_container);

        oddValueViews = new ArrayList<>();
        // Only ViewGroup children get a holder and listener; other children are skipped and never
        // enter oddValueViews.
        for (int i = 0; i < oddValuesContainer.getChildCount(); i++) {
            if (oddValuesContainer.getChildAt(i) instanceof ViewGroup) {
                ViewMetaData vMeta = new ViewMetaData();
                vMeta.holder = new ViewHolder(oddValuesContainer.getChildAt(i));
                // The tag is the same object the listener holds, so fields written later through
                // getTag are what the listener sees on click.
                oddValuesContainer.getChildAt(i).setTag(vMeta);
                oddValueViews.add((ViewGroup) oddValuesContainer.getChildAt(i));
                vMeta.holder.select.setOnClickListener(new OnValueClickInterface(vMeta));
            }
        }

        backgroundAttr = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.quotaPreviewBackground, backgroundAttr, true);

    }

    /**
     * Calls adapterInterface without a null check, so setAdapterInterface must come first.
     * Containers with a matching odd are filled and shown, the rest hidden: two odds and three
     * containers show 0 and 1 and hide 2. With no odds the loop never runs and every container
     * keeps its earlier content and visibility.
     */
    public void displayValuesOnly(PredefinedMatch match) {
        int i = 0;
        while (match.getOdds().size() > 0 && i < oddValueViews.size()){
            if(i < match.getOdds().size()) {
                ViewMetaData odd = (ViewMetaData) oddValueViews.get(i).getTag();
                odd.odd = match.getOdds().get(i);
                odd.match = match;

                odd.holder.select.setEnabled(true);
                oddValueViews.get(i).setVisibility(View.VISIBLE);
                oddValueViews.get(i).setTag(odd);

                printValues(odd.holder, match.getOdds().get(i));
                // Selection is asked of the presenter rather than kept here, so a reused view
                // reflects the new match.
                odd.holder.background.setSelected(adapterInterface.isSubGameSelected(match, odd.odd));

                printFontColors(odd);
            } else {
                oddValueViews.get(i).setVisibility(View.GONE);
            }
            i++;
        }
    }

    private void printValues(ViewHolder holder, PredefinedOdd odd) {
        holder.name.setText(odd.getBettingSubGameName());
        holder.value.setText(odd.getBettingSubGameOdds());
        holder.background.setBackgroundResource(backgroundAttr.resourceId);
    }

    public void setMatch(PredefinedMatch match) {
        this.match = match;
    }

    public PredefinedMatch getMatch() {
        return match;
    }

    /**
     * Marks one container selected and disables the select views of the first three; any
     * exception, such as an index past the list, is printed and the remaining steps are skipped.
     */
    public void selectPosition(int position) {
        try {
            oddValueViews.get(position).setSelected(true);
            ((ViewMetaData) oddValueViews.get(0).getTag()).holder.select.setEnabled(false);
            ((ViewMetaData) oddValueViews.get(1).getTag()).holder.select.setEnabled(false);
            ((ViewMetaData) oddValueViews.get(2).getTag()).holder.select.setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Widgets of one odd container, looked up once.
     */
    private class ViewHolder {
        public ViewGroup background;
        public View select;
        public TextView name;
        public TextView value;

        public ViewHolder(View rootView) {
            background = rootView.findViewById(R.id.background);
            select = rootView.findViewById(R.id.select);
            name = rootView.findViewById(R.id.name);
            value = rootView.findViewById(R.id.value);
        }
    }

    private class OnValueClickInterface implements OnClickListener {

        private final ViewMetaData viewMetaData;

        public OnValueClickInterface(ViewMetaData viewMetaData) {
            this.viewMetaData = viewMetaData;
        }


        /**
         * Every container loses its selected flag; only the one tagged with this listener's
         * metadata, and only if its odd has non-empty odds text, is toggled. toggleSubGame gets
         * the match from setMatch, while the recheck uses the match stored by displayValuesOnly.
         */
        @Override
        public void onClick(View view) {
            for (int i = 0; i < oddValueViews.size(); i++) {
                if(oddValueViews.get(i).isSelected()) {
                    oddValueViews.get(i).setSelected(false);
                }

                if(adapterInterface != null) {
                    ViewMetaData tag = (ViewMetaData) oddValueViews.get(i).getTag();
                    if(viewMetaData == tag && viewMetaData.holder != null
                            && hasValidValue(viewMetaData.odd)) {
                        adapterInterface.toggleSubGame(predefinedTicketId,
                                code, match, viewMetaData.odd);

                        viewMetaData.holder.background.setSelected(adapterInterface.isSubGameSelected(match,
                                viewMetaData.odd));
                        printFontColors(viewMetaData);
                    }
                }
            }
        }

        /**
         * odd is null until displayValuesOnly fills this container; empty odds text leaves nothing
         * to toggle.
         */
        private boolean hasValidValue(PredefinedOdd odd) {
            return odd != null && !TextUtils.isEmpty(odd.getBettingSubGameOdds());
        }
    }

    /**
     * Per-container state kept as the view's tag: its widgets, the odd shown and the match it came
     * from.
     */
    private class ViewMetaData {
        public ViewHolder holder;
        public PredefinedOdd odd;
        public PredefinedMatch match;
    }

    /**
     * Black text for a selected odd and white otherwise, matching the background's selected state
     * from the same presenter query.
     */
    private void printFontColors(ViewMetaData data) {
        if (adapterInterface.isSubGameSelected(data.match, data.odd)) {
            data.holder.name.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            data.holder.value.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        } else {
            data.holder.name.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            data.holder.value.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }
    }

}
