/*
 * Event wrapping one live match given at construction and read back through its getter.
 */
package com.cydedor.live.events;

import com.cydedor.backend.domain.live.LiveMatch;

public class SetCurrentLiveMatchEvent {

	private LiveMatch match;

	public SetCurrentLiveMatchEvent(LiveMatch match) {
		this.match = match;
	}

	public LiveMatch getMatch() {
		return match;
	}
	
}
