/*
 * Drives a list of system choices shown as CheckableTextViews and tracks which are picked.
 * Positions of checked items live in selected, while systems holds the number parsed from the text
 * before each picked label's slash; getView reads selected to style rows and onItemClick updates
 * both lists together. After each change it either posts a RefreshFragmentEvent when the
 * calculator is a TicketMatchesAdapter, or runs the calculator on a new TicketCalculation and
 * redraws the list. Callers read the chosen numbers through getSystems.
 */
package com.cydedor.sport.fragments.ticketpreview;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.cydedor.Calculator;
import com.cydedor.R;
import com.cydedor.TicketCalculation;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.loto.fragments.lotogame.CheckableTextView;
import com.cydedor.util.CrashlyticsWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SystemsAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private List<String> data;
    private Calculator calculator;

    private ArrayList<Integer> selected = new ArrayList<>();
    private ArrayList<Integer> systems = new ArrayList<>();

    public SystemsAdapter(List<String> data, Calculator calculator) {
        this.data = data;
        this.calculator = calculator;
        // With a TicketMatchesAdapter, position 0 starts checked and its number is taken as 1
        // without parsing its label.
        if(calculator instanceof TicketMatchesAdapter) {
            //the single system will always be the default
            selected.add(0);
            systems.add(1);
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String val = data.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.system_view_item, null);
        }
        CheckableTextView cv = (CheckableTextView) convertView;
        cv.setText(val);

        if (selected.contains(position)) {
            cv.setChecked(true);
            cv.setBackgroundResource(R.drawable.system_item_pressed);
            cv.setTextColor(Color.BLACK);
        } else {
            cv.setChecked(false);
            cv.setBackgroundColor(Color.TRANSPARENT);
            cv.setTextColor(Color.WHITE);
        }
        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            CheckableTextView ctv = (CheckableTextView) view;
            String name = ctv.getText().toString();
            // For a label such as "3/5" the split keeps "3" and parses it to 3; a label without a
            // slash is parsed whole, and a non-numeric one throws and is caught below.
            Integer subSystem = Integer.parseInt(String.valueOf(name.split("/")[0]));
            if(selected.contains(position)) {
                // Keeps at least one system checked for a TicketMatchesAdapter by ignoring a click
                // that would uncheck the last one.
                if(selected.size() == 1 && calculator instanceof TicketMatchesAdapter) return;
                selected.remove((Integer)position);
                // The Integer argument makes this remove the first equal value, not an index.
                systems.remove(subSystem);
                ctv.setChecked(false);
            } else {
                selected.add(position);
                ctv.setChecked(true);
                systems.add(subSystem);
            }

            if (calculator instanceof TicketMatchesAdapter){
                RefreshFragmentEvent refreshFragmentEvent = new RefreshFragmentEvent();
                refreshFragmentEvent.setRecalculateSystem(true);
                EventBus.getDefault().post(refreshFragmentEvent);
            }
            else {
                TicketCalculation calculation = new TicketCalculation();
                calculator.calculateSystemTicket(calculation);
                notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }

    public ArrayList<Integer> getSystems() {
        return systems;
    }
}
