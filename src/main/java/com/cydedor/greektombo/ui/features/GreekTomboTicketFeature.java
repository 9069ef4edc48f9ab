/*
 * Holds the state of one Greek Tombo ticket while it is being built and turns it into a
 * GreekTomboCalculationResult. That state is the selected balls, the stake, an optional voucher
 * and a freebet type. The ball methods edit one shared list, and that list drives the quota
 * lookup, the game name and the default stake. calculateTicket reads the stake and the quota, then
 * applies the injected tax-in rule, the tax-out rule, the payout cap, the NET freebet deduction
 * and the maximum stake check, in that order. The stake is chosen on first read and stays stored
 * until setTicketAmount changes it.
 */
package com.cydedor.greektombo.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.ticket.rules.TaxInRule;
import com.cydedor.common.ticket.rules.TaxOutRule;
import com.cydedor.common.views.LottoTicketRowItem;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.GlobalVoucher;
import com.cydedor.exceptions.MaxPayinReachedException;
import com.cydedor.greektombo.ui.model.GreekTomboCalculationResult;
import com.cydedor.greektombo.ui.utils.GreekTomboUtils;

import java.util.ArrayList;
import java.util.List;

public class GreekTomboTicketFeature {

    private final ApplicationSettingsFeature settingsFeature;
    private final PreferenceWrapper preferenceWrapper;
    private final TaxOutRule taxOutRule;
    private final TaxInRule taxInRule;
    private double payinAmount;
    /**
     * Balls in the order they were added; add does not check for duplicates, and isBallSelected is
     * there to test membership first.
     */
    private ArrayList<Integer> combination = new ArrayList<>();
    private GlobalVoucher voucher;
    private String freebetType;

    public GreekTomboTicketFeature(ApplicationSettingsFeature settingsFeature, PreferenceWrapper preferenceWrapper, TaxOutRule taxOutRule, TaxInRule taxInRule){

        this.settingsFeature = settingsFeature;
        this.preferenceWrapper = preferenceWrapper;
        this.taxOutRule = taxOutRule;
        this.taxInRule = taxInRule;
    }

    public boolean isBallSelected(int ballNumber){
        return combination.contains(Integer.valueOf(ballNumber));
    }

    public int getNumberOfBallsInCombination(){
        return combination.size();
    }

    public void removeBallFromCombination(int number) {
        // Boxing to Integer makes remove match by value; remove(int) would treat the ball number
        // as an index, so removing ball 5 would drop the sixth element instead.
        combination.remove(Integer.valueOf(number));
    }

    public void addBallToCombination(int number) {
        combination.add(number);
    }

    public List<LottoTicketRowItem> getRowItems() {

        ArrayList<LottoTicketRowItem> items = new ArrayList<>();
        // One row item per ball, in selection order.
        for (int ball : combination)
            items.add(new LottoTicketRowItem(ball));

        return items;
    }

    public double getPayinAmount() {
        // Zero means no stake has been chosen yet. The first read picks one and stores it, so
        // later reads return that value even if the number of balls changes. With exactly one ball
        // the single-bet minimum is used; every other size, including zero, uses the stored
        // default.
        if(payinAmount == 0) {
            if (combination.size() == 1) {
                payinAmount = settingsFeature.getSettings().getLottoMinimalSingleBetPayinAmount();
            } else {
                payinAmount = getDefaultAmount();
            }
            return payinAmount;
        }else{
            return payinAmount;
        }
    }


    private double getDefaultAmount(){
        float defaultPayment = preferenceWrapper.getFloat("greektombo:default:payment");
        // A stored value of 0 falls back to the lottery minimum payin.
        if(defaultPayment ==0 ) return settingsFeature.getSettings().getLottoMinimalPayinAmount();
        else return defaultPayment;
    }


    public double getQuota() {

        double quota;

        // Sizes 3, 4 and 5 take the first entry of their own quota array; any other size,
        // including 0, 1 and 2, takes the G2 quota. For example, 4 balls gives getG4Quotas()[0].
        switch (combination.size()) {
            case 3:
                quota = settingsFeature.getSettings().getG3Quotas()[0];
                break;
            case 4:
                quota = settingsFeature.getSettings().getG4Quotas()[0];
                break;
            case 5:
                quota = settingsFeature.getSettings().getG5Quotas()[0];
                break;
            default:
                quota = settingsFeature.getSettings().getG2Quotas()[0];
        }

        return quota;
    }

    public GreekTomboCalculationResult calculateTicket() {

        GreekTomboCalculationResult calculationResult = new GreekTomboCalculationResult();

        calculationResult.rowNumber = getNumberOfBallsInCombination();
        calculationResult.quota = getQuota();
        calculationResult.brutoPayin = getPayinAmount();
        // The tax-in rule receives the partly filled result, so rowNumber, quota and brutoPayin
        // must be set before this call.
        calculationResult.payinTax = taxInRule.calculateTaxAmount(calculationResult);

        // The win is the stake after payin tax times the quota: a stake of 100, payin tax of 5 and
        // quota of 3.0 give 95 × 3.0 = 285.
        calculationResult.win = (calculationResult.brutoPayin - calculationResult.payinTax) * getQuota();

        // When this flag is on, the extra bonus is forced to zero before the tax-out rule sees the
        // result.
        if(settingsFeature.getSettings().getKenijaTaxBonus()) calculationResult.extraBonus = 0;

        // Runs after win and extraBonus are set, because the rule receives the same result object.
        calculationResult.payoutTax = taxOutRule.calculateTaxAmount(calculationResult);

        calculationResult.payout = calculationResult.win + calculationResult.extraBonus - calculationResult.payoutTax;

        // The cap applies before the NET deduction, so a NET freebet can end below the cap by the
        // stake: cap 1000, payout 1200 and stake 100 give 1000 − 100 = 900.
        if (settingsFeature.getSettings().getGreekTomboMaximumPayout() < calculationResult.payout) {
            calculationResult.payout = settingsFeature.getSettings().getGreekTomboMaximumPayout();
        }

        if("NET".equals(freebetType)){
            calculationResult.payout -= calculationResult.brutoPayin;
        }

        calculationResult.gameName = GreekTomboUtils.getTomboGame(combination.size());

        // A maximum of 0 or less turns the stake limit off. Otherwise a stake above the maximum
        // throws instead of returning the result, even though the result has already been fully
        // computed.
        if(settingsFeature.getSettings().getMaxGreekTomboPayment() > 0 && settingsFeature.getSettings().getMaxGreekTomboPayment() < calculationResult.brutoPayin){
            throw new MaxPayinReachedException(settingsFeature.getSettings().getMaxGreekTomboPayment());
        }

        return calculationResult;
    }

    /**
     * Only the balls are cleared; the stake, voucher and freebet type keep their values.
     */
    public void clearTicket() {
        combination.clear();
    }

    public void setTicketAmount(double amount) {
        payinAmount = amount;
    }

    /**
     * Returns the live list, so changes made through it change this ticket.
     */
    public ArrayList<Integer> getCombination() {
        return combination;
    }

    public double getMinPayinAmount() {
        return settingsFeature.getSettings().getLottoMinimalPayinAmount();
    }

    public boolean isLowerPayinThanMin() {
        // Compares the stored field directly, so before getPayinAmount first resolves it, the
        // value 0 counts as lower than any positive minimum.
        return payinAmount < settingsFeature.getSettings().getLottoMinimalPayinAmount();
    }

    public void setVoucher(GlobalVoucher globalVoucher) {
        voucher = globalVoucher;
    }

    public GlobalVoucher getVoucher() {
        return voucher;
    }

    public void setFreebetType(String type) {
        freebetType = type;
    }

    public String getFreebetType() {
        return freebetType;
    }
}
