/*
 * Displays news stories in a vertical list under a localized title. Creation sets the layout,
 * injects dependencies and starts a refresh that posts a StartRefreshEvent and runs a NewsFetcher
 * given this activity. setData installs a new NewsAdapter over the received stories and then posts
 * EndRefreshEvent, closing the start/end pair. Going back one page finishes the activity.
 */
package com.cydedor.news;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.cydedor.BaseActivity;
import com.cydedor.backend.domain.NewsStory;
import com.cydedor.backend.fetchers.NewsFetcher;
import com.cydedor.common.R;
import com.cydedor.events.EndRefreshEvent;
import com.cydedor.events.GoBackOnePageEvent;
import com.cydedor.events.StartRefreshEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewsActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.news)
    RecyclerView news;

    private NewsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news);

        getApplicationComponent().inject(this);

        initGui();
        title.setText(getString(com.cydedor.R.string.news));
        refresh(false);
        news.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        updateUserRepresentation();
    }

    @Override
    public void refreshUserState() {

    }

    @Override
    public void goBackOnePage(GoBackOnePageEvent event) {
        finish();
    }

    @Override
    public void refresh(boolean isBackgroundCall) {
        EventBus.getDefault().post(new StartRefreshEvent());
        new NewsFetcher(this).execute();
    }

    public void setData(List<NewsStory> data) {
        // Each call builds a new adapter instead of updating the old one, so the list shows only
        // the latest data set.
        adapter = new NewsAdapter(data);
        news.setAdapter(adapter);
        EventBus.getDefault().post(new EndRefreshEvent());
    }

}
