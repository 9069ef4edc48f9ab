package com.cydedor.mobilecms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.cydedor.common.screens.RootActivity;
import com.cydedor.mobilecms.home.LoyaltyLandingActivity;
import com.cydedor.mobilecms.internal.MobileCmsComponentInjector;

/**
 * Joining the loyalty club: the club's card is registered by scanning its QR code, which the
 * landing screen does; this screen explains it and leads there.
 */
public class MobileCmsRegistrationActivity extends RootActivity {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MobileCmsRegistrationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_cms_registration);
        ((MobileCmsComponentInjector) getApplicationContext()).getMobileCmsComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // finish() comes first, so the landing screen replaces this one and back from it skips
        // this screen.
        findViewById(R.id.register).setOnClickListener(v -> {
            finish();
            LoyaltyLandingActivity.launch(this);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up behaves like back.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
