/*
 * Keeps the repository's single draft ticket in step with choices on predefined tickets. Odds can
 * be toggled one at a time, a whole predefined ticket can be loaded or filled with random picks,
 * and rows can be removed or cleared. Rules copied from a predefined ticket (pay-in and payout
 * bounds, fixed amounts, fixed rows) are attached to the draft once. setAmount applies those
 * rules, derives quota and payout from the odds, then runs tax steps chosen by the configured
 * country id. Reading and paying in the draft are wrapped in Observables that work on the io
 * scheduler and deliver on the Android main thread, and registered observers get the draft after
 * whole-ticket loads, clears and row removal.
 */
package com.cydedor.milionare.offer.feature;

import android.content.Context;
import android.text.TextUtils;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.ticket.rules.BosnaTaxOutRule;
import com.cydedor.common.ticket.rules.GermaniaTaxOutRule;
import com.cydedor.data.repository.entities.PredefinedTicketsRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.PredefinedExternalWebTicket;
import com.cydedor.dto.PredefinedMatch;
import com.cydedor.dto.PredefinedOdd;
import com.cydedor.dto.PredefinedTicket;
import com.cydedor.dto.PredefinedTicketPayinRequest;
import com.cydedor.milionare.R;
import com.cydedor.milionare.ticket.adapter.items.AbstractTicketRowItem;
import com.cydedor.milionare.ticket.adapter.items.SimpleTicketRowItem;
import com.cydedor.milionare.ticket.adapter.items.TicketAdapterPresenter;
import com.cydedor.models.milionare.PredefinedDraftTicket;
import com.cydedor.models.milionare.rules.FixRowsRule;
import com.cydedor.models.milionare.rules.FixedPayInRule;
import com.cydedor.models.milionare.rules.FixedPayoutRule;
import com.cydedor.models.milionare.rules.MaxPayinRule;
import com.cydedor.models.milionare.rules.MaxPayoutRule;
import com.cydedor.models.milionare.rules.MinPayinRule;
import com.cydedor.models.milionare.rules.MinPayoutRule;
import com.cydedor.models.milionare.rules.Rule;
import com.cydedor.models.payments.SportTicketPayInResponse;
import com.cydedor.models.tickets.MatchRow;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MilionareTicketFeature {

    /**
     * Callback that receives the repository's draft ticket each time notifyTicketInfoObservers
     * runs.
     */
    public interface TicketObserver {
        void ticketChanged(PredefinedDraftTicket ticket);
    }

    /**
     * Registered callbacks, kept free of duplicates by addTicketObserver and walked in
     * registration order.
     */
    private List<TicketObserver> observers;
    private PredefinedTicketsRepository ticketsRepository;
    private MarketConfig marketConfig;
    /**
     * Source of the random odd index used by randomizeTicket.
     */
    private Random randomGenerator;
    /**
     * Money format handed to every row item built in mapToItems.
     */
    private MoneyInputFormat format;

    public MilionareTicketFeature(PredefinedTicketsRepository ticketsRepository, MarketConfig marketConfig, MoneyInputFormat format) {
        this.observers = new ArrayList<>();
        this.randomGenerator = new Random();
        this.ticketsRepository = ticketsRepository;
        this.marketConfig = marketConfig;
        this.format = format;
    }

    public void notifyTicketInfoObservers() {
        // The draft is fetched again for each observer, so every callback sees the draft as it
        // stands at that moment.
        for (TicketObserver observer : observers) {
            observer.ticketChanged(ticketsRepository.getDraftTicket());
        }
    }

    public void addTicketObserver(TicketObserver observer) {
        // Duplicates are judged by the observer's equals, so adding the same observer twice still
        // gives one callback per notify.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeTicketObserver(TicketObserver observer) {
        observers.remove(observer);
    }

    public void toggleSubGame(String ticketCode, String ticketName, PredefinedMatch predefinedMatch, PredefinedOdd predefinedOdd) {
        final PredefinedDraftTicket draftTicket = ticketsRepository.getDraftTicket();
        // Moving to another predefined ticket drops the rows and rules of the previous one, so
        // odds from two tickets never mix on the draft.
        if(draftTicket.isDifferentCodeOnTicket(ticketCode)) {
            draftTicket.getRows().clear();
            draftTicket.clearRules();
        }
        draftTicket.setPredefinedTicketId(ticketCode);
        draftTicket.setPredefinedTicketId(ticketName);
        // removeAndDeselect returns false when the odd was not on the draft, and only then is it
        // added; calling this twice with the same odd selects and then deselects it.
        if(!draftTicket.removeAndDeselect(predefinedMatch, predefinedOdd)) {
            draftTicket.addRow(predefinedMatch, predefinedOdd);
        }

        // The nearest match time only ever moves earlier here, and removing an odd leaves it
        // unchanged; this method notifies no observers.
        if(predefinedMatch.getTime().getTimeInMillis() < draftTicket.getNearestMatchTime()) {
            draftTicket.setNearestMatchTime(predefinedMatch.getTime().getTimeInMillis());
        }
    }

    public boolean isSubGameSelected(PredefinedMatch predefinedMatch, PredefinedOdd predefinedOdd) {
        return ticketsRepository.getDraftTicket().containsOdd(predefinedMatch, predefinedOdd);
    }

    /**
     * Emits the draft once, turns it into row items off the main thread, and delivers the list on
     * the main thread.
     */
    public Observable<List<AbstractTicketRowItem>> load(TicketAdapterPresenter adapterPresenter) {

        return Observable.create(new Observable.OnSubscribe<PredefinedDraftTicket>() {
            @Override
            public void call(Subscriber<? super PredefinedDraftTicket> subscriber) {
                subscriber.onNext(ticketsRepository.getDraftTicket());
                subscriber.onCompleted();
            }
        }).map(new Func1<PredefinedDraftTicket, List<AbstractTicketRowItem>>() {
            @Override
            public List<AbstractTicketRowItem> call(PredefinedDraftTicket ticket) {
                return mapToItems(ticket, adapterPresenter);
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds one SimpleTicketRowItem per row, in row order, each wired to the given presenter; a
     * draft with no rows gives an empty list.
     */
    private List<AbstractTicketRowItem> mapToItems(PredefinedDraftTicket ticket, TicketAdapterPresenter adapterPresenter) {

        List<AbstractTicketRowItem> rowItems = new ArrayList<>();
        for(MatchRow row : ticket.getRows()) {
            rowItems.add(new SimpleTicketRowItem(row, format)
                    .withAdapterPresenter(adapterPresenter)
            );

        }

        return rowItems;
    }

    public void clearTicket() {
        ticketsRepository.getDraftTicket().getRows().clear();
        ticketsRepository.getDraftTicket().clearRules();

        notifyTicketInfoObservers();
    }

    public boolean removeRow(MatchRow row) {
        // The result of remove is ignored, so a row that was not on the draft still triggers a
        // notify; observers see the draft before the returned checkRules result is computed.
        ticketsRepository.getDraftTicket().getRows().remove(row);

        notifyTicketInfoObservers();

        return ticketsRepository.getDraftTicket().checkRules();
    }

    public PredefinedDraftTicket getDraftTicket() {
        return ticketsRepository.getDraftTicket();
    }


    /**
     * Sets the stake, lets pay-in rules adjust it, then derives quota, payout, taxes and win on
     * the shared draft and emits it; the work runs when subscribed, on the io scheduler.
     */
    public Observable<PredefinedDraftTicket> setAmount(final double amount) {

        return Observable.create(new Observable.OnSubscribe<PredefinedDraftTicket>() {
            @Override
            public void call(Subscriber<? super PredefinedDraftTicket> subscriber) {

                PredefinedDraftTicket draftTicket = ticketsRepository.getDraftTicket();

                draftTicket.setAmount(amount);
                // Min and max pay-in rules adjust the stake just set, and a fixed pay-in then
                // overrides both.
                if (draftTicket.hasMinPayin()) {
                    draftTicket.setMinPayin();
                }
                if (draftTicket.hasMaxPayin()) {
                    draftTicket.setMaxPayin();
                }

                if (draftTicket.hasFixedPayInAmount()) {
                    draftTicket.setAmount(draftTicket.getFixedPayinAmount());
                }

                // The ticket is looked up by the id stored on the draft, so the draft must already
                // carry an id that the repository knows.
                draftTicket.setTicketType(ticketsRepository.getTicketById(draftTicket.getPredefinedTicketId()).getTicketType().name());

                // A fixed payout ends the calculation here: quota is zeroed, payout is the fixed
                // amount, and the odds, payout limits and later tax steps are skipped.
                if (draftTicket.hasFixedPayOutAmount()) {
                    draftTicket.setQuota(0d);
                    draftTicket.setPayout(draftTicket.getWin());
                    draftTicket.setPayout(draftTicket.getFixedPayOutAmount());

                    if (marketConfig.getCountryId() == 91) {

                        // Example: a stake of 90 gives tax in round(90 × 0.1111… × 100) / 100 =
                        // 10.0; with a fixed payout of 1000, tax out is (1000 − 90 − 10) × 0.2 =
                        // 180 and win is 820.
                        double taxInRate = 0.11111111111111116d;
                        draftTicket.setTaxIn(Math.round((draftTicket.getAmount() * taxInRate) * 100) / 100d);
                        draftTicket.setBonus(0d);

                        draftTicket.setTaxOut((draftTicket.getPayout() - draftTicket.getAmount() - draftTicket.getTaxIn()) * 0.2d);
                        draftTicket.setWin(draftTicket.getPayout() - draftTicket.getTaxOut());
                    }

                    subscriber.onNext(draftTicket);
                    return;
                }


                // A positive total odd from the predefined ticket takes the place of the row odds
                // for quota and payout, while the product of the row odds, rounded to two
                // decimals, is kept as the old quota. Example: total odd 5, rows 2.0 and 1.5,
                // amount 100 give quota 5, payout 500 and old quota 3.0.
                if (draftTicket.getTotalOdd() > 0) {
                    draftTicket.setQuota(draftTicket.getTotalOdd());
                    // Payout here and in the branch below uses the amount argument, not the draft
                    // amount that the pay-in rules above may have changed.
                    draftTicket.setPayout(amount * draftTicket.getTotalOdd());

                    double sum = 1;
                    for (MatchRow row : draftTicket.getRows()) {
                        sum *= row.getBettingSubGameValue();
                    }
                    draftTicket.setOldQuota(Math.round(sum * 100) / 100d);

                } else {
                    // Without a total odd the quota is the product of the row odds; with no rows
                    // it stays 1, so payout equals the amount.
                    double quota = 1d;
                    for(MatchRow row : draftTicket.getRows()) {
                        quota *= row.getBettingSubGameValue();
                    }

                    draftTicket.setQuota(quota);
                    draftTicket.setPayout(amount * quota);
                }

                // Payout limits run after payout is derived and before the tax steps, so taxes are
                // computed on the limited payout.
                if (draftTicket.hasMaxPayout()) {
                    draftTicket.setMaxPayout();
                }

                if (draftTicket.hasMinPayout()) {
                    draftTicket.setMinPayout();
                }

                // Example with stake 100 and quota 3: tax in is 5, payout becomes 95 × 3 = 285,
                // and GermaniaTaxOutRule is given 285 − 95 = 190 to compute tax out, which win
                // then subtracts from 285.
                if (marketConfig.getCountryId() == 41) {
                    GermaniaTaxOutRule germaniaTaxOutRule = new GermaniaTaxOutRule();
                    draftTicket.setTaxIn(draftTicket.getAmount() * 0.05d);
                    draftTicket.setPayout((draftTicket.getAmount() * 0.95d) * draftTicket.getQuota());
                    draftTicket.setTaxOut(germaniaTaxOutRule.getPayoutTaxGermania(draftTicket.getPayout() - draftTicket.getAmount() * 0.95d));
                    draftTicket.setWin(draftTicket.getPayout() - draftTicket.getTaxOut());
                } else if (marketConfig.getCountryId() == 17) {  //Bosna
                    // Win keeps the gross payout and payout is overwritten with gross minus tax,
                    // so in this branch payout holds the net value and win the gross one.
                    BosnaTaxOutRule bosnaTaxOutRule = new BosnaTaxOutRule();
                    draftTicket.setTaxOut(bosnaTaxOutRule.getPayoutTaxBosna(draftTicket.getPayout()));
                    draftTicket.setWin(draftTicket.getPayout());
                    draftTicket.setPayout(draftTicket.getWin() - draftTicket.getTaxOut());
                } else if (marketConfig.getCountryId() == 91) {
                    // Example with stake 100 and payout 300: tax in is 20, tax out is (300 − 100 −
                    // 20) × 0.2 = 36, and win is 264; payout itself is left at 300.
                    draftTicket.setTaxIn(draftTicket.getAmount() * 0.2d);
                    draftTicket.setTaxOut((draftTicket.getPayout() - draftTicket.getAmount() - draftTicket.getTaxIn()) * 0.2d);
                    draftTicket.setWin(draftTicket.getPayout() - draftTicket.getTaxOut());
                } else {
                    // No tax step applies here, so win equals payout.
                    draftTicket.setWin(draftTicket.getPayout());
                }

                subscriber.onNext(draftTicket);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void setRulesForDraftTicket(PredefinedTicket ticket) {
        setRulesForDraftTicket(ticketsRepository.getDraftTicket(), ticket);
    }

    public void setRulesForDraftTicket(PredefinedDraftTicket draftTicket, PredefinedTicket ticket) {
        // Rules are added only when the draft has none, so a second call keeps the first ticket's
        // rules until clearRules runs; a null draft is left alone.
        if(draftTicket != null && !draftTicket.hasRules()) {
            // Zero or negative limits on the predefined ticket add no rule.
            if (ticket.getFixRows() > 0)
                draftTicket.addRule(new FixRowsRule(ticket.getFixRows()));

            if (ticket.getMaxPayInAmount() > 0)
                draftTicket.addRule(new MaxPayinRule(ticket.getMaxPayInAmount()));

            if (ticket.getMinPayInAmount() > 0)
                draftTicket.addRule(new MinPayinRule(ticket.getMinPayInAmount()));

            if (ticket.getMinPayOutAmount() > 0)
                draftTicket.addRule(new MinPayoutRule(ticket.getMinPayOutAmount()));

            if (ticket.getMaxPayOutAmount() > 0)
                draftTicket.addRule(new MaxPayoutRule(ticket.getMaxPayOutAmount()));

            if (ticket.getFixedPayInAmount() > 0)
                draftTicket.addRule(new FixedPayInRule(ticket.getFixedPayInAmount()));

            if (ticket.getFixedPayOutAmount() > 0)
                draftTicket.addRule(new FixedPayoutRule(ticket.getFixedPayOutAmount()));

            // The total odd is copied only when positive; otherwise setAmount falls back to the
            // product of the row odds.
            if(ticket.getTotalOdd() > 0) {
                draftTicket.setTotalOdd(ticket.getTotalOdd());
            }
        }
    }

    public boolean isTicketValid() {
        return ticketsRepository.getDraftTicket().checkRules();
    }

    public String getCurrentPredefinedTicket() {
        return getDraftTicket().getPredefinedTicketId();
    }

    /**
     * Sends the current draft as a pay-in request with the odd-change check turned off; the
     * repository call runs on the io scheduler and its response is delivered on the main thread.
     */
    public Observable<SportTicketPayInResponse> payIn() {
        return Observable.create(new Observable.OnSubscribe<SportTicketPayInResponse>() {
            @Override
            public void call(Subscriber<? super SportTicketPayInResponse> subscriber) {
                PredefinedTicketPayinRequest request = new PredefinedTicketPayinRequest();
                request.setCheckOddChange(false);
                request.setExternalWebTicket(new PredefinedExternalWebTicket(getDraftTicket()));
                SportTicketPayInResponse response = ticketsRepository.payIn(request);
                subscriber.onNext(response);
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread());
    }

    public void addTicketOnDraftTicket(PredefinedTicket predefinedTicket) {
        final PredefinedDraftTicket draftTicket = ticketsRepository.getDraftTicket();
        // A whole ticket replaces the draft, whichever ticket it held before.
        draftTicket.getRows().clear();
        draftTicket.clearRules();
        draftTicket.setPredefinedTicketId(predefinedTicket.getId());
        for(PredefinedMatch match : predefinedTicket.getMatches()) {
            // Always picks the first odd of each match, so every match must have at least one odd
            // or get(0) throws.
            draftTicket.addRow(match, match.getOdds().get(0));
        }
        draftTicket.setNearestMatchTime(predefinedTicket.getNearestMatchTime());
        // Runs after clearRules, so hasRules is false and the ticket's limits are always applied.
        setRulesForDraftTicket(predefinedTicket);
        notifyTicketInfoObservers();
    }

    public void randomizeTicket(PredefinedTicket predefinedTicket) {
        final PredefinedDraftTicket draftTicket = ticketsRepository.getDraftTicket();
        // A whole ticket replaces the draft, whichever ticket it held before.
        draftTicket.getRows().clear();
        draftTicket.clearRules();
        draftTicket.setPredefinedTicketId(predefinedTicket.getId());
        for(PredefinedMatch match : predefinedTicket.getMatches()) {
            // nextInt(size) picks each match's odd uniformly at random; a match with no odds makes
            // nextInt throw IllegalArgumentException.
            draftTicket.addRow(match, match.getOdds().get(randomGenerator.nextInt(match.getOdds().size())));
        }
        draftTicket.setNearestMatchTime(predefinedTicket.getNearestMatchTime());
        setRulesForDraftTicket(predefinedTicket);
        notifyTicketInfoObservers();
    }

    public void clearRules() {
        ticketsRepository.getDraftTicket().clearRules();
    }


    public String getRulesDescription(PredefinedTicket predefinedTicket, Context context) {
        // A separate draft is built so that describing a ticket's rules leaves the repository's
        // draft and its rules untouched.
        final PredefinedDraftTicket draftTicket = new PredefinedDraftTicket();
        draftTicket.setPredefinedTicketId(predefinedTicket.getId());
        draftTicket.setNearestMatchTime(predefinedTicket.getNearestMatchTime());
        setRulesForDraftTicket(draftTicket, predefinedTicket);

        StringBuilder stringBuilder = new StringBuilder();

        // Each non-empty description is followed by a newline, the last one included; a ticket
        // with no rules gives an empty string.
        for (Rule rule : draftTicket.getRules()) {
            String info = getRuleInfo(rule, context);
            if(!TextUtils.isEmpty(info)) {
                stringBuilder.append(info);
                stringBuilder.append("\n");
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Formats the rule's limit with the currency string into its resource text; the fixed-rows
     * text takes only the row count, and any other rule type gives an empty string, which the
     * caller skips.
     */
    private String getRuleInfo(Rule rule, Context context) {
        if (rule instanceof MinPayinRule)
            return context.getResources().getString(R.string.min_payin_desc,
                ((MinPayinRule) rule).getMinPayin(), context.getString(R.string.currency));
        else if (rule instanceof MinPayoutRule)
            return context.getResources().getString(R.string.min_payout_desc,
                ((MinPayoutRule) rule).getMinPayout(), context.getString(R.string.currency));
        else if (rule instanceof MaxPayinRule)
            return context.getResources().getString(R.string.max_payin_desc,
                ((MaxPayinRule) rule).getMaxPayin(), context.getString(R.string.currency));
        else if (rule instanceof MaxPayoutRule)
            return context.getResources().getString(R.string.max_payout_desc,
                ((MaxPayoutRule) rule).getMaxPayout(), context.getString(R.string.currency));
        else if (rule instanceof FixedPayInRule)
            return context.getResources().getString(R.string.fixed_payin_desc,
                ((FixedPayInRule) rule).getFixedPayIn(), context.getString(R.string.currency));
        else if (rule instanceof FixedPayoutRule)
            return context.getResources().getString(R.string.fixed_payout_desc,
                ((FixedPayoutRule) rule).getFixedPayout(), context.getString(R.string.currency));
        else if (rule instanceof FixRowsRule)
            return context.getResources().getString(R.string.fix_rows_desc, ((FixRowsRule) rule).getFixedRows());

        else
            return "";
    }
}
