/*
 * Shows the numbers picked for a lotto ticket in a grid and works out system-ticket payouts. Fixed
 * numbers are drawn green with a label; the others are drawn white. Tapping a number removes it,
 * rebuilds the "i/rem" system choices in systemChooser and posts a RefreshFragmentEvent. setState
 * switches between plain and system mode. calculateSystemTicket reads the chosen systems from
 * SystemsAdapter, fills a TicketCalculation and hands it to the preview fragment. The static payin
 * and state fields are shared by every instance.
 */
package com.cydedor.loto.fragments.lototicketpreview;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydedor.Calculator;
import com.cydedor.TicketCalculation;
import com.cydedor.common.R;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.loto.MainLotoActivity;
import com.cydedor.loto.fragments.lotogame.CheckableTextView;
import com.cydedor.sport.fragments.ticketpreview.SystemsAdapter;
import com.cydedor.sport.fragments.ticketpreview.TicketMatchesAdapter;
import com.cydedor.util.LotoGameId;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LotoTicketAdapter extends BaseAdapter implements AdapterView.OnItemClickListener, Calculator {

	private final MainLotoActivity activity;
	/**
	 * Shared by all instances. While it is 0.0, the next calculation takes its value from the
	 * calculation data; after that, the stored value overrides the data.
	 */
	private static double payin;
	private static boolean state = true; // true - plain ticket, false - system ticket
	/**
	 * Numbers in this list are drawn as fixed. It is emptied in plain mode, and its size is
	 * subtracted from the count used for the system labels.
	 */
	private ArrayList<Integer> fix = new ArrayList<Integer>();
	private List<Integer> combination = new ArrayList<Integer>();
	private SystemsAdapter adapter;
	private View systemChooser;
	private LotoTicketPreviewFragment lotoTicketPreviewFragment;

	public LotoTicketAdapter(MainLotoActivity activity,
			LotoTicketPreviewFragment lotoTicketPreviewFragment, View systemChooser) {
		this.systemChooser = systemChooser;
		this.lotoTicketPreviewFragment = lotoTicketPreviewFragment;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return combination.size();
	}

	@Override
	public Object getItem(int position) {
		return combination.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, android.view.View convertView, ViewGroup parent) {

		Integer number = combination.get(position);

		// A recycled row is reused, so every field below is reset on each bind to clear what an
		// earlier number left behind.
		View layout = convertView;
		if (layout == null) {
			LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			layout = vi.inflate(2131493130, null);
		}

		CheckableTextView cv = (CheckableTextView) layout.findViewById(R.id.num);

		cv.setText("" + number);

		LinearLayout stat_info = (LinearLayout) layout.findViewById(R.id.stat_info);

		// setRotation exists only from API 11, so older devices skip this step.
		if (Build.VERSION.SDK_INT >= 11) {
			stat_info.setRotation(0.0f);
		}

		TextView down = (TextView) stat_info.findViewById(R.id.down);
		TextView up = (TextView) stat_info.findViewById(R.id.up);
		up.setText("");

		if (fix.contains(number)) {
			down.setText(activity.getString(com.cydedor.R.string.fix));
			cv.setBackgroundResource(com.cydedor.R.drawable.ticket_number_green);
			cv.setTextColor(Color.BLACK);

		} else {
			down.setText("");
			cv.setBackgroundResource(com.cydedor.R.drawable.ticket_number_pressed);
			cv.setTextColor(Color.WHITE);
		}

		return layout;
	}

	public void setCombination(List<Integer> combination) {
		this.combination = combination;
		// Applies the current static state again, so the system chooser is rebuilt for the new
		// list.
		setState(state);

	}

	void setState(boolean state) {
		LotoTicketAdapter.state = state;
		if (state) {
			systemChooser.setVisibility(View.GONE);
			fix.clear();
		}

		else {
			// With one number or none, no systems are offered, and the chooser keeps whatever
			// visibility it had.
			if (combination.size() > 1) {
				systemChooser.setVisibility(View.VISIBLE);
				GridView systems = (GridView) systemChooser.findViewById(R.id.systems);

				ArrayList<String> sys = new ArrayList<String>();
				// For example, 6 numbers with 1 fixed gives rem = 5; with a system limit of 3 the
				// labels are "1/5", "2/5" and "3/5". If the activity, game or game id is null, the
				// limit check is skipped and all rem labels are added.
				int rem = combination.size() - fix.size();
				for (int i = 1; i <= rem; i++) {
					if (activity != null
							&& activity.getTicketGame() != null
							&& activity.getTicketGame().getGameId() != null
							&& i > LotoGameId.getSystemLimit(activity.getTicketGame().getGameId()))
						break;

					sys.add(i + "/" + rem);
				}

				adapter = new SystemsAdapter(sys, this);
				systems.setAdapter(adapter);
				systems.setOnItemClickListener(adapter);
			}
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Integer integer = combination.get(position);
		if (!state) {
		}
		// The tapped grid position maps straight to the list index, because getView binds position
		// to combination.get(position).
		combination.remove(position);
		notifyDataSetChanged();
		GridView systems = (GridView) systemChooser.findViewById(R.id.systems);

		ArrayList<String> sys = new ArrayList<String>();
		int rem = combination.size() - fix.size();
		for (int i = 1; i <= rem; i++) {
			if (activity != null
					&& activity.getTicketGame() != null
					&& activity.getTicketGame().getGameId() != null
					&& i > LotoGameId.getSystemLimit(activity.getTicketGame().getGameId()))
				break;

			sys.add(i + "/" + rem);
		}

		adapter = new SystemsAdapter(sys, this);
		systems.setAdapter(adapter);
		systems.setOnItemClickListener(adapter);


		// Lets the preview fragment refresh after the list has changed.
		EventBus.getDefault().post(new RefreshFragmentEvent());

	}

	@Override
	public void calculateSystemTicket(TicketCalculation calculationData) {
		List<Integer> subsystems;

		// With no chooser adapter, or no systems selected, the list stays empty and the system
		// branch below is skipped.
		if (adapter != null && adapter.getSystems().size() > 0)
			subsystems = adapter.getSystems();
		else subsystems = new ArrayList<Integer>();

		if (payin == 0.0) payin = calculationData.getBrutoPayinAmount();
		else calculationData.setBrutoPayinAmount(payin);

		// country 8 taxes the payin by 5% and the payout separately
		if (activity.getResources().getInteger(2131361804) == 8) {
			calculationData.setPayinTaxAmountProcent(0.05);
			calculationData.setPayinTaxProcent(payin * 0.05);
			// The net amount is used for the payout calculation. It is scaled back by /95*100
			// further down, so 100 becomes 95 and then returns to 100.
			payin *= 0.95;
		}

		if (!state && !subsystems.isEmpty()) {

			double val = SystemPayoutCalculator.getMaxPotentialPayment(activity.getTicketGame(), fix.size(), combination, subsystems, payin);
			calculationData.setPayoutBrutoWithoutBonus(val);
			calculationData.setBonusAmount(0.0);
            // The count is 1 when no systems are selected. Otherwise it comes from the numbers,
            // the chosen systems and the count of fixed numbers.
            calculationData.setCombinationNumber(adapter.getSystems().isEmpty() ? 1 : SystemPayoutCalculator.calculateNumberOfCombinations(combination, subsystems, fix.size()));
			calculationData.setQuota(0.0);
			calculationData.setIsSystem(true);
			calculationData.setSystem(subsystems);

			if (activity.getResources().getInteger(2131361804) == 8) {
				// Only the gain above the stake is passed to the payout-tax helper.
				double taxable = calculationData.getPayoutBrutoWithoutBonus() - payin;
				calculationData.setPayoutTaxProcent(TicketMatchesAdapter.getPayoutTaxGermania(taxable));
				payin = payin / 95 * 100;
			}

			lotoTicketPreviewFragment.setCalculationData(calculationData);
			lotoTicketPreviewFragment.showData();

		} else if (activity.getResources().getInteger(2131361804) == 8) {
			payin = payin / 95 * 100;
		}

	}

	public void setBrutoPayin(double payin) {
		LotoTicketAdapter.payin = payin;
	}

	public boolean getState() {
		// Reports plain mode even in system mode when no chooser adapter exists or no system is
		// selected.
		return state || adapter == null || adapter.getSystems().isEmpty();
	}

}
