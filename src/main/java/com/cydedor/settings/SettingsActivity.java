package com.cydedor.settings;

import android.os.Bundle;
import android.widget.CheckBox;

import com.cydedor.BaseActivity;
import com.cydedor.R;
import com.cydedor.util.Config;

/**
 * The v1 settings screen: the notification settings (NotificationSettingsDialog) and the app
 * options kept in Config - clearing the ticket after a pay-in, hiding live streams, watching
 * streams on every network and remembering the login.
 */
public class SettingsActivity extends BaseActivity {

    private CheckBox clearTicket;
    private CheckBox hideStream;
    private CheckBox streamOnAllNetworks;
    private CheckBox rememberMe;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        getApplicationComponent().inject(this);
        initGui();
        Config config = getApplicationComponent().config();

        // A new dialog is built on each tap.
        findViewById(R.id.notification_settings).setOnClickListener(v -> new NotificationSettingsDialog(this).show());

        // The casts require these ids to be CheckBox views in settings_activity.
        clearTicket = (CheckBox) findViewById(R.id.clear_ticket_on_payin);
        hideStream = (CheckBox) findViewById(R.id.hide_stream);
        streamOnAllNetworks = (CheckBox) findViewById(R.id.stream_on_all_networks);
        rememberMe = (CheckBox) findViewById(R.id.remember_me);

        // Settings are stored as strings; anything but "true" in any case, null included, shows
        // unchecked.
        clearTicket.setChecked(Boolean.parseBoolean(config.getClearTicketOnPayin()));
        hideStream.setChecked(Boolean.parseBoolean(config.getHideStream()));
        streamOnAllNetworks.setChecked(Boolean.parseBoolean(config.getWatchStreamOnAllNetworks()));
        rememberMe.setChecked(Boolean.parseBoolean(config.getRememberMe()));

        // Listeners come after the initial setChecked calls, so loading the saved values writes
        // nothing back; each change is saved as "true" or "false".
        clearTicket.setOnCheckedChangeListener((button, checked) -> config.setClearTicketOnPayin(String.valueOf(checked)));
        hideStream.setOnCheckedChangeListener((button, checked) -> config.setHideStream(String.valueOf(checked)));
        streamOnAllNetworks.setOnCheckedChangeListener((button, checked) -> config.setWatchStreamOnAllNetworks(String.valueOf(checked)));
        rememberMe.setOnCheckedChangeListener((button, checked) -> config.setRememberMe(String.valueOf(checked)));

        updateUserRepresentation();
    }

    @Override
    public void refreshUserState() {
    }

    @Override
    public void refresh(boolean onlyTicket) {
    }
}
