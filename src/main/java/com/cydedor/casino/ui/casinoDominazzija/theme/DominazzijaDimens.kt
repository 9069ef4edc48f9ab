package com.cydedor.casino.ui.casinoDominazzija.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Dimension singleton for the Dominazzija theme. Dp values and text sizes (sp).
 */
object DominazzijaDimens {

	/**
	 * Base spacing scale in dp: 4, 8, 12, 16, 24, 32, 36, 48. Many fields below are aliases of
	 * these steps.
	 */
	val spacingXxs = 4.dp

	val spacingXs = 8.dp

	val spacingS = 12.dp

	val spacingM = 16.dp

	val spacingL = 24.dp

	val spacingXl = 32.dp

	val spacingXxl = 36.dp

	val spacingHuge = 48.dp

	/**
	 * sectionGap and sectionSpacing both resolve to spacingXxl (36dp). Changing spacingXxl moves
	 * both of them.
	 */
	val sectionGap = spacingXxl

	/**
	 * Alias chain: contentPadding, screenPadding, horizontalPadding and listSpacing all resolve to
	 * spacingM (16dp).
	 */
	val contentPadding = spacingM

	val sectionSpacing = sectionGap

	val screenPadding = contentPadding

	val horizontalPadding = screenPadding

	val radiusS = 10.dp

	val strokeWidth = 3.dp

	/**
	 * gapSmall and chipSpacing resolve to spacingXs (8dp). gapLarge resolves to spacingXl (32dp).
	 */
	val gapSmall = spacingXs

	val gapLarge = spacingXl

	val titleSize = 24.sp

	/**
	 * Stored as a dp value, unlike the other text sizes, which are stored as sp.
	 */
	val subtitleSize = 20.dp

	val headerSize = 30.sp

	val captionSize = 14.sp

	val bodySize = 16.sp

	val listSpacing = horizontalPadding

	val largeTextSize = 34.sp

	val iconLarge = 30.dp

	val buttonHeight = 48.dp

	val indicatorHeight = 6.dp

	val labelSize = 16.sp

	/**
	 * Resolves to spacingL (24dp).
	 */
	val cornerRadius = spacingL

	val bottomBarHeight = 56.dp

	val tabHeight = 40.dp

	/**
	 * cardPadding, itemSpacing and itemGap all resolve to spacingS (12dp).
	 */
	val cardPadding = spacingS

	val iconSmall = 16.dp

	val smallTextSize = 13.sp

	val tinyTextSize = 11.sp

	val itemSpacing = cardPadding

	/**
	 * Properties initialise in textual order, so an alias must be declared below the field it
	 * copies. Placed above it, the alias would read 0.
	 */
	val itemGap = itemSpacing
	val imageHeight = 32.dp
	val chipSpacing = gapSmall
	/**
	 * Resolves to spacingHuge (48dp).
	 */
	val bannerHeight = spacingHuge

	/**
	 * Same 24sp as titleSize.
	 */
	val titleSize2 = titleSize

	/**
	 * Returns spacingS, the same 12dp as cardPadding.
	 */
	val cardPadding2 = spacingS

	/**
	 * Returns spacingL, the same 24dp as cornerRadius.
	 */
	val contentVerticalPadding = spacingL

	/**
	 * A game icon fills the 32dp left inside a 56dp item row with cardPadding on both sides.
	 */
	val gameIconSize = spacingXl

	val logoVerticalPadding = spacingXs

	/**
	 * Line height of the header text: the header size, so a wrapped title keeps its lines apart.
	 */
	val titleLineHeight = headerSize
}
