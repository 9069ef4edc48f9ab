/*
 * Abstract base for sport offer list entries: each has a type code fixed at construction, an
 * optional SportOffer, an expanded flag and a child list that starts empty. Unknown JSON
 * properties are ignored when Jackson reads these.
 */
package com.cydedor.ui.adapters.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.common.adapter.search.QuerableInterface;
import com.cydedor.dto.sportoffer.SportOffer;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class SportOfferContentItem implements QuerableInterface {

    protected SportOffer sportOffer;

    protected List<SportOfferContentItem> items = new ArrayList<>();

    private boolean expanded;

    private int type;

    public SportOfferContentItem(int type, SportOffer sportOffer) {
        this.type = type;
        this.sportOffer = sportOffer;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public int getType() {
        return type;
    }

    public SportOffer getSportOffer() {
        return sportOffer;
    }

    /**
     * Needs the item to have been built with a non-null offer.
     */
    public long getId() {
        return sportOffer.getId();
    }

    public List<SportOfferContentItem> getItems() {
        return items;
    }

}
