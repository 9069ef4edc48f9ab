/*
 * Feeds an array of BusinessUnit objects to a list, showing each unit's name and address. It also
 * gives fast-scroll section indexing by the first character of the name. getItem returns the name
 * string rather than the unit, and both section lookups build on it, matching against the fixed
 * string "#ABCDEFGHIJKLMNOPQRSTUVWXYZ". BUPayoutFragment swaps the package-visible units field
 * directly and then calls notifyDataSetChanged.
 */
package com.cydedor.user.fragments.payout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.backend.domain.interchange.BusinessUnit;

public class BUAdapter extends BaseAdapter implements SectionIndexer {

	BusinessUnit[] units;
	
	
	public BUAdapter(BusinessUnit[] units) {
		this.units = units;
		
	}

	@Override
	public int getCount() {
		// A null array counts as an empty list, so the view asks for no rows until units are set.
		return units == null ? 0 : units.length;
	}

	@Override
	public Object getItem(int position) {
		return units[position].getName();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		BusinessUnit unit = units[position];
		
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			convertView = inflater.inflate(R.layout.bu_item, parent, false);
		}
		
		TextView nameBu = (TextView) convertView.findViewById(R.id.nameBu);
		// Underscores are shown as spaces, so "Main_Street" displays as "Main Street"; a null
		// value shows empty text.
		nameBu.setText(unit.getName() != null ? unit.getName().replaceAll("_", " ") : "");
		
		TextView adress = (TextView) convertView.findViewById(R.id.adress);
		adress.setText(unit.getAddress() != null ? unit.getAddress().replaceAll("_", " ") : "");
		
		return convertView;
	}
	
	private static String mSections = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

	@Override
	public int getPositionForSection(int section) {
		if (units != null) {
			// Returns the first position whose name starts with the section's character, for
			// example section 2 matches names starting with 'B'; the comparison is case-sensitive,
			// and 0 is returned when nothing matches.
			for (int position = 0; position < units.length; position++) {
				if (getItem(position) != null && ((String)getItem(position)).charAt(0) == mSections.charAt(section)) {
					return position;
				}
			}
		}
		return 0;
	}

	@Override
	public int getSectionForPosition(int position) {
		// indexOf yields -1 when the first character is not in the section string, for example a
		// lowercase letter or a digit.
		return getItem(position) == null ? -1 : mSections.indexOf(((String)getItem(position)).charAt(0));
	}

	@Override
	public Object[] getSections() {
		String[] sections = new String[mSections.length()];
		for (int i = 0; i < mSections.length(); i++)
			sections[i] = String.valueOf(mSections.charAt(i));
		return sections;
	}
}
