package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityInboxMessageDetailsLayoutBinding;
import com.cydedor.ui.adapters.InboxMessagesAdapter;
import com.cydedor.ui.adapters.models.inbox.InboxMessageListItem;
import com.cydedor.ui.presenters.InboxMessageDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One inbox message: its header, body and attachments. A message in the inbox can be deleted; a
 * deleted (archived) one can be restored or deleted for good. For promotional messages a link to
 * the settings, where they can be turned off, is shown.
 */
public class InboxMessageDetailsActivity extends RootActivity implements InboxMessageDetailsPresenter.View {

    /**
     * Key of the message id extra; onResume reads it back under the same key.
     */
    private static final String EXTRA_MESSAGE_ID = "MESSAGE_ID";

    @Inject
    InboxMessageDetailsPresenter presenter;

    private ActivityInboxMessageDetailsLayoutBinding binding;
    private InboxMessagesAdapter adapter;

    public static void launchMessageDetails(Context context, String messageId) {
        context.startActivity(new Intent(context, InboxMessageDetailsActivity.class).putExtra(EXTRA_MESSAGE_ID, messageId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInboxMessageDetailsLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.title.setText(R.string.inbox);

        // Starts empty; presentData replaces the items once the presenter has loaded the message.
        adapter = new InboxMessagesAdapter(new ArrayList<>(), null);
        binding.content.setLayoutManager(new LinearLayoutManager(this));
        binding.content.setAdapter(adapter);

        // All action buttons start hidden, and the presenter's callbacks show the ones that fit
        // the message. No action can be tapped before the message's state is known.
        binding.undo.setVisibility(View.GONE);
        binding.deletePermanently.setVisibility(View.GONE);
        binding.delete.setVisibility(View.GONE);
        binding.settings.setVisibility(View.GONE);

        // Each action closes the screen right after asking the presenter, without waiting for a
        // result.
        binding.undo.setOnClickListener(v -> {
            presenter.undoMessage();
            finish();
        });
        binding.delete.setOnClickListener(v -> {
            presenter.deleteMessage();
            finish();
        });
        binding.deletePermanently.setOnClickListener(v -> {
            presenter.permanentlyDeleteMessage();
            finish();
        });
        binding.settings.setOnClickListener(v -> SettingsActivity.launchSettings(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is handed over first, so that load and hasInboxDisabled can report back to it.
        presenter.onResume(this);
        // Runs on every resume, not only on creation, so the message is read again on returning to
        // this screen, for example from the settings. A missing extra passes null.
        presenter.load(getIntent().getStringExtra(EXTRA_MESSAGE_ID));
        presenter.hasInboxDisabled();
    }

    @Override
    protected void onPause() {
        super.onPause();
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

    @Override
    public void presentData(List<InboxMessageListItem> items) {
        // The whole list is redrawn after each load.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /** Shown for an archived message, with the permanent delete beside it. */
    @Override
    public void setVisibilityUndo(boolean isGone) {
        // True shows both buttons and false hides both.
        binding.undo.setVisibility(isGone ? View.VISIBLE : View.GONE);
        binding.deletePermanently.setVisibility(isGone ? View.VISIBLE : View.GONE);
    }

    /** Shown for a message still in the inbox. */
    @Override
    public void setVisibilityDelete(boolean isGone) {
        // True shows the delete button and false hides it.
        binding.delete.setVisibility(isGone ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPromotionalMessage(boolean isPromotional) {
        // The settings link appears only for promotional messages.
        binding.settings.setVisibility(isPromotional ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
