package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityInboxLayoutBinding;
import com.cydedor.databinding.FragmentInboxMessagesContentBinding;
import com.cydedor.ui.adapters.InboxMessagesAdapter;
import com.cydedor.ui.adapters.models.inbox.InboxMessageListItem;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.InboxPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The inbox: one tab for all messages and one for the deleted ones. The messages of a tab can be
 * selected (one by one or all) and deleted; deleted ones can be restored or deleted for good.
 * Scrolling to the end loads the next page, pulling down reloads the tab. A player who is not
 * subscribed to the inbox sees a note instead of the lists.
 */
public class InboxActivity extends RootActivity implements InboxPresenter.View {

    /** Tab positions, which are also the message types the presenter loads. */
    private static final int TYPE_ALL = 0;
    /**
     * These are tab positions and also message types. Pages and adapters are built in this order,
     * so list index = type.
     */
    private static final int TYPE_DELETED = 1;

    @Inject
    InboxPresenter presenter;

    @Inject
    AuthUIComponent authUIComponent;

    private ActivityInboxLayoutBinding binding;
    /**
     * Both lists are filled together in createPage, one entry per tab, indexed by type.
     */
    private final List<FragmentInboxMessagesContentBinding> pages = new ArrayList<>();
    private final List<InboxMessagesAdapter> adapters = new ArrayList<>();
    private boolean subscribed;
    /** A next page is on its way; further scrolls to the end wait for it. */
    private boolean loadingMore;

    public static void launchInbox(Context context) {
        context.startActivity(new Intent(context, InboxActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInboxLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.title.setText(R.string.inbox);

        // Pulling down reloads the tab now shown.
        binding.swipeRefresh.setOnRefreshListener(() -> presenter.load(currentType(), true));
    }

    @Override
    protected void onResume() {
        super.onResume();
        authUIComponent.setActivity(this);
        presenter.onResume(this);
        // The subscription answer comes back through populateFragments; with no session only the
        // login dialog shows.
        if (presenter.isSessionAlive()) {
            showProgress(true);
            presenter.isSubscribedToInbox();
        } else {
            showAuthError();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        authUIComponent.destroy();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private int currentType() {
        return binding.content.getCurrentItem();
    }

    @Override
    public void populateFragments(boolean isSigned) {
        subscribed = isSigned;
        // The pages and the pager are built on the first call only; later calls just switch
        // visibility and reload.
        if (pages.isEmpty()) {
            pages.add(createPage(TYPE_ALL));
            pages.add(createPage(TYPE_DELETED));
            binding.content.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return pages.size();
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    return view == object;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    View page = pages.get(position).getRoot();
                    container.addView(page);
                    return page;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    container.removeView((View) object);
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return getString(position == TYPE_ALL ? R.string.all_messages : R.string.deleted_messages);
                }
            });
            binding.tabs.setupWithViewPager(binding.content);
            binding.content.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Changing tabs loads the new tab, but only for a subscribed player.
                    if (subscribed) {
                        showProgress(true);
                        presenter.load(position, false);
                    }
                }
            });
        }
        for (FragmentInboxMessagesContentBinding page : pages) {
            page.inboxLoggedOut.setVisibility(isSigned ? View.GONE : View.VISIBLE);
            page.inboxContent.setVisibility(isSigned ? View.VISIBLE : View.GONE);
            page.all.setVisibility(isSigned ? View.VISIBLE : View.GONE);
            page.delete.setVisibility(isSigned ? View.VISIBLE : View.GONE);
            page.noMessagesInfo.setVisibility(View.GONE);
        }
        // Restore is offered only on the deleted tab.
        pages.get(TYPE_ALL).undo.setVisibility(View.GONE);
        pages.get(TYPE_DELETED).undo.setVisibility(isSigned ? View.VISIBLE : View.GONE);
        if (isSigned) {
            presenter.load(currentType(), true);
        } else {
            showProgress(false);
        }
    }

    private FragmentInboxMessagesContentBinding createPage(int type) {
        // Not attached here: instantiateItem adds the page. Adding it twice would fail, since a
        // view can have only one parent.
        FragmentInboxMessagesContentBinding page = FragmentInboxMessagesContentBinding.inflate(getLayoutInflater(), binding.content, false);
        // Changing any single item unticks "select all".
        InboxMessagesAdapter adapter = new InboxMessagesAdapter(new ArrayList<>(), item -> page.all.setChecked(false));
        adapters.add(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        page.inboxContent.setLayoutManager(layoutManager);
        page.inboxContent.setAdapter(adapter);
        page.inboxContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A next page is asked for when scrolling down reaches the last item. loadingMore
                // is shared by both tabs, so only one such request runs at a time; present or
                // networkErrorOccured resets it.
                if (dy > 0 && !loadingMore && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    loadingMore = true;
                    presenter.loadAdditional(type);
                }
            }
        });
        page.noMessagesInfo.setText(R.string.you_have_no_messages);
        page.all.setText(R.string.select_all);
        page.all.setOnClickListener(v -> adapter.selectOrDeselctAll(page.all.isChecked()));
        page.delete.setText(R.string.delete);
        page.delete.setOnClickListener(v -> {
            List<InboxMessageListItem> selected = new ArrayList<>(adapter.getSelectedItems());
            for (InboxMessageListItem item : selected) {
                // On the deleted tab, deleting is for good; on the all tab it moves the message to
                // the deleted ones.
                if (type == TYPE_DELETED) {
                    presenter.permanentlyDelete(item);
                } else {
                    presenter.deleteMessage(item);
                }
            }
            adapter.notifySelectedItemsDelete();
            page.all.setChecked(false);
        });
        page.undo.setOnClickListener(v -> {
            List<InboxMessageListItem> selected = new ArrayList<>(adapter.getSelectedItems());
            for (InboxMessageListItem item : selected) {
                presenter.undeleteMessage(item);
            }
            adapter.notifySelectedItemsUndo();
            page.all.setChecked(false);
        });
        return page;
    }

    @Override
    public void present(List<InboxMessageListItem> data, int type) {
        loadingMore = false;
        showProgress(false);
        // A type outside 0..1 is dropped, after progress and loadingMore have been reset.
        if (type < 0 || type >= adapters.size()) {
            return;
        }
        // The adapter gets its own copy of the list; an empty list shows the no-messages note.
        adapters.get(type).setItems(new ArrayList<>(data));
        adapters.get(type).notifyDataSetChanged();
        pages.get(type).noMessagesInfo.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void networkErrorOccured() {
        // Reset so that the next scroll to the end tries again.
        loadingMore = false;
        showProgress(false);
        Toast.makeText(this, R.string.connection_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAuthError() {
        showProgress(false);
        authUIComponent.showAuthenticationDialog();
    }

    @Override
    public void showProgress(boolean show) {
        binding.swipeRefresh.setRefreshing(show);
    }

    @Override
    public void refresh() {
        // Does nothing while the player is not subscribed, since the lists are hidden then.
        if (subscribed) {
            presenter.load(currentType(), true);
        }
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
