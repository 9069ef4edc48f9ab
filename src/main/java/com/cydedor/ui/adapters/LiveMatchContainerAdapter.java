/*
 * Fills the inherited OfferContainerAdapter's two pages for a live match: a live match detail
 * fragment as the offer page and a SportTicketFragment created with argument 2 as the ticket page.
 */
package com.cydedor.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cydedor.ui.fragments.LiveMatchDetailFragment;
import com.cydedor.ui.fragments.SportTicketFragment;

public class LiveMatchContainerAdapter extends OfferContainerAdapter {

    public LiveMatchContainerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getOfferItem() {
        return LiveMatchDetailFragment.newInstance();
    }

    @Override
    protected Fragment getTicketItem() {
        return SportTicketFragment.newInstance(2);
    }
}
