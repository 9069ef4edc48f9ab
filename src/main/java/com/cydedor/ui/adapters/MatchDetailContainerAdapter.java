/*
 * Reuses the two-page offer pager for a single match, passing no sport listener and keeping the
 * ticket page. Only the first page differs. A match whose getSpecialType is 4 is passed whole to
 * MatchDetailFragment; otherwise the fragment receives only the match number.
 */
package com.cydedor.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cydedor.models.offer.Match;
import com.cydedor.ui.fragments.MatchDetailFragment;

public class MatchDetailContainerAdapter extends OfferContainerAdapter {

    private final Match match;
    private int matchNumber;

    public MatchDetailContainerAdapter(FragmentManager fm, int matchNumber, Match match) {
        super(fm, null, false);
        this.matchNumber = matchNumber;
        this.match = match;
    }

    @Override
    public Fragment getOfferItem() {
        if (match != null && match.getSpecialType() == 4L) {
            return MatchDetailFragment.newInstance(matchNumber, match);
        } else {
            return MatchDetailFragment.newInstance(matchNumber);
        }
    }

}
