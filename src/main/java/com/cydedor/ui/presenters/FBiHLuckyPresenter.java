/*
 * Supplies a game screen with what it needs to start a game: session state and token from the
 * login feature; launcher URL, key, profile, back URL, group and game id from application
 * settings; and an MD5 hex helper. The view is held only between onResume and onPause or
 * onDestroy, and no method here reads it.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.LoginFeature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FBiHLuckyPresenter {

    private final LoginFeature loginFeature;
    private final MarketConfig marketConfig;
    private final ApplicationSettingsFeature settingsFeature;

    private View parentView;

    public interface View {
    }



    public FBiHLuckyPresenter(LoginFeature loginFeature, MarketConfig marketConfig, ApplicationSettingsFeature settingsFeature) {
        this.loginFeature = loginFeature;
        this.marketConfig = marketConfig;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onPause() {
        this.parentView = null;
    }

    public void onDestroy() {
        this.parentView = null;
    }

    public boolean isLoggedIn(){
        return loginFeature.isSessionAlive();
    }

    /**
     * Returns the session token while a session is alive, and the literal "guest" otherwise.
     */
    public String getJWT(){
        if (loginFeature .isSessionAlive()) {
            return loginFeature.getJWT();
        }

        return "guest";
    }

    /**
     * Hashes the input's bytes, taken in the platform default charset, and renders the 16-byte
     * digest as 32 lowercase hex characters. If MD5 is unavailable, the stack trace is printed and
     * the initial empty value is returned. A null input throws, because only
     * NoSuchAlgorithmException is caught.
     */
    public String md5(String input) {
        String md5 = "";

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(input.getBytes());
            byte[] output = digest.digest();

            StringBuilder hexString = new StringBuilder();

            for (byte anOutput : output) {
                // Masking with 0xFF turns the signed byte into 0..255, so byte -1 becomes 255 and
                // prints "ff" rather than a sign-extended "ffffffff". The loop then left-pads
                // single digits, so 10 prints "0a" and every byte adds exactly two characters.
                String x = Integer.toHexString(0xFF & anOutput);
                while(x.length() < 2)
                    x = "0" + x;

                hexString.append(x);
            }

            md5 = hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return md5;
    }

    public String getLauncherUrl(){
        return settingsFeature.getSettings().getLiveLotoLauncherUrl();
    }

    public String getLuckyKey() {
        return settingsFeature.getSettings().getLiveLotoKey();
    }

    public String getProfile() {
        return settingsFeature.getSettings().getLiveLotoProfile();
    }

    public String getBackUrl() {
        return settingsFeature.getSettings().getLiveLoto6BackUrl();
    }

    /**
     * Maps known game names to fixed ids, matching exactly and case-sensitively. Any other name,
     * such as "Keno", falls back to the id from settings. A null name throws, because a switch on
     * a String calls hashCode.
     */
    public int getGameId(String gameName) {
        switch (gameName) {
            case "1bet": {
                return 12109;
            }
            case "5bet": {
                return 12105;
            }
            case "7bet": {
                return 12106;
            }
            case "keno": {
                return 12108;
            }
            case "live lucky 6": {
                return 12110;
            }
            case "mega6": {
                return 12113;
            }
        }

        return settingsFeature.getSettings().getLiveLucky6GameId();
    }

    public String getGroup() {
        return settingsFeature.getSettings().getLiveLucky6Group();
    }

    /**
     * The language code is fixed and ignores both settings and the device locale.
     */
    public String getLocalizedCode() {
        return "en";
    }

}
