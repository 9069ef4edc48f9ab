package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityAdventPromotionBinding;
import com.cydedor.ui.presenters.AdventPromotionPresenter;

import javax.inject.Inject;

/**
 * The casino's advent promotion: each day the user picks one of the day's rewards (first to
 * fifth); once picked (the presenter says which, or -1 for none yet) the choice shows and the
 * others are dimmed.
 */
public class AdventPromotionActivity extends RootActivity implements AdventPromotionPresenter.View {

    @Inject
    AdventPromotionPresenter presenter;

    private ActivityAdventPromotionBinding binding;
    private View[] rewards;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, AdventPromotionActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAdventPromotionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.back.setOnClickListener(v -> finish());

        // The array index is the choice sent to the presenter: 0 for the first reward through 4
        // for the fifth.
        rewards = new View[]{binding.firstReward, binding.secondReward, binding.thirdReward, binding.fourthReward, binding.fifthReward};
        for (int i = 0; i < rewards.length; i++) {
            // The lambda needs an effectively final copy of i.
            int choice = i;
            rewards[i].setOnClickListener(v -> {
                presenter.submitChoice(choice);
                // The screen updates right after submitting, without waiting for the presenter.
                setStateOfPlayButton(choice);
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is attached while visible and paused with the screen.
        presenter.onResume(this);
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

    /** The day's choice (-1: none yet, all rewards can be picked). */
    @Override
    public void setStateOfPlayButton(int choice) {
        // Any negative choice, such as -1, means nothing picked yet.
        boolean chosen = choice >= 0;
        for (int i = 0; i < rewards.length; i++) {
            rewards[i].setEnabled(!chosen);
            // For example, choice 2 leaves the third reward opaque, dims the others to 0.4 and
            // disables all five.
            rewards[i].setAlpha(!chosen || i == choice ? 1f : 0.4f);
        }
        // Choose shows only before a pick, play only after.
        binding.choose.setVisibility(chosen ? View.GONE : View.VISIBLE);
        binding.play.setVisibility(chosen ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
