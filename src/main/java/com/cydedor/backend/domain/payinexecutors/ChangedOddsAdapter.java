/*
 * Adapts the rows of a verification response for a list view, one line per row. Each line shows
 * the row's match time, teams, game name, subgame name and first odd. An odd whose current value
 * differs from its original value is drawn in red as "old -> new" on a highlight background. An
 * unchanged odd is drawn in yellow on a plain background color.
 */
package com.cydedor.backend.domain.payinexecutors;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cydedor.Constants;
import com.cydedor.backend.domain.interchange.sportpayin.verification.Game;
import com.cydedor.backend.domain.interchange.sportpayin.verification.Match;
import com.cydedor.backend.domain.interchange.sportpayin.verification.Odd;
import com.cydedor.backend.domain.interchange.sportpayin.verification.Row;
import com.cydedor.backend.domain.interchange.sportpayin.verification.VerificationResponse;
import com.cydedor.common.R;

import java.util.Date;

public class ChangedOddsAdapter extends BaseAdapter {

	private Activity context;
	private VerificationResponse response;

	public ChangedOddsAdapter(Activity context, VerificationResponse response) {
		this.context=context;
		this.response = response;

	}
	@Override
	public int getCount() {
		// Count and items are read straight from the response rows. The response must therefore be
		// non-null, and its row list must not change while the list is shown.
		return response.getRows().size();
	}

	@Override
	public Object getItem(int position) {
		return response.getRows().get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v=convertView;

		Row row = (Row) getItem(position);
		Match match = row.getMatch();
		// Only the first odd of a row is shown, so a row with no odds makes get(0) throw.
		Odd odd = row.getOdds().get(0);
		Game game = odd.getGame();

		// A recycled convertView is reused as it is. Every text, color and background below is set
		// on each call, so a recycled line keeps nothing from its previous row.
		if(v==null){
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(2131492964, null);
		}

		TextView time = (TextView)v.findViewById(R.id.time);
		// The start time is read as epoch milliseconds and shown as hour and minute through the
		// shared formatter.
		time.setText(Constants.eHourMinute.format(new Date(match.getStartTime())));

		TextView teams = (TextView) v.findViewById(R.id.teams);
		// For home "A", visitor "B" and special value 2.5 the text becomes "A - B(2.5)". A null or
		// empty visitor gives "A(2.5)", and no special value gives "A - B".
		String visitor = match.getVisitor() != null && !match.getVisitor().equals("") ? " - "+match.getVisitor() : "";
		String specialvalue = ((odd.getSpecialOddValue() != null ? "("+odd.getSpecialOddValue()+")" : "") );
		teams.setText(match.getHome() + visitor + specialvalue);

		TextView game_type = (TextView) v.findViewById(R.id.game_type);
		game_type.setText(game.getName());
		TextView subgame_type = (TextView) v.findViewById(R.id.subgame_type);
		subgame_type.setText(odd.getSubGame().getName());
		TextView quota = (TextView) v.findViewById(R.id.cuota);
		// Changed odds are highlighted and show the old and the new value
		if (!odd.getOdd().equals(odd.getOriginalOdd())){
			quota.setTextColor(Color.RED);
			quota.setText(odd.getOriginalOdd()+" -> "+odd.getOdd());
			v.setBackgroundResource(2131099818);
		}else{
			quota.setText(""+odd.getOriginalOdd());
			v.setBackgroundColor(ContextCompat.getColor(context, 2131100269));
			quota.setTextColor(Color.YELLOW);
		}

		return v;
	}

}
