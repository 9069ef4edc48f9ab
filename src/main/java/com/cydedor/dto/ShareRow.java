/*
 * Jackson-bound DTO for one row of a shared ticket, holding an id, a row number, two lists of
 * ShareOdd and a TelebetMatch. The Row constructor builds it by wrapping the whole Row in a
 * TelebetMatch and converting each Odd into a ShareOdd. Both constructors start newOdds empty, and
 * only its setter fills it.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareRow {
    private Long id;
    private int rowNumber;
    private List<ShareOdd> odds;
    /**
     * A second odds list kept apart from odds; neither constructor copies anything into it.
     */
    private List<ShareOdd> newOdds;
    private TelebetMatch telebetMatch;

    public ShareRow() {
        this.odds = new ArrayList<>();
        this.newOdds = new ArrayList<>();
    }

    public Long getId() {
        return id;
    }

    public List<ShareOdd> getNewOdds() {
        return newOdds;
    }

    public List<ShareOdd> getOdds() {
        return odds;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public TelebetMatch getTelebetMatch() {
        return telebetMatch;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNewOdds(List<ShareOdd> newOdds) {
        this.newOdds = newOdds;
    }

    public void setOdds(List<ShareOdd> odds) {
        this.odds = odds;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    public void setTelebetMatch(TelebetMatch telebetMatch) {
        this.telebetMatch = telebetMatch;
    }

    /**
     * Keeps the order of row.getOdds(), and a row with no odds gives an empty odds list; a null
     * list from getOdds() fails with NullPointerException at iterator().
     */
    public ShareRow(Row row) {
        this.odds = new ArrayList<>();
        this.newOdds = new ArrayList<>();
        this.telebetMatch = new TelebetMatch(row);
        Iterator<Odd> iterator = row.getOdds().iterator();
        while (iterator.hasNext()) {
            this.odds.add(new ShareOdd(iterator.next()));
        }
    }
}
