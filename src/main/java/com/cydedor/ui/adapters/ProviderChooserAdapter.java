package com.cydedor.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.cydedor.R;
import com.cydedor.ui.utils.CasinoFilterObject;

/**
 * Checkbox list of casino providers. Each row reads and writes its own flag on the shared filter
 * object, picked by exact match on the provider name.
 */
public class ProviderChooserAdapter extends ArrayAdapter<String> {
    private final CasinoFilterObject filterObject;

    public ProviderChooserAdapter(Context context, String[] values, CasinoFilterObject filterObject) {
        super(context, 0, values);
        this.filterObject = filterObject;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflated casino_box view is cast to a checkbox below, so that layout's root must be
        // an AppCompatCheckBox.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.casino_box, parent, false);
        }

        final String providerName = getItem(position);

        final AppCompatCheckBox checkBox = (AppCompatCheckBox) convertView;
        checkBox.setText(providerName);

        // Names with no matching branch get a checkbox with no listener, and a recycled view keeps
        // its old checked state and listener.
        if (providerName.equals("Netent")) {
            checkBox.setChecked(filterObject.getNetentGames());
            // The touch listener runs before the toggle, so the negated current state is the value
            // the box is about to take. It returns false so the checkbox still handles the touch
            // and toggles. It fires on every touch event, not only on the final tap, and keyboard
            // or accessibility toggles never reach it.
            checkBox.setOnTouchListener((view, event) -> {
                filterObject.setNetentGames(!checkBox.isChecked());
                return false;
            });
        } else if (providerName.equals("Microgaming")) {
            checkBox.setChecked(filterObject.getMicrogamingGames());
            checkBox.setOnTouchListener((view, event) -> {
                filterObject.setMicrogamingGames(!checkBox.isChecked());
                return false;
            });
        } else if (providerName.equals("Fazi")) {
            checkBox.setChecked(filterObject.getFaziGames());
            checkBox.setOnTouchListener((view, event) -> {
                filterObject.setFaziGames(!checkBox.isChecked());
                return false;
            });
        } else if (providerName.equals("Greentube")) {
            checkBox.setChecked(filterObject.getGreentubeGames());
            checkBox.setOnTouchListener((view, event) -> {
                filterObject.setGreentubeGames(!checkBox.isChecked());
                return false;
            });
        } else if (providerName.equals("EGT")) {
            checkBox.setChecked(filterObject.getEgtGames());
            checkBox.setOnTouchListener((view, event) -> {
                filterObject.setEgtGames(!checkBox.isChecked());
                return false;
            });
            // The "EGT" entry is shown as "Amusnet" but still matches on "EGT" and drives the EGT
            // flag.
            checkBox.setText("Amusnet");
        } else if (providerName.equals("Play'N GO")) {
            checkBox.setChecked(filterObject.getPlayNGO());
            checkBox.setOnTouchListener((view, event) -> {
                filterObject.setPlayNGO(!checkBox.isChecked());
                return false;
            });
        } else if (providerName.equals("Pragmatic")) {
            checkBox.setChecked(filterObject.getPragmaticPlay());
            checkBox.setOnTouchListener((view, event) -> {
                filterObject.setPragmaticPlay(!checkBox.isChecked());
                return false;
            });
        } else if (providerName.equals("Playson")) {
            checkBox.setChecked(filterObject.getPlayson());
            checkBox.setOnTouchListener((view, event) -> {
                filterObject.setPlayson(!checkBox.isChecked());
                return false;
            });
        } else if (providerName.equals("Endorphina")) {
            checkBox.setChecked(filterObject.getEndorphina());
            checkBox.setOnTouchListener((view, event) -> {
                filterObject.setEndorphina(!checkBox.isChecked());
                return false;
            });
        } else if (providerName.equals("Evo Play")) {
            checkBox.setChecked(filterObject.getEvoPlay());
            checkBox.setOnTouchListener((view, event) -> {
                filterObject.setEvoPlay(!checkBox.isChecked());
                return false;
            });
        } else if (providerName.equals("Habanero")) {
            checkBox.setChecked(filterObject.getHabanero());
            checkBox.setOnTouchListener((view, event) -> {
                filterObject.setHabanero(!checkBox.isChecked());
                return false;
            });
        } else if (providerName.equals("Oryx")) {
            checkBox.setChecked(filterObject.getOryx());
            checkBox.setOnTouchListener((view, event) -> {
                filterObject.setOryx(!checkBox.isChecked());
                return false;
            });
        } else if (providerName.equals("Amatic")) {
            checkBox.setChecked(filterObject.getAmatic());
            checkBox.setOnTouchListener((view, event) -> {
                filterObject.setAmatic(!checkBox.isChecked());
                return false;
            });
        } else if (providerName.equals("Spinomenal")) {
            checkBox.setChecked(filterObject.getSpinomenal());
            checkBox.setOnTouchListener((view, event) -> {
                filterObject.setSpinomenal(!checkBox.isChecked());
                return false;
            });
        } else if (providerName.equals("Isoftbet")) {
            checkBox.setChecked(filterObject.getIsoftbet());
            checkBox.setOnTouchListener((view, event) -> {
                filterObject.setIsoftbet(!checkBox.isChecked());
                return false;
            });
        } else if (providerName.equals("Relax")) {
            checkBox.setChecked(filterObject.getRelax());
            checkBox.setOnTouchListener((view, event) -> {
                filterObject.setRelax(!checkBox.isChecked());
                return false;
            });
        } else if (providerName.equals("Eko")) {
            checkBox.setChecked(filterObject.getEko());
            checkBox.setOnTouchListener((view, event) -> {
                filterObject.setEko(!checkBox.isChecked());
                return false;
            });
        } else if (providerName.equals("Spribe")) {
            checkBox.setChecked(filterObject.getSpribe());
            checkBox.setOnTouchListener((view, event) -> {
                filterObject.setSpribe(!checkBox.isChecked());
                return false;
            });
        } else if (providerName.equals("Evolution")) {
            checkBox.setChecked(filterObject.getEvolution());
            checkBox.setOnTouchListener((view, event) -> {
                filterObject.setEvolution(!checkBox.isChecked());
                return false;
            });
        } else if (providerName.equals("Expanse")) {
            checkBox.setChecked(filterObject.getExpanse());
            checkBox.setOnTouchListener((view, event) -> {
                filterObject.setExpanse(!checkBox.isChecked());
                return false;
            });
        }

        return convertView;
    }
}
