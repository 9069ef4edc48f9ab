/*
 * A settings row that inflates an icon and a label into this ConstraintLayout and binds them with
 * ButterKnife. setTextAndIcon then fills both and tints the icon.
 */
package com.cydedor.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;

public class SettingsItem extends ConstraintLayout {

    private Context context;

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.text)
    TextView text;

    public SettingsItem(Context context) {
        super(context);
        init(context);
    }

    public SettingsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SettingsItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.merge_item_settings, this, true);
        // Binding must follow the inflate, since the bound views are children the inflate has just
        // added.
        ButterKnife.bind(this);
    }

    public void setTextAndIcon(String textVal, int iconId){
        text.setText(textVal);
        icon.setImageResource(iconId);
        // The tint color is read through getContext(); the check only tests the context kept by
        // init.
        if(context != null){
            icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.normal_blue));
        }
    }
}
