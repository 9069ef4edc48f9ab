package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityBiggestOddListBinding;
import com.cydedor.ui.adapters.BiggestOddListAdapter;
import com.cydedor.ui.presenters.BiggestOddPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * The biggest odd contest: its title, header and rules (as the market has them), a period (week)
 * to choose, and that period's ranking of tickets by their odd.
 */
public class BiggestOddListScreen extends RootActivity implements BiggestOddPresenter.View {

    @Inject
    BiggestOddPresenter presenter;

    private ActivityBiggestOddListBinding binding;

    public static void openBiggestOddListScreen(Context context) {
        context.startActivity(new Intent(context, BiggestOddListScreen.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBiggestOddListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Texts, images and visibility come from the presenter's variables, read once at creation.
        // A change in them shows only after the screen is recreated.
        BiggestOddPresenter.Variables variables = presenter.getScreenVariables();
        binding.title.setText(variables.titleText());
        binding.header.setImageResource(variables.headerImg());
        binding.htmlInfoLayout.setVisibility(variables.showInfo() ? View.VISIBLE : View.GONE);
        // The info resource is resolved only when it is shown.
        if (variables.showInfo()) {
            binding.htmlInfo.setText(Html.fromHtml(getString(variables.infoText()), Html.FROM_HTML_MODE_COMPACT));
        }
        binding.challengeInfo.setVisibility(variables.showChallenge() ? View.VISIBLE : View.GONE);
        // The compete button is shown and hidden together with the challenge info.
        binding.btnCompete.setVisibility(variables.showChallenge() ? View.VISIBLE : View.GONE);
        binding.btnCompete.setOnClickListener(v ->
                WebViewActivity.openUrl(this, getString(variables.rulesInfoUrl()), getString(variables.titleText())));
        binding.list.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
        presenter.loadRangList();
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

    /** The contest's periods; the current one is chosen, and a choice shows its ranking. */
    @Override
    public void setDates(List<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        for (String item : items) {
            // The spinner holds formatted labels, but a choice is mapped back to the raw items by
            // position. Labels must therefore be added in the same order as items.
            adapter.add(presenter.formatRange(item));
        }
        binding.spinner.setAdapter(adapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The chosen position is kept in the presenter, so the next setDates, for example
                // after a reload on resume, can restore it.
                presenter.setSelectedWeekPosition(position);
                String item = items.get(position);
                binding.info.setText(presenter.getInfoForDay(item));
                binding.list.setAdapter(new BiggestOddListAdapter(presenter.getData(item)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // An empty list selects nothing, so the info and ranking stay as they were. The stored
        // position is clamped: position 5 with 3 items selects index 2, the last.
        if (!items.isEmpty()) {
            binding.spinner.setSelection(Math.min(presenter.getSelectedDatePosition(), items.size() - 1));
        }
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
