/*
 * Loads today's promotion choice when the View attaches and sets the play button from it, and also
 * saves a new choice for today. A loaded promotion passes its choice through, a load error passes
 * -1, and a null promotion leaves the button unchanged. Detaching in onPause or onDestroy drops
 * late results.
 */
package com.cydedor.ui.presenters;

import android.util.Log;

import com.cydedor.ui.features.CasinoFeature;

public class AdventPromotionPresenter {

    private View parentView;
    private final CasinoFeature casinoFeature;

    public interface View {
        void setStateOfPlayButton(int choice);
    }

    public AdventPromotionPresenter(CasinoFeature casinoFeature) {
        this.casinoFeature = casinoFeature;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
        // The load starts on every onResume, so returning to the screen refreshes the button
        // state.
        casinoFeature.getPromotionForToday()
                .subscribe(promotion -> {
                    if(this.parentView != null) {
                         if(promotion != null )
                            this.parentView.setStateOfPlayButton(promotion.getChoice());
                    }
                },
                        error ->{
                    error.printStackTrace();
                    if(this.parentView != null)
                        this.parentView.setStateOfPlayButton(-1);
                        });

    }

    public void submitChoice(int choiceNumber) {
        // Saving reports nothing to the view: success is only logged at error level and failures
        // are printed.
        casinoFeature.savePromotionForToday(choiceNumber).subscribe((response)->{
                Log.e("AdventPromo", "Success");
                },
                error -> {
                    error.printStackTrace();
                });
    }

    public void onPause() {
        parentView = null;
    }

    public void onDestroy() {
        parentView = null;
    }



}
