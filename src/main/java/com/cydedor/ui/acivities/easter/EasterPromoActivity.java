/*
 * Screen for a daily promotion where the user claims one of three prizes and then opens that day's
 * prize text. Presenter results come back through the EasterPromoPresenter.View callbacks, which
 * the presenter only calls between onResume and onPause. Tapping the spin button asks the
 * presenter to claim and, after 500 ms, starts an animation that alternates the left and right
 * arrows; every result callback removes the pending animation step. displayChoice shows the
 * matching figure, swaps the spin button for a play image chosen by day number, and makes that
 * image open a dialog whose text comes from an asset file.
 */
package com.cydedor.ui.acivities.easter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.utility.DrawableUtils;
import com.cydedor.dto.Promotion;
import com.cydedor.ui.acivities.CasinoLobyActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class EasterPromoActivity extends RootActivity implements EasterPromoPresenter.View {

    EasterPromoPresenter presenter;

    private Toolbar toolbar;

    private ImageView back;

    private View spinPrize;

    private View left;

    private View right;

    private View rabbit;

    private View egg;

    private View chick;

    private ImageView play;

    /**
     * True means the next animation step shows the left arrow and hides the right one.
     */
    private boolean arrowSpinner = true;

    public static void openEasterPromotion(Context context) {
        Intent intent = new Intent(context, EasterPromoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easter_promo);

        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);

        toolbar = findViewById(R.id.toolbar);
        back = findViewById(R.id.back);
        spinPrize = findViewById(R.id.spin_prize);
        left = findViewById(R.id.left);
        right = findViewById(R.id.right);

        rabbit = findViewById(R.id.rabbit);
        egg = findViewById(R.id.egg);
        chick = findViewById(R.id.chick);
        play = findViewById(R.id.play);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        applyHomeColor();

        // The animation starts 500 ms after the tap, while the presenter delays the claim request
        // by two seconds, so the arrows are already moving when a result arrives to stop them.
        spinPrize.setOnClickListener(v -> {
            spinPrize.postDelayed(animatorRunnable, 500);
            presenter.claimReward();
        });

        checkForPartialModuleUpdate("easter");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attaching must come before the request, because the presenter drops results while no
        // view is attached; a non-null promotion for today goes straight to displayChoice, which
        // hides the spin button.
        presenter.onResume(this);
        presenter.getCurrentPromotion();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
        // Stops the arrow loop so no step runs on a paused screen; the presenter is already
        // detached, so any later result is dropped.
        spinPrize.removeCallbacks(animatorRunnable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showError() {
        // Like showAlreadyExists and showNotLogged below, this stops the animation and hides both
        // arrows, then shows its message anchored to the spin button.
        spinPrize.removeCallbacks(animatorRunnable);
        left.setVisibility(View.INVISIBLE);
        right.setVisibility(View.INVISIBLE);
        Snackbar.make(spinPrize, R.string.error_communication, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showAlreadyExists() {
        spinPrize.removeCallbacks(animatorRunnable);
        left.setVisibility(View.INVISIBLE);
        right.setVisibility(View.INVISIBLE);
        Snackbar.make(spinPrize, R.string.error_promotion_already_exists, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showNotLogged() {
        spinPrize.removeCallbacks(animatorRunnable);
        left.setVisibility(View.INVISIBLE);
        right.setVisibility(View.INVISIBLE);
        Snackbar.make(spinPrize, R.string.login_to_play, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Each step flips the arrows, then removes any pending copies of itself before posting the
     * next one 250 ms later. Repeated taps each post another start, but this collapses them into a
     * single running loop, which keeps going until removeCallbacks is called on spinPrize.
     */
    private final Runnable animatorRunnable = new Runnable() {
        @Override
        public void run() {
            if (arrowSpinner) {
                left.setVisibility(View.VISIBLE);
                right.setVisibility(View.INVISIBLE);
            } else {
                left.setVisibility(View.INVISIBLE);
                right.setVisibility(View.VISIBLE);
            }
            arrowSpinner = !arrowSpinner;
            spinPrize.removeCallbacks(animatorRunnable);
            spinPrize.postDelayed(animatorRunnable, 250);
        }
    };

    @Override
    public void displayChoice(Promotion promotion) {
        spinPrize.removeCallbacks(animatorRunnable);

        // Counts whole days since a fixed start moment built here. toDays truncates, so 36 hours
        // after the start gives 1, and 12 hours before it gives 0 rather than -1; days + 1 is the
        // day number used for images and texts.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, 2022);
        c.set(Calendar.MONTH, 3);
        c.set(Calendar.DAY_OF_MONTH, 4);
        c.set(Calendar.HOUR_OF_DAY, 0);

        Date currentDate = new Date();
        long difference = currentDate.getTime() - c.getTimeInMillis();
        long days = TimeUnit.MILLISECONDS.toDays(difference);

        // The listener captures this promotion and day count, so a later displayChoice replaces it
        // with fresh values.
        play.setOnClickListener(v -> {
            showEasterDialog(promotion, this, days);
        });

        // Choice 0 shows the rabbit view, 1 the chick and 2 the egg, each with one arrow and with
        // the play image in place of the spin button. Any other value changes no views, though the
        // play listener above is still set.
        switch (promotion.getChoice()) {
            case 0:
                rabbit.setVisibility(View.VISIBLE);
                chick.setVisibility(View.INVISIBLE);
                egg.setVisibility(View.INVISIBLE);
                left.setVisibility(View.VISIBLE);
                right.setVisibility(View.INVISIBLE);
                spinPrize.setVisibility(View.GONE);
                play.setVisibility(View.VISIBLE);
                setAwardImage(promotion, days);
                break;
            case 1:
                rabbit.setVisibility(View.INVISIBLE);
                chick.setVisibility(View.VISIBLE);
                egg.setVisibility(View.INVISIBLE);
                left.setVisibility(View.INVISIBLE);
                right.setVisibility(View.VISIBLE);
                spinPrize.setVisibility(View.GONE);
                play.setVisibility(View.VISIBLE);
                setAwardImage(promotion, days);
                break;
            case 2:
                rabbit.setVisibility(View.INVISIBLE);
                chick.setVisibility(View.INVISIBLE);
                egg.setVisibility(View.VISIBLE);
                left.setVisibility(View.VISIBLE);
                right.setVisibility(View.INVISIBLE);
                spinPrize.setVisibility(View.GONE);
                play.setVisibility(View.VISIBLE);
                // The egg choice uses one fixed image for every day, unlike the day-numbered
                // images of the other two choices.
                play.setImageResource(R.drawable.nagrada_zlatno_jaje_svaki_dan);
                break;
        }


    }

    /**
     * Builds the drawable name from the choice and the day number. Choice 0 with days = 2 gives
     * "nagrada_zec_3", which DrawableUtils resolves to a resource id.
     */
    private void setAwardImage(Promotion promotion, long days) {

        String prize = switch (promotion.getChoice()) {
            case 0 -> "zec";
            case 1 -> "pile";
            default -> "";
        };
        String drawableName = "nagrada_" + prize + "_" + (days + 1);
        int resId = DrawableUtils.getDrawableIdByName(this, drawableName);
        play.setImageResource(resId);

    }

    private void showEasterDialog(Promotion promotion, Context context, long days) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DarkAlertDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.dialog_easter_info, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        String day = String.valueOf(days + 1);
        // Choices 1 and 0 read a per-day file from a folder for that day, and any other choice
        // reads one shared file; with days = 2, choice 0 opens "ZEC/DAN 3/3_DAN_ZEC.txt".
        String fileName = (promotion.getChoice() == 1) ? "PILIĆ/DAN " + day + "/" + day + "_DAN_PILIĆ.txt" : (promotion.getChoice() == 0) ? "ZEC/DAN " + day + "/" + day + "_DAN_ZEC.txt" : "ZLATNO_JAJE/Zlatno_jaje_tekst_za_svaki_dan.txt";

        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            int size = in.available();
            byte[] bytes = new byte[size];
            in.read(bytes);
            in.close();

            String[] lines = new String(bytes).split("\n");
            // Line one becomes the title, line two the subtitle, and the remaining lines, rejoined
            // with newlines, the body; with fewer than two lines the dialog keeps its layout's
            // texts.
            if (lines.length >= 2) {
                ((TextView) dialogView.findViewById(R.id.title)).setText(lines[0]);
                ((TextView) dialogView.findViewById(R.id.sub_title)).setText(lines[1]);
                ((TextView) dialogView.findViewById(R.id.text)).setText(TextUtils.join("\n", Arrays.asList(lines).subList(2, lines.length)));
            }
        } catch (IOException e) {
            // A failed read is only logged; the dialog still opens with the layout's own texts.
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The button opens the casino lobby and then closes the dialog.
        dialogView.findViewById(R.id.submit).setOnClickListener(v -> {
            CasinoLobyActivity.openCasinoLoby(this);
            dialog.dismiss();
        });
        dialog.show();
    }


}
