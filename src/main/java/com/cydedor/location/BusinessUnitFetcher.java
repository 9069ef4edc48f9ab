/*
 * Loads the business units for a grouping from the API off the main thread and hands them to the
 * location activity. doInBackground runs the Retrofit call synchronously and returns null on any
 * exception. onPostExecute runs on the UI thread, copies the array into a list and always calls
 * setData, passing an empty list when nothing came back.
 */
package com.cydedor.location;

import android.os.AsyncTask;

import com.cydedor.MozzartApplication;
import com.cydedor.backend.domain.interchange.BusinessUnit;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;

public class BusinessUnitFetcher extends AsyncTask<Void,Void, BusinessUnit[]> {

    protected String url;
    protected LocationActivity activity;
    protected int groupation;

    protected BusinessUnitFetcher(LocationActivity activity, int groupation)
    {
        this.activity = activity;
        this.groupation = groupation;
    }

    @Override
    protected BusinessUnit[] doInBackground(Void... params) {

        BusinessUnit[] holder = null;
        Call<BusinessUnit[]> call = null;
        try {

            call = MozzartApplication.getAPIService().getBusinessUnits(groupation);

            // execute blocks, which is allowed here because doInBackground runs on a worker
            // thread. body is null for an unsuccessful response, and that case ends up the same as
            // an exception.
            holder = call.execute().body();

        } catch(Exception e){

            System.err.println( "Error URL: " + url );

            e.printStackTrace();
        }

        return holder;
    }

    protected void onPostExecute(BusinessUnit[] result) {

        super.onPostExecute(result);

        ArrayList<BusinessUnit> units = new ArrayList<BusinessUnit>();

        // A null result leaves the list empty, so the activity still receives a list and never
        // null.
        if(result != null)
            Collections.addAll(units, result);
        activity.setData(units);
    }

}
