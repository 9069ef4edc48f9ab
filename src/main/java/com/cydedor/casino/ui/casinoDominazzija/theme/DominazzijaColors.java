/*
 * Holds the Dominazzija palette as packed Compose Color longs, built once in static initialisers
 * and read through getters on the singleton INSTANCE. Two getters reuse existing fields:
 * getItemBackground returns borderColor and getPurpleHighlight returns textSecondary, so changing
 * either field changes both colours.
 */
package com.cydedor.casino.ui.casinoDominazzija.theme;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public final class DominazzijaColors {

	public static final DominazzijaColors INSTANCE = new DominazzijaColors();

	/**
	 * ARGB long with alpha 0xFF over RGB CF2286, fully opaque; surfaceHighlight keeps this RGB at
	 * alpha 0x88, which is 136 of 255 or about 53%.
	 */
	private static final long cardBackground = ColorKt.Color(0xFF_CF2286L);

	private static final long surfaceHighlight = ColorKt.Color(0x88_CF2286L);

	private static final long accentYellow = ColorKt.Color(0x00_CF2286);

	private static final long textPrimary = ColorKt.Color(0xFF_554CBDL);

	private static final long textSecondary = ColorKt.Color(0x88_554CBDL);

	/**
	 * Int overload with alpha 0x44, 68 of 255 or about 27%, over the same RGB 554CBD as
	 * textPrimary.
	 */
	private static final long dividerColor = ColorKt.Color(0x44_554CBD);

	private static final long borderColor = ColorKt.Color(0xFF_2A1A4DL);

	/** Semi-transparent white and black. */
	private static final long scrimLight = ColorKt.Color(1.0F, 1.0F, 1.0F, 0.7F, ColorSpaces.INSTANCE.getSrgb());

	/**
	 * Built from float channels in sRGB like scrimLight: black at alpha 0.4, against white at 0.7.
	 */
	private static final long scrimDark = ColorKt.Color(0.0F, 0.0F, 0.0F, 0.4F, ColorSpaces.INSTANCE.getSrgb());

	private DominazzijaColors() {
	}

	public final long getBorderColor() {
		return borderColor;
	}

	public final long getCardBackground() {
		return cardBackground;
	}

	public final long getSurfaceHighlight() {
		return surfaceHighlight;
	}

	public final long getAccentYellow() {
		return accentYellow;
	}

	public final long getTextPrimary() {
		return textPrimary;
	}

	public final long getTextSecondary() {
		return textSecondary;
	}

	public final long getDividerColor() {
		return dividerColor;
	}

	public final long getScrimDark() {
		return scrimDark;
	}

	public final long getScrimLight() {
		return scrimLight;
	}

	/**
	 * Dark purple behind a game item, the same value as borderColor.
	 */
	public final long getItemBackground() {
		return borderColor;
	}

	/**
	 * Middle stop of the purple gradient: textPrimary's RGB at alpha 0x88 (textSecondary), as
	 * surfaceHighlight is in the pink one.
	 */
	public final long getPurpleHighlight() {
		return textSecondary;
	}
}
