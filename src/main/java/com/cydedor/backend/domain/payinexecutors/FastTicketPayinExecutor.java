/*
 * Pays in a fast ticket on a background thread. It first copies the ticket rows with their extra
 * properties, strips those properties from the request and sends the request synchronously. It
 * then stores the ticket locally with per-match subgame descriptions and shows the returned ticket
 * id in a dialog. A purchase analytics event starts as unsuccessful and is marked successful only
 * inside the dialog code. The spinner is dismissed and the event is logged whether the payin
 * completes or throws.
 */
package com.cydedor.backend.domain.payinexecutors;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.answers.PurchaseEvent;
import com.google.android.gms.analytics.HitBuilders;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.SpinnerDialog;
import com.cydedor.asynctask.MozzartAsyncTask;
import com.cydedor.backend.domain.interchange.FastTicketRequest;
import com.cydedor.backend.domain.interchange.FastTicketResponse;
import com.cydedor.backend.domain.interchange.sportpayin.FastTicket;
import com.cydedor.backend.domain.interchange.sportpayin.Row;
import com.cydedor.backend.domain.sport.BettingSubgame;
import com.cydedor.backend.domain.sport.Match;
import com.cydedor.database.DBHelper;
import com.cydedor.sport.MainActivity;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.Communication;
import com.cydedor.util.Config;
import com.cydedor.util.CrashlyticsWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class FastTicketPayinExecutor extends MozzartAsyncTask<Void, Void, Void> {
	@Inject
	Communication communication;
	@Inject
	Config config;
	@Inject
	DBHelper dbHelper;

	private SpinnerDialog spinner;
	private FastTicketRequest req;
	/**
	 * Holds copies of the request rows taken before their additional properties are reset;
	 * saveFastTicket puts these rows onto the stored ticket.
	 */
	private ArrayList<Row> savedRows;
	private PurchaseEvent event=new PurchaseEvent();
	public FastTicketPayinExecutor(Activity activity, FastTicketRequest req, SpinnerDialog spinner) {
		super(activity);
		this.req = req;
		this.spinner = spinner;
		this.context = activity;
		((MozzartApplication)activity.getApplication()).getApplicationComponent().inject(this);
		event.putItemName("Ticket");
		event.putItemType("Fast");
		event.putSuccess(false);

	}



	@Override
	protected Void doInBackground(Void... params) {

		final Activity context = (Activity) this.context;

		try {
			// Keep copies of the rows with their additional properties before they are stripped for the request
			savedRows = new ArrayList<Row>();
			for (int i = 0; i < req.getExternalWebTicket().getRows().size(); i++) {
				Row r = req.getExternalWebTicket().getRows().get(i);
				Row savedRow = new Row();
				savedRow.setMatchNumber(r.getMatchNumber());
				savedRow.setAllAdditionalProperties((HashMap<String, Object>)r.getAdditionalProperties());
				savedRow.setOdds(r.getOdds());
				savedRows.add(savedRow);
				r.resetAditionalProperty();
			}

			Call<FastTicketResponse> sentFastTicketCall = MozzartApplication.getAPIService().payInFastTicket(req);

			// execute() blocks this background thread until the server answers. A network failure
			// throws and lands in the catch below, which shows the connection-error toast.
			Response<FastTicketResponse> awardResponse = sentFastTicketCall.execute();


			// A missing body leaves response null, so the getTicketId call below throws. That case
			// also ends in the error toast, with the event still unsuccessful.
			final FastTicketResponse response = awardResponse.body();
			if (context.getResources().getBoolean(2131034149)) {
				MozzartApplication.tracker.send(new HitBuilders.EventBuilder()
						.setCategory("Uplata tiketa")
						.setAction("Brzzi tiket (QR reklama promocija)")
						.build());
			}

			FastTicket ticket = new FastTicket();
			ticket.setTicket(req.getExternalWebTicket());
			ticket.setTime(new Date());
			ticket.setTicketId(response.getTicketId().toString());

			// The request carries the full match-to-subgames selection under the key
			// "ACTUAL_TICKET", and saveFastTicket reads the descriptions from it.
			HashMap<Match,ArrayList<BettingSubgame>> actual = (HashMap<Match, ArrayList<BettingSubgame>>) req.getAdditionalProperties().get("ACTUAL_TICKET");
			saveFastTicket(ticket, actual);


			// The dialog touches views, so it is built on the UI thread; the purchase event
			// receives the ticket id and its success flag there.
			context.runOnUiThread(() -> {
				final Dialog dialog = new Dialog(context);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(2131493000);
				TextView ticket_id = (TextView) dialog.findViewById(R.id.ticket_id);
				ticket_id.setText(response.getTicketId().toString());
				event.putItemId(response.getTicketId().toString());
				event.putSuccess(true);
				ImageView close = (ImageView) dialog.findViewById(R.id.close_img);
				close.setOnClickListener(v -> dialog.dismiss());
				Button ok = (Button) dialog.findViewById(R.id.ok_ticket);
				ok.setOnClickListener(v -> dialog.dismiss());
				dialog.show();
			});

			MainActivity activity = (MainActivity) context;
			// The ticket is cleared only when the config string parses as true. Any other value,
			// including null, keeps the ticket.
			if (activity != null && Boolean.parseBoolean(config.getClearTicketOnPayin())) {
                activity.runOnUiThread(() -> activity.clearTicket());
			}
		} catch (Exception e) {
			e.printStackTrace();
			context.runOnUiThread(() -> Toast.makeText(context, context.getString(R.string.error_in_communication_check_internet), Toast.LENGTH_SHORT).show());
		}
		spinner.dismiss();
		AnswersWrapper.logPurchase(event);


		return null;
	}

	/**
	 * Puts the saved rows onto the ticket, then finds the row for each match of the selection by
	 * match number. It adds one key per chosen subgame, so a match with two subgames gets
	 * "description0" and "description1" from each subgame's "description" property. The ticket is
	 * then stored under its id. Any failure is logged and swallowed, so the payin dialog still
	 * appears.
	 */
	private void saveFastTicket(FastTicket ticket, HashMap<Match,ArrayList<BettingSubgame>> actual){
		try{

			ticket.getTicket().setRows(savedRows);
			for (Map.Entry<Match, ArrayList<BettingSubgame>> item : actual.entrySet()) {
				for (Row r : ticket.getTicket().getRows()){
					if (r.getMatchNumber().equals(item.getKey().getMatchNumber())){

						int pos = 0;
						for (BettingSubgame bettingSubgame : item.getValue()) {
							r.getAdditionalProperties().put("description" + pos, bettingSubgame.getAdditionalProperties().get("description"));
							pos++;
						}
						// The search stops at the first row with this match number, so a repeated
						// match number gets descriptions only on its first row.
						break;
					}
				}
			}
			dbHelper.insertFastTicket(ticket.getTicketId(),ticket);


		}catch (Exception e) {
				e.printStackTrace();
			CrashlyticsWrapper.logException(e);
		}

	}

}
