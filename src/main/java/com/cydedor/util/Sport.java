/*
 * Maps numeric sport ids to constants, each of which also carries a priority, and gives every
 * constant a localized name. getById turns an id into a constant and falls back to OSTALO for null
 * or unknown ids. toString(Context) goes the other way, from a constant's id to a string resource
 * found by reflection, and falls back to the constant's name.
 */
package com.cydedor.util;

import android.content.Context;

import com.cydedor.R;

public enum Sport {
	/**
	 * Ids and priorities are independent. Negative ids are valid, priorities run from -1
	 * (FAVORITI) to 28 (OSTALO), and HANDBALL and HANDBALL_PLAYERS share priority 11.
	 */
	EURO2016(-4, 3), FAVORITI(-5, -1), SVI(0, 0), SUPERPAR(-3, 1),SUPERPONUDA(-53, 2), NAJTIPOVANIJE(-2,4), FOOTBALL(1,5), UKUPNO_GOLOVA(56, 6), BASKETBALL(2, 7),
	KOSARKA_IGRACI(55, 8), HOCKEY(4, 9), TENIS(5, 10), HANDBALL(7, 11), HANDBALL_PLAYERS(54, 11), VOLLEYBALL(6, 12), WATERPOLO(9, 13), 
	BASEBALL(8, 14), NFL(58, 15), 
	RUGBY(10, 16), BOKS(14, 17), MOTORI(19, 18), FORMULA_1(3, 19), WINTERSPORTS(28, 20), SNOOKER(70, 21), 
	POLITIKA(13, 22), SPECIJALI(15, 23), CS(109, 24), LOL(110,25), DOTA(111,26), CYCLING(71,27), OSTALO(-1, 28);
	/**
	 * The field is boxed, but every constant sets a non-null id, so unboxing it in toString's
	 * switch cannot throw.
	 */
	private Integer value;
	private int priority;

	public int getPriority() {
		return priority;
	}

	private Sport(Integer value, int priority) {
		this.value = value;
		this.priority = priority;
	}
	
	/** The sport of an id given as a Long (the offer's matches carry Long ids); null gives OSTALO. */
	public static Sport getById(Long val) {
		// intValue keeps only the low 32 bits, so a Long outside int range is matched on its
		// wrapped int value. Example: 1L becomes 1, which gives FOOTBALL.
		return getById(val == null ? null : Integer.valueOf(val.intValue()));
	}

	public static Sport getById(Integer val) {
		
		if (val == null)
			return OSTALO;
		
		// Every constant's id except OSTALO's -1 has a case here, and -1 reaches OSTALO through
		// the final return, so getById(s.getValue()) gives back s for each constant. Ids that
		// match no constant, such as 11, also return OSTALO.
		switch (val) {
			case -53:
				return SUPERPONUDA;
			case -5:
				return FAVORITI;
			case -4:
				return EURO2016;
			case -3:
				return SUPERPAR;
			case -2:
				return NAJTIPOVANIJE;

			case 0:
				return SVI;
			case 1:
				return FOOTBALL;
			case 2:
				return BASKETBALL;
			case 3:
				return FORMULA_1;
			case 4:
				return HOCKEY;
			case 5:
				return TENIS;
			case 6:
				return VOLLEYBALL;
            case 13:
                return POLITIKA;
            case 14:
                return BOKS;
            case 15:
                return SPECIJALI;
			case 7:
				return HANDBALL;
			case 8:
				return BASEBALL;
			case 9:
				return WATERPOLO;
			case 10:
				return RUGBY;
            case 54:
                return HANDBALL_PLAYERS;
			case 70:
				return SNOOKER;
            case 71:
                return CYCLING;
			case 55:
				return KOSARKA_IGRACI;
			case 56:
				return UKUPNO_GOLOVA;
			case 58:
				return NFL;
			case 28:
				return WINTERSPORTS;
			case 19:
				return MOTORI;
            case 109:
                return CS;
            case 110:
                return LOL;
            case 111:
                return DOTA;
	   
		}

		return OSTALO;
	}

	public Integer getValue() {
		return value;
	}
	
	public String toString(Context context) {
		String name;
		// Each case reads the R.string field named after the constant that owns that id, so
		// FORMULA_1 reads the field "formula_1". Every constant's id has its own case, so the
		// default branch is reached only by ids outside the enum.
		try {
			// string resources are looked up by the lower-cased constant name
			switch(value) {
				case 13:
					name = context.getString(R.string.class.getField(POLITIKA.name().toLowerCase()).getInt(null));
					break;
				case 14:
					name = context.getString(R.string.class.getField(BOKS.name().toLowerCase()).getInt(null));
					break;
				case 15:
					name = context.getString(R.string.class.getField(SPECIJALI.name().toLowerCase()).getInt(null));
					break;
				case - 53:
					name = context.getString(R.string.class.getField(SUPERPONUDA.name().toLowerCase()).getInt(null));
					break;
				case -5:
					// FAVORITI is the only constant named from a fixed resource rather than by
					// reflection.
					name = context.getString(R.string.title_activity_favourites);
					break;
				case -4:
					name = context.getString(R.string.class.getField(EURO2016.name().toLowerCase()).getInt(null));
					break;
				case -3:
					name = context.getString(R.string.class.getField(SUPERPAR.name().toLowerCase()).getInt(null));
					break;
				case -2:
					name = context.getString(R.string.class.getField(NAJTIPOVANIJE.name().toLowerCase()).getInt(null));
					break;
				case -1:
					name = context.getString(R.string.class.getField(OSTALO.name().toLowerCase()).getInt(null));
					break;
				case 0:
					name = context.getString(R.string.class.getField(SVI.name().toLowerCase()).getInt(null));
					break;
				case 1:
					name = context.getString(R.string.class.getField(FOOTBALL.name().toLowerCase()).getInt(null));
					break;
				case 2:
					name = context.getString(R.string.class.getField(BASKETBALL.name().toLowerCase()).getInt(null));
					break;
				case 3:
					name = context.getString(R.string.class.getField(FORMULA_1.name().toLowerCase()).getInt(null));
					break;
				case 70:
					name = context.getString(R.string.class.getField(SNOOKER.name().toLowerCase()).getInt(null));
					break;
				case 4:
					name = context.getString(R.string.class.getField(HOCKEY.name().toLowerCase()).getInt(null));
					break;
				case 5:
					name = context.getString(R.string.class.getField(TENIS.name().toLowerCase()).getInt(null));
					break;
				case 6:
					name = context.getString(R.string.class.getField(VOLLEYBALL.name().toLowerCase()).getInt(null));
					break;
				case 7:
					name = context.getString(R.string.class.getField(HANDBALL.name().toLowerCase()).getInt(null));
					break;
				case 8:
					name = context.getString(R.string.class.getField(BASEBALL.name().toLowerCase()).getInt(null));
					break;
				case 9:
					name = context.getString(R.string.class.getField(WATERPOLO.name().toLowerCase()).getInt(null));
					break;
				case 10:
					name = context.getString(R.string.class.getField(RUGBY.name().toLowerCase()).getInt(null));
					break;
				case 54:
					name = context.getString(R.string.class.getField(HANDBALL_PLAYERS.name().toLowerCase()).getInt(null));
					break;
				case 55:
					name = context.getString(R.string.class.getField(KOSARKA_IGRACI.name().toLowerCase()).getInt(null));
					break;
				case 71:
					name = context.getString(R.string.class.getField(CYCLING.name().toLowerCase()).getInt(null));
					break;
				case 56:
					name = context.getString(R.string.class.getField(UKUPNO_GOLOVA.name().toLowerCase()).getInt(null));
					break;
				case 58:
					name = context.getString(R.string.class.getField(NFL.name().toLowerCase()).getInt(null));
					break;
				case 28:
					name = context.getString(R.string.class.getField(WINTERSPORTS.name().toLowerCase()).getInt(null));
					break;
				case 19:
					name = context.getString(R.string.class.getField(MOTORI.name().toLowerCase()).getInt(null));
					break;
				case 109:
					name = context.getString(R.string.class.getField(CS.name().toLowerCase()).getInt(null));
					break;
				case 110:
					name = context.getString(R.string.class.getField(LOL.name().toLowerCase()).getInt(null));
					break;
				case 111:
					name = context.getString(R.string.class.getField(DOTA.name().toLowerCase()).getInt(null));
					break;
				default:
					name = context.getString(R.string.class.getField(OSTALO.name().toLowerCase()).getInt(null));
					break;
			}
		} catch (Exception e) {
			// A missing field or any other reflection failure gives the constant's own name, for
			// example "FORMULA_1", instead of a localized string.
			e.printStackTrace();
			name = this.name();
		}
		return name;
	}
}
