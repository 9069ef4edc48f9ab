/*
 * Shows a dialog listing upcoming loto rounds, one row per LotoOfferHolder in the list given to
 * the constructor. Each row has a radio button, the round name with its extra round code, and a
 * formatted time. The adapter records each row's checked state in a map keyed by event id, so the
 * state survives row recycling while scrolling. The ok and cancel buttons each dismiss the dialog.
 */
package com.cydedor.loto.fragments.lototicketpreview;

import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cydedor.Constants;
import com.cydedor.backend.domain.loto.LotoOfferHolder;
import com.cydedor.common.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class RoundChooserDialog extends Dialog {
  /**
   * The list is read on every bind and for the item count, so its size and order must not change
   * while the dialog is showing unless the adapter is notified.
   */
  private ArrayList<LotoOfferHolder> nextCompetitions;
  private RecyclerView rounds;
  private Button ok,cancel;

  public RoundChooserDialog(FragmentActivity context, ArrayList<LotoOfferHolder> nextCompetitions) {
    super(context);
    this.nextCompetitions = nextCompetitions;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_choose_loto_rounds);
    // Views exist only after setContentView, so these lookups must stay after it.
    rounds = (RecyclerView) findViewById(R.id.rounds);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);
    rounds.setLayoutManager(layoutManager);
    rounds.setAdapter(new RoundsAdapter());
    setCancelable(true);

    // The confirm button is found under the payin id in dialog_choose_loto_rounds.
    ok = (Button) findViewById(R.id.payin);
    cancel = (Button) findViewById(R.id.cancel);

    ok.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
  }

  private class RoundsAdapter extends RecyclerView.Adapter<RoundChooserDialog.ViewHolder> {
    /**
     * Rows never toggled have no entry here. Keys are event ids, so two holders with the same id
     * share one state.
     */
    private HashMap<Long, Boolean> selected = new HashMap<>();

    @Override
    public RoundChooserDialog.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new RoundChooserDialog.ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_choose_roun, parent, false));
    }

    @Override
    public void onBindViewHolder(RoundChooserDialog.ViewHolder holder, int position) {
      final LotoOfferHolder item = nextCompetitions.get(position);
      // get returns null for a round that was never toggled, which is why this is a Boolean and
      // the next lines map null to unchecked.
      Boolean b = selected.get(item.getEventId());
      // Detach the recycled row's old listener before setting the check state so it
      // does not write this value under a different round's id.
      holder.checked.setOnCheckedChangeListener(null);
      holder.checked.setChecked(b != null ? b : false);
      holder.checked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          // item is the final local from this bind, so the listener writes under the round this
          // row currently shows.
          selected.put(item.getEventId(), isChecked);
        }
      });
      // Two spaces separate the name from the code, e.g. name "Loto" and code "12" give "Loto
      // 12".
      holder.roundName.setText(String.format("%s  %s", item.getName(), item.getExtraRoundCode()));
      // The Date constructor treats getTime's value as milliseconds since the epoch.
      holder.time.setText(Constants.dateMonthYearBraceTime.format(new Date(item.getTime())));
    }

    @Override
    public int getItemCount() {
      return nextCompetitions.size();
    }
  }

  private class ViewHolder extends RecyclerView.ViewHolder {
    private RadioButton checked;
    private TextView roundName, time;

    public ViewHolder(View itemView) {
      super(itemView);
      checked = (RadioButton) itemView.findViewById(R.id.checked);
      roundName = (TextView) itemView.findViewById(R.id.roundName);
      time = (TextView) itemView.findViewById(R.id.time);
    }
  }
}
