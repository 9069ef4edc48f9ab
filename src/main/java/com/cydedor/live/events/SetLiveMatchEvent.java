/*
 * Event carrying a live match, which LiveMatchFragment.setMatch receives on the main thread.
 */
package com.cydedor.live.events;

import com.cydedor.backend.domain.live.LiveMatch;

public class SetLiveMatchEvent {

	private LiveMatch match;

	public SetLiveMatchEvent(LiveMatch match) {
		this.match = match;
	}

	public LiveMatch getMatch() {
		return match;
	}
	
}
