package com.cydedor.dto.ticket.lotto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.dto.LottoSystem;
import com.cydedor.models.adapters.MozzartDateObject;

import java.util.List;

/**
 * A lotto ticket as the ticket details API returns it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExternalLottoTicketDTO {
    /**
     * Long here, while the Lucky 6 ticket request carries tid as a String.
     */
    private long tid;
    private MozzartDateObject time;
    private String status;
    /**
     * Primitive doubles read 0.0 when the JSON omits them, so a missing amount looks like a zero
     * amount.
     */
    private double amount;
    private double taxAmount;
    private double payment;
    private double taxPayment;
    private double maxPotentialPayment;
    private double potentialTaxPayment;
    private double maxPotentialNetoPayment;
    private double totalOdd;
    /**
     * This Number is the ticket DTO in this package, not java.lang.Number. The same-package class
     * shadows the built-in one here. Null when the JSON omits it.
     */
    private List<Number> numbers;
    /**
     * Null when the ticket has no system in the JSON.
     */
    private LottoSystem system;
    /**
     * Null when the JSON has no offer; check before reading its drawn numbers.
     */
    private Offer offer;
    private String lottoTicketType;
    private String jackpotCode;
    /**
     * Primitive, so it reads 0.0 when no bonus is present.
     */
    private double bonusPayment;
    private String guid;

    public long getTid() {
        return tid;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public MozzartDateObject getTime() {
        return time;
    }

    public void setTime(MozzartDateObject time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public double getPayment() {
        return payment;
    }

    public void setPayment(double payment) {
        this.payment = payment;
    }

    public double getTaxPayment() {
        return taxPayment;
    }

    public void setTaxPayment(double taxPayment) {
        this.taxPayment = taxPayment;
    }

    public double getMaxPotentialPayment() {
        return maxPotentialPayment;
    }

    public void setMaxPotentialPayment(double maxPotentialPayment) {
        this.maxPotentialPayment = maxPotentialPayment;
    }

    public double getPotentialTaxPayment() {
        return potentialTaxPayment;
    }

    public void setPotentialTaxPayment(double potentialTaxPayment) {
        this.potentialTaxPayment = potentialTaxPayment;
    }

    public double getMaxPotentialNetoPayment() {
        return maxPotentialNetoPayment;
    }

    public void setMaxPotentialNetoPayment(double maxPotentialNetoPayment) {
        this.maxPotentialNetoPayment = maxPotentialNetoPayment;
    }

    public double getTotalOdd() {
        return totalOdd;
    }

    public void setTotalOdd(double totalOdd) {
        this.totalOdd = totalOdd;
    }

    public List<Number> getNumbers() {
        return numbers;
    }

    public void setNumbers(List<Number> numbers) {
        this.numbers = numbers;
    }

    public LottoSystem getSystem() {
        return system;
    }

    public void setSystem(LottoSystem system) {
        this.system = system;
    }

    public Offer getOffer() {
        return offer;
    }

    public void setOffer(Offer offer) {
        this.offer = offer;
    }

    public String getLottoTicketType() {
        return lottoTicketType;
    }

    public void setLottoTicketType(String lottoTicketType) {
        this.lottoTicketType = lottoTicketType;
    }

    public String getJackpotCode() {
        return jackpotCode;
    }

    public void setJackpotCode(String jackpotCode) {
        this.jackpotCode = jackpotCode;
    }

    public double getBonusPayment() {
        return bonusPayment;
    }

    public void setBonusPayment(double bonusPayment) {
        this.bonusPayment = bonusPayment;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
