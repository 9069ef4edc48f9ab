/*
 * Background thread that waits sleepTime milliseconds and then posts act.refresh(false) to the
 * activity's UI thread, so the first refresh comes one interval after start.
 */
package com.cydedor;

import android.util.Log;

public class ContentRefresher extends Thread{

	private boolean working = true;

	private BaseActivity act;

	private long sleepTime;

	public ContentRefresher(BaseActivity act, long sleepTime){
		this.act = act;
		this.sleepTime = sleepTime;
	}

	public void run(){
		try {
			while(working){
				Thread.sleep(sleepTime);
				Log.i(ContentRefresher.class.getSimpleName(), "Refreshing "+act.getClass().getName()+" activity!");
				act.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						act.refresh(false);
					}
				});
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
			Log.i(ContentRefresher.class.getSimpleName(), "Refresher interrupted on "+act.getClass().getCanonicalName());
		}
	}

	/**
	 * Clearing the flag ends the loop, and the interrupt wakes a pending sleep so run leaves
	 * through the catch.
	 */
	public void stopWorking(){
		working = false;
		interrupt();
	}
}
