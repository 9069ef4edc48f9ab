/*
 * Mutable holder with public fields and no methods or annotations; code reads and writes the
 * fields directly, and every field that is never assigned keeps its Java default.
 */
package com.cydedor.dto;

import java.util.List;

public class TicketData {

    public int gameId;
    public String name;
    public String tid;
    public String guid;
    public long time;
    public long drawTime;

    public double brutoPayin;
    public double brutoPaymentWithoutBonus;
    public double brutoPayment;
    public double netoPayin;
    public double netoPayout;
    public double payinTaxAmount;
    public double payoutTaxAmount;
    public double win;
    public double bonus;
    public double quota;
    public double taxPayment;
    public double potentialPayout;

    public String status;

    public List<Row> rows;
    public String system;
    public boolean predefinedticket;

    public List<Number> numbers;
    public List<Number> winnerNumbers;
    public String round;
    public int fixNo;

    /**
     * The only field with an initializer: it stays true unless explicitly set to false.
     */
    public boolean hasNotifications = true;

    public List<TicketPayInRequest.BetSlipRow> luckyBetSlipRows;
    public String jackpotCode;
    public String lottoTicketType;
}
