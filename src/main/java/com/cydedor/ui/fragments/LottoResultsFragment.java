package com.cydedor.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.ui.adapters.LottoResultsAdapter;
import com.cydedor.ui.adapters.models.LottoResultItem;
import com.cydedor.ui.presenters.LottoResultFragmentPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * The lotto game's page of its latest results (in the game's pager).
 */
public class LottoResultsFragment extends Fragment implements LottoResultFragmentPresenter.View {

    @BindView(R.id.content)
    RecyclerView content;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Inject
    LottoResultFragmentPresenter presenter;

    private final LottoResultsAdapter adapter = new LottoResultsAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lotto_result, container, false);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        ButterKnife.bind(this, view);
        content.setLayoutManager(new LinearLayoutManager(getContext()));
        content.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is attached before loadResults, so the presenter has a view to send the answer
        // to.
        presenter.onResume(this);
        // The spinner is shown again on every resume and is hidden only by presentResults.
        progressBar.setVisibility(View.VISIBLE);
        presenter.loadResults();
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
    public void presentResults(List<LottoResultItem> mCategories) {
        progressBar.setVisibility(View.GONE);
        // An empty list still hides the spinner and clears the list.
        adapter.setItems(mCategories);
    }
}
