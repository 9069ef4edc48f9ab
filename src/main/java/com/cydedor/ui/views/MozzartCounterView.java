/*
 * A donation counter card with a banner image, a description, an outlined counter, and a label
 * reading "donated (currency)". A tap anywhere on the card shows or hides its collapser section.
 * The public setters each update one part: the banner by URL, the description as plain text or
 * HTML, the background colour, the counter text, and the currency in the label.
 */
package com.cydedor.ui.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.cydedor.R;
import com.squareup.picasso.Picasso;

import java.text.MessageFormat;

public class MozzartCounterView extends LinearLayout {

    private ImageView bannerImage;
    private TextView description;
    private TextViewOutline counter;

    private LinearLayout backgroundView;

    public MozzartCounterView(Context context) {
        super(context);
        init();
    }

    public MozzartCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MozzartCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The two-argument inflate with a non-null root attaches the layout and returns that root,
        // so backgroundView is this view itself.
        backgroundView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.mozzart_counter_view, this);
        bannerImage = backgroundView.findViewById(R.id.banner_image);
        description = backgroundView.findViewById(R.id.description);
        counter = backgroundView.findViewById(R.id.counter);
        TextView counterLabel = backgroundView.findViewById(R.id.counter_label);
        // The label begins with the currency from resources; setCurrency rebuilds it with a given
        // currency in the same "{0} ({1})" pattern.
        counterLabel.setText(MessageFormat.format("{0} ({1})", getContext().getString(R.string.donated), getContext().getString(R.string.currency)));
        backgroundView.setOnClickListener(v -> {
            View donation = backgroundView.findViewById(R.id.collapser);
            // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE, so each tap
            // flips between shown and gone.
            if (donation.getVisibility() != View.VISIBLE) {
                donation.setVisibility(View.VISIBLE);
            } else {
                donation.setVisibility(GONE);
            }
        });
    }

    public void setBannerImageFromURL(String url) {
        // Picasso loads the image in the background and sets it on bannerImage when it arrives.
        Picasso.get().load(url).into(bannerImage);
    }

    public void setDescriptionText(String descriptionText) {
        description.setText(descriptionText);
    }
    public void setDescriptionTextAsHTML(String descriptionText) {
        // Compact mode separates block elements with single line breaks rather than blank lines.
        description.setText(HtmlCompat.fromHtml(descriptionText, HtmlCompat.FROM_HTML_MODE_COMPACT));
    }

    public void setBackColor(int color) {
        // The colour goes on the inner view with id background, not on this view itself.
        backgroundView.findViewById(R.id.background).setBackground(new ColorDrawable(color));
    }

    public void setCounterText(String counterText) {
        counter.setText(counterText);
    }

    public void setCurrency(String currency) {
        TextView counterLabel = backgroundView.findViewById(R.id.counter_label);
        counterLabel.setText(MessageFormat.format("{0} ({1})", getContext().getString(R.string.donated), currency));
    }
}
