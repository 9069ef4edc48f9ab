/*
 * Supplies the three pages of a view pager: the complete offer, the game page and the ticket
 * preview. Each page's fragment is recorded in a static map keyed by position, so other code can
 * reach the live fragment through getFragmentOnPosition. getItem creates and records a new
 * fragment. instantiateItem then records whatever the fragment manager actually returns for that
 * position.
 */
package com.cydedor.euro2016.fragments;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cydedor.RefreshableFragment;
import com.cydedor.euro2016.fragments.game.GameFragment;
import com.cydedor.euro2016.fragments.offer.CompleteOfferFragment;
import com.cydedor.euro2016.fragments.ticketpreview.TicketPreviewFragment;

import java.util.HashMap;

public class AntepostViewPager extends FragmentPagerAdapter {


    /**
     * Static, so the map is shared by every instance and outlives any one adapter; each
     * instantiateItem call replaces the entry for its position.
     */
    private static HashMap<Integer, RefreshableFragment> fragments = new HashMap<>();
    public AntepostViewPager(FragmentManager fm) {
        super(fm);
    }

    /**
     * Positions 0 to 2 map to their own fragment types, and any other position falls back to a new
     * offer fragment.
     */
    @Override
    public Fragment getItem(int position) {
      RefreshableFragment r;
        switch(position){
            case 0:
                r = new CompleteOfferFragment();
                break;
            case 1:
                r = new GameFragment();
                break;
            case 2:
                r = new TicketPreviewFragment();
                break;
            default:
                r =  new CompleteOfferFragment();
        }

        fragments.put(position, r);
        return r;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment the manager already holds instead of calling
        // getItem, so the map is refreshed here to point at that instance.
        Object item = super.instantiateItem(container, position);
        if (item instanceof RefreshableFragment) {
            fragments.put(position, (RefreshableFragment) item);
        }
        return item;
    }

    @Override
    public int getCount() {
        return 3;
    }

    /**
     * Returns null if no fragment has been recorded for the index yet.
     */
    public static RefreshableFragment getFragmentOnPosition(int index) {
       return fragments.get(index);
    }
}
