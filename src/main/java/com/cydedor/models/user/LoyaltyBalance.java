/*
 * Carries a loyalty member's name, group and member id together with six double amounts and an
 * increaseBalance flag, filled by Jackson and ignoring unknown JSON properties. Unlike the other
 * models here, equals, hashCode and toString cover every field. The doubles are compared and
 * hashed through their bit patterns, so equality follows Double.compare rather than ==.
 */
package com.cydedor.models.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoyaltyBalance {

    private String firstName;
    private String lastName;
    private String groupName;
    private String memberId;
    /**
     * The six amounts are primitive doubles, so any amount missing from the JSON reads as 0.0.
     */
    private double cashableIn;
    private double restrictedIn;
    private double nonRestrictedIn;
    private double cashableWin;
    private double restrictedWin;
    private double nonRestrictedWin;
    private boolean increaseBalance;

    public String getFirstName() { return firstName; }

    public String getLastName() { return lastName; }

    public String getGroupName() { return groupName; }

    public String getMemberId() { return memberId; }

    public double getCashableIn() { return cashableIn; }

    public double getRestrictedIn() { return restrictedIn; }

    public double getNonRestrictedIn() { return nonRestrictedIn; }

    public double getCashableWin() { return cashableWin; }

    public double getRestrictedWin() { return restrictedWin; }

    public double getNonRestrictedWin() { return nonRestrictedWin; }

    public boolean isIncreaseBalance() { return increaseBalance; }

    public void setFirstName(String firstName) { this.firstName = firstName; }

    public void setLastName(String lastName) { this.lastName = lastName; }

    public void setGroupName(String groupName) { this.groupName = groupName; }

    public void setMemberId(String memberId) { this.memberId = memberId; }

    public void setCashableIn(double cashableIn) { this.cashableIn = cashableIn; }

    public void setRestrictedIn(double restrictedIn) { this.restrictedIn = restrictedIn; }

    public void setNonRestrictedIn(double nonRestrictedIn) { this.nonRestrictedIn = nonRestrictedIn; }

    public void setCashableWin(double cashableWin) { this.cashableWin = cashableWin; }

    public void setRestrictedWin(double restrictedWin) { this.restrictedWin = restrictedWin; }

    public void setNonRestrictedWin(double nonRestrictedWin) { this.nonRestrictedWin = nonRestrictedWin; }

    public void setIncreaseBalance(boolean increaseBalance) { this.increaseBalance = increaseBalance; }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a LoyaltyBalance.
     * A null argument returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LoyaltyBalance that = (LoyaltyBalance) o;

        // Double.compare differs from == in two cases: NaN equals NaN, and 0.0 does not equal
        // -0.0. This keeps equals consistent with the bit-based hashCode below.
        if (Double.compare(that.cashableIn, cashableIn) != 0) return false;
        if (Double.compare(that.restrictedIn, restrictedIn) != 0) return false;
        if (Double.compare(that.nonRestrictedIn, nonRestrictedIn) != 0) return false;
        if (Double.compare(that.cashableWin, cashableWin) != 0) return false;
        if (Double.compare(that.restrictedWin, restrictedWin) != 0) return false;
        if (Double.compare(that.nonRestrictedWin, nonRestrictedWin) != 0) return false;
        if (increaseBalance != that.increaseBalance) return false;
        if (firstName != null ? !firstName.equals(that.firstName) : that.firstName != null) return false;
        if (lastName != null ? !lastName.equals(that.lastName) : that.lastName != null) return false;
        if (groupName != null ? !groupName.equals(that.groupName) : that.groupName != null) return false;
        return memberId != null ? memberId.equals(that.memberId) : that.memberId == null;
    }

    /**
     * Folds all eleven fields with the 31-multiplier pattern. Each double is first turned into its
     * 64-bit pattern and then reduced to an int by XOR-ing the high and low halves.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        result = firstName != null ? firstName.hashCode() : 0;
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (groupName != null ? groupName.hashCode() : 0);
        result = 31 * result + (memberId != null ? memberId.hashCode() : 0);
        // For example, 0.0 has bits 0 and contributes 0. -0.0 has bits 0x8000000000000000, and XOR
        // with its upper half 0x80000000 leaves 0x80000000 (Integer.MIN_VALUE) in the low 32 bits.
        // The two zeros therefore hash differently, just as Double.compare separates them.
        temp = Double.doubleToLongBits(cashableIn);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(restrictedIn);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(nonRestrictedIn);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(cashableWin);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(restrictedWin);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(nonRestrictedWin);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (increaseBalance ? 1 : 0);
        return result;
    }

    /**
     * Amounts are printed with StringBuilder.append(double), so 10.5 appears as 10.5 and a missing
     * amount as 0.0.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("LoyaltyBalance{");
        sb.append("firstName='").append(firstName).append('\'');
        sb.append(", lastName='").append(lastName).append('\'');
        sb.append(", groupName='").append(groupName).append('\'');
        sb.append(", memberId='").append(memberId).append('\'');
        sb.append(", cashableIn=").append(cashableIn);
        sb.append(", restrictedIn=").append(restrictedIn);
        sb.append(", nonRestrictedIn=").append(nonRestrictedIn);
        sb.append(", cashableWin=").append(cashableWin);
        sb.append(", restrictedWin=").append(restrictedWin);
        sb.append(", nonRestrictedWin=").append(nonRestrictedWin);
        sb.append(", increaseBalance=").append(increaseBalance);
        sb.append('}');
        return sb.toString();
    }
}
