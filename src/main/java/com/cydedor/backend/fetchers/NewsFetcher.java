/*
 * Downloads the news feed without authorization from the URL in the news_url string resource. It
 * parses the JSON into NewsStory objects with Jackson and gives them to the news screen as a list.
 * Any download or parse failure yields null, and the screen is then left unchanged.
 */
package com.cydedor.backend.fetchers;

import android.os.AsyncTask;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.cydedor.R;
import com.cydedor.backend.domain.NewsStory;
import com.cydedor.news.NewsActivity;
import com.cydedor.util.Communication;

import java.util.Arrays;

public class NewsFetcher  extends AsyncTask<Void, Void, NewsStory[]> {

    private NewsActivity activity;


    public NewsFetcher(NewsActivity activity) {
        this.activity = activity;

    }



    @Override
    protected NewsStory[] doInBackground(Void... v) {
        NewsStory[] storys = null;
        try {
            String response = new Communication().getUnauthorizedJSON(activity,activity.getString(R.string.news_url));
            storys = new ObjectMapper().readValue(response,NewsStory[].class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return storys;
    }

    @Override
    protected void onPostExecute(NewsStory[] r) {
        super.onPostExecute(r);
        if(r!=null){
            activity.setData(Arrays.asList(r));
        }
    }
}
