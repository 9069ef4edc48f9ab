/*
 * Bundles a list of sports with a list of sport results; the default constructor starts both
 * empty, the other keeps the given list references as they are.
 */
package com.cydedor.ui.adapters.models;

import java.util.ArrayList;

public class SportResultWrapper {
	private ArrayList<SportItem> sportItems;
	private ArrayList<SportResultBaseItem> sportResults;

	public SportResultWrapper(){
		sportItems = new ArrayList<>();
		sportResults = new ArrayList<>();
	}

	public SportResultWrapper(ArrayList<SportItem> sportItems, ArrayList<SportResultBaseItem> sportResults) {
		this.sportItems = sportItems;
		this.sportResults = sportResults;
	}

	public ArrayList<SportItem> getSportItems() {
		return sportItems;
	}

	public ArrayList<SportResultBaseItem> getSportResults() {
		return sportResults;
	}
}
