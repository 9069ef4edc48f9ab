/*
 * Describes one navigation card with an action, a card type, and logo and name resources, set
 * through chained with-methods that each return the same instance.
 */
package com.cydedor.ui.navigation;

import java.util.ArrayList;
import java.util.List;

public class NavigationCard {
    /**
     * The three card-type codes; the constructor uses CARD_TYPE_SPORT unless withCardType replaces
     * it.
     */
    public static final int CARD_TYPE_SPORT = 1;
    public static final int CARD_TYPE_LIGHT = 4;
    public static final int CARD_TYPE_CASINO = 6;


    private int heightUnits;
    private int widthSpan;
    private NavigationAction actionType;
    private int logoRes;
    private int nameRes;
    private boolean isNew;
    private String subScreens[];
    private List<NavigationCard> childItems = new ArrayList<>();

    private int cardType;

    private String nameText = "";

    /**
     * Defaults: width span 2, height 1 unit, sport card type and an empty child list. Logo and
     * name resources stay 0 until they are set.
     */
    public NavigationCard(NavigationAction actionType) {
        this.actionType = actionType;
        this.widthSpan = 2;
        this.cardType = CARD_TYPE_SPORT;
        this.heightUnits = 1;
        this.childItems = new ArrayList<>();
    }

    /**
     * Returns this so calls can be chained in one expression, as the home card array does.
     */
    public NavigationCard withCardType(int cardType) {
        this.cardType = cardType;
        return this;
    }

    public NavigationCard withLogoRes(int logoRes) {
        this.logoRes = logoRes;
        return this;
    }


    public NavigationCard withNameRes(int nameRes) {
        this.nameRes = nameRes;
        return this;
    }

    public NavigationAction getActionType() {
        return actionType;
    }

    public int getCardType() {
        return cardType;
    }

    public int getLogoRes() {
        return logoRes;
    }

    public int getNameRes() {
        return nameRes;
    }

    public boolean isNew() {
        return isNew;
    }

    public String[] getSubScreens() {
        return subScreens;
    }

    public String getNameText() {
        return nameText;
    }
}
