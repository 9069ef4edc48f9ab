/*
 * Immutable event that carries what is needed to add a selection to a ticket: the live match, its
 * subgame, the chosen odd and the button that was pressed. All four values are fixed at
 * construction and are only read through getters.
 */
package com.cydedor.live.events;

import android.widget.Button;

import com.cydedor.backend.domain.live.LiveMatch;
import com.cydedor.backend.domain.live.Odd;
import com.cydedor.backend.domain.live.Subgame;

public class AddMatchOnTicketEvent {
	
	private final LiveMatch child;
	private final Subgame subgame;
	private final Button button;
	private final Odd odd;

	public AddMatchOnTicketEvent(LiveMatch child, Subgame subgame, Button button, Odd odd) {
		this.child = child;
		this.subgame = subgame;
		this.button = button;
		this.odd = odd;
	}

	public LiveMatch getChild() {
		return child;
	}

	public Subgame getS() {
		return subgame;
	}

	public Button getBtn() {
		return button;
	}

	public Odd getOdd() {
		return odd;
	}	

}
