/*
 * Shows a searchable, fast-scrollable list of business units and, when one is tapped, posts the
 * device's current coordinates with that unit's id as JSON, then opens the login screen. onCreate
 * starts a fetcher that hands the units to setData, which builds the adapter. Typing in the search
 * field stores the text and refilters through the adapter's notifyDataSetChanged. onResume creates
 * a fresh GPS tracker and onPause stops it, so clicks use the tracker from the latest resume.
 */
package com.cydedor.location;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;
import android.widget.Toast;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.BusinessUnit;
import com.cydedor.common.settings.GPSTracker;
import com.cydedor.login.LoginActivity;
import com.cydedor.util.Communication;
import com.cydedor.util.Config;
import com.cydedor.util.CrashlyticsWrapper;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

public class LocationActivity extends Activity
{
    private ListView businessUnits;
    private GPSTracker mGPS;
    /**
     * Fast-scroll section labels: index 0 is '#', then A to Z, so section 3 maps to 'C'.
     */
    private static String mSections = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private BusinessUnitAdapter adapter;
    /**
     * Filter text shared with the adapter. The search watcher writes it and every adapter rebuild
     * reads it.
     */
    private String currentSearchParam = "";


    @Inject
    Config config;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.location);

        ((MozzartApplication)getApplication()).getApplicationComponent().inject(this);

        businessUnits = (ListView) findViewById(R.id.businessUnits);

        // The fetch runs asynchronously and adapter stays null until it calls setData, which is
        // why the watcher checks for null.
        new BusinessUnitFetcher(this, getResources().getInteger(R.integer.groupation)).execute();

        EditText search =(EditText)findViewById(R.id.search);
        search.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s)
            {
                // Stored even before data arrives, so the adapter constructor applies it once
                // setData runs.
                currentSearchParam = s.toString();
                if(adapter != null)
                    adapter.notifyDataSetChanged();
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after){}
            public void onTextChanged(CharSequence s, int start, int before, int count){}
        });
    }

    /**
     * Receives the fetched list, which the adapter keeps as its unfiltered source. The adapter
     * also serves as the row click listener.
     */
    public void setData(ArrayList<BusinessUnit> units)
    {
        adapter = new BusinessUnitAdapter(units);
        businessUnits.setAdapter(adapter);
        businessUnits.setFastScrollEnabled(true);
        businessUnits.setOnItemClickListener(adapter);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // A new tracker on each resume. If no location is available, the user is shown the
        // settings alert.
        mGPS = new GPSTracker(LocationActivity.this);

        if (!mGPS.canGetLocation())
            mGPS.showSettingsAlert();
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        // Stops the tracker created in the matching onResume.
        mGPS.stopUsingGPS();
    }

    private class BusinessUnitAdapter extends BaseAdapter implements AdapterView.OnItemClickListener, SectionIndexer
    {
        private ArrayList<BusinessUnit> units;
        /**
         * Unfiltered source. Each refilter starts from a copy of it, so removing rows never loses
         * units.
         */
        private ArrayList<BusinessUnit> originalUnits;

        public BusinessUnitAdapter(ArrayList<BusinessUnit> units)
        {
            originalUnits = units;
            this.units = new ArrayList<>(originalUnits);

            // Case-insensitive substring filter, and units with a null name are always kept. For
            // example, the search "street" keeps "Main_Street".
            Iterator<BusinessUnit> iterator = this.units.iterator();
            while(iterator.hasNext()) {
                BusinessUnit item = iterator.next();
                if(item.getName() != null && !item.getName().toLowerCase().contains(currentSearchParam.toLowerCase()))
                    iterator.remove();
            }
        }

        @Override
        public int getCount()
        {
            return units.size();
        }

        @Override
        public Object getItem(int position)
        {
            return units.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            // The unit's own id serves as the row id. onItemClick reads it again through
            // getItemId(position).
            return units.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            View v = convertView;
            // Reuses a recycled row view and inflates the row layout only when none is passed in.
            if (v == null)
            {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.business_unit, null);
            }
            BusinessUnit unit = (BusinessUnit)getItem(position);

            TextView name = (TextView)v.findViewById(R.id.name);
            // Underscores are shown as spaces, so "Main_Street" displays as "Main Street". A null
            // name displays as empty text.
            name.setText(unit.getName() != null ? unit.getName().replaceAll("_", " ") : "");

            TextView address = (TextView)v.findViewById(R.id.address);
            address.setText(unit.getAddress() != null ? unit.getAddress().replaceAll("_", " ") : "");

            return v;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            try
            {
                // Posting happens only when the tracker reports that location is available;
                // otherwise a short toast is shown.
                if (mGPS.canGetLocation)
                {
                    // A full-screen dialog covers the list while the post runs and is dismissed in
                    // onPostExecute.
                    final Dialog dialog = new Dialog(LocationActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    dialog.show();

                    // Refreshes the fix before latitude and longitude are read.
                    mGPS.getLocation();

                    final Point point = new Point();
                    point.setLat(mGPS.getLatitude());
                    point.setLon(mGPS.getLongitude());
                    // The position refers to the filtered list, so the id belongs to the row the
                    // user actually saw.
                    point.setBuId(getItemId(position));

                    new AsyncTask<Void, Void, String>()
                    {
                        @Override
                        protected String doInBackground(Void... params)
                        {
                            String p = null;

                            try
                            {
                                // If serialization fails, p stays null and onPostExecute skips
                                // saving and navigation.
                                p = new ObjectMapper().writeValueAsString(point);

                                // The JSON is sent through the unauthorized post helper. What
                                // reaches onPostExecute is p itself, not any response.
                                new Communication().postUnauthorizedJSON(LocationActivity.this,
                                        "https://203.0.113.21:8080/business-units-tracker/add",
                                        p);
                            }
                            catch (JsonProcessingException e)
                            {
                                e.printStackTrace();
                            }

                            return p;
                        }

                        protected void onPostExecute(String s)
                        {
                            super.onPostExecute(s);

                            dialog.dismiss();

                            // Runs on the main thread. Only a serialized point is saved as the
                            // unit location in config before the login screen opens.
                            if (s != null)
                            {
                                config.setBULocation(s);

                                Intent intent = new Intent(LocationActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }

                    }.execute();
                }
                else
                {
                    Toast.makeText(LocationActivity.this, getString(R.string.unable_to_get_location), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsWrapper.logException(e);
            }
        }

        @Override
        public int getPositionForSection(int section)
        {
            // Linear scan of the filtered list for the first name starting exactly,
            // case-sensitively, with the section letter. For example, section 1 ('A') yields the
            // first name beginning with 'A'. When nothing matches, it falls back to position 0.
            for (int i=0; i < units.size();i++)
            {
                BusinessUnit unit = (BusinessUnit)getItem(i);
                if (unit.getName() != null && unit.getName().charAt(0) == mSections.charAt(section))
                    return i;
            }

            return 0;
        }

        @Override
        public void notifyDataSetChanged() {
            // Rebuilds from originalUnits every time, so shortening the query restores rows that a
            // longer query removed.
            units = new ArrayList<>(originalUnits);

            Iterator<BusinessUnit> iterator = units.iterator();
            while(iterator.hasNext()) {
                BusinessUnit item = iterator .next();
                if(item .getName() != null && !item .getName().toLowerCase().contains(currentSearchParam.toLowerCase()))
                    iterator .remove();
            }
            // The base call makes the ListView requery the new count and rows.
            super.notifyDataSetChanged();
        }

        @Override
        public int getSectionForPosition(int position)
        {
            // Every position reports section 0.
            return 0;
        }

        @Override
        public Object[] getSections()
        {
            // Creates one single-character label per mSections character, 27 in all, with indices
            // matching getPositionForSection.
            String[] sections = new String[mSections.length()];

            for (int i = 0; i < mSections.length(); i++)
                sections[i] = String.valueOf(mSections.charAt(i));

            return sections;
        }
    }
}
