/*
 * Backs a ListView of banks shown by name, with a name filter and an alphabetical fast-scroll
 * index, built like BUAdapter but over lists instead of arrays. allUnits holds the list given at
 * construction and units the rows now shown. search swaps units for a new filtered list, and
 * getCount, getItem, getView and the section methods all read units, so the index follows the
 * filter.
 */
package com.cydedor.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.dto.BankInfo;

import java.util.ArrayList;

public class BankInfoAdapter extends BaseAdapter implements SectionIndexer {

    /**
     * Initially the same list object as allUnits.
     */
    ArrayList<BankInfo> units;

    ArrayList<BankInfo> allUnits;

    public BankInfoAdapter(ArrayList<BankInfo> units) {
        this.units = units;
        this.allUnits = units;
    }

    /**
     * Case-insensitive substring match on the bank name only; an empty query keeps every bank.
     * Each search builds a new list, so the list given at construction is never changed, and the
     * result is both shown and returned.
     */
    public ArrayList<BankInfo> search(String query) {
        query = query.toLowerCase();
        ArrayList<BankInfo> tempList = new ArrayList();

        if (allUnits != null) {
            for (BankInfo unit : allUnits) {
                if (unit.getBankName().toLowerCase().contains(query) ) {
                    tempList.add(unit);
                }
            }
        }
        units = tempList;
        notifyDataSetChanged();
        return units;
    }


    @Override
    public int getCount() {
        return units == null ? 0 : units.size();
    }


    @Override
    public Object getItem(int i) {
        // Returns the bank name, which the section methods cast to String.
        return units.get(i).getBankName();
    }


    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int i, View convertView, ViewGroup parent) {

        BankInfo unit = units.get(i);

        View v = null;
        // Reuses the recycled row when given; otherwise inflates the business-unit row layout, of
        // which only the name view is filled here.
        if (convertView != null) {
            v = convertView;
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_unit, parent, false);
        }
        ((TextView) v.findViewById(R.id.name)).setText(unit.getBankName() != null ? unit.getBankName().replaceAll("_", " ") : "");
        return v;
    }

    /*
      * String mSections are the characters on the right of the listView
     */

    private static String mSections = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    @Override
    public int getPositionForSection(int section) {
        // Finds the first bank whose name starts exactly with the section's character, e.g.
        // section 2 ('B') gives the first name beginning with 'B'; 0 when none does.
        for (int i = 0; i < units.size(); i++) {
            String item = ((String) getItem(i));
            if (item != null && item.charAt(0) == mSections.charAt(section)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Index of the name's first character among '#' and A to Z, so "Bank" gives 2 and a
        // lowercase or digit start gives -1.
        String item = ((String) getItem(position));
        return item == null ? -1 : mSections.indexOf(item.charAt(0));
    }

    @Override
    public Object[] getSections() {

        // Builds the 27 one-letter section labels in the order their indexes are used by the two
        // methods above.
        String[] sections = new String[mSections.length()];
        for (int i = 0; i < mSections.length(); i++)
            sections[i] = String.valueOf(mSections.charAt(i));
        return sections;
    }
}
