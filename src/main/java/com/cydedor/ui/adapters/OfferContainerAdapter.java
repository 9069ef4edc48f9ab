/*
 * Backs a ViewPager with an offer page and a ticket page, or only the ticket page when ticketOnly
 * is set. getItem builds each fragment once through the overridable getOfferItem and getTicketItem
 * and caches it in the fragments array, whose length is the page count. Callers reach the cached
 * pages through getOfferViewFilterListener and getTicketPreviewComponent, which cast them to the
 * listener and PagerItemInterface types.
 */
package com.cydedor.ui.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cydedor.ui.fragments.SportOfferFragment;
import com.cydedor.ui.fragments.SportTicketFragment;
import com.cydedor.ui.fragments.simulate.SimulateFragment;

public class OfferContainerAdapter extends FragmentPagerAdapter {

    protected SportOfferFragment.OnSportListener listener;
    /**
     * Slots stay null until getItem first builds them, so the getters below return null for pages
     * not yet created.
     */
    protected Fragment[] fragments;
    private boolean ticketOnly = false;

    public OfferContainerAdapter(FragmentManager fm, SportOfferFragment.OnSportListener listener, boolean ticketOnly) {
        super(fm);
        this.listener = listener;
        this.ticketOnly = ticketOnly;
        this.fragments = new Fragment[ticketOnly ? 1 : 2];
    }

    /**
     * This constructor leaves listener null and ticketOnly false, so the offer page is built with
     * a null parent listener.
     */
    public OfferContainerAdapter(FragmentManager fm) {
        super(fm);
        this.fragments = new Fragment[2];
    }

    @Override
    public Fragment getItem(int position) {
        // A cached fragment is returned as is, which keeps one instance per page for the pager's
        // lifetime.
        if (fragments[position] != null) {
            return fragments[position];
        }

        if (position == 0) {
            if (ticketOnly) {
                fragments[position] = getTicketItem();
            } else {
                fragments[position] = getOfferItem();
            }

            return fragments[position];
        } else if (position == 1) {
            if (ticketOnly) {
                fragments[position] = SimulateFragment.newInstance("ticket");
            } else {
                fragments[position] = getTicketItem();
            }
            return fragments[position];
        } else if (position == 2) {
            fragments[position] = SimulateFragment.newInstance("ticket");
            return fragments[position];
        }

        return fragments[position];
    }

    protected Fragment getTicketItem() {
        return SportTicketFragment.newInstance(1);
    }

    protected Fragment getOfferItem() {
        SportOfferFragment sportOfferFragment = SportOfferFragment.newInstance();
        // The parent listener is attached right after creation, before the pager adds the
        // fragment.
        sportOfferFragment.attachParentListener(listener);
        return sportOfferFragment;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public float getPageWidth(int position) {
        return 1.0f;
    }

    public SportsFilterAdapter.OnSportSelectionListener getOfferViewFilterListener() {
        return ((SportsFilterAdapter.OnSportSelectionListener) fragments[0]);
    }

    public PagerItemInterface getTicketPreviewComponent(int position) {
        return ((PagerItemInterface) fragments[position]);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // NullPointerException and IllegalStateException from the base class are printed and not
        // rethrown.
        try {
            super.finishUpdate(container);
        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * The ticket page is at index 0 in ticket-only mode and at index 1, after the offer page,
     * otherwise.
     */
    public int getTicketPosition() {
        return ticketOnly ? 0 : 1;
    }

    public int getSimulatePosition() {
        return ticketOnly ? 1 : 2;
    }
}
