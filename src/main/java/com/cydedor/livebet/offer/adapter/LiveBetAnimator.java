package com.cydedor.livebet.offer.adapter;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the live lists: rows are added, moved and removed with the default animations,
 * while a changed row (new odds or score, several times a minute) is rebound in place instead of
 * cross-faded, so the values stay readable and the row does not flicker.
 */
public class LiveBetAnimator extends DefaultItemAnimator {

    public LiveBetAnimator() {
        // With change animations off, a changed row is rebound in place. Add, move and remove keep
        // their default animations.
        setSupportsChangeAnimations(false);
    }
}
