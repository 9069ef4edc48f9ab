/*
 * Shows two card holders spinning on their Y axis until the stop button or a promotion ends the
 * spin and picks one side: black on the left or red on the right. The chosen side's image for a
 * shifted day of the month is downloaded from Firebase Storage and set as that holder's
 * background. The holder's inner view is then swapped for its play view. Once the image is in
 * place, the card becomes clickable: a click notifies the listener and opens a dialog with text
 * stored under today's date. The stopped flag is shared by the stop click and setPromotion so that
 * only one pick ever happens, and the spin is cancelled and restarted as the view leaves and
 * rejoins the window.
 */
package com.cydedor.ui.views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.cydedor.R;
import com.cydedor.dto.Promotion;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CasinoCardChooserView extends FrameLayout {

    private View leftCard;
    private View rightCard;

    private ObjectAnimator leftAnimator;
    private ObjectAnimator rightAnimator;

    private CardClickInterface listener;
    private Promotion promotion;
    /**
     * Set once by whichever of the stop click or setPromotion comes first and never reset, so
     * later stops and promotions change nothing.
     */
    private boolean stopped;
    /**
     * Kept so that setPromotion, which runs outside init, loads the same day number the stop click
     * would.
     */
    private int cardDay;

    public CasinoCardChooserView(Context context) {
        super(context);
        init(context);
    }

    public CasinoCardChooserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CasinoCardChooserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_card_pair_shuffle, this, true);

        leftCard = view.findViewById(R.id.left_card_holder);
        rightCard = view.findViewById(R.id.right_card_holder);


        // The day of the month minus seven, raised to at least 1; on the 20th this gives 13, and
        // on the 3rd it gives -4, which becomes 1.
        int dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 7;
        if (dayOfMonth <= 0) {
            dayOfMonth = 1;
        }
        cardDay = dayOfMonth;

        // init runs from the constructor, before setPromotion can be called, so promotion is
        // always null here and only the spinning branch below runs; setPromotion applies it later.
        if (promotion != null) {
            if (promotion.getChoice() < .5) {
                loadImageIntoViewBackground(true, dayOfMonth, leftCard);
            } else {
                loadImageIntoViewBackground(false, dayOfMonth, rightCard);
            }

        } else {
            // A full turn every 300 ms, repeated without end; the linear interpolator keeps the
            // speed even, so there is no pause where one loop meets the next.
            leftAnimator = ObjectAnimator.ofFloat(leftCard, View.ROTATION_Y, 0.0f, 360f);
            leftAnimator.setDuration(300);
            leftAnimator.setRepeatCount(ValueAnimator.INFINITE);
            leftAnimator.setInterpolator(new LinearInterpolator());
            leftAnimator.start();

            rightAnimator = ObjectAnimator.ofFloat(rightCard, View.ROTATION_Y, -360f, 0f);
            rightAnimator.setDuration(300);
            rightAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rightAnimator.setInterpolator(new LinearInterpolator());
            rightAnimator.start();

            // dayOfMonth is reassigned above, so it is not effectively final and a lambda cannot
            // capture it; this copy can.
            int dayOfMonthCopy = dayOfMonth;
            View stop = view.findViewById(R.id.stop);
            stop.setOnClickListener(view1 -> {
                if (stopped) {
                    return;
                }
                stopped = true;
                // end() jumps each animator to its final angle (360 and 0), so both cards face
                // front before the image lands.
                leftAnimator.end();
                rightAnimator.end();
                // An even chance of black on the left or red on the right; the colour must stay
                // paired with its holder because loadImageIntoViewBackground picks the left or
                // right inner views by colour.
                if (Math.random() < .5) {
                    loadImageIntoViewBackground(true, dayOfMonthCopy, leftCard);
                } else {
                    loadImageIntoViewBackground(false, dayOfMonthCopy, rightCard);
                }

                new Handler().postDelayed(() -> {
                    leftCard.clearAnimation();
                    rightCard.clearAnimation();
                }, 500);

            });
        }
    }

    /**
     * Builds the path from the folder, the colour prefix, the day and ".png"; black with day 13
     * gives crna_karta_kazino/Crna_13.png. A download over five megabytes fails, and a failure is
     * only printed, so the card keeps its old look and stays unclickable.
     */
    public void loadImageIntoViewBackground(boolean black, int dayOfMonth, View view) {
        FirebaseStorage storage = FirebaseStorage.getInstance();
        String folderName = black ? "crna_karta_kazino/" : "crvena_karta_kazino/";
        String imageName = folderName + (black ? "Crna_" : "Crvena_") + dayOfMonth + ".png";
        StorageReference imagesRef = storage.getReference().child(imageName);
        int FIVE_MEGABYTES = 1024 * 1024 * 5;
        imagesRef.getBytes(FIVE_MEGABYTES)
                .addOnFailureListener(Throwable::printStackTrace)
                .addOnSuccessListener(bytes -> {
                    view.setBackground(new BitmapDrawable(getResources(), BitmapFactory.decodeByteArray(bytes, 0, bytes.length)));

                    if (black) {
                        // The sibling views are found through the holder's parent; if the inner
                        // view is missing from the layout, the swap is skipped.
                        if (((ViewGroup) view.getParent()).findViewById(R.id.inner_left_view) != null) {
                            ((ViewGroup) view.getParent()).findViewById(R.id.inner_left_view).setVisibility(View.INVISIBLE);
                            ((ViewGroup) view.getParent()).findViewById(R.id.left_card_play).setVisibility(View.VISIBLE);
                        }
                    }

                    if (!black) {
                        if (((ViewGroup) view.getParent()).findViewById(R.id.inner_right_view) != null) {
                            ((ViewGroup) view.getParent()).findViewById(R.id.inner_right_view).setVisibility(View.INVISIBLE);
                            ((ViewGroup) view.getParent()).findViewById(R.id.right_card_play).setVisibility(View.VISIBLE);
                        }
                    }

                    // The listener is attached only after a successful load, so a card cannot be
                    // clicked before its image shows. Each click reports the colour and day, then
                    // fetches and shows the text again.
                    view.setOnClickListener(view1 -> {
                        if (listener != null) {
                            listener.cardClicked(black, dayOfMonth);
                        }
                        presentTextInfo(black);
                    });


                });
    }

    /**
     * The text file is named from the current date, not from cardDay, so the dialog follows today
     * while the image follows the shifted day. Files over one megabyte fail and are only printed;
     * the bytes become the dialog message, and OK just closes it.
     */
    private void presentTextInfo(boolean black) {
        FirebaseStorage storage = FirebaseStorage.getInstance();

        DateFormat df = new SimpleDateFormat("dd.MM.");
        String date = df.format(Calendar.getInstance().getTime());

        String folderName = black ? "crna_karta_kazino/" : "crvena_karta_kazino/";
        // The date already ends with a dot, so both names are date + "txt", e.g. 05.03.txt.
        String txtName = folderName + date + "txt";
        StorageReference txtRef = storage.getReference().child(txtName);
        int ONE_MEGABYTE = 1024 * 1024;
        txtRef.getBytes(ONE_MEGABYTE)
                .addOnFailureListener(Throwable::printStackTrace)
                .addOnSuccessListener(bytes -> new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog)
                        .setTitle(R.string.casino_birthday)
                        .setMessage(new String(bytes))
                        .setPositiveButton(R.string.ok, (dialog, which) -> {

                        }).show());
    }


    public void setListener(CardClickInterface listener) {
        this.listener = listener;
    }

    /**
     * A null promotion is only stored. A non-null one acts only while the spin from init is still
     * running and not yet stopped, and then it does what the stop click does, with the side taken
     * from getChoice() below or at least 0.5.
     */
    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;
        if (promotion != null && leftAnimator != null && !stopped) {
            stopped = true;
            leftAnimator.end();
            rightAnimator.end();
            if (promotion.getChoice() < .5) {
                loadImageIntoViewBackground(true, cardDay, leftCard);
            } else {
                loadImageIntoViewBackground(false, cardDay, rightCard);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the spin after a detach cancelled it, unless a card was already picked; the
        // isStarted check skips the first attach, because init has already started the animators.
        if (leftAnimator != null && !stopped && !leftAnimator.isStarted()) {
            leftAnimator.start();
            rightAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The infinite animators would otherwise keep running off screen; cancel() leaves the
        // cards at their current angle, unlike end().
        if (leftAnimator != null) {
            leftAnimator.cancel();
            rightAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public interface CardClickInterface {
        /**
         * cardIndex receives the same day number that was used to pick the card image.
         */
        void cardClicked(boolean black, int cardIndex);
    }

}
