/*
 * Shows a screen telling the user their account is not verified, with a toolbar whose back arrow
 * is tinted from the theme. Tapping the verify button starts the activity registered for the
 * club-activation intent action and closes this screen, so coming back from activation does not
 * land here again. The static launch method opens this screen from any context.
 */
package com.cydedor.common.screens.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import com.cydedor.common.R;
import com.cydedor.common.screens.RootActivity;

public class AccountNotVerifiedActivity extends RootActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_not_verified);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        applyHomeColor();

        findViewById(R.id.verify).setOnClickListener(v -> {
            Intent verifyIntent = new Intent(getString(R.string.INTENT_ACTIVATE_CLUB_ACTION));
            startActivity(verifyIntent);
            finish();
        });
    }

    @Override
    protected void applyHomeColor() {
        // Resolves the theme's toolbarAccentColor attribute and paints it over the arrow with
        // SRC_ATOP, so only the arrow's opaque pixels take the accent color; the tinted drawable
        // then replaces the default up indicator.
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_back_arrow);
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.toolbarAccentColor, typedValue, true);
        upArrow.setColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is handled like the system back
        // button; the super call still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public static void launch(Context context) {
        Intent providerIntent = new Intent(context, AccountNotVerifiedActivity.class);
        context.startActivity(providerIntent);
    }
}
