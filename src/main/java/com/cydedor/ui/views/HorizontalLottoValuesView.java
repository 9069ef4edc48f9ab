/*
 * Shows one row of odd cells for a lotto additional game's handicap and lets the user toggle the
 * subgames in it. init wraps each ViewGroup child of the odds container in a ViewMetaData tag
 * holding its view holder, and that same object is given to the cell's click listener.
 * displayValuesOnly fills these tags and cells from a subgame list, and displayValuesWithMargin
 * also shows a margin cell that opens a handicap chooser dialog. Selection state lives behind
 * LottoAdapterInterface, which must be set before values are shown or cells are clicked, because
 * printFontColors and the click handler call it without a null check.
 */
package com.cydedor.ui.views;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.Handicap;
import com.cydedor.dto.LottoAdditionalGameNew;
import com.cydedor.dto.LottoSubgame;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HorizontalLottoValuesView extends FrameLayout {

    /**
     * Only the ViewGroup children of the container, in layout order; cell i shows subgame i.
     */
    private List<ViewGroup> oddValueViews;
    private ViewGroup oddValuesContainer;
    private TextView handicapCell;
    private TextView marginCell;
    /**
     * Resolved once in init; printValues uses its resourceId as each cell's background.
     */
    private TypedValue backgroundAttr;

    private LottoAdapterInterface adapterInterface;

    /**
     * Filled by the injection call in the constructor; printValues uses it to format coefficients.
     */
    @Inject
    MoneyInputFormat format;

    public HorizontalLottoValuesView(@NonNull Context context) {
        this(context, null);
    }

    public HorizontalLottoValuesView(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public HorizontalLottoValuesView(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((WolfgangApplication) context.getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.merge_lotto_horizontal_odd_values_layout, this, true);
        setId(R.id.horizontal_odd_values_view);
        oddValuesContainer = findViewById(R.id.odds_container);
        handicapCell = findViewById(R.id.handicap_cell);
        marginCell = findViewById(R.id.margin_cell);
        // OR-ing in the underline flag keeps the paint flags already set on the text.
        marginCell.setPaintFlags(marginCell.getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);

        oddValueViews = new ArrayList<>();
        for (int i = 0; i < oddValuesContainer.getChildCount(); i++) {
            // Children that are not ViewGroups get no tag and no click listener, and they are left
            // out of oddValueViews.
            if (oddValuesContainer.getChildAt(i) instanceof ViewGroup) {
                ViewMetaData tempMeta = new ViewMetaData();
                tempMeta.holder = new ViewHolder(oddValuesContainer.getChildAt(i));
                // The listener gets this same object, so whatever displayValuesOnly writes into
                // the tag is what a later click sees.
                oddValuesContainer.getChildAt(i).setTag(tempMeta);
                oddValueViews.add((ViewGroup) oddValuesContainer.getChildAt(i));

                tempMeta.holder.select.setOnClickListener(new OnValueClickInterface(tempMeta));

            }
        }

        backgroundAttr = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.quotaPreviewBackground, backgroundAttr, true);
    }

    /**
     * An empty list hides every cell, and the loop condition then skips them all. Otherwise, cells
     * beyond the list are hidden, except cells 0 and 1, which show a disabled " - " when the
     * handicap parses to a value above zero. For example, with four cells, one subgame and
     * handicap "1.5", cell 0 is filled, cell 1 shows " - ", and cells 2 and 3 are hidden. A
     * handicap that fails to parse counts as 0. The handicap and margin cells always end up hidden
     * here.
     */
    public void displayValuesOnly(LottoAdditionalGameNew lottoAdditionalGameNew, Handicap subGameContainer, List<LottoSubgame> lottoSubgames) {
        // printing only games
        if (lottoSubgames.size() == 0) {
            for (ViewGroup oddValueView : oddValueViews) {
                oddValueView.setVisibility(GONE);
            }
        }
        for (int i = 0; lottoSubgames.size() > 0 && i < oddValueViews.size(); i++) {
            if (i < lottoSubgames.size()) {
                ViewMetaData viewMetaData = (ViewMetaData) oddValueViews.get(i).getTag();
                viewMetaData.subGame = lottoSubgames.get(i);
                viewMetaData.subGameContainer = subGameContainer;
                viewMetaData.game  = lottoAdditionalGameNew;

                viewMetaData.holder.select.setEnabled(true);
                oddValueViews.get(i).setVisibility(VISIBLE);
                oddValueViews.get(i).setTag(viewMetaData);
                printValues(viewMetaData.holder, lottoSubgames.get(i));
                printFontColors(viewMetaData);
            } else {
                // handle empty 1 and 2
                double value = 0;
                try {
                    value = Double.parseDouble(subGameContainer.getHandicapValue());
                } catch (Exception e) {
                }
                if (i < 2 && value > 0) {
                    oddValueViews.get(i).setVisibility(VISIBLE);
                    ViewMetaData viewMetaData = (ViewMetaData) oddValueViews.get(i).getTag();
                    viewMetaData.holder.select.setEnabled(false);
                    viewMetaData.holder.name.setText(" - ");
                    viewMetaData.holder.value.setText("");
                } else {
                    oddValueViews.get(i).setVisibility(GONE);
                }
            }
        }
        handicapCell.setVisibility(GONE);
        marginCell.setVisibility(GONE);

    }

    private void printFontColors(ViewMetaData viewMetaData) {
        // The adapter decides the selected state; selected cells get black text and others white,
        // and the background's selected state is set to match.
        viewMetaData.holder.background.setSelected(adapterInterface.isSubGameSelected(viewMetaData.game,viewMetaData.subGame));
        if (adapterInterface.isSubGameSelected(viewMetaData.game,viewMetaData.subGame)) {
            viewMetaData.holder.name.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            viewMetaData.holder.value.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        } else {
            viewMetaData.holder.name.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            viewMetaData.holder.value.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }
    }

    /**
     * Shows the margin cell only when the handicap has at least one subgame; clicking it offers
     * the game's handicap values and passes the chosen index to the listener.
     */
    public void displayValuesWithMargin(LottoAdditionalGameNew lottoAdditionalGame,Handicap handicap, AdapterView.OnItemClickListener listener) {
        displayValuesOnly(lottoAdditionalGame,handicap, handicap.getSubgames());
        if (handicap.getSubgames().size() > 0) {
            marginCell.setVisibility(VISIBLE);
            marginCell.setText(handicap.getHandicapValue());
            marginCell.setOnClickListener(view -> setupHandicapChooser(lottoAdditionalGame.getHandicapValues(), listener));
        }
    }

    private void printValues(ViewHolder holder, LottoSubgame lottoSubGame) {
        holder.name.setText(lottoSubGame.getShortName());
        // A coefficient of zero or less shows "-" instead of a formatted quota; such cells also
        // ignore clicks.
        holder.value.setText(lottoSubGame.getCoefficient() > 0 ? format.formatQuota(lottoSubGame.getCoefficient()) : "-");
        holder.background.setBackgroundResource(backgroundAttr.resourceId);
    }

    public void setAdapterInterface(LottoAdapterInterface adapterInterface) {
        this.adapterInterface = adapterInterface;
    }

    private class ViewHolder {
        public View background;
        public View select;
        public TextView name;
        public TextView value;

        public ViewHolder(View view) {
            background = view.findViewById(R.id.background);
            select = view.findViewById(R.id.select);
            name = view.findViewById(R.id.name);
            value = view.findViewById(R.id.value);
        }
    }

    private class ViewMetaData {
        public LottoAdditionalGameNew game;
        public ViewHolder holder;
        public LottoSubgame subGame;
        public Handicap subGameContainer;
    }

    /**
     * Ignores clicks until displayValuesOnly has set the game and the subgame has a positive
     * coefficient. A valid click toggles the subgame through the adapter, recolours this cell, and
     * then asks the adapter to update the other views.
     */
    private class OnValueClickInterface implements OnClickListener {

        private final ViewMetaData viewMetaData;

        public OnValueClickInterface(ViewMetaData viewMetaData) {
            this.viewMetaData = viewMetaData;
        }

        @Override
        public void onClick(View v) {
            if (viewMetaData.holder == null || viewMetaData.game == null || !hasValidValue(viewMetaData.subGame)) {
                return;
            } else {
                adapterInterface.toggleSubGame(viewMetaData.game, viewMetaData.subGame);
                printFontColors(viewMetaData);
                adapterInterface.notifyViewsUpdate();
            }
        }

        private boolean hasValidValue(LottoSubgame lottoSubGame) {
            return lottoSubGame != null && lottoSubGame.getCoefficient() > 0;
        }
    }

    /**
     * The listener receives a null parent, this view, the tapped position in valuesToPresent, and
     * id 0; Cancel and outside taps just close the dialog.
     */
    public void setupHandicapChooser(List<String> valuesToPresent, final AdapterView.OnItemClickListener listener) {
        new AlertDialog.Builder(getContext(), AlertDialog.THEME_DEVICE_DEFAULT_DARK)
                .setTitle(getContext().getString(R.string.choose_handicap))
                .setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, valuesToPresent),
                        (dialog, which) -> listener.onItemClick(null, this, which, 0))
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                }).setCancelable(true).show();
    }

}
