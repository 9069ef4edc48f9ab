package com.cydedor.favouirtes;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cydedor.favouirtes.fragments.loto.FavouritesLotoFragment;

/**
 * The pages of the favourites screen: the lotto favourites are its only page.
 */
public class FavoritesPagerAdapter extends FragmentPagerAdapter {

    public FavoritesPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Every position gets a new lotto page. FragmentPagerAdapter calls getItem only when it
        // holds no fragment for that position yet.
        return new FavouritesLotoFragment();
    }

    @Override
    public int getCount() {
        // Must stay in step with getItem, which builds only the lotto page.
        return 1;
    }
}
