/*
 * Opens a dialog listing the languages from the application settings' language map, turning each
 * map entry into one LanguageItem that also receives the LocaleSettings instance.
 */
package com.cydedor.common.settings;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.common.R;
import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.common.settings.adapter.LanguageAdapter;
import com.cydedor.common.settings.adapter.LanguageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LanguageSettingsScreen {

    private final ApplicationSettingsFeature settingsFeature;
    private final LocaleSettings localeSettings;
    private LanguageAdapter languageAdapter;

    public LanguageSettingsScreen(ApplicationSettingsFeature settingsFeature, LocaleSettings localeSettings) {
        this.settingsFeature = settingsFeature;
        this.localeSettings = localeSettings;
    }


    public void showScreen(Context context) {
        // Inflated with no parent, so the root's layout parameters from the XML are not applied.
        View customView = LayoutInflater.from(context).inflate(R.layout.include_language_settings, null);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(customView);
        // The dialog is shown before the list is set up; rows are added to the adapter afterwards.
        dialog.show();
        RecyclerView list = customView.findViewById(R.id.content_list);
        // A fresh adapter is created on every call and replaces the field's previous one.
        languageAdapter = new LanguageAdapter(new ArrayList<>());
        RecyclerAdapterCreator.setupVerticalList(context, list, languageAdapter, new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        Map<String, List<String>> languages = settingsFeature.getSettings().getLanguageMap();

        // A null or empty map leaves the dialog with an empty list; otherwise rows follow the
        // map's iteration order.
        if(languages != null && languages.size() > 0) {
            for(Map.Entry<String, List<String>> entry :  languages.entrySet()) {
                languageAdapter.addItem(new LanguageItem(entry, localeSettings));
            }
        }

    }
}
