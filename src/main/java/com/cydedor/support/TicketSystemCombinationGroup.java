/*
 * Holds one system group: howMany rows picked from fromHowMany, plus fixes, a selection flag, a
 * payin and payout bounds. TicketCombinator turns it into Combinations(fromHowMany, howMany). That
 * needs fromHowMany of at least 1, howMany no more than fromHowMany, and fromHowMany within the
 * system's length.
 */
package com.cydedor.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TicketSystemCombinationGroup implements Cloneable{

    private boolean isSelected;
    private int fixes;
    private int howMany; //koliko od             
    private int fromHowMany; //od ukupno
    private double payin;
    private double minPotentialPayout;
    private double maxPotentialPayout;

    public TicketSystemCombinationGroup() {
        super();
    }


    
    public int getFixes() {
        return fixes;
    }


    public int getFromHowMany() {
        return fromHowMany;
    }

    /**
     * Returns howMany, the size of each combination, not how many combinations there are.
     */
    public int getCombinationCount(){
        return getHowMany();
    }


    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    public int getHowMany() {
        return howMany;
    }



    /**
     * Payout bounds are left out of equality and hashing, so groups differing only there are
     * equal. payin compares by bit pattern, so NaN equals NaN and 0.0 differs from -0.0.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        TicketSystemCombinationGroup other = (TicketSystemCombinationGroup) obj;
        if (fixes != other.fixes)
            return false;
        if (fromHowMany != other.fromHowMany)
            return false;
        if (howMany != other.howMany)
            return false;
        if (isSelected != other.isSelected)
            return false;
        if (Double.doubleToLongBits(payin) != Double.doubleToLongBits(other.payin))
            return false;
        return true;
    }



    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + fixes;
        result = prime * result + fromHowMany;
        result = prime * result + howMany;
        result = prime * result + (isSelected ? 1231 : 1237);
        long temp;
        temp = Double.doubleToLongBits(payin);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        return result;
    }



    @Override
    public String toString() {
        return "TicketSystemCombinationGroup [isSelectedForSystem=" + isSelected + ", fixes=" + fixes + ", howMany=" + howMany
            + ", fromHowMany=" + fromHowMany + ", payin=" + payin + ", minPotentialPayout=" + minPotentialPayout
            + ", maxPotentialPayout=" + maxPotentialPayout + "]";
    }



    public TicketSystemCombinationGroup(int fixes, int howMany, int fromHowMany) {
        this.fixes = fixes;
        this.howMany = howMany;
        this.fromHowMany = fromHowMany;
        // isSelected and both payout bounds stay at their defaults.
        this.payin = 0d;
    }




}
