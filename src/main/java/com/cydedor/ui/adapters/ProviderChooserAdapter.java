/*
 * Shows game provider names as checkboxes, each tied to a matching boolean on a shared
 * CasinoFilterObject. getView reuses or inflates the row, sets its text, detaches any old
 * listener, restores the checked state from the filter's getter and then attaches a listener that
 * writes changes back through the setter. The filter object is changed in place, so whoever holds
 * the same instance sees the choices as they are made.
 */
package com.cydedor.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.cydedor.R;
import com.cydedor.ui.utils.CasinoFilterObject;

public class ProviderChooserAdapter extends ArrayAdapter<String> {
    /**
     * Shared with the caller and written by every checkbox listener.
     */
    private final CasinoFilterObject filterObject;

    public ProviderChooserAdapter(Context context, String[] values, CasinoFilterObject filterObject) {
        // Resource id 0 is passed because getView inflates casino_box itself.
        super(context, 0, values);
        this.filterObject = filterObject;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view may have shown another provider, which is why its listener is cleared
        // below before any state is set.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.casino_box, parent, false);
        }

        // Each value must be non-null, since equals is called on it.
        final String providerName = getItem(position);

        // The cast requires casino_box's root view to be an AppCompatCheckBox; any other root
        // throws ClassCastException.
        final AppCompatCheckBox checkBox = (AppCompatCheckBox) convertView;
        checkBox.setText(providerName);
        // Cleared first so that restoring a recycled view's checked state below does not write
        // the previous provider's flag.
        checkBox.setOnCheckedChangeListener(null);

        // Names with no matching branch get a checkbox with no listener, and a recycled view keeps
        // its old checked state.
        if (providerName.equals("Netent")) {
            // The checked state is restored while no listener is attached, so this call writes
            // nothing back to the filter.
            checkBox.setChecked(filterObject.getNetentGames());
            // The flag follows each change of the box, whether by touch, keyboard or
            // accessibility.
            checkBox.setOnCheckedChangeListener((view, isChecked) -> {
                filterObject.setNetentGames(isChecked);
            });
        } else if (providerName.equals("Microgaming")) {
            // Matching is exact and case-sensitive, so a value that differs only in case or
            // punctuation gets no listener.
            checkBox.setChecked(filterObject.getMicrogamingGames());
            checkBox.setOnCheckedChangeListener((view, isChecked) -> {
                filterObject.setMicrogamingGames(isChecked);
            });
        } else if (providerName.equals("Fazi")) {
            // Each branch repeats the same getter and setter pair, so adding a provider needs its
            // own branch plus a matching getter and setter on the filter object.
            checkBox.setChecked(filterObject.getFaziGames());
            checkBox.setOnCheckedChangeListener((view, isChecked) -> {
                filterObject.setFaziGames(isChecked);
            });
        } else if (providerName.equals("Greentube")) {
            checkBox.setChecked(filterObject.getGreentubeGames());
            checkBox.setOnCheckedChangeListener((view, isChecked) -> {
                filterObject.setGreentubeGames(isChecked);
            });
        } else if (providerName.equals("EGT")) {
            checkBox.setChecked(filterObject.getEgtGames());
            checkBox.setOnCheckedChangeListener((view, isChecked) -> {
                filterObject.setEgtGames(isChecked);
            });
            // Only the visible label is replaced here; matching still uses the value from the
            // array, so the array must keep the original name for this entry.
            checkBox.setText("Amusnet");
        } else if (providerName.equals("Play'N GO")) {
            checkBox.setChecked(filterObject.getPlayNGO());
            checkBox.setOnCheckedChangeListener((view, isChecked) -> {
                filterObject.setPlayNGO(isChecked);
            });
        } else if (providerName.equals("Pragmatic")) {
            checkBox.setChecked(filterObject.getPragmaticPlay());
            checkBox.setOnCheckedChangeListener((view, isChecked) -> {
                filterObject.setPragmaticPlay(isChecked);
            });
        } else if (providerName.equals("Playson")) {
            checkBox.setChecked(filterObject.getPlayson());
            checkBox.setOnCheckedChangeListener((view, isChecked) -> {
                filterObject.setPlayson(isChecked);
            });
        } else if (providerName.equals("Endorphina")) {
            checkBox.setChecked(filterObject.getEndorphina());
            checkBox.setOnCheckedChangeListener((view, isChecked) -> {
                filterObject.setEndorphina(isChecked);
            });
        } else if (providerName.equals("Evo Play")) {
            // The restored state comes from the filter on every bind, so scrolling a box away and
            // back shows what was last chosen.
            checkBox.setChecked(filterObject.getEvoPlay());
            checkBox.setOnCheckedChangeListener((view, isChecked) -> {
                filterObject.setEvoPlay(isChecked);
            });
        } else if (providerName.equals("Habanero")) {
            checkBox.setChecked(filterObject.getHabanero());
            checkBox.setOnCheckedChangeListener((view, isChecked) -> {
                filterObject.setHabanero(isChecked);
            });
        } else if (providerName.equals("Oryx")) {
            checkBox.setChecked(filterObject.getOryx());
            checkBox.setOnCheckedChangeListener((view, isChecked) -> {
                filterObject.setOryx(isChecked);
            });
        } else if (providerName.equals("Amatic")) {
            checkBox.setChecked(filterObject.getAmatic());
            checkBox.setOnCheckedChangeListener((view, isChecked) -> {
                filterObject.setAmatic(isChecked);
            });
        } else if (providerName.equals("Spinomenal")) {
            checkBox.setChecked(filterObject.getSpinomenal());
            checkBox.setOnCheckedChangeListener((view, isChecked) -> {
                filterObject.setSpinomenal(isChecked);
            });
        } else if (providerName.equals("Isoftbet")) {
            checkBox.setChecked(filterObject.getIsoftbet());
            checkBox.setOnCheckedChangeListener((view, isChecked) -> {
                filterObject.setIsoftbet(isChecked);
            });
        } else if (providerName.equals("Relax")) {
            checkBox.setChecked(filterObject.getRelax());
            checkBox.setOnCheckedChangeListener((view, isChecked) -> {
                filterObject.setRelax(isChecked);
            });
        } else if (providerName.equals("Eko")) {
            checkBox.setChecked(filterObject.getEko());
            checkBox.setOnCheckedChangeListener((view, isChecked) -> {
                filterObject.setEko(isChecked);
            });
        } else if (providerName.equals("Spribe")) {
            checkBox.setChecked(filterObject.getSpribe());
            checkBox.setOnCheckedChangeListener((view, isChecked) -> {
                filterObject.setSpribe(isChecked);
            });
        } else if (providerName.equals("Evolution")) {
            checkBox.setChecked(filterObject.getEvolution());
            checkBox.setOnCheckedChangeListener((view, isChecked) -> {
                filterObject.setEvolution(isChecked);
            });
        } else if (providerName.equals("Expanse")) {
            checkBox.setChecked(filterObject.getExpanse());
            checkBox.setOnCheckedChangeListener((view, isChecked) -> {
                filterObject.setExpanse(isChecked);
            });
        }

        // When a view was passed in, the same view is returned, now bound to this position.
        return convertView;
    }
}
