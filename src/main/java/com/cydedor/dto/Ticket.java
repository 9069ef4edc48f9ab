/*
 * Ticket record with its money values kept as strings, plus its rows and any systems, filled by
 * Jackson from JSON or built from a VirtualTicket or a VerificationResponse. Jackson ignores
 * unknown keys and uses the public no-arg constructor and the setters. Identity is the string id
 * alone: equals and hashCode compare only id, so two tickets whose ids are both null are equal. A
 * ticket counts as a system ticket whenever its systems list is non-empty.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Ticket {
    /**
     * The only field behind equals and hashCode; changing it while the ticket is in a HashSet or
     * is a HashMap key leaves it in the wrong bucket.
     */
    private String id;
    private String printId;
    private long time;

    /**
     * Amounts and payments are held as text, either as received or as produced by String.valueOf,
     * with no parsing or arithmetic in this class.
     */
    private String brutoAmount;
    private String netoAmount;
    private String taxAmount;
    private String taxAmountName;

    private String brutoPayment;
    private String brutoPaymentWithoutBonus;

    private String netoPayment;
    private String taxPayment;

    //potential payout
    private String minPotentialPayment;
    private String potentialPayment;
    private String potentialPaymentWithoutBonus;
    private String maxPotentialBonus;
    private String bonus;

    /**
     * Primitive, so an absent value reads as 0.
     */
    private int combinationNumber;

    private String status;

    /**
     * Both lists start empty so that the VirtualTicket constructor can append rows and
     * isSystemTicket can test systems without a null check. The setters replace the list object
     * itself, and passing null to setSystems makes isSystemTicket throw NullPointerException.
     */
    private List<Row> rows = new ArrayList<>();
    private List<SportSystem> systems = new ArrayList<>();

    /**
     * Primitive double; an absent value reads as 0.0.
     */
    private double totalOdd;
    private String predefinedTicketId;

    public Ticket() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals a plain Ticket, even when the
        // ids match.
        if (o == null || getClass() != o.getClass()) return false;

        Ticket ticket = (Ticket) o;

        // Null-safe id comparison in which two null ids count as equal.
        return id != null ? id.equals(ticket.id) : ticket.id == null;
    }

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

    public int getCombinationNumber() {
        return combinationNumber;
    }

    public String getId() {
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

    /**
     * Backed by a field declared at the end of the class; Java lets methods use a field before its
     * textual declaration.
     */
    public String getNetoPotentialPayment() {
        return netoPotentialPayment;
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

    public String getStatus() {
        return status;
    }

    public List<SportSystem> getSystems() {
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

    public long getTime() {
        return time;
    }

    public double getTotalOdd() {
        return totalOdd;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal ids give equal hashes, and a null id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }

    /**
     * True once at least one system is present; for example, two systems give true and an empty
     * list gives false.
     */
    public boolean isSystemTicket() {
        return !systems.isEmpty();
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

    public void setCombinationNumber(int combinationNumber) {
        this.combinationNumber = combinationNumber;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSystems(List<SportSystem> systems) {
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

    public void setTime(long time) {
        this.time = time;
    }

    public void setTotalOdd(double totalOdd) {
        this.totalOdd = totalOdd;
    }

    /**
     * Prints every field except netoPotentialPayment and potentialTaxPayment; rows and systems
     * print through their own toString, and predefinedTicketId is not quoted.
     */
    @Override
    public String toString() {
        return "Ticket{" +
                "id='" + id + '\'' +
                ", printId='" + printId + '\'' +
                ", time=" + time +
                ", brutoAmount='" + brutoAmount + '\'' +
                ", netoAmount='" + netoAmount + '\'' +
                ", taxAmount='" + taxAmount + '\'' +
                ", taxAmountName='" + taxAmountName + '\'' +
                ", brutoPayment='" + brutoPayment + '\'' +
                ", brutoPaymentWithoutBonus='" + brutoPaymentWithoutBonus + '\'' +
                ", netoPayment='" + netoPayment + '\'' +
                ", taxPayment='" + taxPayment + '\'' +
                ", minPotentialPayment='" + minPotentialPayment + '\'' +
                ", potentialPayment='" + potentialPayment + '\'' +
                ", potentialPaymentWithoutBonus='" + potentialPaymentWithoutBonus + '\'' +
                ", maxPotentialBonus='" + maxPotentialBonus + '\'' +
                ", bonus='" + bonus + '\'' +
                ", combinationNumber=" + combinationNumber +
                ", status='" + status + '\'' +
                ", rows=" + rows +
                ", systems=" + systems +
                ", totalOdd=" + totalOdd +
                ", predefinedTicketId=" + predefinedTicketId +
                '}';
    }

    /**
     * Maps a virtual ticket onto this shape: the fingerprint becomes printId, the amount becomes
     * brutoAmount and the payout becomes netoPayment, the last two turned into text by
     * String.valueOf. The id is never set here, so it stays null and every ticket built this way
     * equals every other under equals. All other money fields stay null.
     */
    public Ticket(VirtualTicket ticket) {
        printId = ticket.getFingerprint();
        status = ticket.getStatus();
        this.brutoAmount = String.valueOf(ticket.getAmount());
        this.netoPayment = String.valueOf(ticket.getPayout());

        // Wraps each bet slip row in a new Row and appends it to the initial empty list; a null
        // bet slip row list makes this loop throw NullPointerException.
        for(TicketPayInRequest.BetSlipRow r : ticket.getBetSlipRows())
            this.rows.add(new Row(r));
    }

    /**
     * Copies the verification response field by field through the setters. maxPotentialBonus,
     * predefinedTicketId, netoPotentialPayment and potentialTaxPayment are not copied and stay
     * null. rows and systems take whatever lists the response returns, so a null from the response
     * replaces the empty defaults with null.
     */
    public Ticket(VerificationResponse verificationResponse) {
        setId(verificationResponse.getId());
        setPrintId(verificationResponse.getPrintId());
        setTime(verificationResponse.getTime());
        setBrutoAmount(verificationResponse.getBrutoAmount());
        setNetoAmount(verificationResponse.getNetoAmount());
        setTaxAmount(verificationResponse.getTaxAmount());
        setTaxAmountName(verificationResponse.getTaxAmountName());
        setBrutoPayment(verificationResponse.getBrutoPayment());
        setBrutoPaymentWithoutBonus(verificationResponse.getBrutoPaymentWithoutBonus());
        setNetoPayment(verificationResponse.getNetoPayment());
        setTaxPayment(verificationResponse.getTaxPayment());
        setMinPotentialPayment(verificationResponse.getMinPotentialPayment());
        setPotentialPayment(verificationResponse.getPotentialPayment());
        setPotentialPaymentWithoutBonus(verificationResponse.getPotentialPaymentWithoutBonus());
        setBonus(verificationResponse.getBonus());
        setCombinationNumber(verificationResponse.getCombinationNumber());
        setStatus(verificationResponse.getStatus());
        setRows(verificationResponse.getRows());
        setSystems(verificationResponse.getSystems());
        setTotalOdd(verificationResponse.getTotalOdd());
    }

    /**
     * Declared after the constructors but still ordinary instance fields; both start null and are
     * set only through their setters or by Jackson.
     */
    private String netoPotentialPayment;
    private String potentialTaxPayment;
}
