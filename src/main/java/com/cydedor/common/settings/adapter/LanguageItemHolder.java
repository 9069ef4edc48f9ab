package com.cydedor.common.settings.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cydedor.common.R;
import com.cydedor.common.adapter.BaseViewHolder;

/**
 * Keeps the flag image, name text and radio button found by id in a language row, so
 * LanguageItem.bindView can set them without looking them up again.
 */
public class LanguageItemHolder extends BaseViewHolder {
    public ImageView flag;
    public TextView name;
    public RadioButton box;

    public LanguageItemHolder(View itemView) {
        super(itemView);
        this.flag = (ImageView) itemView.findViewById(R.id.flag);
        this.name = (TextView) itemView.findViewById(R.id.name);
        this.box = (RadioButton) itemView.findViewById(R.id.box);
    }
}
