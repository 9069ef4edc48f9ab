package com.cydedor.common.screens;

import android.util.TypedValue;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.cydedor.R;
import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.settings.SessionLimitHandler;
import com.cydedor.common.update.AbstractConfigUpdateFeature;
import com.cydedor.common.update.ui.DownloadUpdateScreen;
import com.cydedor.data.support.PreferenceWrapper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Base of the app's view-based activities; of these, the current app starts the support chat
 * ({@code ui.acivities.DaldarioChatActivity}). The older versions' screens get the members below
 * injected by their components (RootActivity_MembersInjector); each use is guarded, so a screen
 * nothing injects (the support chat) behaves as a plain AppCompatActivity.
 */
public class RootActivity extends AppCompatActivity {

    /** Height in dp of the bottom ticket panel the offer screens leave room for. */
    public static int JEZICAK_HEIGHT = 310;

    /** Money with two decimals and grouped thousands, as "1,234.50". */
    public static final DecimalFormat twoDecimalsMoney = new DecimalFormat("#0.00");

    static {
        // US symbols keep "." as the decimal point and "," as the separator whatever the device
        // locale.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        twoDecimalsMoney.setDecimalFormatSymbols(symbols);
        // The pattern has no grouping separator, so grouping is turned on here. 1234.5 formats as
        // "1,234.50".
        twoDecimalsMoney.setGroupingSize(3);
        twoDecimalsMoney.setGroupingUsed(true);
    }

    /** Preference key of the theme setting: 1 dark, 2 (or unset) light. */
    private static final String THEME_PREFERENCE = "global:theme";
    private static final int DARK_THEME = 1;

    public PreferenceWrapper preferenceWrapper;
    public LocaleSettings localeSettings;
    public MoneyInputFormat moneyInputFormat;
    public SessionLimitHandler sessionLimitHandler;
    public AbstractConfigUpdateFeature configUpdateFeature;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // This runs in onPostCreate because the toolbar is set with setSupportActionBar in
        // onCreate.
        if (homeIconAsLogo()) {
            setHomeIconAsLogo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // sessionLimitHandler is null on screens nothing injects.
        if (sessionLimitHandler != null) {
            sessionLimitHandler.onResume();
        }
    }

    @Override
    protected void onPause() {
        // Paused before super.onPause, the reverse of onResume, where it resumes after super.
        if (sessionLimitHandler != null) {
            sessionLimitHandler.onPause();
        }
        super.onPause();
    }

    /**
     * Whether the toolbar's home icon is the app's logo; screens that show a back arrow instead
     * return false.
     */
    protected boolean homeIconAsLogo() {
        return true;
    }

    /** Shows the app's logo as the toolbar's home icon (when the screen has a toolbar). */
    protected void setHomeIconAsLogo() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The indicator only shows while home-as-up is enabled.
            actionBar.setHomeAsUpIndicator(R.drawable.common_mozz_logo);
        }
    }

    /** Shows the back arrow in the toolbar, tinted with the theme's toolbar accent colour. */
    protected void applyHomeColor() {
        ActionBar actionBar = getSupportActionBar();
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_back_arrow);
        if (actionBar == null || upArrow == null) {
            return;
        }
        // mutate keeps the colour filter on this drawable, off copies that share its state.
        upArrow = upArrow.mutate();
        upArrow.setColorFilter(themeColor(R.attr.toolbarAccentColor, Color.WHITE), PorterDuff.Mode.SRC_ATOP);
        actionBar.setHomeAsUpIndicator(upArrow);
    }

    /** Recreates the screen, so a theme setting just saved takes effect. */
    protected void applyTheme() {
        recreate();
    }

    /** Whether the user chose the dark theme in the settings. */
    protected boolean isDarkTheme() {
        // Without a preference wrapper the light theme is used.
        return preferenceWrapper != null && preferenceWrapper.getInt(THEME_PREFERENCE) == DARK_THEME;
    }

    /** Gives a text the colour of the chosen theme: white on the dark theme, black on the light one. */
    protected void setThemeTextColor(TextView textView) {
        textView.setTextColor(isDarkTheme() ? Color.WHITE : Color.BLACK);
    }

    /**
     * Opens the update screen for a partial update when the last update config names this module
     * (as "vfl" or "gladiator") among the modules to update; does nothing without one.
     */
    protected void checkForPartialModuleUpdate(String module) {
        if (configUpdateFeature == null) {
            return;
        }
        configUpdateFeature.getLastConfigUpdate().subscribe(updateConfig -> {
            if (updateConfig != null && updateConfig.getModulesForUpdate() != null
                    && updateConfig.getModulesForUpdate().contains(module)) {
                DownloadUpdateScreen.launch(RootActivity.this, updateConfig, true);
            }
        }, throwable -> {
            // No newer version, or the check failed: the screen stays as it is.
        });
    }

    private int themeColor(int attr, int fallback) {
        TypedValue value = new TypedValue();
        // When the attribute points to a colour resource, resourceId is set. When it holds a
        // literal colour, data is the colour. A theme lacking the attribute gives the fallback.
        if (getTheme().resolveAttribute(attr, value, true)) {
            if (value.resourceId != 0) {
                return ContextCompat.getColor(this, value.resourceId);
            }
            return value.data;
        }
        return fallback;
    }
}
