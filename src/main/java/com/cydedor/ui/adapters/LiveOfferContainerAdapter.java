/*
 * Fills the inherited OfferContainerAdapter's offer and ticket pages for the live offer list,
 * pairing a new LiveOfferFragment with a SportTicketFragment created with argument 2.
 */
package com.cydedor.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cydedor.ui.fragments.LiveOfferFragment;
import com.cydedor.ui.fragments.SportTicketFragment;

public class LiveOfferContainerAdapter extends OfferContainerAdapter {

    public LiveOfferContainerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getOfferItem() {
        return LiveOfferFragment.newInstance();
    }

    @Override
    protected Fragment getTicketItem() {
        return SportTicketFragment.newInstance(2);
    }
}
