/*
 * Contract for work that can be stopped and later resumed.
 */
package com.cydedor;

public interface Pausable {
	
	public void cancelExecution();
	
	public void continueExecution();
	
}
