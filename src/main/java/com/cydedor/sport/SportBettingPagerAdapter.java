/*
 * Supplies the five pages of the sport betting pager by position and records each fragment it
 * creates in a public map, so callers can reach the fragment at a position.
 */
package com.cydedor.sport;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cydedor.RefreshableFragment;
import com.cydedor.sport.fragments.bettingoffer.BettingOfferFragment;
import com.cydedor.sport.fragments.leagueoffer.LeagueOfferFragment;
import com.cydedor.sport.fragments.quotafragment.QuotaFragment;
import com.cydedor.sport.fragments.sportoffer.SportOfferFragment;
import com.cydedor.sport.fragments.ticketpreview.TicketPreviewFragment;

import java.util.HashMap;

public class SportBettingPagerAdapter extends FragmentPagerAdapter{

	/**
	 * Holds the last fragment getItem made for each position. Fragments that the FragmentManager
	 * restores by itself never pass through getItem, so they are not in the map.
	 */
	public HashMap<Integer,RefreshableFragment> currentInstances=new HashMap<>();

	public SportBettingPagerAdapter(FragmentManager fm)  {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {
		RefreshableFragment f=null;
		switch(index){
			case 0:
				f=new BettingOfferFragment();
				break;
			case 1:
				f=new SportOfferFragment();
				break;
			case 2:
				f=new LeagueOfferFragment();
				break;
			case 3:
				f=new QuotaFragment();
				break;
			case 4:
				f=new TicketPreviewFragment();
				break;
		}
        if(f!=null){
            currentInstances.put(index,f);
        }
		return f;
	}

	@Override
	public int getCount() {
		// This must match the switch cases 0 to 4. Any other index gives a null fragment that is
		// not recorded.
		return 5;
	}

}
