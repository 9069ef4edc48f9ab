/*
 * Base for offer rows. It stores the integer type code each subclass passes to the constructor,
 * and setSelected marks a cell as selected and recolors its value and quota texts: black when
 * selected, white otherwise.
 */
package com.cydedor.lucky6.ui.adapters.models.offer;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cydedor.lucky6.R;

public abstract class OfferItem {

    private int type;

    public OfferItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * The view must contain TextViews with ids value and quota, or the casts and color calls fail.
     */
    protected void setSelected(View view, boolean isSelected) {
        view.setSelected(isSelected);

        if (isSelected) {
            ((TextView) view.findViewById(R.id.value)).setTextColor(ContextCompat.getColor(view.getContext(), R.color.black));
            ((TextView) view.findViewById(R.id.quota)).setTextColor(ContextCompat.getColor(view.getContext(), R.color.black));

        } else {
            ((TextView) view.findViewById(R.id.value)).setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
            ((TextView) view.findViewById(R.id.quota)).setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
        }
    }
}
