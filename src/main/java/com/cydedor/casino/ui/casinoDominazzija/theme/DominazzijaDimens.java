package com.cydedor.casino.ui.casinoDominazzija.theme;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.m;

/**
 * Dimension singleton for the Dominazzija theme. Float fields hold dp values and long fields hold
 * packed text sizes.
 */
public final class DominazzijaDimens {

	public static final DominazzijaDimens INSTANCE = new DominazzijaDimens();

	/**
	 * Base spacing scale in dp: 4, 8, 12, 16, 24, 32, 36, 48. Many fields below are aliases of
	 * these steps.
	 */
	private static final float spacingXxs = Dp.i(4);

	private static final float spacingXs = Dp.i(8);

	private static final float spacingS = Dp.i(12);

	private static final float spacingM = Dp.i(16);

	private static final float spacingL = Dp.i(24);

	private static final float spacingXl = Dp.i(32);

	private static final float spacingXxl = Dp.i(36);

	private static final float spacingHuge = Dp.i(48);

	/**
	 * sectionGap and sectionSpacing both resolve to spacingXxl (36dp). Changing spacingXxl moves
	 * both of them.
	 */
	private static final float sectionGap = spacingXxl;

	/**
	 * Alias chain: contentPadding, screenPadding, horizontalPadding and listSpacing all resolve to
	 * spacingM (16dp).
	 */
	private static final float contentPadding = spacingM;

	private static final float sectionSpacing = sectionGap;

	private static final float screenPadding = contentPadding;

	private static final float horizontalPadding = screenPadding;

	private static final float radiusS = Dp.i(10);

	private static final float strokeWidth = Dp.i(3);

	/**
	 * gapSmall and chipSpacing resolve to spacingXs (8dp). gapLarge resolves to spacingXl (32dp).
	 */
	private static final float gapSmall = spacingXs;

	private static final float gapLarge = spacingXl;

	private static final long titleSize = m.h(24);

	/**
	 * Stored as a dp float, unlike the other text sizes, which are stored as long.
	 */
	private static final float subtitleSize = Dp.i(20);

	private static final long headerSize = m.h(30);

	private static final long captionSize = m.h(14);

	private static final long bodySize = m.h(16);

	private static final float listSpacing = horizontalPadding;

	private static final long largeTextSize = m.h(34);

	private static final float iconLarge = Dp.i(30);

	private static final float buttonHeight = Dp.i(48);

	private static final float indicatorHeight = Dp.i(6);

	private static final long labelSize = m.h(16);

	/**
	 * Resolves to spacingL (24dp).
	 */
	private static final float cornerRadius = spacingL;

	private static final float bottomBarHeight = Dp.i(56);

	private static final float tabHeight = Dp.i(40);

	/**
	 * cardPadding, itemSpacing and itemGap all resolve to spacingS (12dp).
	 */
	private static final float cardPadding = spacingS;

	private static final float iconSmall = Dp.i(16);

	private static final long smallTextSize = m.h(13);

	private static final long tinyTextSize = m.h(11);

	private static final float itemSpacing = cardPadding;

	/**
	 * Static fields initialise in textual order, so an alias must be declared below the field it
	 * copies. Placed above it, the alias would read 0.
	 */
	private static final float itemGap = itemSpacing;
	private static final float imageHeight = Dp.i(32);
	private static final float chipSpacing = gapSmall;
	/**
	 * Resolves to spacingHuge (48dp).
	 */
	private static final float bannerHeight = spacingHuge;

	private DominazzijaDimens() {
	}

	/**
	 * Returns spacingXxs (4dp), not the buttonHeight field.
	 */
	public final float getButtonHeight() {
		return spacingXxs;
	}

	public final float getScreenPadding() {
		return screenPadding;
	}

	public final float getSectionSpacing() {
		return sectionSpacing;
	}

	public final float getGapSmall() {
		return gapSmall;
	}

	public final float getGapLarge() {
		return gapLarge;
	}

	public final float getSectionGap() {
		return sectionGap;
	}

	public final float getContentPadding() {
		return contentPadding;
	}

	/**
	 * Returns listSpacing, which resolves to the same 16dp as horizontalPadding.
	 */
	public final float getHorizontalPadding() {
		return listSpacing;
	}

	public final long getBodySize() {
		return bodySize;
	}

	public final long getCaptionSize() {
		return captionSize;
	}

	public final float getBannerHeight() {
		return bannerHeight;
	}

	public final float getRadiusS() {
		return radiusS;
	}

	public final float getStrokeWidth() {
		return strokeWidth;
	}

	public final float getListSpacing() {
		return horizontalPadding;
	}

	public final float getChipSpacing() {
		return chipSpacing;
	}

	public final float getImageHeight() {
		return imageHeight;
	}

	public final float getIndicatorHeight() {
		return indicatorHeight;
	}

	/**
	 * Returns a float, buttonHeight (48dp). The long text size named titleSize is returned by
	 * getTitleSize2.
	 */
	public final float getTitleSize() {
		return buttonHeight;
	}

	public final long getLabelSize() {
		return labelSize;
	}

	public final float getCornerRadius() {
		return cornerRadius;
	}

	public final float getIconLarge() {
		return iconLarge;
	}

	public final long getLargeTextSize() {
		return largeTextSize;
	}

	public final float getIconSmall() {
		return iconSmall;
	}

	public final float getBottomBarHeight() {
		return bottomBarHeight;
	}

	public final float getCardPadding() {
		return cardPadding;
	}

	public final float getTabHeight() {
		return tabHeight;
	}

	public final long getSmallTextSize() {
		return smallTextSize;
	}

	public final long getTinyTextSize() {
		return tinyTextSize;
	}

	public final float getItemGap() {
		return itemGap;
	}

	public final float getItemSpacing() {
		return itemSpacing;
	}

	public final long getHeaderSize() {
		return headerSize;
	}

	public final float getSubtitleSize() {
		return subtitleSize;
	}

	public final long getTitleSize2() {
		return titleSize;
	}

	public final float getSpacingM() {
		return spacingM;
	}

	/**
	 * Returns spacingS, the same 12dp as getCardPadding.
	 */
	public final float getCardPadding2() {
		return spacingS;
	}

	/**
	 * Returns spacingL, the same 24dp as getCornerRadius.
	 */
	public final float getCornerRadius2() {
		return spacingL;
	}
}
