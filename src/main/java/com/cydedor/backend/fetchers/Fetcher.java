/*
 * Serves as the base for background fetchers that take no parameters and produce a T. The default
 * doInBackground loads JSON through a Communication and maps it to clazz with Jackson's
 * ObjectMapper. Subclasses built with the single-argument constructor override doInBackground with
 * their own calls. showErrorToast lets background code show a message on the UI thread.
 */
package com.cydedor.backend.fetchers;

import android.app.Activity;
import android.widget.Toast;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.cydedor.asynctask.MozzartAsyncTask;
import com.cydedor.util.Communication;
import com.cydedor.util.CrashlyticsWrapper;

public abstract class Fetcher<T> extends MozzartAsyncTask<Void, Void, T> {

    protected Activity activity;
    protected String url;
    protected Communication communication;
    /**
     * The target type for Jackson. It is set only by the three-argument constructor.
     */
    private Class<T> clazz;

    public Fetcher(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * The default doInBackground uses url and clazz, and it also needs setCommunication to be
     * called before execute.
     */
    protected Fetcher(Activity activity,String url, Class<T> clazz) {
        super(activity);
        this.activity = activity;
        this.url = url;
        this.clazz = clazz;
    }

    public void setCommunication(Communication communication) {
        this.communication = communication;
    }

    @Override
    protected T doInBackground(Void... params) {
        T holder = null;
        try {

            // A null response leaves the result null. Any exception, including a parse failure, is
            // printed and logged, and null is returned.
            String json = communication.getUnauthorizedJSON(activity, url);

            if (json != null) {
                ObjectMapper mapper = new ObjectMapper();
                holder = mapper.readValue(json, clazz);
            }

        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
        return holder;
    }


    /**
     * Posts through runOnUiThread, so it can be called from doInBackground.
     */
    public void showErrorToast(final String s){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, s,Toast.LENGTH_SHORT).show();
            }
        });
    }
}
