/*
 * A status strip holding an icon, a text and an action button from merge_status_bar. It starts
 * hidden and has a fixed minimum height.
 */
package com.cydedor.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydedor.R;

public class StatusBar extends LinearLayout {

    ImageView icon;
    TextView text;
    Button action;


    public StatusBar(Context context) {
        this(context, null);
    }

    public StatusBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context);
    }

    private void initView(final Context context){
        LayoutInflater.from(context).inflate(R.layout.merge_status_bar, this);
        icon = findViewById(R.id.icon);
        text = findViewById(R.id.text);
        action = findViewById(R.id.action);

        // Converts 48dp to pixels with rounding, for example 48 × 2.0 + 0.5 = 96.5, which
        // truncates to 96.
        setMinimumHeight((int) (48 * getContext().getResources().getDisplayMetrics().density + 0.5f));
        setVisibility(View.GONE);
        // The weight of 7 only has an effect when the parent is a LinearLayout.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 7.0f));
    }
}
