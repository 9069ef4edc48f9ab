/*
 * A dialog without a title that lists lotto offers vertically with coloured dividers, passing the
 * chosen round to the callback through RoundChangeAdapter. It keeps the caller's list by
 * reference, and refreshLottoOffers removes that list's first entry, so the caller sees the
 * shorter list too. Dismissing the dialog first destroys the timers held by the row holders that
 * are laid out.
 */
package com.cydedor.greektombo.ui.views;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.greektombo.R;
import com.cydedor.greektombo.ui.adapters.RoundChangeAdapter;
import com.cydedor.greektombo.ui.adapters.RoundChangeViewHolder;
import com.cydedor.models.lotto.LottoOffer;

import java.util.ArrayList;

public class ChangeRoundDialog extends AlertDialog{
    @BindView(R.id.content)
    public RecyclerView contentList;

    private RoundChangeAdapter.ChangeRoundCallback callback;
    /**
     * The same list object the caller passed in; refreshLottoOffers removes entries from it.
     */
    private ArrayList<LottoOffer> lottoOffers;
    public ChangeRoundDialog(Context context, RoundChangeAdapter.ChangeRoundCallback callback, ArrayList<LottoOffer> lottoOffers) {
        super(context);
        this.callback = callback;
        this.lottoOffers = lottoOffers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because Android needs window features requested before
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View content = View.inflate(getContext(), R.layout.dialog_change_round, null);
        setContentView(content);
        // contentList stays null until this bind runs, so refreshLottoOffers needs onCreate to
        // have happened first.
        ButterKnife.bind(this, content);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        contentList.setLayoutManager(layoutManager);
        contentList.setAdapter(new RoundChangeAdapter(callback,
                lottoOffers));

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),
                RecyclerView.VERTICAL);
        itemDecoration.setDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.main_color_light_10)));
        contentList.addItemDecoration(itemDecoration);
    }

    /**
     * Clears recycled holders so no old row is reused, drops the first offer if there is one, and
     * installs a new adapter over the shorter list.
     */
    public void refreshLottoOffers() {

        if(contentList.getRecycledViewPool() != null) {
            contentList.getRecycledViewPool().clear();
        }

        if(!lottoOffers.isEmpty()) {
            lottoOffers.remove(0);
        }
        contentList.setAdapter(new RoundChangeAdapter(callback,
                lottoOffers));
    }

    @Override
    public void dismiss() {
        destroyRoundChangeTimers();
        super.dismiss();
    }

    public void destroyRoundChangeTimers() {
        try {
            // Only rows that have a laid-out holder are reached, because
            // findViewHolderForAdapterPosition returns null for the others. Exceptions, such as a
            // missing adapter or list before onCreate, are printed and ignored.
            for (int i = 0; i < contentList.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = contentList.findViewHolderForAdapterPosition(i);
                if (holder != null && holder instanceof RoundChangeViewHolder) {
                    if(((RoundChangeViewHolder) holder).timer!=null) {
                        ((RoundChangeViewHolder) holder).timer.destroy();
                        ((RoundChangeViewHolder) holder).timer = null;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
