/*
 * Ticket details row of type code 4 for one lotto ticket's played numbers, marking which are fixed
 * and which matched the drawn winners.
 */
package com.cydedor.ui.adapters.models;

import com.cydedor.R;
import com.cydedor.dto.Number;

import java.util.List;

public class TicketDetailsLottoItem extends TicketDetailsItem {

	private List<Number> numbers;

	private List<Number> winnerNumbers;

	private int fixNo;

	private boolean finished;

	public TicketDetailsLottoItem(List<Number> numbers, List<Number> winners, int fixNo, boolean finished) {
		super(4);
		this.numbers = numbers;
		this.winnerNumbers = winners;
		this.fixNo = fixNo;
		this.finished = finished;
	}

	/**
	 * Positions past the end of the list give an empty string.
	 */
	public String getNumber(int position) {
		if (position < numbers.size()) {
			return String.valueOf(numbers.get(position).getValue());
		}
		return "";
	}

	public boolean isFixed(int position) {
		// The first fixNo positions are fixed; with fixNo 2 that is positions 0 and 1.
		return position < fixNo;
	}

	/**
	 * Winner background if the number at position is among winnerNumbers, else the loser
	 * background once finished, else the pressed one; position must lie within the numbers list.
	 */
	public int getNumberBackgroundColor(int position) {
		if (winnerNumbers != null) {
			if (winnerNumbers.contains(numbers.get(position))) {
				return R.drawable.drw_lotto_ball_winner_background;
			}
		}
		if (finished) {
			return R.drawable.drw_lotto_ball_looser_background;
		}
		return R.drawable.drw_lotto_ball_pressed_background;
	}

}
