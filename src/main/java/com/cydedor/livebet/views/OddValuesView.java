/*
 * Row of odd cells for one sub game container in the live offer list. The cells are the children
 * of the odds container tagged "CELL" in the layout. initViews swaps each tag for an OddRowHolder,
 * which setOdds later fills with the sub game, the container and a LiveBetRow built from the
 * match. A click clears the selected state of every cell in the view, then passes the clicked
 * cell's row to the offer adapter and reads its selection back. liveBetMatch, moneyInputFormat and
 * the offer adapter must all be set before setOdds.
 */
package com.cydedor.livebet.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cydedor.commonui.AttrResourceIds;
import com.cydedor.commonui.Color2;
import com.cydedor.data.support.Dump;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.livebet.LiveBetDrawables;
import com.cydedor.livebet.LiveBetIds;
import com.cydedor.livebet.LiveBetLayouts;
import com.cydedor.livebet.offer.LiveBetOfferAdapterInterface;
import com.cydedor.livebet.offer.models.LiveBetRow;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.livebet.LiveBetSubGame;
import com.cydedor.models.livebet.LiveBetSubGameContainer;

import java.util.ArrayList;
import java.util.List;

public class OddValuesView extends FrameLayout {

    /**
     * Caches a cell's views. defaultBackground is taken at creation so that bindCell can restore
     * it when no change status applies.
     */
    private static class OddCellHolder {

        public ViewGroup background;
        public View selectView;
        public TextView nameView;
        public TextView valueView;
        public Drawable defaultBackground;
        public OddCellHolder(View itemView) {
            background = (ViewGroup) itemView.findViewById(LiveBetIds.background);
            defaultBackground = background.getBackground();
            selectView = itemView.findViewById(LiveBetIds.select);
            nameView = (TextView) itemView.findViewById(LiveBetIds.name);
            valueView = (TextView) itemView.findViewById(LiveBetIds.value);
        }
    }

    private static class OddRowHolder {
        public LiveBetSubGameContainer container;
        public OddCellHolder cellHolder;
        public LiveBetSubGame subGame;
        public LiveBetRow row;
    }

    private class OddCellClickListener implements View.OnClickListener {

        private final OddRowHolder rowHolder;

        public OddCellClickListener(OddRowHolder rh) {
            rowHolder = rh;
        }

        private boolean isValidRow(LiveBetRow row) {
            return !TextUtils.isEmpty(row.getSubGameValue()) && !"-".equals(row.getSubGameValue());
        }

        @Override
        public void onClick(View v) {

            // Visits every cell: each one loses its selected state, and only the clicked cell's
            // holder goes on to the adapter.
            for(int i = 0; i < cellContainersOf(OddValuesView.this).size(); i++){
                if(((ViewGroup) cellContainersOf(OddValuesView.this).get(i)).isSelected())
                    ((ViewGroup) cellContainersOf(OddValuesView.this).get(i)).setSelected(false);
                OddRowHolder cleared = (OddRowHolder) ((ViewGroup) cellContainersOf(OddValuesView.this).get(i)).getTag();
                // Cleared even when the clicked row turns out to be invalid, so a click on a "-"
                // cell still removes the visible selection.
                cleared.cellHolder.background.setSelected(false);

                OddRowHolder rh = (OddRowHolder) ((ViewGroup) cellContainersOf(OddValuesView.this).get(i)).getTag();
                if(rowHolder != rh)
                    continue;

                // A cell with no binding, or with an empty or "-" value, stops here after the
                // clearing.
                if (rowHolder.cellHolder == null || rowHolder.row == null || !isValidRow(rowHolder.row))
                    continue;

                // The adapter decides the new state; the background then mirrors isRowSelected,
                // and refreshCell recolours the text.
                offerAdapterOf(OddValuesView.this).onRowClicked(rowHolder.row);
                rowHolder.cellHolder.background.setSelected(offerAdapterOf(OddValuesView.this).isRowSelected(rowHolder.row));
                refreshCell(OddValuesView.this, rowHolder);
            }
        }
    }

    /**
     * Not assigned in this class. When it is null, formatQuota throws and bindCell shows "-" for
     * every value.
     */
    MoneyInputFormat moneyInputFormat;

    private ViewGroup oddsContainer;

    private LiveBetMatch liveBetMatch;
    private TextView handicapCell;
    private TextView marginCell;
    /**
     * Cell groups in layout order: index i shows sub game i, and each group's tag holds its
     * OddRowHolder.
     */
    private List cellContainers;
    private TextView uppersandLabel;
    private TextView jackpotLabel;
    private ImageView betStopIcon;
    /**
     * Theme background resolved once; its resourceId is used for change status 3.
     */
    private TypedValue quotaBackgroundValue;

    /**
     * Used by applyCellColors during setOdds and by clicks, so it must be set before either.
     */
    private LiveBetOfferAdapterInterface offerAdapterInterface;

    public OddValuesView(@NonNull Context context) {
        this(context, null);
    }

    public OddValuesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OddValuesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public LiveBetMatch getLiveBetMatch() {
        return liveBetMatch;
    }

    public void setLiveBetAdapterInterface(LiveBetOfferAdapterInterface liveBetMatchAdapterInterface) {
        this.offerAdapterInterface = liveBetMatchAdapterInterface;
    }

    public void setLiveBetMatch(LiveBetMatch liveBetMatch) {
        this.liveBetMatch = liveBetMatch;
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(LiveBetLayouts.merge_odd_values_layout, this, true);

        setId(LiveBetIds.odd_values_view);

        betStopIcon = (ImageView) findViewById(LiveBetIds.bet_stop_icon);
        oddsContainer = (ViewGroup) findViewById(LiveBetIds.odds_container);
        handicapCell = (TextView) findViewById(LiveBetIds.handicap_cell);
        marginCell = (TextView) findViewById(LiveBetIds.margin_cell);
        uppersandLabel = (TextView) findViewById(LiveBetIds.uppersand_label);
        jackpotLabel = (TextView) findViewById(LiveBetIds.live_jackpot_label);

        cellContainers = new ArrayList<>();

        for (int i = 0; i < oddsContainer.getChildCount(); i++) {
            // A cell is marked by the string tag "CELL". The tag is then replaced by the holder,
            // so this scan works only on a freshly inflated layout, which the constructor
            // provides.
            if (oddsContainer.getChildAt(i).getTag() != null && "CELL".equals(oddsContainer.getChildAt(i).getTag().toString())) {
                OddRowHolder rowHolder = new OddRowHolder();
                rowHolder.cellHolder = new OddCellHolder(oddsContainer.getChildAt(i));
                oddsContainer.getChildAt(i).setTag(rowHolder);
                cellContainers.add((ViewGroup) oddsContainer.getChildAt(i));
                // Only the select view listens, so the rest of the cell takes no clicks.
                rowHolder.cellHolder.selectView.setOnClickListener(new OddCellClickListener(rowHolder));
            }
        }

        quotaBackgroundValue = new TypedValue();
        getContext().getTheme().resolveAttribute(AttrResourceIds.quotaPreviewBackground,
                quotaBackgroundValue, true);
    }

    /**
     * Text is black when the row is selected and white otherwise; then the value turns green for
     * status 1 and red for status 2.
     */
    private void applyCellColors(OddRowHolder rowHolder) {
        if (offerAdapterInterface.isRowSelected(rowHolder.row)) {
            rowHolder.cellHolder.nameView.setTextColor(ContextCompat.getColor(getContext(), Color2.black));
            rowHolder.cellHolder.valueView.setTextColor(ContextCompat.getColor(getContext(), Color2.black));
        } else {
            rowHolder.cellHolder.nameView.setTextColor(ContextCompat.getColor(getContext(), Color2.white));
            rowHolder.cellHolder.valueView.setTextColor(ContextCompat.getColor(getContext(), Color2.white));
        }

        if (rowHolder.row.getChangeStatus() == 1) {
            rowHolder.cellHolder.valueView.setTextColor(ContextCompat.getColor(getContext(), Color2.green));
        } else if (rowHolder.row.getChangeStatus() == 2) {
            rowHolder.cellHolder.valueView.setTextColor(ContextCompat.getColor(getContext(), Color2.lucky_red_color));
        }
    }

    static void refreshCell(OddValuesView view, OddRowHolder rowHolder) {
        view.applyCellColors(rowHolder);
    }

    public void setOdds(LiveBetSubGameContainer subGameContainer, List<LiveBetSubGame> subGameList) {


        // With an empty list the loop does not run, so the cells keep their previous binding and
        // visibility; the labels below are still reset.
        for(int i = 0; subGameList.size() > 0 && i < cellContainers.size(); i++) {
            if (i < subGameList.size()) {
                // Cells beyond the end of the list are hidden but keep their old holder contents.
                OddRowHolder rowHolder = (OddRowHolder) ((ViewGroup) cellContainers.get(i)).getTag();
                rowHolder.subGame = subGameList.get(i);
                rowHolder.container = subGameContainer;
                rowHolder.row = buildRow(subGameContainer, subGameList.get(i));
                rowHolder.cellHolder.selectView.setEnabled(true);
                ((ViewGroup) cellContainers.get(i)).setVisibility(View.VISIBLE);
                ((ViewGroup) cellContainers.get(i)).setTag(rowHolder);
                // Colours from selection and status are applied before bindCell sets the text and
                // the background.
                applyCellColors(rowHolder);
                bindCell(rowHolder.cellHolder, subGameList.get(i));
            } else {

                ((ViewGroup) cellContainers.get(i)).setVisibility(View.GONE);
            }
        }

        // Reset on each call, so setHandicapOdds and setMarginOdds decide afterwards which special
        // cell is shown.
        handicapCell.setVisibility(View.GONE);
        marginCell.setVisibility(View.GONE);
        uppersandLabel.setVisibility(View.GONE);

        // The parameter label is shown only when the container has a non-empty parameter name.
        if (!TextUtils.isEmpty(subGameContainer.getParametarName())) {
            uppersandLabel.setVisibility(View.VISIBLE);
            uppersandLabel.setText(subGameContainer.getParametarName());
        }
    }

    public void setHandicapOdds(LiveBetSubGameContainer subGameContainer,
                                List<LiveBetSubGame> subGameList) {
        setOdds(subGameContainer, subGameList);

        // A non-empty list shows the handicap cell with the container's special odd value; an
        // empty list leaves it hidden.
        if(subGameList.size() > 0) {
            handicapCell.setVisibility(View.VISIBLE);
            handicapCell.setText(subGameContainer.getSpecialOddValue());
        }

        if (!TextUtils.isEmpty(subGameContainer.getParametarName())) {
            uppersandLabel.setVisibility(View.VISIBLE);
            uppersandLabel.setText(subGameContainer.getParametarName());
        }
    }

    public void setMarginOdds(LiveBetSubGameContainer subGameContainer,
                              List<LiveBetSubGame> subGameList) {
        setOdds(subGameContainer, subGameList);

        if(subGameList.size() > 0) {
            marginCell.setVisibility(View.VISIBLE);
            marginCell.setText(subGameContainer.getSpecialOddValue());
        }

        if (!TextUtils.isEmpty(subGameContainer.getParametarName())) {
            uppersandLabel.setVisibility(View.VISIBLE);
            uppersandLabel.setText(subGameContainer.getParametarName());
        }
    }

    private void bindCell(OddCellHolder cell, LiveBetSubGame subGame) {

        cell.nameView.setText(subGame.getShortName());
        try {

            // The value is parsed as a double before formatting, so "1.85" is formatted, while
            // null or non-numeric text ends in the catch and shows "-".
            double quota = Double.parseDouble(subGame.getValue());
            cell.valueView.setText(moneyInputFormat.formatQuota(quota));
        } catch (Exception e) {
            Dump.info(e.getMessage());
            cell.valueView.setText("-");
        }

        // Statuses 1 and 2 set both background and colour. Status 3 resets only the background.
        // Any other status restores the layout's own background.
        if (subGame.getChangeStatus() == 1) {
            cell.background.setBackgroundResource(LiveBetDrawables.drw_higher_value_wrapper);
            cell.valueView.setTextColor(ContextCompat.getColor(getContext(), Color2.green));
        }

        if (subGame.getChangeStatus() == 2) {
            cell.background.setBackgroundResource(LiveBetDrawables.drw_lower_value_wrapper);
            cell.valueView.setTextColor(ContextCompat.getColor(getContext(), Color2.lucky_red_color));
        }

        if (subGame.getChangeStatus() == 3) {
            cell.background.setBackgroundResource(quotaBackgroundValue.resourceId);
        }

        if (subGame.getChangeStatus() != 1 && subGame.getChangeStatus() != 2 && subGame.getChangeStatus() != 3) {
            cell.background.setBackground(cell.defaultBackground);
        }
    }

    /**
     * Protected so that a subclass can change the row. This version reads liveBetMatch with its
     * score and scoreByPeriod, and a null in any of them throws.
     */
    protected LiveBetRow buildRow(LiveBetSubGameContainer subGameContainer, LiveBetSubGame subGame) {
        LiveBetRow liveBetRow = new LiveBetRow();
        liveBetRow.setGameId(subGameContainer.getGameId());
        liveBetRow.setGameName(subGameContainer.getName());
        liveBetRow.setSubGameName(subGame.getName());
        liveBetRow.setSubGameDescription(subGame.getDesc());
        liveBetRow.setMatchTime(liveBetMatch.getMatchTime());
        liveBetRow.setTotalScore(liveBetMatch.getScore().getScore());
        liveBetRow.setCurrentScore(liveBetMatch.getScoreByPeriod().getCurrentPeriodScore());
        liveBetRow.setLiveMatchId(liveBetMatch.getId());
        liveBetRow.setTypeId(subGame.getTypeId());
        liveBetRow.setExternalId(subGameContainer.getId());
        liveBetRow.setGameSpecialValue(subGameContainer.getSpecialOddValue());
        liveBetRow.setSubGameValue(subGame.getValue());

        liveBetRow.setHome(liveBetMatch.getHome());
        liveBetRow.setVisitor(liveBetMatch.getVisitor());
        liveBetRow.setSportId(liveBetMatch.getSportId());
        liveBetRow.setChangeStatus(subGame.getChangeStatus());
        liveBetRow.setEventStatus(liveBetMatch.getEventStatus());

        return liveBetRow;
    }

    /**
     * Static accessors used by the inner click listener.
     */
    static List cellContainersOf(OddValuesView view) {
        return view.cellContainers;
    }

    static LiveBetOfferAdapterInterface offerAdapterOf(OddValuesView view) {
        return view.offerAdapterInterface;
    }



}
