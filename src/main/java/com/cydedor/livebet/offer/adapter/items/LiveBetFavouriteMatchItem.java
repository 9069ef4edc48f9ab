/*
 * Match row shown under the favourites header; parentId -200 matches the id that header collapses.
 */
package com.cydedor.livebet.offer.adapter.items;

import com.cydedor.models.livebet.LiveBetMatch;

public class LiveBetFavouriteMatchItem extends AbstractMatchItem {

    public LiveBetFavouriteMatchItem(LiveBetMatch liveBetMatch){
        super(liveBetMatch);
    }

    @Override
    public long parentId(){
        return -200L;
    }
}
