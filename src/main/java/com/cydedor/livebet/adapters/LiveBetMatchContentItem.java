/*
 * Content row under a game header that carries an odd together with the list of its values to
 * display.
 */
package com.cydedor.livebet.adapters;

import com.cydedor.data.models.Odd;

import java.util.List;

public class LiveBetMatchContentItem extends LiveBetMatchBaseItem {
    private List<Odd.Value> odds;
    private Odd odd;

    public LiveBetMatchContentItem(List<Odd.Value> odds, Odd odd) {
        this.type = LiveBetMatchBaseItem.CONTENT_ITEM;
        this.odds = odds;
        this.odd = odd;
    }

    public List<Odd.Value> getOdds() {
        return odds;
    }

    public Odd getOdd() {
        return odd;
    }
}
