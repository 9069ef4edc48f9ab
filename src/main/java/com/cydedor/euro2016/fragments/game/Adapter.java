/*
 * Base for the recycler adapters that render a list of specials; subclasses receive their list
 * through setData and reach the host activity through the protected field.
 */
package com.cydedor.euro2016.fragments.game;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.backend.domain.sport.euro2016.Special;
import com.cydedor.euro2016.AntepostActivity;

import java.util.ArrayList;

public abstract class Adapter extends RecyclerView.Adapter {
    protected AntepostActivity activity;

    public Adapter(AntepostActivity activity) {
        this.activity = activity;
    }

    public abstract void setData(ArrayList<Special> data);
}
