/*
 * Shows one match's sub-games in a pull-to-refresh list, under a header with start time, league,
 * teams and sport icon. A factory method stores the match number, and optionally the Match itself,
 * in the arguments. onViewCreated injects dependencies, builds the list adapter and asks
 * MatchDetailPresenter to load the match. The presenter answers through displaySubGames and
 * removeSpinner. Lifecycle callbacks forward to the presenter, and the pager interface methods
 * supply the page title.
 */
package com.cydedor.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.data.support.Dump;
import com.cydedor.models.offer.Match;
import com.cydedor.ui.acivities.SportMatchActivity;
import com.cydedor.ui.adapters.PagerItemInterface;
import com.cydedor.ui.adapters.SportMatchAdapter;
import com.cydedor.ui.adapters.models.SportMatchItem;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.presenters.MatchDetailPresenter;
import com.cydedor.ui.utils.CrashlyticsWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MatchDetailFragment extends Fragment implements MatchDetailPresenter.View, PagerItemInterface {

    /**
     * Start time pattern: two-digit day and month each followed by a dot, the full weekday name in
     * the default locale, a bar, then 24-hour time.
     */
    public static final SimpleDateFormat format = new SimpleDateFormat("dd.MM. EEEE | HH:mm");
    /**
     * Arguments key for the match number, read on the first load and on every pull-to-refresh.
     */
    private static String MATCH_NUMBER = "MATCH_NUMBER";
    @Inject
    MatchDetailPresenter presenter;
    @BindView(R.id.content)
    public View content;
    @BindView(R.id.background)
    public ImageView background;
    @BindView(R.id.sport_icon)
    public ImageView sportIcon;
    @BindView(R.id.short_match_info)
    public TextView time;
    @BindView(R.id.league_name)
    public TextView leagueName;
    @BindView(R.id.home)
    public TextView home;
    @BindView(R.id.visitor)
    public TextView visitor;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.favourite)
    public Button favourite;
    @BindView(R.id.info_header)
    public View infoHeader;

    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.content_list)
    RecyclerView contentList;

    @Inject
    BettingGameComponent bettingGameComponent;

    public static MatchDetailFragment newInstance(int matchNumber) {
        Bundle args = new Bundle();
        args.putInt(MATCH_NUMBER, matchNumber);
        MatchDetailFragment fragment = new MatchDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Besides the number, the Match is stored as a Serializable under "match:object", so
     * onViewCreated can use the object directly.
     */
    public static Fragment newInstance(int matchNumber, Match match) {
        Bundle args = new Bundle();
        args.putInt(MATCH_NUMBER, matchNumber);
        args.putSerializable("match:object", match);
        Fragment fragment = new MatchDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_match_detail, container, false);

        ButterKnife.bind(this, view);

        // This fragment hides the bet game panel and never shows it again, and the header is made
        // inert so touches on it do nothing.
        view.findViewById(R.id.bet_game_view).setVisibility(View.GONE);

        infoHeader.setClickable(false);
        infoHeader.setFocusable(false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);

        favourite.setBackgroundColor(0);
        setContentAdapter();
        setSwipeRefreshListener();
        // The refresh indicator spins from the start until displaySubGames or removeSpinner stops
        // it.
        swipeRefreshLayout.setRefreshing(true);

        Match m = (Match) getArguments().getSerializable("match:object");
        if (m != null) {
            // A stored match of special type 4 is handed over as the object itself. Any other
            // stored match, or none at all, is loaded by number.
            if (m.getSpecialType() == 4) {
                presenter.loadMatch(m);
            } else {
                presenter.loadMatch(m.getMatchNumber());
            }
        } else {
            presenter.loadMatch(getArguments().getInt(MATCH_NUMBER));
        }
    }

    private void setSwipeRefreshListener() {
        if (swipeRefreshLayout != null) {
            // A pull reloads by the match number stored in the arguments.
            swipeRefreshLayout.setOnRefreshListener(() -> {
                Dump.info("refreshing");
                presenter.loadMatch(getArguments().getInt(MATCH_NUMBER));
            });
        }
    }

    private void setHeader(Match match) {
        time.setText(format.format(match.getStartTime().getTimeInMillis()));
        leagueName.setText(match.getCompetition());
        home.setText(match.getHome());
        visitor.setText(match.getVisitor());
        // If the sport icon lookup for the sport id throws, the exception is printed and sent to
        // Crashlytics, and a small logo fills the icon instead.
        try {
            sportIcon.setImageResource(UIUtils.getSportDrawableByName(getContext(), match.getSportId()));
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
            sportIcon.setImageResource(R.drawable.ic_mozzart_logo_small);
        }

        content.setBackgroundResource(android.R.color.transparent);
        background.setImageResource(R.drawable.bck_match_details_background);
    }

    private void setContentAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        contentList.setLayoutManager(linearLayoutManager);
        // The adapter starts empty and is filled by displaySubGames. Picking a sub-game tells the
        // presenter and then redraws the whole list.
        SportMatchAdapter sportMatchAdapter = new SportMatchAdapter(new ArrayList<>(), bettingGameComponent);
        contentList.setAdapter(sportMatchAdapter);
        sportMatchAdapter.attachSubGameSelector((subGameRow) -> {
            presenter.subGameSelected(subGameRow);
            sportMatchAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // presenter stays null until injection in onViewCreated, so these callbacks skip it if the
        // fragment never got that far.
        if (presenter != null) {
            presenter.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * No-op: this page does not react to being shown or to the ticket type changing.
     */
    @Override
    public void pageIsDisplayed(int position) {
    }

    @Override
    public String getTitle() {
        // getString needs an attached fragment, so a pager asking before attach or after detach
        // gets an empty title.
        if (isAdded()) {
            return getString(R.string.match_details);
        }
        return "";
    }

    @Override
    public void systemTicketSelected() {

    }

    @Override
    public void fixedTicketSelected() {

    }

    @Override
    public void displaySubGames(List<SportMatchItem> subGames) {
        // Any answer from the presenter ends the pull-to-refresh spinner.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        //set the match info
        if (subGames != null && subGames.size() > 0 && subGames.get(0) != null && subGames.get(0).getMatch() != null) {
            // The header comes from the first item's match; with an empty or null list the
            // previous header stays.
            setHeader(subGames.get(0).getMatch());
        }

        ((SportMatchAdapter) contentList.getAdapter()).setItems(subGames);

        // The host activity learns the match id only when it is a SportMatchActivity and the same
        // first-item checks as above pass.
        if (getActivity() instanceof SportMatchActivity && subGames != null && subGames.size() > 0 && subGames.get(0) != null && subGames.get(0).getMatch() != null) {
            ((SportMatchActivity) getActivity()).setMatchId(subGames.get(0).getMatch().getId());
        }
    }

    @Override
    public void removeSpinner() {
        // Stops the refresh indicator and leaves the list and header as they are.
        swipeRefreshLayout.setRefreshing(false);
    }

    public void refreshView() {
        // Redraws the rows with the adapter's current items, and does nothing before the list and
        // its adapter exist.
        if (contentList != null && contentList.getAdapter() != null) {
            contentList.getAdapter().notifyDataSetChanged();
        }
    }
}
