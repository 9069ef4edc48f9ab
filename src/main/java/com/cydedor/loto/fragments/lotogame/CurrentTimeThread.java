/*
 * Background countdown for one game's betting deadline, which it works out as the game time minus
 * the allowed-before seconds. Once a second it measures the time left. When under five minutes
 * remain, it posts a "<seconds> s" label to the fragment on the UI thread. Once the deadline has
 * passed, it clears the label and ends. stopWorking ends the loop early.
 */
package com.cydedor.loto.fragments.lotogame;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.cydedor.backend.domain.loto.LotoOfferHolder;

import java.util.Calendar;

public class CurrentTimeThread extends Thread{
    private LotoOfferHolder game;
    private LotoGameFragment fragment;
    private boolean working = true;
    public CurrentTimeThread(LotoGameFragment fragment, LotoOfferHolder game){
        this.fragment = fragment;
        this.game = game;
    }

    @Override
    public void run() {
        while (working){
            try {
                // Milliseconds until betting closes, for example game time 1,000,000,
                // allowBetTimeBefore 60 and now 700,000 give 1,000,000 - 60,000 - 700,000 =
                // 240,000, shown as "240 s".
                final long diff = (game.getTime() - game.getAllowBetTimeBefore()*1000L) - Calendar.getInstance().getTimeInMillis();
                if(diff > 0){
                    // the countdown is shown only during the last five minutes before betting closes
                    if(diff < 5*60*1000){
                        fragment.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                fragment.setCurrentTime(String.format("%d s", diff/1000));
                            }
                        });
                    }
                    sleep(1000);
                }else{
                    // setCurrentTime posts its view update to the UI thread itself, so it can be
                    // called from here.
                    fragment.setCurrentTime("");
                    break;
                }
            }
            catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
    }
    public void stopWorking(){
        working = false;
        // Interrupting wakes a pending sleep; the InterruptedException is caught below, and the
        // loop then sees working false and exits.
        interrupt();
    }
}
