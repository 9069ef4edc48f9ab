/*
 * Lists one row per Special, each with a name and an odd button that toggles that entry on or off
 * the activity's ticket. setData replaces the list and getItemCount follows its size, so data must
 * be set before the list is laid out.
 */
package com.cydedor.euro2016.fragments.game.antepost_adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.cydedor.R;
import com.cydedor.backend.domain.sport.euro2016.Special;
import com.cydedor.euro2016.AntepostActivity;
import com.cydedor.euro2016.fragments.game.Adapter;

import java.util.ArrayList;

public class SimpleRowAdapter extends Adapter {

    private ArrayList<Special> data;


    public SimpleRowAdapter(AntepostActivity activity){
        super(activity);
    }

    @Override
    public void setData(ArrayList<Special> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.classing_row_template, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ViewHolder vh = (ViewHolder) holder;
        final Special item = data.get(position);

        // The visitor is appended in brackets only when present: home A with visitor B gives
        // "A(B)", and with no visitor just "A".
        vh.name.setText(String.format("%s%s", item.getHome(), item.getVisitor() != null ? "(" + item.getVisitor() + ")" : ""));
        // A null odd is shown as "-", like in the other adapters.
        vh.quota.setText(item.getOdd() != null ? item.getOdd().toString() : "-");
        // The button's selected state is restored from the activity on every bind, so a recycled
        // row shows the right state for its new item.
        vh.quota.setSelected(activity.isThisSubgameSelected(item));

        vh.quota.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An unselected button showing "-", meaning no odd, only shows a toast; otherwise
                // it is selected and handed with its item to addMatchOnTicket. A selected button
                // is cleared and removeMatchFromTicket is called.
                if (!vh.quota.isSelected()){
                    if(vh.quota.getText().toString().equals("-")){
                        Toast.makeText(activity, activity.getResources().getString(R.string.cant_play_zero), Toast.LENGTH_SHORT).show();
                    }
                    else {
                        vh.quota.setSelected(true);
                        activity.addMatchOnTicket(item, vh.quota);
                    }
                }
                else {
                    vh.quota.setSelected(false);
                    activity.removeMatchFromTicket();
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }



    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private Button quota;


        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            quota = (Button) itemView.findViewById(R.id.quota);
        }
    }
}
