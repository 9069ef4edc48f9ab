/*
 * Holds one banner's display data copied from a Banner DTO and bridges the slider's click callback
 * to a plain View.OnClickListener that BannerView sets later.
 */
package com.cydedor.ui.views;

import android.view.View;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.cydedor.dto.Banner;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BannerItem {

    /**
     * Day-first pattern with 24-hour time, kept per item.
     */
    private SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
    private String resourceHref;
    private String text;
    private String action; // eg. link, action name
    private int height;
    private int width;
    private Date activityStartTime;
    private Date activityEndTime;
    private View.OnClickListener listener;
    /**
     * Reads listener at click time, so a listener set after this object is handed to the slider
     * still fires; with none set, the click is ignored. The listener receives a null View.
     */
    private BaseSliderView.OnSliderClickListener bannerListener = new BaseSliderView.OnSliderClickListener() {
	@Override
	public void onSliderClick(BaseSliderView slider) {
	    if(listener != null) {
		listener.onClick(null);
	    }
	}
    };

    public BannerItem(Banner dto) {
	text = dto.getTitle();
	resourceHref = dto.getResourceHref();
	height = dto.getHeight();
	width = dto.getWidth();
	action = dto.getHref();

	// A parse failure is only printed and the times stay null; a bad start time also skips parsing
	// the end time.
	try {
	    activityStartTime = format.parse(dto.getActivityStartTime());
	    activityEndTime = format.parse(dto.getActivityEndTime());
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    public String getResourceHref() {
        return resourceHref;
    }

    public String getText() {
        return text;
    }

    public String getAction() {
	return action;
    }

    public void setListener(View.OnClickListener listener) {
	this.listener = listener;
    }

    public BaseSliderView.OnSliderClickListener getBannerClickListener() {
	return this.bannerListener;
    }

}
