/*
 * Backs a ListView of business units shown as name and address rows, with a text filter and an
 * alphabetical fast-scroll index. Two arrays are kept: allUnits, fixed at construction, and units,
 * the subset now shown, which search replaces. getCount, getItem, getView and the SectionIndexer
 * methods all read units, so after a search the index describes only the filtered rows.
 */
package com.cydedor.ui.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.models.financialtransactions.BusinessUnit;

import java.util.ArrayList;
import java.util.List;

public class BUAdapter extends BaseAdapter implements SectionIndexer {

    /**
     * Rows now shown; starts as the very array held in allUnits and is replaced by each search.
     */
    BusinessUnit[] units;

    /**
     * The full set every search filters from, so widening a query after a narrow one brings rows
     * back.
     */
    BusinessUnit[] allUnits;

    public BUAdapter(BusinessUnit[] units) {
        this.units = units;
        this.allUnits = units;
    }

    /**
     * Case-insensitive substring match on the name, or on the address when it is non-empty; an
     * empty query matches every unit. For example "off" matches a unit named "Main Office". The
     * matches become the shown rows and are also returned to the caller.
     */
    public BusinessUnit[] search(String query) {
        query = query.toLowerCase();
        List<BusinessUnit> tempList = new ArrayList();
        if (allUnits != null) {
            for (BusinessUnit unit : allUnits) {
                if (unit.getName().toLowerCase().contains(query) || (!TextUtils.isEmpty(unit.getAddress()) && unit.getAddress().toLowerCase().contains(query))) {
                    tempList.add(unit);
                }
            }
        }
        units = new BusinessUnit[tempList.size()];
        tempList.toArray(units);
        notifyDataSetChanged();
        return units;
    }


    @Override
    public int getCount() {
        return units == null ? 0 : units.length;
    }


    @Override
    public Object getItem(int i) {
        // Returns the unit's name, not the unit, which is why the section methods cast the result
        // to String.
        return units[i].getName();
    }


    @Override
    public long getItemId(int i) {
        // The id is just the row position, so the same unit gets a different id after a search
        // moves it.
        return i;
    }


    @Override
    public View getView(int i, View convertView, ViewGroup parent) {

        BusinessUnit unit = units[i];

        View v = null;
        // Reuses the recycled row when one is passed; otherwise a new row is inflated from
        // item_business_unit.
        if (convertView != null) {
            v = convertView;
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_unit, parent, false);
        }
        ((TextView) v.findViewById(R.id.name)).setText(unit.getName() != null ? unit.getName().replaceAll("_", " ") : "");
        ((TextView) v.findViewById(R.id.address)).setText(unit.getAddress() != null ? unit.getAddress().replaceAll("_", " ") : "");
        return v;
    }

    /*
      * String mSections are the characters on the right of the listView
     */

    private static String mSections = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * Returns the first row whose name starts with the section's character, compared exactly, so a
     * name with a lowercase first letter never matches; with no match the result is 0. For section
     * 1 ('A') and names "Bar", "Apex", the result is 1.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < units.length; i++) {
            String item = ((String) getItem(i));
            if (item != null && item.charAt(0) == mSections.charAt(section)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The section is the index of the name's first character in the letter string: "Apex" gives 1,
     * while a name starting with a digit or a lowercase letter gives -1, since '#' only matches a
     * literal '#'.
     */
    @Override
    public int getSectionForPosition(int position) {
        String item = ((String) getItem(position));
        return item == null ? -1 : mSections.indexOf(item.charAt(0));
    }

    /**
     * One single-character string per section, '#' then A to Z, 27 in all, in the same order the
     * section numbers use.
     */
    @Override
    public Object[] getSections() {

        String[] sections = new String[mSections.length()];
        for (int i = 0; i < mSections.length(); i++)
            sections[i] = String.valueOf(mSections.charAt(i));
        return sections;
    }
}
