/*
 * Holds a payment reply with the iPayBalance, an id and a status, read by Jackson through setters
 * with unknown properties ignored; equals and hashCode cover all three fields.
 */
package com.cydedor.models.financialtransactions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IPayResponse {

    private double iPayBalance;
    private long id;
    private String status;

    public IPayResponse() { }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IPayResponse)) return false;

        IPayResponse that = (IPayResponse) o;

        if (Double.compare(that.iPayBalance, iPayBalance) != 0) return false;
        if (id != that.id) return false;
        return status != null ? status.equals(that.status) : that.status == null;
    }

    public long getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Jackson's default naming keeps the lowercase i after get, so this getter and setiPayBalance
     * map to the JSON property iPayBalance.
     */
    public double getiPayBalance() {
        return iPayBalance;
    }

    /**
     * The long id is folded by XOR of its two halves. With iPayBalance 0.0, id 5 and status null,
     * the steps give 0, then 31*0+5 = 5, then 31*5+0 = 155.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(iPayBalance);
        result = (int) (temp ^ (temp >>> 32));
        result = 31 * result + (int) (id ^ (id >>> 32));
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setiPayBalance(double iPayBalance) {
        this.iPayBalance = iPayBalance;
    }

    @Override
    public String toString() {
        return "IPayResponse{" +
                "iPayBalance=" + iPayBalance +
                ", id=" + id +
                ", status='" + status + '\'' +
                '}';
    }
}
