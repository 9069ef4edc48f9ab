/*
 * Supplies three pages to a view pager: talon at 0, draw at 1, draw results at 2. The talon
 * fragment is kept so callers can reach it through getTalonFragment. instantiateItem replaces that
 * reference with whatever fragment the manager actually attaches at position 0, which can be a
 * restored instance rather than the one getItem built.
 */
package com.cydedor.greektombo.ui.fragments;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class GreekTomboPagerAdapter extends FragmentPagerAdapter {

    TalonFragment talonFragment;

    public GreekTomboPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // Only the talon page is cached here, so getTalonFragment() returns the instance
                // this adapter created or restored, or null before page 0 is first requested.
                if (talonFragment == null) {
                    talonFragment = new TalonFragment();
                }
                return talonFragment;
            case 1:
                return new DrawFragment();
            case 2:
                return new DrawResultsFragment();
        }
        // Any other position gets a new talon instance that is not cached, so getTalonFragment
        // never returns it.
        return new TalonFragment();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (position == 0 && item instanceof TalonFragment) {
            talonFragment = (TalonFragment) item;
        }
        return item;
    }

    public TalonFragment getTalonFragment() {
        return talonFragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
