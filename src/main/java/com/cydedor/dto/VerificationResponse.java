/*
 * Holds a ticket verification result as Jackson binds it: ids, a time value, a set of amount and
 * payment figures kept as text, a combination count, a status, lists of Row and SportSystem, an
 * untyped voucher payout and a total odd. Each field has a plain getter and setter, and JSON
 * properties with no matching field are ignored. equals compares all 23 fields, hashCode folds in
 * the same ones, and toString prints them all. No field is checked or derived here; values stay
 * exactly as set.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VerificationResponse {

    private String id;
    private String printId;
    private long time;
    /**
     * The amount and payment fields are Strings kept as received, so equals compares them as text:
     * "1.0" and "1.00" count as different.
     */
    private String originalAmount;
    private String brutoAmount;
    private String netoAmount;
    private String taxAmount;
    private String taxAmountName;
    private String brutoPayment;
    private String brutoPaymentWithoutBonus;
    private String netoPayment;
    private String taxPayment;
    private String minPotentialPayment;
    private String potentialPayment;
    private String potentialPaymentWithoutBonus;
    private String maxPotentialBonus;
    private String bonus;
    /**
     * Left at 0 when the JSON omits it, like time and totalOdd.
     */
    private int combinationNumber;
    private String status;
    /**
     * Both lists start empty, so a response whose JSON omits them yields empty lists rather than
     * null; an explicit JSON null or setRows(null) / setSystems(null) replaces them with null,
     * which equals, hashCode and toString all tolerate.
     */
    private List<Row> rows = new ArrayList<>();
    private List<SportSystem> systems = new ArrayList<>();
    /**
     * Jackson binds this untyped field to whatever JSON shape arrives: a Map for an object, a List
     * for an array, or a String, number, Boolean or null; equals and hashCode then delegate to
     * that value.
     */
    private Object voucherPayout;
    private double totalOdd;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VerificationResponse that = (VerificationResponse) o;

        // The primitive fields are compared first with !=; each reference field after them is
        // compared null-safely through its own equals.
        if (time != that.time) return false;
        if (combinationNumber != that.combinationNumber) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (printId != null ? !printId.equals(that.printId) : that.printId != null) return false;
        if (originalAmount != null ? !originalAmount.equals(that.originalAmount) : that.originalAmount != null)
            return false;
        if (brutoAmount != null ? !brutoAmount.equals(that.brutoAmount) : that.brutoAmount != null) return false;
        if (netoAmount != null ? !netoAmount.equals(that.netoAmount) : that.netoAmount != null) return false;
        if (taxAmount != null ? !taxAmount.equals(that.taxAmount) : that.taxAmount != null) return false;
        if (taxAmountName != null ? !taxAmountName.equals(that.taxAmountName) : that.taxAmountName != null)
            return false;
        if (brutoPayment != null ? !brutoPayment.equals(that.brutoPayment) : that.brutoPayment != null) return false;
        if (brutoPaymentWithoutBonus != null ? !brutoPaymentWithoutBonus.equals(that.brutoPaymentWithoutBonus) : that.brutoPaymentWithoutBonus != null)
            return false;
        if (netoPayment != null ? !netoPayment.equals(that.netoPayment) : that.netoPayment != null) return false;
        if (taxPayment != null ? !taxPayment.equals(that.taxPayment) : that.taxPayment != null) return false;
        if (minPotentialPayment != null ? !minPotentialPayment.equals(that.minPotentialPayment) : that.minPotentialPayment != null)
            return false;
        if (potentialPayment != null ? !potentialPayment.equals(that.potentialPayment) : that.potentialPayment != null)
            return false;
        if (potentialPaymentWithoutBonus != null ? !potentialPaymentWithoutBonus.equals(that.potentialPaymentWithoutBonus) : that.potentialPaymentWithoutBonus != null)
            return false;
        if (maxPotentialBonus != null ? !maxPotentialBonus.equals(that.maxPotentialBonus) : that.maxPotentialBonus != null)
            return false;
        if (bonus != null ? !bonus.equals(that.bonus) : that.bonus != null) return false;
        if (status != null ? !status.equals(that.status) : that.status != null) return false;
        // List equality goes element by element in order, so the same rows in another order make
        // two responses unequal.
        if (rows != null ? !rows.equals(that.rows) : that.rows != null) return false;
        if (systems != null ? !systems.equals(that.systems) : that.systems != null) return false;
        if (voucherPayout != null ? !voucherPayout.equals(that.voucherPayout) : that.voucherPayout != null)
            return false;
        // Double.compare is used rather than ==, so two NaN odds count as equal while 0.0 and -0.0
        // do not.
        return Double.compare(totalOdd, that.totalOdd) == 0;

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

    public String getOriginalAmount() {
        return originalAmount;
    }

    public String getPotentialPayment() {
        return potentialPayment;
    }

    public String getPotentialPaymentWithoutBonus() {
        return potentialPaymentWithoutBonus;
    }

    public String getPrintId() {
        return printId;
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this object's equality
     * and hash.
     */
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

    /**
     * Returned as the raw double that was set, with no rounding applied here.
     */
    public double getTotalOdd() {
        return totalOdd;
    }

    /**
     * Callers must check the runtime type before casting, since it depends on the JSON shape that
     * was bound.
     */
    public Object getVoucherPayout() {
        return voucherPayout;
    }

    @Override
    public int hashCode() {
        // Uses the same 31 * previous + field hash pattern, null counting as 0, over the same
        // fields as equals.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (printId != null ? printId.hashCode() : 0);
        // The long time is folded to an int by XOR of its high and low 32 bits.
        result = 31 * result + (int) (time ^ (time >>> 32));
        result = 31 * result + (originalAmount != null ? originalAmount.hashCode() : 0);
        result = 31 * result + (brutoAmount != null ? brutoAmount.hashCode() : 0);
        result = 31 * result + (netoAmount != null ? netoAmount.hashCode() : 0);
        result = 31 * result + (taxAmount != null ? taxAmount.hashCode() : 0);
        result = 31 * result + (taxAmountName != null ? taxAmountName.hashCode() : 0);
        result = 31 * result + (brutoPayment != null ? brutoPayment.hashCode() : 0);
        result = 31 * result + (brutoPaymentWithoutBonus != null ? brutoPaymentWithoutBonus.hashCode() : 0);
        result = 31 * result + (netoPayment != null ? netoPayment.hashCode() : 0);
        result = 31 * result + (taxPayment != null ? taxPayment.hashCode() : 0);
        result = 31 * result + (minPotentialPayment != null ? minPotentialPayment.hashCode() : 0);
        result = 31 * result + (potentialPayment != null ? potentialPayment.hashCode() : 0);
        result = 31 * result + (potentialPaymentWithoutBonus != null ? potentialPaymentWithoutBonus.hashCode() : 0);
        result = 31 * result + (maxPotentialBonus != null ? maxPotentialBonus.hashCode() : 0);
        result = 31 * result + (bonus != null ? bonus.hashCode() : 0);
        // The int count is added directly as its own hash.
        result = 31 * result + combinationNumber;
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (rows != null ? rows.hashCode() : 0);
        result = 31 * result + (systems != null ? systems.hashCode() : 0);
        result = 31 * result + (voucherPayout != null ? voucherPayout.hashCode() : 0);
        // 31 * result still wraps as an int, then totalOdd is added in double arithmetic and cast
        // back, dropping the fraction toward zero: result 10 with totalOdd 2.75 gives 310 + 2.75 =
        // 312.75, returned as 312. A NaN sum casts to 0, and a sum outside the int range clamps to
        // Integer.MIN_VALUE or MAX_VALUE.
        return (int) (31 * result + totalOdd);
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

    public void setOriginalAmount(String originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setPotentialPayment(String potentialPayment) {
        this.potentialPayment = potentialPayment;
    }

    public void setPotentialPaymentWithoutBonus(String potentialPaymentWithoutBonus) {
        this.potentialPaymentWithoutBonus = potentialPaymentWithoutBonus;
    }

    public void setPrintId(String printId) {
        this.printId = printId;
    }

    /**
     * Stores the given list reference as is, replacing the initial empty list.
     */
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

    public void setVoucherPayout(Object voucherPayout) {
        this.voucherPayout = voucherPayout;
    }

    @Override
    public String toString() {
        // String fields print inside single quotes, so a null prints as 'null'; the lists and
        // voucherPayout print through their own toString.
        return "VerificationResponse{" +
                "id='" + id + '\'' +
                ", printId='" + printId + '\'' +
                ", time=" + time +
                ", originalAmount='" + originalAmount + '\'' +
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
                ", voucherPayout=" + voucherPayout +
                ", totalOdd=" + totalOdd +
                '}';
    }
}
