/*
 * Exposes the terms, cookie and privacy-policy links from the application settings so a screen can
 * decide which links to show and where they lead. Each getter and has-check reads the settings
 * again on every call, and the view reference only follows the resume, pause and destroy
 * lifecycle.
 */
package com.cydedor.ui.presenters;

import android.text.TextUtils;

import com.cydedor.common.settings.ApplicationSettingsFeature;

public class TermsAndPoliciesPresenter
{
    private View parentView;
    private ApplicationSettingsFeature settingsFeature;

    public TermsAndPoliciesPresenter(ApplicationSettingsFeature settingsFeature)
    {
        this.settingsFeature = settingsFeature;
    }

    public interface View
    {

    }

    public void onResume(View view)
    {
        this.parentView = view;
    }

    public void onPause()
    {
        this.parentView = null;
    }

    public void onDestroy()
    {
        this.parentView = null;
    }

    public String getTermsUrl()
    {
        return settingsFeature.getSettings().getTermsUrl();
    }

    public String getCookieUrl()
    {
        return settingsFeature.getSettings().getCookieUrl();
    }

    public String getPrivacyPolicyUrl() {
        return settingsFeature.getSettings().getPrivacyPolicyURL();
    }

    /**
     * TextUtils.isEmpty treats both null and "" as missing, so a link that is unset in the
     * settings hides the entry rather than opening an empty URL.
     */
    public boolean hasTerms()
    {
        return !TextUtils.isEmpty(settingsFeature.getSettings().getTermsUrl());
    }

    public boolean hasCookies()
    {
        return !TextUtils.isEmpty(settingsFeature.getSettings().getCookieUrl());
    }
    public boolean hasPrivacy()
    {
        return !TextUtils.isEmpty(settingsFeature.getSettings().getPrivacyPolicyURL());
    }
}
