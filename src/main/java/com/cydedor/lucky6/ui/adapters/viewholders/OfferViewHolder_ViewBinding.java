/*
 * Fills the eighteen view fields of an OfferViewHolder from its item view and clears them on
 * unbind. Fields declared as View take findViewById directly, while narrower types go through
 * findOptionalViewAsType, which returns null for an absent id and rejects a view of the wrong
 * type; the string argument names the field in that error.
 */
package com.cydedor.lucky6.ui.adapters.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.lucky6.R;

public class OfferViewHolder_ViewBinding implements Unbinder {
    private OfferViewHolder target;

    @UiThread
    public OfferViewHolder_ViewBinding(OfferViewHolder target, View source) {
        // Kept both to reach the holder again in unbind and to mark whether this binding is still
        // live.
        this.target = target;

        // Each assignment is independent, so the lookup order does not matter and none of these
        // lines fails on an absent id.
        target.random = source.findViewById(R.id.random);
        target.delete = source.findViewById(R.id.delete);
        // The ball_content id must hold some ViewGroup and the board id a RecyclerView for the
        // type check to pass.
        target.ballContent = Utils.findOptionalViewAsType(source, R.id.ball_content, "field 'ballContent'", ViewGroup.class);
        target.board = Utils.findOptionalViewAsType(source, R.id.board, "field 'board'", RecyclerView.class);
        target.gameName = Utils.findOptionalViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
        target.firstOdd = source.findViewById(R.id.first_odd);
        target.secondOdd = source.findViewById(R.id.second_odd);
        target.margin = Utils.findOptionalViewAsType(source, R.id.margin, "field 'margin'", TextView.class);
        target.first = source.findViewById(R.id.first);
        target.second = source.findViewById(R.id.second);
        target.third = source.findViewById(R.id.third);
        target.fourth = source.findViewById(R.id.fourth);
        target.fifth = source.findViewById(R.id.fifth);
        target.sixth = source.findViewById(R.id.sixth);
        target.seventh = source.findViewById(R.id.seventh);
        target.eighth = source.findViewById(R.id.eighth);
        target.favourite = Utils.findOptionalViewAsType(source, R.id.favourite, "field 'favourite'", ImageView.class);
        target.help = Utils.findOptionalViewAsType(source, R.id.help, "field 'help'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfferViewHolder target = this.target;
        // Reading target into a local and nulling the field first means a repeated unbind fails
        // here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.random = null;
        target.delete = null;
        target.ballContent = null;
        target.board = null;
        target.gameName = null;
        target.firstOdd = null;
        target.secondOdd = null;
        target.margin = null;
        target.first = null;
        target.second = null;
        target.third = null;
        target.fourth = null;
        target.fifth = null;
        target.sixth = null;
        target.seventh = null;
        target.eighth = null;
        target.favourite = null;
        target.help = null;
    }
}
