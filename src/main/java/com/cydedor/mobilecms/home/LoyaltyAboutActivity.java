package com.cydedor.mobilecms.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.mobilecms.R;
import com.cydedor.mobilecms.internal.MobileCmsComponentInjector;

import javax.inject.Inject;

/**
 * About the loyalty club: the club's about text and its info from the application settings (both
 * may hold HTML), opened from the loyalty home's club entry.
 */
public class LoyaltyAboutActivity extends LoyaltyCommonActivity {

    @Inject
    ApplicationSettingsFeature settingsFeature;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, LoyaltyAboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty_about);
        ((MobileCmsComponentInjector) getApplicationContext()).getMobileCmsComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both texts are read from the settings once, in onCreate.
        showText((TextView) findViewById(R.id.about_message), settingsFeature.getSettings().getLoyaltyAboutMessage());
        showText((TextView) findViewById(R.id.club_info), settingsFeature.getSettings().getLoyaltyClubInfo());
    }

    private void showText(TextView view, String html) {
        // Null or empty text hides its view rather than leaving a blank block.
        if (TextUtils.isEmpty(html)) {
            view.setVisibility(View.GONE);
        } else {
            // Compact mode separates block elements with single line breaks. LinkMovementMethod
            // makes links in the text tappable.
            view.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
