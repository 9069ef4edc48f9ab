/*
 * Shows Greek Tombo draw results in a five-column grid with pull-to-refresh and a progress bar,
 * and acts as the View of DrawResultsPresenter. On create it binds the views, injects the
 * presenter and builds the adapter. Each time the fragment is resumed while visible, it attaches
 * itself to the presenter, shows the progress bar and asks for results. The presenter answers
 * through showResults and updateProgress, and pause and destroy are passed on to it.
 */
package com.cydedor.greektombo.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.common.utility.ListViewUtils;
import com.cydedor.greektombo.R;
import com.cydedor.greektombo.internal.GreekTomboComponentInjector;
import com.cydedor.greektombo.ui.adapters.DrawResultsAdapter;
import com.cydedor.greektombo.ui.model.DrawResultItem;
import com.cydedor.greektombo.ui.presenters.DrawResultsPresenter;

import java.util.ArrayList;

public class DrawResultsFragment extends Fragment implements DrawResultsPresenter.View {

    @BindView(R.id.content_list)
    RecyclerView contentList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progress)
    ProgressBar progressBar;

    DrawResultsPresenter presenter;

    private DrawResultsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater
                .inflate(R.layout.fragment_draw_results, container, false);

        ButterKnife.bind(this, rootView);

        Activity activity = getActivity();
        if (activity != null) {
            ((GreekTomboComponentInjector) activity.getApplicationContext())
                    .getGreekTomboComponent()
                    .inject(this);
        }

        // The adapter is created once here; showResults replaces its items.
        adapter = new DrawResultsAdapter();

        // Items of view type 1 span the whole row of the 5-column grid
        ListViewUtils.setupGridList(getContext(), 5, contentList, adapter)
                .setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // The view type is read through the list's adapter each time the grid lays
                        // out a position.
                        return contentList.getAdapter().getItemViewType(position) == 1 ? 5 : 1;
                    }
                });

        // A swipe reloads without showing the progress bar; showResults clears the refresh
        // indicator when the results arrive.
        swipeRefreshLayout.setOnRefreshListener(() -> {

            presenter.loadDrawResults();
        });
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Becoming visible while resumed runs onResume again, which attaches the view again and
        // reloads the results.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Hidden tabs neither attach to the presenter nor load results.
        if (!getUserVisibleHint()) {
            return;
        }

        // The view is attached before loading so the presenter has a target for its callbacks.
        presenter.onResume(DrawResultsFragment.this);
        updateProgress(true);
        presenter.loadDrawResults();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void showResults(ArrayList<DrawResultItem> drawResultItemArrayList) {

        // Ends the swipe indicator if a refresh started it; the progress bar is handled separately
        // by updateProgress.
        if (swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
        adapter.setItems(drawResultItemArrayList);
        // The whole list is redrawn after the items are replaced.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateProgress(boolean show) {
        if(show){
            progressBar.setVisibility(View.VISIBLE);
        }else{
            progressBar.setVisibility(View.GONE);
        }

    }
}
