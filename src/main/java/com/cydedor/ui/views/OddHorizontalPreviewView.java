/*
 * Shows one betting game's subgames as a horizontal row of odds cells, fed by a prematch match, a
 * live match, or a sport offer turned into a match. The constructor inflates the cells once and
 * wires each cell's select button to clickOnQuotaCell with that cell's position. Each
 * displayQuotas overload stores its match in the inherited field, fills cells in order and marks
 * selection through the BettingGameComponent. When the subgame count leaves a remainder of one or
 * two over three, the spare cells go to the inherited handicap handling or are blanked.
 */
package com.cydedor.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cydedor.R;
import com.cydedor.dto.sportoffer.SportOffer;
import com.cydedor.models.livebet.LiveBetGame;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.livebet.LiveBetSubGame;
import com.cydedor.models.livebet.LiveBetSubGameContainer;
import com.cydedor.models.offer.Game;
import com.cydedor.models.offer.Match;
import com.cydedor.models.offer.Subgame;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.utils.MathUtils;

import java.util.ArrayList;
import java.util.List;

public class OddHorizontalPreviewView extends AbstractBetGamePreview {


    public OddHorizontalPreviewView(Context context) {
        this(context, null);
    }

    public OddHorizontalPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OddHorizontalPreviewView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context, attrs);
    }

    /**
     * Cells are the FrameLayout children of the inflated layout, kept in child order. Other
     * children are skipped and do not advance the cell index, so entry n of betSubGameViews is the
     * n-th FrameLayout. The layout must hold at least three cells, because the display methods
     * address cells 1 and 2 directly.
     */
    private void initView(final Context context, AttributeSet attrs){
        LayoutInflater.from(context).inflate(R.layout.merge_odd_preview_horizontal_layout, this);
        betSubGameViews = new ArrayList<>();

        int betSubGameIndex = 0;
        for(int index = 0; index < getChildCount(); index++){
            View view = getChildAt(index);
            if(view instanceof FrameLayout){
                betSubGameViews.add(view);
                // Copied for each cell because the listener needs a fixed value, while
                // betSubGameIndex keeps changing as the loop runs.
                final int finalQoutaIndex = betSubGameIndex;
                view.findViewById(R.id.select).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickOnQuotaCell(finalQoutaIndex);
                    }
                });
                betSubGameIndex++;
            }
        }
        setOrientation(HORIZONTAL);
        setClipChildren(true);
    }

    /**
     * Fills one cell per subgame and stops when either the cell list or the subgame list ends.
     * Cells past the subgame count are not touched by the loop, so they keep what an earlier call
     * left unless the remainder steps below reset them.
     */
    public void displayQuotas(Match match, List<Subgame> subgames, Game game, BettingGameComponent bettingGameComponent){
        this.match = match;
        TypedValue backgroundValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.quotaPreviewBackground, backgroundValue, true);

        TypedValue colorValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.mainColor90, colorValue, true);
        for(int index = 0; index < betSubGameViews.size() && index < subgames.size(); index++){

            Subgame subgame = subgames.get(index);
            View view = betSubGameViews.get(index);

            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(backgroundValue.resourceId);

            view.setSelected(bettingGameComponent.isBettingGameSelected(match, game, subgame));

            view.setTag(new MatchGame(game, subgame));

            TextView quotaCode = (TextView)view.findViewById(R.id.quota);
            quotaCode.setVisibility(View.VISIBLE);
            quotaCode.setText(subgame.getName());

            TextView quota = (TextView)view.findViewById(R.id.value);
            quota.setGravity(Gravity.RIGHT);

            quota.setTextColor(ContextCompat.getColor(getContext(), colorValue.resourceId));
            // A value equal to zero by MathUtils.compareDouble counts as no odds: the cell goes to
            // cancelQuotaView and gets no formatted text.
            if(MathUtils.compareDouble(subgame.getValue(), 0.00) == 0){
                cancelQuotaView(view);
            }else{
                quota.setText(format.formatQuota(subgame.getValue()));
            }

            colorTextView(quotaCode, view.isSelected());
            colorTextView(quota, view.isSelected());

            view.findViewById(R.id.priority).setVisibility(subgame.isPriority() ? VISIBLE : GONE);
        }

        // With two subgames, cells 0 and 1 are filled above and cell 2 is the spare one. A count
        // of zero or three needs no spare-cell step.
        if(subgames.size() % 3 == 2){
            // The handicap check uses the first subgame, and the handicap values the first two,
            // which the cells show.
            if(shouldHandleHendicaps(game, subgames.get(0))){
                super.handleHendicaps(game, subgames.get(0), subgames.get(1));
            }else{
                setEmptyQuota(betSubGameViews.get(2));
            }
        }

        // With a single subgame, cells 1 and 2 are spare. The check reads the first subgame of the
        // game's own list, not of the passed list. The subgame handed on is the game's subgame at
        // the last shown index, which is index 0 for one subgame. Cell 2 is emptied either way.
        if(subgames.size() % 3 == 1){
            if(shouldHandleHendicaps(game, game.getSubgames().get(0))){
                super.handleHendicapOneSubgame(game, game.getSubgames().get(subgames.size() -1));
            }else{
                setEmptyQuota(betSubGameViews.get(1));
            }
            setEmptyQuota(betSubGameViews.get(2));
        }
    }

    /**
     * Live version of the fill. Values are strings, labels prefer the short name, and zero-valued
     * or spare cells are hidden with GONE rather than only emptied.
     */
    public void displayQuotas(LiveBetMatch liveBetMatch, List<LiveBetSubGame> subgames, LiveBetGame game, BettingGameComponent bettingGameComponent){
        this.liveBetMatch = liveBetMatch;

        TypedValue backgroundValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.quotaPreviewBackground, backgroundValue, true);

        TypedValue colorValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.mainColor90, colorValue, true);

        for(int index = 0; index < betSubGameViews.size() && index < subgames.size(); index++){

            LiveBetSubGame subgame = subgames.get(index);

            View view = betSubGameViews.get(index);
            view.setVisibility(VISIBLE);
            view.setBackgroundResource(backgroundValue.resourceId);
            view.setSelected(bettingGameComponent.isBettingGameSelected(liveBetMatch, game, subgame));
            view.setTag(new AbstractBetGamePreview.LiveMatchGame(game, subgame));
            TextView quotaCode = (TextView)view.findViewById(R.id.quota);
            quotaCode.setText(TextUtils.isEmpty(subgame.getShortName())? subgame.getName() : subgame.getShortName());

            quotaCode.setVisibility(View.VISIBLE);

            TextView quota = (TextView)view.findViewById(R.id.value);
            quota.setGravity(Gravity.RIGHT);

            quota.setTextColor(ContextCompat.getColor(getContext(), colorValue.resourceId));

            try {
                // Parsing decides between zero and shown odds. A string that does not parse, such
                // as "1,85", throws into the catch and is shown exactly as received.
                if(MathUtils.compareDouble(Double.parseDouble(subgame.getValue()), 0.00) == 0){
                    cancelQuotaView(view);
                    view.setVisibility(GONE);
                }else{
                    quota.setText(subgame.getValue().replace(',', '.'));
                }
            }catch (Exception e){
                quota.setText(subgame.getValue());
            }
            // Runs after the selected state is set and before coloring, so the colors follow
            // whatever selection state setSelection leaves.
            setSelection(view, subgame);

            colorTextView(quotaCode, view.isSelected());
            colorTextView(quota, view.isSelected());
        }

        if(subgames.size() % 3 == 2){
            // Cell 2 goes to live handicap handling only when the first odds container exists and
            // its special type is HANDICAP or MARGIN in any letter case. The null and empty checks
            // come first, so a missing type falls to the else branch.
            if(game.getOdds() != null && game.getOdds().size() > 0 && game.getOdds().get(0) != null && ((LiveBetSubGameContainer) game.getOdds().get(0)).getSpecialType() !=null && !((LiveBetSubGameContainer) game.getOdds().get(0)).getSpecialType().isEmpty() &&
                    (((LiveBetSubGameContainer) game.getOdds().get(0)).getSpecialType().equalsIgnoreCase("HANDICAP") || ((LiveBetSubGameContainer) game.getOdds().get(0)).getSpecialType().equalsIgnoreCase("MARGIN"))){
                handleLiveHendicaps(game, subgames);
            }else{
                cancelQuotaView(betSubGameViews.get(2));
                betSubGameViews.get(2).setVisibility(GONE);
            }
        }

        // The live view never tries a handicap for a remainder of one: cells 1 and 2 are cancelled
        // and hidden.
        if(subgames.size() % 3 == 1){
            cancelQuotaView(betSubGameViews.get(1));
            cancelQuotaView(betSubGameViews.get(2));
            betSubGameViews.get(1).setVisibility(GONE);
            betSubGameViews.get(2).setVisibility(GONE);
        }

    }

    /**
     * Same steps as the Match overload, but the Match is built from the sport offer and stored
     * first, so the selection check inside the loop reads it.
     */
    public void displayQuotas(SportOffer sportOffer, Game game, List<Subgame> subgames, BettingGameComponent bettingGameComponent){
        this.match = new Match(sportOffer);

        TypedValue backgroundValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.quotaPreviewBackground, backgroundValue, true);

        TypedValue colorValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.mainColor90, colorValue, true);

        for(int index = 0; index < betSubGameViews.size() && index < subgames.size(); index++){
            Subgame subgame = subgames.get(index);
            View view = betSubGameViews.get(index);
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(backgroundValue.resourceId);
            view.setSelected(bettingGameComponent.isBettingGameSelected(match, game, subgame));
            view.setTag(new MatchGame(game, subgame));
            TextView quotaCode = (TextView)view.findViewById(R.id.quota);
            quotaCode.setVisibility(View.VISIBLE);
            quotaCode.setText(subgame.getName());

            TextView quota = (TextView)view.findViewById(R.id.value);
            quota.setGravity(Gravity.RIGHT);

            quota.setTextColor(ContextCompat.getColor(getContext(), colorValue.resourceId));

            if(MathUtils.compareDouble(subgame.getValue(), 0.00) == 0){
                cancelQuotaView(view);
            }else{
                quota.setText(format.formatQuota(subgame.getValue()));
            }

            colorTextView(quotaCode, view.isSelected());
            colorTextView(quota, view.isSelected());

            view.findViewById(R.id.priority).setVisibility(subgame.isPriority() ? VISIBLE : GONE);
        }

        if(subgames.size() % 3 == 2){
            if(shouldHandleHendicaps(game, subgames.get(0))){
                super.handleHendicaps(game, subgames.get(0), subgames.get(1));
            }else{
                setEmptyQuota(betSubGameViews.get(2));
            }
        }

        // As in the Match overload, the check reads the game's own subgame list, and cell 2 is
        // emptied whatever the outcome.
        if(subgames.size() % 3 == 1){
            if(shouldHandleHendicaps(game, game.getSubgames().get(0))){
                super.handleHendicapOneSubgame(game, game.getSubgames().get(subgames.size() -1));
            }else{
                setEmptyQuota(betSubGameViews.get(1));
            }
            setEmptyQuota(betSubGameViews.get(2));
        } 
    }

}
