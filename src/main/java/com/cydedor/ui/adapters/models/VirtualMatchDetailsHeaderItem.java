/*
 * Virtual match detail header of type 1 for one game, and it starts expanded. Its child detail
 * rows stay null until setChildItems is called, and setExpanded changes the expanded flag that
 * isExpanded reports.
 */
package com.cydedor.ui.adapters.models;

import java.util.ArrayList;

public class VirtualMatchDetailsHeaderItem extends VirtualMatchDetailsAbstractItem{

    private String gameName;
    private boolean isExpanded;
    private ArrayList<? extends VirtualMatchDetailsAbstractItem> childItems;

    public VirtualMatchDetailsHeaderItem(String gameName) {
        this.gameName = gameName;
        this.isExpanded = true;
        this.type = 1;
    }

    public String getGameName() {
        return gameName;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public ArrayList<? extends VirtualMatchDetailsAbstractItem> getChildItems() {
        return childItems;
    }

    public void setChildItems(ArrayList<? extends VirtualMatchDetailsAbstractItem> childItems) {
        this.childItems = childItems;
    }
}
