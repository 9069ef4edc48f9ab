/*
 * Lists saved cards in Android's built-in single-text row, which ArrayAdapter fills with each
 * card's toString() result.
 */
package com.cydedor.ui.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.cydedor.dto.SavedCard;

import java.util.List;

public class SavedCardAdapter extends ArrayAdapter<SavedCard> {

    public SavedCardAdapter(@NonNull Context context, List<SavedCard> cards) {
        super(context, android.R.layout.simple_list_item_1, cards);
    }
}
