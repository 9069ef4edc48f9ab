/*
 * Shows a dismissible slider of banners. init inflates the layout and wires the close button,
 * which hides the whole view and logs a metric. populateBanners replaces all slides and gives each
 * BannerItem a click action that opens its link or fires its intent action, then logs a metric.
 * startAutoCycle and stopAutoCycle pass straight through to the slider.
 */
package com.cydedor.ui.views;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.cydedor.R;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;

import java.util.List;

public class BannerView extends ConstraintLayout {

    private SliderLayout slider;
    private ImageView close;

    public BannerView(Context context) {
	super(context);
	init();
    }

    public BannerView(Context context, AttributeSet attrs) {
	super(context, attrs);
	init();
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
	super(context, attrs, defStyleAttr);
	init();
    }

    private void init() {
	inflate(getContext(), R.layout.include_baner, this);
	slider = findViewById(R.id.slider);
	close = findViewById(R.id.close);
	close.setOnClickListener(v -> {
	    this.setVisibility(GONE);
	    MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("BANNER_VIEW_CLOSE"));
	});
    }

    public void populateBanners(List<BannerItem> bannerItems) {
	// Existing slides are dropped first, so repeated calls replace the slides instead of appending
	// to them.
	slider.removeAllSliders();
	for(BannerItem item :  bannerItems) {
	    BaseSliderView view;
	    // Items whose text is exactly "true" or "false" get an image-only slide, and any other
	    // text gets a text slide; both load the same image, scaled to fit inside, and use the
	    // item's bridge listener.
	    if(item.getText().equals("true") ||
		    item.getText().equals("false")) {
		view = new DefaultSliderView(getContext());
		view.image(item.getResourceHref())
			.setScaleType(BaseSliderView.ScaleType.CenterInside)
			.setOnSliderClickListener(item.getBannerClickListener());
	    } else {
		view = new TextSliderView(getContext());

		view.image(item.getResourceHref())
			.setScaleType(BaseSliderView.ScaleType.CenterInside)
			.setOnSliderClickListener(item.getBannerClickListener());
	    }
	    // Set after the slide is built; this still works because the item's bridge reads its
	    // listener only when clicked.
	    item.setListener(v -> {
		// An action starting with "http" opens in the browser; any other action is used as an
		// intent action name. If nothing handles that intent, the tap is ignored and the metric
		// is not logged.
		if(item.getAction().startsWith("http")) {
		    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getAction()));
		    getContext().startActivity(browserIntent);
		} else {
		    Intent intent = new Intent(item.getAction());
		    try {
			getContext().startActivity(intent);
		    } catch (ActivityNotFoundException e) {
			return;
		    }
		}
		// Reached only when startActivity returned, so the metric records actions that opened
		// something.
		MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("BANNER_ACTION").withAttribute("action", item.getAction()));
	    });
	    slider.addSlider(view);
	}

    }

    public void startAutoCycle() {
	slider.startAutoCycle();
    }

    public void stopAutoCycle() {
	slider.stopAutoCycle();
    }

}
