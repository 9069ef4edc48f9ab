/*
 * Shows the upcoming loto games of one country as rows with name, start date and time and up to
 * five ball numbers with their odds, optionally followed by one load-more footer row. The
 * constructor removes games starting less than 30 seconds from construction time out of the list
 * it is given. Tapping a game row posts a LotoGameSetAndSwitch and then a
 * ShowOrHideTicketButtonEvent; tapping the footer posts a LoadMoreEvent.
 */
package com.cydedor.loto.fragments.countryoffer;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydedor.Constants;
import com.cydedor.R;
import com.cydedor.backend.domain.loto.LotoOfferHolder;
import com.cydedor.backend.domain.loto.OddValue;
import com.cydedor.loto.events.LoadMoreEvent;
import com.cydedor.loto.events.LotoGameSetAndSwitch;
import com.cydedor.loto.events.ShowOrHideTicketButtonEvent;
import com.cydedor.util.Country;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CountryLotoOfferAdapter extends RecyclerView.Adapter {

    /**
     * Same list object the caller passed in, so the removals made in the constructor also change
     * the caller's list.
     */
    private final ArrayList<LotoOfferHolder> data;
    private Country c;
    /**
     * When true, one extra row at index data.size() holds the load-more footer.
     */
    private boolean useFooter;

    public CountryLotoOfferAdapter(Country c, ArrayList<LotoOfferHolder> data, boolean shouldFooter){
        this.useFooter = shouldFooter;
        this.data = data;
        this.c = c;

        // Removes through the iterator so the list can be changed while walking it; calling
        // list.remove inside a for-each loop would throw ConcurrentModificationException.
        Iterator<LotoOfferHolder> iterator = data.iterator();
        // Cut-off is now plus 30,000 ms: with now at 1,000,000 ms, a game at 1,020,000 is removed
        // and one at 1,030,000 is kept. The filter runs only here, so games that pass their start
        // later stay listed.
        long time = Calendar.getInstance().getTimeInMillis() + 30000L;

        while (iterator.hasNext()) {
            if(iterator.next().getTime() < time)
                iterator.remove();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder;
        // View type 0 is a game row and any other type is the footer, matching getItemViewType.
        if (viewType == 0) {
            View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.loto_game_item, parent, false);
            holder = new ViewHolder(itemLayoutView);
        }else {
            View loadMore = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_layout, parent, false);
            holder = new FooterViewHolder(loadMore);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // With three games and the footer on, positions 0 to 2 are games and position 3 is the
        // footer.
        if(useFooter && position == data.size())
            return 1;
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The footer has nothing to bind, and returning before the cast avoids casting a
        // FooterViewHolder to ViewHolder.
        if(useFooter && position == data.size()){
            return;
        }

        ViewHolder holder = (ViewHolder) viewHolder;

        LotoOfferHolder item = data.get(position);
        // Stored so onClick can fetch the game this row shows.
        holder.position = position;

        // Even positions get a yellow ball and odd positions a red one.
        holder.icon.setBackgroundResource(position % 2 == 0 ? R.drawable.yellow_loto_ball : R.drawable.red_loto_ball);
        holder.loto_name.setText(item.getName());
        Date startTime = new Date(item.getTime());
        holder.dateStartTime.setText(String.format("%s - ", Constants.dateMonthYearFormat.format(startTime)));
        holder.preciseStartTime.setText(String.format("%s h", Constants.timeHourMinute.format(startTime)));

        // Both views are hidden again on every bind because rows are recycled.
        holder.prefix.setVisibility(View.GONE);
        holder.until.setVisibility(View.GONE);

        // Clears the balls left from the row's previous binding; without this they would pile up
        // on each rebind.
        holder.balls.removeAllViews();

        if(position == 0){
            // Only the first row gets the tag: start time minus allowBetTimeBefore seconds in ms,
            // so a start of 1,000,000 ms with 60 s gives 940,000.
            holder.until.setTag(item.getTime() - item.getAllowBetTimeBefore()*1000L);
        }

        List<OddValue> values = (item.getOddValues());

        int i = 0;
        // Stops after five odds; fewer balls appear when the list is shorter.
        for (OddValue ov : values){
            if(i==5)
                break;

            // Inflating with a null root ignores the layout's own params, so the shared
            // Constants.lparams are applied after the ball is added.
            LinearLayout ball = (LinearLayout) LayoutInflater.from(holder.icon.getContext()).inflate(R.layout.loto_offer_ball,null);
            TextView tv = (TextView) ball.findViewById(R.id.ball);
            TextView tvq = (TextView) ball.findViewById(R.id.quota);

            tv.setText(String.format("%d",ov.getBallNumber()));
            tvq.setText(Constants.roundQuota(ov.getValue()));

            holder.balls.addView(ball);

            ball.setLayoutParams(Constants.lparams);
            i++;
        }


    }

    @Override
    public int getItemCount() {
        // The footer adds one row, so three games give four rows when it is on.
        int dataNo = data.size();
        if(useFooter){
            return 1 + dataNo;
        }else
            return dataNo;
    }

    public class FooterViewHolder  extends RecyclerView.ViewHolder implements View.OnClickListener {

        public FooterViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            EventBus.getDefault().post(new LoadMoreEvent());
        }
    }

    public class ViewHolder  extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageButton icon;
        TextView loto_name;
        TextView dateStartTime;
        TextView preciseStartTime;
        TextView until;
        LinearLayout balls;
        int position;
        View prefix;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = (ImageButton) itemView.findViewById(com.cydedor.common.R.id.icon);
            loto_name = (TextView) itemView.findViewById(R.id.loto_name);
            dateStartTime = (TextView) itemView.findViewById(R.id.dateStartTime);
            preciseStartTime = (TextView) itemView.findViewById(R.id.preciseStartTime);
            until = (TextView) itemView.findViewById(R.id.until);
            balls = (LinearLayout)itemView.findViewById(R.id.balls);
            prefix = itemView.findViewById(R.id.prefix);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Posts the game with switchToNextRound false and this adapter's country, then the
            // ticket button event, in that order.
            EventBus.getDefault().post(new LotoGameSetAndSwitch(data.get(position), c, false));
            EventBus.getDefault().post(new ShowOrHideTicketButtonEvent());
        }
    }
}
