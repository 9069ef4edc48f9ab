/*
 * Turns sport, lotto and virtual ticket DTOs into the TicketDetailsPresenter.TicketData the
 * details screen reads. It also supplies the id formatting, status labels and combinatorics behind
 * those conversions and lotto payout estimates. Sport amounts arrive as strings and are parsed,
 * while lotto and virtual amounts arrive as numbers and fall back between potential and settled
 * values. System tickets get a compact "fixes+sizes/count" string that formatSystem later expands
 * into localized text. The lotto estimate chains calculateNumberOfCombinations,
 * getNumberOfCombinations, findLotoOddValueForBalls and calcCombinationNumber.
 */
package com.cydedor.ui.utils;

import android.content.Context;
import android.text.TextUtils;

import com.cydedor.R;
import com.cydedor.dto.LottoTicket;
import com.cydedor.dto.Row;
import com.cydedor.dto.Ticket;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.dto.VirtualTicket;
import com.cydedor.models.lotto.LottoOffer;
import com.cydedor.models.lotto.OddValue;
import com.cydedor.ui.presenters.TicketDetailsPresenter;
import com.cydedor.ui.presenters.ticket.CalculationResult;
import com.cydedor.ui.presenters.ticket.rules.TaxOutRule;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TicketUtils {

    private static final DecimalFormat twoDecimals = new DecimalFormat("#.00");
    private static final DecimalFormat oneDecimal = new DecimalFormat("#.0");

    /**
     * Inserts dashes into an undashed id by length: 15 or 17 characters split 4-7-rest, so 15
     * becomes 4-7-4, and any other length of at least 14 splits 4-5-4-rest, so 16 becomes 4-5-4-3.
     * Null or empty ids, ids shorter than 14 and ids already holding a dash come back unchanged.
     */
    public static String formatTid(String tid) {
        if (TextUtils.isEmpty(tid)) return tid;

        if (!tid.contains("-")) {
            if (tid.length() == 15 || tid.length() == 17) {
                tid = tid.substring(0, 4) + "-" + tid.substring(4, 11) + "-" + tid.substring(11);
            } else if (tid.length() >= 14) {
                tid =
                        tid.substring(0, 4)
                                + "-"
                                + tid.substring(4, 9)
                                + "-"
                                + tid.substring(9, 13)
                                + "-"
                                + tid.substring(13);
            }
        }

        return tid;
    }

    /**
     * Returns null for a null ticket. A failed parse still returns the partly filled object, with
     * later fields left at their initial values.
     */
    public static TicketDetailsPresenter.TicketData createTicketData(Ticket ticket) {
        if (ticket == null) return null;
        TicketDetailsPresenter.TicketData ticketData = new TicketDetailsPresenter.TicketData();
        ticketData.status = ticket.getStatus();

        ticketData.tid = ticket.getId();
        ticketData.time = ticket.getTime();
        ticketData.rows = ticket.getRows();
        ticketData.quota = ticket.getTotalOdd();
        // check if ticket is single or multi predefined
        ticketData.predefinedticket = false;
        // Predefined means more than one row, with every row after the first having a first odd of
        // exactly 1. The first row is never checked, and a single-row ticket is never predefined.
        try {
            if (ticket.getRows().size() > 1) {
                boolean predefined = true;
                for (int i = 1; i < ticket.getRows().size(); i++) {
                    if (ticket.getRows().get(i).getOdds().get(0).getOdd() != 1) {
                        predefined = false;
                        break;
                    }
                }
                ticketData.predefinedticket = predefined;
            }
        } catch (Exception ex) {
            // malformed rows leave the ticket as not predefined
        }

        // Letters are stripped before parsing, so "12.50EUR" gives 12.5. ACTIVE and IN_GAME read
        // the potential fields, and other statuses read the settled ones. A failure on any field,
        // a null status included, is logged and stops the block there.
        try {
            if (ticket.getStatus().equals("ACTIVE")
                    || ticket.getStatus().equals("IN_GAME")) {
                ticketData.brutoPayin = Double.parseDouble(ticket.getBrutoAmount().replaceAll("[A-Za-z]", ""));
                ticketData.netoPayin = Double.parseDouble(ticket.getNetoAmount().replaceAll("[A-Za-z]", ""));
                ticketData.payinTaxAmount = Double.parseDouble(ticket.getTaxAmount().replaceAll("[A-Za-z]", ""));
                ticketData.potentialPayout = Double.parseDouble(ticket.getNetoPotentialPayment().replaceAll("[A-Za-z]", ""));
                ticketData.netoPayout = Double.parseDouble(ticket.getNetoPotentialPayment().replaceAll("[A-Za-z]", ""));
                ticketData.bonus = Double.parseDouble(ticket.getMaxPotentialBonus().replaceAll("[A-Za-z]", ""));
                // bruto payout + bonus
                ticketData.brutoPayment = Double.parseDouble(ticket.getPotentialPayment().replaceAll("[A-Za-z]", ""));
                ticketData.brutoPaymentWithoutBonus = Double.parseDouble(ticket.getPotentialPaymentWithoutBonus().replaceAll("[A-Za-z]",""));
                ticketData.payoutTaxAmount = Double.parseDouble(ticket.getPotentialTaxPayment().replaceAll("[A-Za-z]", ""));
                ticketData.taxPayment = Double.parseDouble(ticket.getPotentialTaxPayment().replaceAll("[A-Za-z]", ""));


            } else {
                ticketData.brutoPayin = Double.parseDouble(ticket.getBrutoAmount().replaceAll("[A-Za-z]", ""));
                ticketData.netoPayin = Double.parseDouble(ticket.getNetoAmount().replaceAll("[A-Za-z]", ""));
                ticketData.payinTaxAmount = Double.parseDouble(ticket.getTaxAmount().replaceAll("[A-Za-z]", ""));
                ticketData.potentialPayout = Double.parseDouble(ticket.getNetoPotentialPayment().replaceAll("[A-Za-z]", ""));
                ticketData.netoPayout = Double.parseDouble(ticket.getNetoPayment().replaceAll("[A-Za-z]", ""));
                ticketData.bonus = Double.parseDouble(ticket.getBonus().replaceAll("[A-Za-z]", ""));
                // bruto payout + bonus
                ticketData.brutoPayment = Double.parseDouble(ticket.getBrutoPayment().replaceAll("[A-Za-z]", ""));

                ticketData.brutoPaymentWithoutBonus = Double.parseDouble(ticket.getBrutoPaymentWithoutBonus().replaceAll("[A-Za-z]",""));
                ticketData.payoutTaxAmount = Double.parseDouble(ticket.getTaxPayment().replaceAll("[A-Za-z]", ""));
                ticketData.taxPayment = Double.parseDouble(ticket.getTaxPayment().replaceAll("[A-Za-z]", ""));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            CrashlyticsWrapper.logException(ex);
        }


        // The count after the slash in params is the system's row count, and the remaining rows
        // are fixes. Example: 5 rows and "2+3/4" give 1 fix and "1+2,3/4". A missing slash or a
        // non-numeric count leaves system unset.
        if (!ticket.getSystems().isEmpty()) {
            try {
                int fixOnStart = ticket.getRows().size() - Integer.parseInt(ticket.getSystems().get(0).getParams().split("/")[1]);
                ticketData.system = (fixOnStart > 0 ? fixOnStart + "+" : "") + ticket.getSystems().get(0).getParams().replace("+", ",");

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else // for single ticket
        {
            // A single ticket with no total odd gets the product of each row's first odd. A row
            // without odds stops the loop and leaves the partial product.
            if (ticketData.quota == 0) {
                try {
                    ticketData.quota = 1;
                    for (Row row : ticketData.rows) {
                        ticketData.quota *= row.getOdds().get(0).getOdd();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return ticketData;
    }

    /**
     * Whitespace is removed first. Then "+" becomes the localized fix word plus " + ", "/" becomes
     * the localized from text with no spaces added, and each comma gains a trailing space.
     */
    public static String formatSystem(Context context, String system) {
        system = system.replaceAll("\\s+", "");
        system = system.replace("+", " " + context.getString(R.string.fix) + " + ");
        system = system.replace("/", context.getString(R.string.from));
        system = system.replace(",", ", ");
        return system;
    }

    /**
     * Returns null for null input. Net pay-in is amount minus tax, and payout tax and potential
     * payout prefer the potential or net value when it is positive.
     */
    public static TicketDetailsPresenter.TicketData createLottoTicketData(LottoTicket ticket) {
        if (ticket == null) return null;

        TicketDetailsPresenter.TicketData ticketData = new TicketDetailsPresenter.TicketData();

        ticketData.time = ticket.getTime();
        ticketData.status = ticket.getStatus();

        ticketData.numbers = ticket.getNumbers();
        if (ticket.getOffer() != null && ticket.getOffer().getWinerNumbers() != null) {
            ticketData.winnerNumbers = ticket.getOffer().getWinerNumbers();
        }

        ticketData.brutoPayin = ticket.getAmount();
        ticketData.payinTaxAmount = ticket.getTaxAmount();
        ticketData.netoPayin = ticket.getAmount() - ticket.getTaxAmount();

        ticketData.payoutTaxAmount = ticket.getPotentialTaxPayment() > 0 ? ticket.getPotentialTaxPayment() : ticket.getTaxPayment();
        ticketData.potentialPayout = ticket.getMaxPotentialNetoPayment() > 0 ? ticket.getMaxPotentialNetoPayment() : ticket.getMaxPotentialPayment();
        // Active tickets show the best possible net payout, settled ones the actual payment. The
        // win field then adds payout tax back onto whichever was chosen.
        if(ticket.getStatus().equals("ACTIVE")
                || ticket.getStatus().equals("IN_GAME")){
            ticketData.netoPayout = ticket.getMaxPotentialNetoPayment() > 0 ? ticket.getMaxPotentialNetoPayment() : ticket.getMaxPotentialPayment();
        }else{
            ticketData.netoPayout = ticket.getPayment();
        }

        ticketData.win = ticketData.netoPayout + ticketData.payoutTaxAmount;
        ticketData.brutoPayment = ticket.getMaxPotentialNetoPayment() > 0 ? ticket.getMaxPotentialNetoPayment() : ticket.getMaxPotentialPayment();
        ticketData.brutoPaymentWithoutBonus = ticket.getMaxPotentialPayment();
        ticketData.taxPayment = ticket.getPotentialTaxPayment();


        if (ticket.getOffer() != null) {
            ticketData.round = ticket.getOffer().getExtraRoundCode();
            ticketData.name = ticket.getOffer().getName();
        }

        ticketData.tid = ticket.getTid();
        // The fix count is system.getFirst() minus one. Example: getFirst() 3, params [2, 3] and 8
        // numbers give "2+2,3/6", while getFirst() 1 drops the prefix and gives "2,3/8".
        StringBuilder system = new StringBuilder();
        ticketData.fixNo = ticket.getSystem().getFirst() - 1;
        if (ticketData.fixNo > 0) {
            system.append(ticketData.fixNo).append("+");
        }

        for (Integer integer : ticket.getSystem().getParams()) {
            system.append(integer).append(",");
        }

        if (system.length() > 1)
            system.setLength(system.length() - 1);

        system.append("/").append(ticket.getNumbers().size() - ticketData.fixNo);

        ticketData.system = system.toString();

        if (ticket.getOffer() != null) {
            ticketData.gameId = (int) ticket.getOffer().getGameId();
            ticketData.drawTime = ticket.getOffer().getTime();
        }

        ticketData.lottoTicketType = ticket.getLottoTicketType();
        ticketData.jackpotCode = ticket.getJackpotCode();
        return ticketData;
    }

    public static boolean isSportTicket(String tid) {
        if (tid == null) return false;
        return tid.length() == 15 || tid.length() == 17;
    }

    /**
     * Sport (15 or 17) and lotto (16 or 19) ids are told apart purely by length. An undashed lotto
     * id gets the four-group form in formatTid.
     */
    public static boolean isLottoTicket(String tid) {
        if (tid == null) return false;
        return tid.length() == 16 || tid.length() == 19;
    }

    /**
     * Estimates the top payout by assuming every selected number is drawn. The stake is split
     * evenly over all plays, and each size n adds odd(fixed + n balls) × stake per play × the
     * combinations that can hit. Example: 6 numbers, no fixes, configuration [3], stake 20 and at
     * least 6 drawn give 1 per play, 20 variations, and an odd of 10 yields 200.
     */
    public static double getMaxPotentialPayment(LottoOffer lottoOffer, int fixedNumbers, List<Integer> selectedNumbers, List<Integer> configuration, double brutoAmount, CalculationResult calculationResult, TaxOutRule taxOutRule) {
        double amountPerPlay = brutoAmount / calculateNumberOfCombinations(selectedNumbers, configuration, fixedNumbers);
        List<OddValue> oddValues = lottoOffer.getOddValues();
        double sum = 0;
        for (Integer n : configuration) {
            double odd = findLotoOddValueForBalls(fixedNumbers + n, oddValues);
            int variations = getNumberOfCombinations(selectedNumbers.size() - fixedNumbers, lottoOffer.getBallsToDraw(), n);
            sum += odd * amountPerPlay * variations;
        }

        // The win value is stored before the tax rule receives the same result. The tax is added
        // to payoutTax rather than replacing it, so repeated calls on one result accumulate.
        calculationResult.win = sum;
        calculationResult.payoutTax += taxOutRule.calculateTaxAmount(calculationResult);
        return sum;
    }

    /**
     * Sums C(selected minus fixed, k) over each size k. Example: 8 numbers, 2 fixed and [2, 3]
     * give 15 + 20 = 35. An empty selection gives 0.
     */
    public static int calculateNumberOfCombinations(List<Integer> selectedNumbers, List<Integer> configuration, int fixedNumbers) {
        if (selectedNumbers.isEmpty()) return 0;
        int sum = 0;
        int numberOfSelectedNumbers = selectedNumbers.size() - fixedNumbers;
        for (Integer integer : configuration) {
            sum += calcCombinationNumber(integer, numberOfSelectedNumbers);
        }

        return sum;
    }

    /**
     * Caps n at the balls drawn, since no more selected numbers than that can hit. Example: n 10,
     * 6 drawn and m 3 give C(6,3) = 20.
     */
    public static int getNumberOfCombinations(int n, long numbersToDraw, int m) {
        try {
            n = Math.min(n, (int) numbersToDraw);
        } catch (Exception ex) {
            ex.printStackTrace();
            CrashlyticsWrapper.logException(ex);
        }

        return calcCombinationNumber(m, n);
    }

    /**
     * A size with no matching ball number gets odd 0 and adds nothing to the estimate.
     */
    public static double findLotoOddValueForBalls(long balls, List<OddValue> oddValues) {
        for (OddValue oddValue : oddValues) {
            if (oddValue.getBallNumber() == balls) {
                return oddValue.getValue();
            }
        }

        return 0;
    }

    /**
     * Computes C(n, k) by taking the larger of k and n - k as k, multiplying n down to k + 1, then
     * dividing by n - k down to 2. Each division is exact because the running product stays a
     * factorial times the binomial. Example C(6,2): k becomes 4, 6 × 5 = 30, divided by 2 gives
     * 15. The work is done in long and narrowed to int.
     */
    public static int calcCombinationNumber(int k, int n) {
        int tempk = n - k;

        if (tempk > k) k = tempk;

        tempk = n - k;

        long numerator = 1;

        for (; n > k; n--) {
            numerator *= n;
        }
        for (; tempk > 1; tempk--) {
            numerator /= tempk;
        }

        return (int) numerator;
    }

    /**
     * Several codes share one label. A null or empty status yields the literal "UNDEFINED", and
     * unknown codes come back as received.
     */
    public static String getTicketStatus(Context context, String ticketStatus){
        if(TextUtils.isEmpty(ticketStatus)){
            return "UNDEFINED";
        }else{
            switch (ticketStatus) {
                case "VERIFICATION_WAITING": return context.getString(R.string.not_verified);
                case "ACTIVE": case "IN_GAME": return context.getString(R.string.active);
                case "IGNORE": case "LATE_BET": return context.getString(R.string.canceled);
                case "LOSER": case "LOOSER": return context.getString(R.string.looser);
                case "PAYED_OUT": case "WINNER_PAYED": return context.getString(R.string.winner);
                case "VERIFICATION_DENIED": return context.getString(R.string.verification_denied_short);
                case "VERIFICATION_APPROVED": return context.getString(R.string.verified);
                case "VERIFICATION_APPROVED_WITH_CHANGE": return context.getString(R.string.verified_with_change);
                case "WINNER": return context.getString(R.string.winner);
                case "WINNER_NOT_PAYED": return context.getString(R.string.winner_not_payed);
                case "STORNED": return context.getString(R.string.storned);
                default: return ticketStatus;
            }
        }
    }

    /**
     * Gives the formatted id plus five event topics per row keyed by match id, so two rows on one
     * match repeat entries.
     */
    public static ArrayList<String> createTopicData(Ticket ticket){
        ArrayList<String> topics = new ArrayList<>();

        topics.add(formatTid(ticket.getId()));
        for(Row row : ticket.getRows()){
            String matchId = String.valueOf(row.getMatch().getId());
            topics.add("goalEvent" + "-" + matchId);
            topics.add("matchStartEvent" + "-" + matchId);
            topics.add("matchEndEvent" + "-" + matchId);
            topics.add("periodEndEvent" + "-" + matchId);
            topics.add("redCardEvent" + "-" + matchId);
        }
        return topics;
    }

    /**
     * A lotto ticket subscribes only to its raw, unformatted tid.
     */
    public static ArrayList<String> createTopicData(LottoTicket ticket){
        ArrayList<String> topics = new ArrayList<>();
        topics.add(ticket.getTid());
        return topics;
    }

    /**
     * Returns null for null input. A virtual ticket gets an empty tid and no notifications, and
     * each bet slip row is wrapped in a Row.
     */
    public static TicketDetailsPresenter.TicketData createVirtualTicketData(VirtualTicket virtualTicket) {
        if (virtualTicket == null) {
            return null;
        }
        TicketDetailsPresenter.TicketData ticketData = new TicketDetailsPresenter.TicketData();

        ticketData.status = virtualTicket.getStatus();
        ticketData.time = virtualTicket.getTime();
        ticketData.rows = new ArrayList<>();

        ticketData.brutoPayin = virtualTicket.getAmount();
        ticketData.netoPayin = virtualTicket.getAmount() - virtualTicket.getTaxAmount();
        ticketData.potentialPayout = virtualTicket.getNetoPotentialPayout() > 0 ? virtualTicket.getNetoPotentialPayout() : virtualTicket.getPotentialPayout();
        ticketData.netoPayout = virtualTicket.getPayout();
        // While payout is 0, bruto payment shows the potential payout. Afterwards it is payout
        // plus potential payout tax.
        ticketData.brutoPayment = virtualTicket.getPayout() == 0 ? virtualTicket.getPotentialPayout() : (virtualTicket.getPayout() + virtualTicket.getPotentialPayouTax());
        ticketData.brutoPaymentWithoutBonus = virtualTicket.getPayout() == 0 ? virtualTicket.getPotentialPayout() : (virtualTicket.getPayout() + virtualTicket.getPotentialPayouTax());
        // The product of row odds is 1 for an empty slip and is rounded half up to two decimals,
        // so 1.5 × 1.5 × 1.5 = 3.375 becomes 3.38.
        double quota = 1;
        for (TicketPayInRequest.BetSlipRow row : virtualTicket.getBetSlipRows()) {
            quota *= row.getOdd().getValue();
            ticketData.rows.add(new Row(row));
        }
        double roundedQuota = Math.round(quota * 100.0) / 100.0;
        ticketData.quota = roundedQuota;

        ticketData.netoPayout = virtualTicket.getPayout();
        ticketData.payoutTaxAmount = virtualTicket.getPotentialPayouTax();
        ticketData.win = virtualTicket.getPayout();
        ticketData.bonus = virtualTicket.getBonusPayout();
        ticketData.tid = "";
        ticketData.hasNotifications = false;
        ticketData.taxPayment = virtualTicket.getPotentialPayouTax();
        ticketData.payinTaxAmount = virtualTicket.getTaxAmount();

        ticketData.guid = virtualTicket.getGuid();
        return ticketData;
    }

    /**
     * Fixes are total rows minus the first system's rows. A zero or negative count, rows already
     * in order, or an exception returns the ticket unchanged. Otherwise the passed ticket itself
     * is reordered.
     */
    public static Ticket placeFixesOnStart(Ticket ticket) {
        try {
            if (ticket.isSystemTicket()) {
                int numberOfFixes = ticket.getRows().size() - ticket.getSystems().get(0).getRows().size();
                if (numberOfFixes != 0) {
                    if (!areFixesOnStart(ticket, numberOfFixes)) {
                        ticket = reorderTicketRows(ticket, numberOfFixes);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ticket;
    }

    /**
     * Matching uses Row equality through contains.
     */
    private static boolean areFixesOnStart(Ticket ticket, int numberOfFixes) {
        for (int i = 0; i < numberOfFixes; i++) {
            Row row = ticket.getRows().get(i);
            if (ticket.getSystems().get(0).getRows().contains(row)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Takes up to numberOfFixes rows absent from the system, in order, then appends the rest.
     * Example: A, S1, B, S2 with fixes A and B becomes A, B, S1, S2.
     */
    private static Ticket reorderTicketRows(Ticket ticket, int numberOfFixes) {
        ArrayList<Row> rows = new ArrayList<>();
        int fixed = 0;
        for (Row row : ticket.getRows()) {
            if (fixed >= ticket.getRows().size() || fixed >= numberOfFixes) {
                break;
            }
            if (!ticket.getSystems().get(0).getRows().contains(row)) {
                rows.add(row);
                fixed++;
            }
        }

        for (Row row : ticket.getRows()) {
            if (!rows.contains(row)) {
                rows.add(row);
            }
        }

        ticket.setRows(rows);
        return ticket;
    }
}
