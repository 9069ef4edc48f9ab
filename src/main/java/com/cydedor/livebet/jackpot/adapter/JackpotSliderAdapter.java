/*
 * List adapter pairing JackpotMatchPreviewItem entries with JackpotMatchPreviewViewHolder through
 * the common base adapter. Its only override builds a holder from the view the base adapter
 * supplies. Two setters store a filter listener and a settings feature; each stays null until its
 * setter is called.
 */
package com.cydedor.livebet.jackpot.adapter;

import android.view.View;

import com.cydedor.common.adapter.CommonListAdapter;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.livebet.jackpot.adapter.items.JackpotMatchPreviewItem;

import java.util.List;

public class JackpotSliderAdapter extends CommonListAdapter<JackpotMatchPreviewItem, JackpotMatchPreviewViewHolder> {


    public interface OnJackpotFilterSelected {
    }

    private OnJackpotFilterSelected listener;
    private ApplicationSettingsFeature settingsFeature;

    public JackpotSliderAdapter(List<JackpotMatchPreviewItem> items) {
        super(items);
    }

    @Override
    protected JackpotMatchPreviewViewHolder createViewHolder(View view) {
        return new JackpotMatchPreviewViewHolder(view);
    }

    public void setFilterListener(OnJackpotFilterSelected listener) {
        this.listener = listener;
    }

    public void setRemoteConfig(ApplicationSettingsFeature settingsFeature) {
        this.settingsFeature = settingsFeature;
    }
}
