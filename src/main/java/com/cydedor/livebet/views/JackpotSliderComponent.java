/*
 * A FrameLayout that shows jackpot match previews in a ViewPager2, with a row of dot indicators.
 * Two runnables share one main-thread handler: one moves to the next page every ten seconds,
 * wrapping to the first, and one rebinds all pages every second. Both are queued in init,
 * re-queued on attach after any pending copies are removed, and removed on detach. updateComponent
 * swaps the adapter's items and rebuilds one dot per item, while the page-change callback keeps
 * the selected dot opaque.
 */
package com.cydedor.livebet.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.cydedor.common.adapter.CommonListAdapter;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.livebet.R;
import com.cydedor.livebet.jackpot.adapter.JackpotSliderAdapter;
import com.cydedor.livebet.jackpot.adapter.items.JackpotMatchPreviewItem;

import java.util.ArrayList;
import java.util.List;

public class JackpotSliderComponent extends FrameLayout {

    private ViewPager2 slider;
    private Handler mainHandler;
    private ViewGroup dotContainer;
    private View divider;
    private ImageView imageBck;

    /**
     * Pages only when there is more than one item. With a count of 3, page 2 moves to 0 and page 1
     * moves to 2. It then reschedules itself, removing any pending copy first so only one stays
     * queued.
     */
    private Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            try {
                int count = slider.getAdapter().getItemCount();
                int currentPosition = slider.getCurrentItem();
                if (count > 1) {
                    int nextItem;
                    if (currentPosition < count - 1) {
                        nextItem = currentPosition + 1;
                    } else {
                        nextItem = 0;
                    }

                    slider.setCurrentItem(nextItem, true);
                }

                mainHandler.removeCallbacks(timerTask);
                mainHandler.postDelayed(timerTask, 10000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Rebinds all pages every second so countdowns shown on them refresh; it runs while the view is
     * attached to a window.
     */
    private Runnable countDownTimerTask = new Runnable() {
        @Override
        public void run() {
            if (slider.getAdapter() != null) {
                slider.getAdapter().notifyDataSetChanged();
            }

            mainHandler.removeCallbacks(countDownTimerTask);
            mainHandler.postDelayed(countDownTimerTask, 1000);
        }
    };

    public JackpotSliderComponent(Context context) {
        this(context, null);
    }

    public JackpotSliderComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JackpotSliderComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * The merge layout must supply the four ids looked up here. An empty JackpotSliderAdapter is
     * set so the handler tasks have an adapter from the start.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.merge_jackpot_slider_component, this, true);
        slider = findViewById(R.id.slider);
        dotContainer = findViewById(R.id.dot_container);
        divider = findViewById(R.id.divider);
        imageBck = findViewById(R.id.image_bck);
        slider.setAdapter(new JackpotSliderAdapter(new ArrayList<>()));
        slider.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Dims every dot to 0.2 and raises the selected one to full alpha. If a position
                // has no matching dot, all dots stay dim.
                for (int i = 0; i < dotContainer.getChildCount(); i++) {
                    dotContainer.getChildAt(i).setAlpha(0.2f);

                    if (i == position) {
                        dotContainer.getChildAt(i).setAlpha(1f);
                    }
                }
            }
        });


        // Tied to the main looper so the tasks touch views on the UI thread. The first page turn
        // and refresh are queued at construction, before any attach.
        mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.postDelayed(timerTask, 10000);
        mainHandler.postDelayed(countDownTimerTask, 1000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first stops a second copy of each loop when the view is attached after init has
        // already queued them, or when it is attached again.
        mainHandler.removeCallbacks(timerTask);
        mainHandler.removeCallbacks(countDownTimerTask);
        mainHandler.postDelayed(timerTask, 10000);
        mainHandler.postDelayed(countDownTimerTask, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops both loops so no paging or rebinding runs while the view is detached.
        mainHandler.removeCallbacks(timerTask);
        mainHandler.removeCallbacks(countDownTimerTask);
        super.onDetachedFromWindow();
    }

    /**
     * Casts the adapter to CommonListAdapter, and items reach it before the empty check. With 3
     * items and current page 1, the dots get alphas 0.2, 1 and 0.2.
     */
    public void updateComponent(List<? extends JackpotMatchPreviewItem> items) {

        ((CommonListAdapter) slider.getAdapter()).setItems(items);
        slider.getAdapter().notifyDataSetChanged();

        // Null or empty input clears the dots and hides the divider and background, so no
        // indicators are built.
        if (items == null || items.size() == 0) {
            dotContainer.removeAllViews();
            divider.setVisibility(GONE);
            imageBck.setVisibility(GONE);
            return;
        }

        // Dots are rebuilt from scratch on every call so their count always matches the item
        // count.
        dotContainer.removeAllViews();
        divider.setVisibility(VISIBLE);
        imageBck.setVisibility(VISIBLE);
        for (int i = 0; i < items.size(); i++) {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.include_dot_jackpot_indicator, dotContainer, false);

            v.setAlpha(0.2f);

            if (slider.getCurrentItem() == i) {
                v.setAlpha(1f);
            }

            dotContainer.addView(v);
        }
    }

    /**
     * This cast and the one in setRemoteConfig hold only while the adapter is the
     * JackpotSliderAdapter set in init.
     */
    public void setJackpotFilterListener(JackpotSliderAdapter.OnJackpotFilterSelected filterListener) {
        ((JackpotSliderAdapter) slider.getAdapter()).setFilterListener(filterListener);
    }

    public void setRemoteConfig(ApplicationSettingsFeature remoteConfig) {
        ((JackpotSliderAdapter) slider.getAdapter()).setRemoteConfig(remoteConfig);
    }

    /**
     * Edits the dot container's own layout params in place, anchoring the dots at bottom center.
     */
    public void applyDesignForHomeScreen() {
        LayoutParams layoutParams = (LayoutParams) dotContainer.getLayoutParams();
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    /**
     * Only hides these views; the next updateComponent call with items makes both visible again.
     */
    public void hideBackground() {
        divider.setVisibility(GONE);
        imageBck.setVisibility(GONE);
    }
}
