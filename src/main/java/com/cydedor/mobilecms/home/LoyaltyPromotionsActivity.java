package com.cydedor.mobilecms.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.cydedor.mobilecms.R;
import com.cydedor.mobilecms.internal.MobileCmsComponentInjector;

/**
 * The loyalty club's promotions: the promotions page of the application settings' loyalty promo
 * address.
 */
public class LoyaltyPromotionsActivity extends LoyaltyCommonActivity {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, LoyaltyPromotionsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component injection right after the layout fills settingsFeature, which is read
        // further down. The application context must implement MobileCmsComponentInjector, or the
        // cast throws ClassCastException.
        setContentView(R.layout.activity_loyalty_promotions);
        ((MobileCmsComponentInjector) getApplicationContext()).getMobileCmsComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        WebView content = findViewById(R.id.content);
        ProgressBar progress = findViewById(R.id.progress);

        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only once setSupportActionBar has run on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        content.getSettings().setJavaScriptEnabled(true);
        content.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished page, including pages opened from links. Setting GONE
                // again does no harm.
                progress.setVisibility(View.GONE);
            }
        });
        String url = settingsFeature.getSettings().getLoyaltyPromoUrl();
        // With no promo address set, nothing is loaded. The spinner is hidden here instead, and
        // the page stays empty.
        if (!TextUtils.isEmpty(url)) {
            content.loadUrl(url);
        } else {
            progress.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts as back. super still runs, and its result is returned.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
