/*
 * Shows draw results as a list mixing header rows and ball rows, choosing the row type from each
 * item's getType value: 1 for a header, 2 for a ball. Ball rows get a square size derived from the
 * screen width when they are created. Binding fills either the header's time and round text or the
 * ball's ordinal, value and background.
 */
package com.cydedor.greektombo.ui.adapters;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.common.utility.LottoUtils;
import com.cydedor.common.utility.SizeUtils;
import com.cydedor.greektombo.R;
import com.cydedor.greektombo.ui.model.DrawResultBallItem;
import com.cydedor.greektombo.ui.model.DrawResultHeaderItem;
import com.cydedor.greektombo.ui.model.DrawResultItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class DrawResultsAdapter extends RecyclerView.Adapter<DrawResultViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until setItems is called.
     */
    private ArrayList<DrawResultItem> items = new ArrayList<>();

    @Override
    public DrawResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        DrawResultViewHolder holder;
        // Header rows need no sizing and return at once; every other type gets the ball layout.
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_draw_result_header, parent, false);
            return new DrawResultViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_draw_result_ball, parent, false);
            holder = new DrawResultViewHolder(view);
        }

        DisplayMetrics metrics = holder.ballValue.getContext().getResources().getDisplayMetrics();

        // Converts the screen width to dp, subtracts 76 and divides by five. On a 360 dp wide
        // screen, (360 - 76) / 5 = 56.8, truncated to 56 dp, which is used for both width and
        // height.
        float widthDp = (int) (metrics.widthPixels / metrics.density);
        int paddingDp = (int) ((widthDp - 76) / 5);

        holder.ballValue.getLayoutParams().width = SizeUtils.dpToPx(paddingDp) ;
        holder.ballValue.getLayoutParams().height = SizeUtils.dpToPx(paddingDp) ;

        // The new holder wraps the same view, so the size set on ballValue's layout params above
        // still applies.
        return new DrawResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DrawResultViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            String extraRoundCode = ((DrawResultHeaderItem) items.get(position)).getExtraRoundCode();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM. HH:mm");
            // Shows day, month, hour and minute, formatted in the device's default time zone.
            String date = simpleDateFormat.format(new Date(((DrawResultHeaderItem) items.get(position)).getTimeInMilis()));

            // The round code is shown without its last character; an empty code would make
            // substring throw.
            String drawInfo = String.format("%s: %s | %s: %s ",
                    holder.itemView.getResources().getString(R.string.draw_time),
                    date,
                    holder.itemView.getResources().getString(R.string.round),
                    extraRoundCode.substring(0, extraRoundCode.length() - 1));
            holder.drawInfo.setText(drawInfo);
        } else if (getItemViewType(position) == 2) {
            DrawResultBallItem item = ((DrawResultBallItem) items.get(position));
            holder.ordinalNumber.setText(String.valueOf(item.getOrdinalNumber()) + ".");
            holder.ballValue.setText(String.valueOf(item.getValue()));
            // LottoUtils chooses the background resource from the ball's value.
            holder.ballValue.setBackgroundResource(LottoUtils.colorLottoBallLayout(item.getValue()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the list reference without copying it and without sending a change notification.
     */
    public void setItems(ArrayList<DrawResultItem> items) {
        this.items = items;
    }
}
