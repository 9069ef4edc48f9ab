package com.cydedor.ui.fragments.simulate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivitySimulateBinding;

import javax.inject.Inject;

/**
 * The simulate page on a screen of its own: the toolbar above the simulate fragment, which loads
 * the page and offers the draft ticket's rows to it.
 */
public class SimulateActivity extends RootActivity {

    @Inject
    SimulatePresenter presenter;

    private ActivitySimulateBinding binding;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SimulateActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySimulateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The container is made in code under R.id.container. After recreation, the restored
        // fragment finds its view by this id, so the id must stay fixed.
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container);
        // A height of 0 with weight 1 gives the container whatever height the toolbar leaves.
        binding.getRoot().addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // Without arguments the fragment loads the draft ticket's rows once the page is there.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new SimulateFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes this screen instead of navigating to a parent.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
