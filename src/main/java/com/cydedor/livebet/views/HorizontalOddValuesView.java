/*
 * Row of selectable odd cells for one sub game container in the match details. The merge layout
 * supplies a fixed set of cell groups, and initViews tags each one with a holder that ties it to
 * its current sub game and to the LiveBetRow built from it. The display methods bind values and
 * change-status backgrounds, and displayOddValuesStates marks the selected cells. A click is
 * passed to the adapter interface, and the cell's selection and colours are then read back from
 * the adapter. liveBetMatch must be set before any display call, and the adapter before any click
 * or colouring.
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.commonui.AttrResourceIds;
import com.cydedor.commonui.Color2;
import com.cydedor.data.support.Dump;
import com.cydedor.livebet.LiveBetDrawables;
import com.cydedor.livebet.LiveBetIds;
import com.cydedor.livebet.LiveBetLayouts;
import com.cydedor.livebet.details.LiveBetMatchAdapterInterface;
import com.cydedor.livebet.offer.models.LiveBetRow;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.livebet.LiveBetSubGame;
import com.cydedor.models.livebet.LiveBetSubGameContainer;

import java.util.ArrayList;
import java.util.List;

public class HorizontalOddValuesView extends FrameLayout {

   private ViewGroup oddsContainer;

    private LiveBetMatch liveBetMatch;
    private TextView handicapCell;
    private TextView marginCell;
    /**
     * Cell groups in layout order: index i shows sub game i, and each group's tag is its
     * HorizontalRowHolder.
     */
    private List cellContainers;
    /**
     * Theme attribute resolved once at creation; its resourceId is the background used for change
     * status 3.
     */
    private TypedValue quotaPreviewBackgroundValue;
    /**
     * Chooses the click path: true routes clicks through onRowUpdated, false through onRowClicked.
     */
    private boolean multiSelectEnabled;

    /**
     * Set by setAdapterInterface or replaced by displayOddValuesStates. applyCellColors and the
     * click listener dereference it, so it must be set before either runs.
     */
    private LiveBetMatchAdapterInterface adapterInterface;

    MoneyInputFormat moneyInputFormat = MoneyInputFormat.getDefaultInstance();

    private class HorizontalCellHolder {

        public ViewGroup background;
        public View selectView;
        public TextView nameView;
        public TextView valueView;
        /**
         * Taken from the inflated layout so that bindCell can restore it on a reused cell after a
         * status background has replaced it.
         */
        public Drawable defaultBackground;
        public HorizontalCellHolder(View itemView) {
            background = (ViewGroup) itemView.findViewById(LiveBetIds.background);
            defaultBackground = background.getBackground();
            selectView = itemView.findViewById(LiveBetIds.select);
            nameView = (TextView) itemView.findViewById(LiveBetIds.name);
            valueView = (TextView) itemView.findViewById(LiveBetIds.value);
        }
    }

    /**
     * The cell's current binding; subGame and row are both null while the cell is hidden, and the
     * click guard then ignores the cell.
     */
    private class HorizontalRowHolder {
        public HorizontalCellHolder cellHolder;
        public LiveBetSubGame subGame;
        public LiveBetRow row;
    }

    private class HorizontalCellClickListener implements OnClickListener {

        private final HorizontalRowHolder rowHolder;
        public HorizontalCellClickListener(HorizontalRowHolder rh) {
            rowHolder = rh;
        }

        /**
         * A raw value that is empty or "-" means no odd is offered, so the click is ignored.
         */
        private boolean isValidRow(LiveBetRow row) {
            return !TextUtils.isEmpty(row.getSubGameValue()) && !"-".equals(row.getSubGameValue());
        }

        @Override
        public void onClick(View v) {
            if (rowHolder.cellHolder == null || rowHolder.row == null || !isValidRow(rowHolder.row))
                return;

            // Multi-select path for a sub game that the adapter does not yet hold for this match.
            if (multiSelectOf(HorizontalOddValuesView.this)
                    && !adapterOf(HorizontalOddValuesView.this).hasSubGame(matchOf(HorizontalOddValuesView.this).getId(), rowHolder.subGame)) {

                // In this path a click acts only when the row is already selected; an unselected
                // row stays unselected and nothing is redrawn.
                if (adapterOf(HorizontalOddValuesView.this).isRowSelected(rowHolder.row)) {
                    adapterOf(HorizontalOddValuesView.this).onRowUpdated(rowHolder.row);
                    rowHolder.cellHolder.background.setSelected(adapterOf(HorizontalOddValuesView.this).isRowSelected(rowHolder.row));
                    adapterOf(HorizontalOddValuesView.this).onSelectionCleared();
                    refreshCell(HorizontalOddValuesView.this, rowHolder);
                }
            } else {
                // In every other case, multi-select updates the row and single select passes the
                // click on.
                if (multiSelectOf(HorizontalOddValuesView.this)) {
                    adapterOf(HorizontalOddValuesView.this).onRowUpdated(rowHolder.row);
                } else {
                    adapterOf(HorizontalOddValuesView.this).onRowClicked(rowHolder.row);
                }
                // Selection is read back from the adapter after the update rather than toggled
                // locally, so the cell and the adapter agree; the text colours then follow through
                // refreshCell.
                rowHolder.cellHolder.background.setSelected(adapterOf(HorizontalOddValuesView.this).isRowSelected(rowHolder.row));
                adapterOf(HorizontalOddValuesView.this).onSelectionCleared();
                refreshCell(HorizontalOddValuesView.this, rowHolder);
            }
        }
    }

    public HorizontalOddValuesView(Context context) {
        this(context, null);
    }

    public HorizontalOddValuesView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalOddValuesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public LiveBetMatch getLiveBetMatch() {
        return liveBetMatch;
    }

    public void setAdapterInterface(LiveBetMatchAdapterInterface liveBetMatchAdapterInterface) {
        this.adapterInterface = liveBetMatchAdapterInterface;
    }

    public void setLiveBetMatch(LiveBetMatch liveBetMatch) {
        this.liveBetMatch = liveBetMatch;
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(LiveBetLayouts.merge_horizontal_odd_values_layout, this, true);

        setId(LiveBetIds.horizontal_odd_values_view);

        oddsContainer = (ViewGroup) findViewById(LiveBetIds.odds_container);
        handicapCell = (TextView) findViewById(LiveBetIds.handicap_cell);
        marginCell = (TextView) findViewById(LiveBetIds.margin_cell);

        cellContainers = new ArrayList<>();

        // Only ViewGroup children become cells; any other child of the container is left as it is.
        for (int i = 0; i < oddsContainer.getChildCount(); i++) {
            if (oddsContainer.getChildAt(i) instanceof ViewGroup) {
                HorizontalRowHolder rowHolder = new HorizontalRowHolder();
                rowHolder.cellHolder = new HorizontalCellHolder(oddsContainer.getChildAt(i));
                // The tag carries the holder, so the display methods can find each cell's binding
                // by index.
                oddsContainer.getChildAt(i).setTag(rowHolder);
                cellContainers.add((ViewGroup) oddsContainer.getChildAt(i));
                // The listener is set on the select view, not on the whole cell, so only that area
                // reacts to clicks.
                rowHolder.cellHolder.selectView.setOnClickListener(new HorizontalCellClickListener(rowHolder));
            }
        }

        quotaPreviewBackgroundValue = new TypedValue();
        // With resolveRefs set to true, resourceId names the final resource rather than an
        // attribute reference.
        getContext().getTheme().resolveAttribute(AttrResourceIds.quotaPreviewBackground,
                quotaPreviewBackgroundValue, true);
    }

    /**
     * Text is black on a selected cell and white otherwise. Then status 1 turns the value green
     * and status 2 turns it red, overriding the base colour. Needs a non-null row and
     * adapterInterface.
     */
    private void applyCellColors(HorizontalRowHolder rowHolder) {
        if (adapterInterface.isRowSelected(rowHolder.row)) {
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

    /**
     * Static accessors let the inner click listener reach this view's state and colour logic.
     */
    static void refreshCell(HorizontalOddValuesView view, HorizontalRowHolder rowHolder) {
        view.applyCellColors(rowHolder);
    }

    static LiveBetMatchAdapterInterface adapterOf(HorizontalOddValuesView view) {
        return view.adapterInterface;
    }

    static boolean multiSelectOf(HorizontalOddValuesView view) {
        return view.multiSelectEnabled;
    }

    static LiveBetMatch matchOf(HorizontalOddValuesView view) {
        return view.liveBetMatch;
    }

    /**
     * In bet builder mode several odds of the match can be picked together (the click listener's
     * multi-select path).
     */
    public void toggleBetBuilderMode(boolean betBuilderMode) {
        this.multiSelectEnabled = betBuilderMode;
    }

    /**
     * Binds one cell per sub game and hides the cells left over; the handicap and margin cells are
     * hidden. liveBetMatch must be set first.
     */
    public void displayValuesOnly(LiveBetSubGameContainer subGameContainer, List<LiveBetSubGame> subGameList) {
        // Example: with three cells and two sub games, cells 0 and 1 are bound and cell 2 is
        // hidden. Cell 2's holder is cleared, so a click on it finds no row.
        for (int i = 0; i < cellContainers.size(); i++) {
            ViewGroup cell = (ViewGroup) cellContainers.get(i);
            HorizontalRowHolder rowHolder = (HorizontalRowHolder) cell.getTag();
            if (i < subGameList.size()) {
                rowHolder.subGame = subGameList.get(i);
                // Built before bindCell. buildRow reads liveBetMatch, its score and its
                // scoreByPeriod, so a null in any of them throws.
                rowHolder.row = buildRow(subGameContainer, subGameList.get(i));
                rowHolder.cellHolder.selectView.setEnabled(true);
                cell.setVisibility(View.VISIBLE);
                // Binding sets values and backgrounds only; selection colours come later from
                // displayOddValuesStates.
                bindCell(rowHolder.cellHolder, subGameList.get(i));
            } else {
                rowHolder.subGame = null;
                rowHolder.row = null;
                cell.setVisibility(View.GONE);
            }
        }
        // Hidden on every call, so the handicap and margin variants show their own cell after this
        // method returns.
        handicapCell.setVisibility(View.GONE);
        marginCell.setVisibility(View.GONE);
    }

    public void displayValuesWithHandicap(LiveBetSubGameContainer subGameContainer, List<LiveBetSubGame> subGameList) {
        displayValuesOnly(subGameContainer, subGameList);
        // An empty list leaves the special-value cell hidden.
        if (subGameList.size() > 0) {
            handicapCell.setVisibility(View.VISIBLE);
            handicapCell.setText(subGameContainer.getSpecialOddValue());
        }
    }

    public void displayValuesWithMargin(LiveBetSubGameContainer subGameContainer, List<LiveBetSubGame> subGameList) {
        displayValuesOnly(subGameContainer, subGameList);
        if (subGameList.size() > 0) {
            marginCell.setVisibility(View.VISIBLE);
            marginCell.setText(subGameContainer.getSpecialOddValue());
        }
    }

    /**
     * Marks the cells whose rows the adapter holds as selected and colours them.
     */
    public void displayOddValuesStates(LiveBetMatchAdapterInterface adapterInterface, List<LiveBetSubGame> subGameList) {
        this.adapterInterface = adapterInterface;
        // Stops at the smaller of the cell count and the sub game count, and skips cells that have
        // no row.
        for (int i = 0; i < cellContainers.size() && i < subGameList.size(); i++) {
            HorizontalRowHolder rowHolder = (HorizontalRowHolder) ((ViewGroup) cellContainers.get(i)).getTag();
            if (rowHolder.row != null) {
                rowHolder.cellHolder.background.setSelected(adapterInterface.isRowSelected(rowHolder.row));
                applyCellColors(rowHolder);
            }
        }
    }

    private void bindCell(HorizontalCellHolder cell, LiveBetSubGame subGame) {
        cell.nameView.setText(subGame.getShortName());
        try {
            // Any parse or format failure, a null value included, is logged and shows "-".
            cell.valueView.setText(moneyInputFormat.formatQuota(Double.parseDouble(subGame.getValue())));
        } catch (Exception e) {
            Dump.info(e.getMessage());
            cell.valueView.setText("-");
        }
        // Every branch sets a background, so a reused cell never keeps the one from an earlier
        // status.
        if (subGame.getChangeStatus() == 1) {
            cell.background.setBackgroundResource(LiveBetDrawables.drw_higher_value_wrapper);
        } else if (subGame.getChangeStatus() == 2) {
            cell.background.setBackgroundResource(LiveBetDrawables.drw_lower_value_wrapper);
        } else if (subGame.getChangeStatus() == 3) {
            cell.background.setBackgroundResource(quotaPreviewBackgroundValue.resourceId);
        } else {
            cell.background.setBackground(cell.defaultBackground);
        }
    }

    /**
     * A snapshot of the match and the odd at bind time, used as the row the adapter selects. It is
     * rebuilt on each display call rather than updated.
     */
    private LiveBetRow buildRow(LiveBetSubGameContainer subGameContainer, LiveBetSubGame subGame) {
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
}
