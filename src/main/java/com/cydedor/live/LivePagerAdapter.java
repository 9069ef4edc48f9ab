/*
 * Supplies the three live-module pages to a ViewPager: the offer at position 0, the match at 1 and
 * the ticket preview at 2.
 */
package com.cydedor.live;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cydedor.RefreshableFragment;
import com.cydedor.live.fragments.match.LiveMatchFragment;
import com.cydedor.live.fragments.offer.LiveOfferFragment;
import com.cydedor.live.fragments.ticketpreview.LiveTicketPreviewFragment;

/**
 * Collection of the fragments in the live module. Pager will manage the fragments.
 */
public class LivePagerAdapter extends FragmentPagerAdapter {
    public LivePagerAdapter(FragmentManager fm) {
        super(fm);
    }
    @Override
    public androidx.fragment.app.Fragment getItem(int position) {

        // Any position outside 0 to 2 returns null; getCount keeps the pager from asking for such
        // positions.
        RefreshableFragment frag = null;
        switch (position) {
            case 0:
                frag = new LiveOfferFragment();
                break;
            case 1:
                frag = new LiveMatchFragment();
                break;
            case 2:
                frag = new LiveTicketPreviewFragment();
                break;
        }


        return frag;
    }


    @Override
    public int getCount() {
        // Must match the number of cases in getItem; raising it without adding a case makes
        // getItem return null.
        return 3;
    }
}
