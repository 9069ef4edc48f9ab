package com.cydedor.backend.domain.sport;

import com.cydedor.sport.Competition;
import com.cydedor.util.Sport;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The sport offer the v1 screens show, shared by the fetchers that fill it: the offer by sport
 * for showing, the offer of the next seven days by date (dd.MM.yyyy key of the fetchers), the most
 * popular matches and the super-par competitions.
 */
@Singleton
public class BettingOffer {

    /**
     * Starts empty, so screens read before the first fetch get an empty map instead of null.
     */
    private HashMap<Sport, ArrayList<Competition>> offerForShowing = new HashMap<>();
    /**
     * Outer key is the day as dd.MM.yyyy text and inner key the sport; get on a day not in the map
     * returns null.
     */
    private HashMap<String, HashMap<Sport, ArrayList<Competition>>> sevenDayOffer = new HashMap<>();
    private ArrayList<Competition> mostPopularMatches = new ArrayList<>();
    private ArrayList<Competition> superParMatchesComp = new ArrayList<>();

    @Inject
    public BettingOffer() {
    }

    /**
     * Returns the live map, not a copy, so a caller's changes show for every user of this
     * singleton.
     */
    public HashMap<Sport, ArrayList<Competition>> getOfferForShowing() {
        return offerForShowing;
    }

    /**
     * Swaps the reference; anyone still holding the previous map keeps the old offer.
     */
    public void setOfferForShowing(HashMap<Sport, ArrayList<Competition>> offerForShowing) {
        this.offerForShowing = offerForShowing;
    }

    public HashMap<String, HashMap<Sport, ArrayList<Competition>>> getSevenDayOffer() {
        return sevenDayOffer;
    }

    public void setSevenDayOffer(HashMap<String, HashMap<Sport, ArrayList<Competition>>> sevenDayOffer) {
        this.sevenDayOffer = sevenDayOffer;
    }

    public ArrayList<Competition> getMostPopularMatches() {
        return mostPopularMatches;
    }

    public void setMostPopularMatches(ArrayList<Competition> mostPopularMatches) {
        this.mostPopularMatches = mostPopularMatches;
    }

    public ArrayList<Competition> getSuperParMatchesComp() {
        return superParMatchesComp;
    }

    public void setSuperParMatchesComp(ArrayList<Competition> superParMatchesComp) {
        this.superParMatchesComp = superParMatchesComp;
    }
}
