/*
 * Holds one betting ticket as Jackson reads it from JSON: scalar ticket values, a nested time
 * object, a list of rows that each pair a match with its odds, and a list of system elements.
 * Jackson builds it through the implicit no-argument constructor and fills it through the setters,
 * and readers then use the getters. No method validates, converts or computes anything. Each
 * getter returns exactly what the last setter stored, or null where the JSON gave no value.
 */
package com.cydedor.dto.ticket.sportbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;

import java.util.List;

/**
 * JSON properties with no matching setter are skipped instead of failing deserialization. A
 * declared property spelled differently in the payload is therefore dropped silently, and its
 * field stays null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExternalTicketDTO {

    /**
     * Every scalar field here, from bonus through voucherPayout, is a String holding the JSON text
     * as given. That covers all fields except rows, systems and time. Nothing in this class parses
     * them, so a caller that needs arithmetic must parse the text itself and handle null, empty or
     * malformed values.
     */
    private String bonus;
    private String brutoAmount;
    private String brutoPayment;
    private String brutoPaymentWithoutBonus;
    private String combinationNumber;
    private String guid;
    private String homeVisitorType;
    /**
     * The accessors for this field are named getID and setID. Jackson's default naming lowercases
     * the leading capitals, so they still bind the JSON property id.
     */
    private String id;
    private String maxPotentialBonus;
    private String minPotentialPayment;
    private String netoAmount;
    private String netoPayment;
    private String netoPotentialPayment;
    private String originalAmount;
    private String potentialPayment;
    private String potentialPaymentWithoutBonus;
    private String potentialTaxPayment;
    private String predefinedTicketId;
    private String printId;
    /**
     * Each Row links one match to the odds chosen on it. The setter stores the given list itself
     * and the getter returns that same list, so changes made through either reference affect this
     * ticket. The field is null when the JSON omits the property.
     */
    private List<Row> rows;
    private String specialOddType;
    private String status;
    /**
     * The same rules as rows apply: the list is held by reference and is null when the property is
     * absent.
     */
    private List<SystemElement> systems;
    private String taxAmount;
    private String taxAmountName;
    private String taxPayment;
    /**
     * This is read as the nested date adapter object from the models adapters package. Nothing
     * here converts it to a java.time value.
     */
    private MozzartDateObject time;
    private String totalOdd;
    private String voucherBet;
    private String voucherId;
    private String voucherPayout;

    public String getBonus() {
        return bonus;
    }

    public String getBrutoAmount() {
        return brutoAmount;
    }

    public String getBrutoPayment() {
        return brutoPayment;
    }

    public String getBrutoPaymentWithoutBonus() {
        return brutoPaymentWithoutBonus;
    }

    public String getCombinationNumber() {
        return combinationNumber;
    }

    public String getGuid() {
        return guid;
    }

    public String getHomeVisitorType() {
        return homeVisitorType;
    }

    public String getID() {
        return id;
    }

    public String getMaxPotentialBonus() {
        return maxPotentialBonus;
    }

    public String getMinPotentialPayment() {
        return minPotentialPayment;
    }

    public String getNetoAmount() {
        return netoAmount;
    }

    public String getNetoPayment() {
        return netoPayment;
    }

    public String getNetoPotentialPayment() {
        return netoPotentialPayment;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }

    public String getPotentialPayment() {
        return potentialPayment;
    }

    public String getPotentialPaymentWithoutBonus() {
        return potentialPaymentWithoutBonus;
    }

    public String getPotentialTaxPayment() {
        return potentialTaxPayment;
    }

    public String getPredefinedTicketId() {
        return predefinedTicketId;
    }

    public String getPrintId() {
        return printId;
    }

    public List<Row> getRows() {
        return rows;
    }

    public String getSpecialOddType() {
        return specialOddType;
    }

    public String getStatus() {
        return status;
    }

    public List<SystemElement> getSystems() {
        return systems;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public String getTaxAmountName() {
        return taxAmountName;
    }

    public String getTaxPayment() {
        return taxPayment;
    }

    public MozzartDateObject getTime() {
        return time;
    }

    public String getTotalOdd() {
        return totalOdd;
    }

    public String getVoucherBet() {
        return voucherBet;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public String getVoucherPayout() {
        return voucherPayout;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setBrutoAmount(String brutoAmount) {
        this.brutoAmount = brutoAmount;
    }

    public void setBrutoPayment(String brutoPayment) {
        this.brutoPayment = brutoPayment;
    }

    public void setBrutoPaymentWithoutBonus(String brutoPaymentWithoutBonus) {
        this.brutoPaymentWithoutBonus = brutoPaymentWithoutBonus;
    }

    public void setCombinationNumber(String combinationNumber) {
        this.combinationNumber = combinationNumber;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHomeVisitorType(String homeVisitorType) {
        this.homeVisitorType = homeVisitorType;
    }

    public void setID(String iD) {
        this.id = iD;
    }

    public void setMaxPotentialBonus(String maxPotentialBonus) {
        this.maxPotentialBonus = maxPotentialBonus;
    }

    public void setMinPotentialPayment(String minPotentialPayment) {
        this.minPotentialPayment = minPotentialPayment;
    }

    public void setNetoAmount(String netoAmount) {
        this.netoAmount = netoAmount;
    }

    public void setNetoPayment(String netoPayment) {
        this.netoPayment = netoPayment;
    }

    public void setNetoPotentialPayment(String netoPotentialPayment) {
        this.netoPotentialPayment = netoPotentialPayment;
    }

    public void setOriginalAmount(String originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setPotentialPayment(String potentialPayment) {
        this.potentialPayment = potentialPayment;
    }

    public void setPotentialPaymentWithoutBonus(String potentialPaymentWithoutBonus) {
        this.potentialPaymentWithoutBonus = potentialPaymentWithoutBonus;
    }

    public void setPotentialTaxPayment(String potentialTaxPayment) {
        this.potentialTaxPayment = potentialTaxPayment;
    }

    public void setPredefinedTicketId(String predefinedTicketId) {
        this.predefinedTicketId = predefinedTicketId;
    }

    public void setPrintId(String printId) {
        this.printId = printId;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    public void setSpecialOddType(String specialOddType) {
        this.specialOddType = specialOddType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSystems(List<SystemElement> systems) {
        this.systems = systems;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxAmountName(String taxAmountName) {
        this.taxAmountName = taxAmountName;
    }

    public void setTaxPayment(String taxPayment) {
        this.taxPayment = taxPayment;
    }

    public void setTime(MozzartDateObject time) {
        this.time = time;
    }

    public void setTotalOdd(String totalOdd) {
        this.totalOdd = totalOdd;
    }

    public void setVoucherBet(String voucherBet) {
        this.voucherBet = voucherBet;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public void setVoucherPayout(String voucherPayout) {
        this.voucherPayout = voucherPayout;
    }

}
