/*
 * Describes one slot machine as read from JSON: its ID, machine and place numbers, type name, and
 * cashable and promo values, with unknown keys dropped. equals, hashCode and toString each cover
 * the same six fields. A field added to one must be added to the others, so that equal objects
 * still hash alike.
 */
package com.cydedor.models.loyalty;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SlotMachineResponse {

    private String slotMachineID;
    private int machineNumber;
    private int placeNumber;
    private String typeName;
    private double cashable;
    private double promo;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check rejects null and any subclass instance.
        if (o == null || getClass() != o.getClass()) return false;

        SlotMachineResponse that = (SlotMachineResponse) o;

        if (machineNumber != that.machineNumber) return false;
        if (placeNumber != that.placeNumber) return false;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equality in step with doubleToLongBits in the hash.
        if (Double.compare(that.cashable, cashable) != 0) return false;
        if (Double.compare(that.promo, promo) != 0) return false;
        if (slotMachineID != null ? !slotMachineID.equals(that.slotMachineID) : that.slotMachineID != null)
            return false;
        return typeName != null ? typeName.equals(that.typeName) : that.typeName == null;

    }

    public double getCashable() {
        return cashable;
    }

    public int getMachineNumber() {
        return machineNumber;
    }

    public int getPlaceNumber() {
        return placeNumber;
    }

    public double getPromo() {
        return promo;
    }

    public String getSlotMachineID() {
        return slotMachineID;
    }

    public String getTypeName() {
        return typeName;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Fields fold in the same order as declared, and a null string adds 0. When every field is
        // zero or null, each step is 31*0+0, because doubleToLongBits(0.0) is 0, so the hash is 0.
        result = slotMachineID != null ? slotMachineID.hashCode() : 0;
        result = 31 * result + machineNumber;
        result = 31 * result + placeNumber;
        result = 31 * result + (typeName != null ? typeName.hashCode() : 0);
        temp = Double.doubleToLongBits(cashable);
        // The XOR of the high and low halves squeezes the double's 64 bits into the int result
        // before it is added.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(promo);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public void setCashable(double cashable) {
        this.cashable = cashable;
    }

    public void setMachineNumber(int machineNumber) {
        this.machineNumber = machineNumber;
    }

    public void setPlaceNumber(int placeNumber) {
        this.placeNumber = placeNumber;
    }

    public void setPromo(double promo) {
        this.promo = promo;
    }

    public void setSlotMachineID(String slotMachineID) {
        this.slotMachineID = slotMachineID;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String toString() {
        // String fields print inside single quotes and numbers print bare, so a null typeName
        // shows as 'null'.
        return "SlotMachineResponse{" +
                "slotMachineID='" + slotMachineID + '\'' +
                ", machineNumber=" + machineNumber +
                ", placeNumber=" + placeNumber +
                ", typeName='" + typeName + '\'' +
                ", cashable=" + cashable +
                ", promo=" + promo +
                '}';
    }
}
