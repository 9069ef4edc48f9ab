/*
 * Builds one language row from a map entry: the key is the language code and the first string in
 * the value is the display name. On binding, it shows a drawable looked up by the code's name and
 * the display name. It checks the radio button when the code equals the language of the saved
 * settings locale. Tapping the row saves the code and restarts the app.
 */
package com.cydedor.common.settings.adapter;

import com.cydedor.common.R;
import com.cydedor.common.adapter.BaseListItem;
import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.common.utility.ActivityUtils;
import com.cydedor.common.utility.DrawableUtils;

import java.util.List;
import java.util.Map;

public class LanguageItem implements BaseListItem<LanguageItemHolder> {

    private final String code;
    private final String name;
    private final LocaleSettings localeSettings;

    public LanguageItem(Map.Entry<String, List<String>> entry, LocaleSettings localeSettings) {
        this.code = entry.getKey();
        // The entry's list must hold at least one string, or get(0) throws.
        this.name = entry.getValue().get(0);
        this.localeSettings= localeSettings;
    }

    @Override
    public void bindView(LanguageItemHolder holder, int position) {
        holder.flag.setImageResource(DrawableUtils.getDrawableIdByName(holder.itemView.getContext(), code));
        holder.name.setText(name);
        holder.box.setOnClickListener(v -> {
            localeSettings.saveLocale(code);
            ActivityUtils.restartApp(v.getContext());
        });
        String languageCode = localeSettings.getSettingsLocale().getLanguage();
        if(code.equals(languageCode)){
            holder.box.setChecked(true);
        }
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_language_row;
    }
}
