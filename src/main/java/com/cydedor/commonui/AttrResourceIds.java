/*
 * Maps each attribute name to a static int id, one field per name. Fields are listed in ASCII name
 * order and their values rise with that order, so a new entry's place and value can be checked
 * against its neighbours. None are final, so any code can reassign them at run time and readers
 * see the change.
 */
package com.cydedor.commonui;

public abstract class AttrResourceIds {
	public static int activeButtonBackground = 0x7f040027;
	public static int badgeBackground = 0x7f04005e;
	/**
	 * The five betSlip fields take consecutive values, 0x7f040082 through 0x7f040086.
	 */
	public static int betSlipBackgroundColor = 0x7f040082;
	public static int betSlipDividerColor = 0x7f040083;
	public static int betSlipTextColorInfo = 0x7f040084;
	public static int betSlipTextColorPrimary = 0x7f040085;
	public static int betSlipTextColorSecondary = 0x7f040086;
	/**
	 * The nineteen fields from cellBackgroundColorEven to cell_something run consecutively,
	 * 0x7f0400ca to 0x7f0400dc; cell_something sorts last because the underscore comes after
	 * uppercase letters in ASCII.
	 */
	public static int cellBackgroundColorEven = 0x7f0400ca;
	public static int cellBackgroundColorLight = 0x7f0400cb;
	public static int cellBackgroundColorOdd = 0x7f0400cc;
	public static int cellBackgroundColorSecondary = 0x7f0400cd;
	public static int cellBackgroundColorStrokeEven = 0x7f0400ce;
	public static int cellBackgroundColorStrokeOdd = 0x7f0400cf;
	public static int cellColorAdditionalInfoRedCard = 0x7f0400d0;
	public static int cellDivider = 0x7f0400d1;
	public static int cellDividerIndicatorColor = 0x7f0400d2;
	public static int cellDividerPlaceholderColor = 0x7f0400d3;
	public static int cellLogoOvalBackgroundStateColor = 0x7f0400d4;
	public static int cellStrokeColor = 0x7f0400d5;
	public static int cellTextColorAdditionalInfoLive = 0x7f0400d6;
	public static int cellTextColorPrimary = 0x7f0400d7;
	public static int cellTextColorSecondary = 0x7f0400d8;
	public static int cellTextColorSecondaryInverse = 0x7f0400d9;
	public static int cellTextColorSecondaryMinimal = 0x7f0400da;
	public static int cellTextColorTernary = 0x7f0400db;
	public static int cell_something = 0x7f0400dc;
	public static int colorBackgroundDark = 0x7f04012b;
	public static int customFilterBackgroundColor = 0x7f0401a1;
	public static int dialogButtonBackground = 0x7f0401b8;
	public static int fontPath = 0x7f04024a;
	public static int headerBackground = 0x7f040261;
	public static int highlightColor = 0x7f04026f;
	public static int inactiveBorderGrayButtonBackground = 0x7f04028c;
	public static int inactiveGrayButtonBackground = 0x7f04028d;
	public static int inactiveHyperlinkButtonBackground = 0x7f04028e;
	public static int listFadeBounds = 0x7f04032b;
	/**
	 * mainColor30, 60 and 90 take consecutive values in that order.
	 */
	public static int mainColor30 = 0x7f04033c;
	public static int mainColor60 = 0x7f04033d;
	public static int mainColor90 = 0x7f04033e;
	public static int navigationTextColorPrimary = 0x7f0403e7;
	public static int navigationTextColorSecondary = 0x7f0403e8;
	/**
	 * primaryCellBackground through processingButtonBackground are consecutive, then
	 * promoSectionBackgroundColor skips two values to 0x7f04042f.
	 */
	public static int primaryCellBackground = 0x7f04042a;
	public static int primaryHeaderBackground = 0x7f04042b;
	public static int processingButtonBackground = 0x7f04042c;
	public static int promoSectionBackgroundColor = 0x7f04042f;
	public static int quotaPreviewBackground = 0x7f040436;
	public static int secondaryCellBackground = 0x7f04046b;
	public static int sectionTextColorAccent = 0x7f04046c;
	public static int specialHeaderBackground = 0x7f0404a9;
	public static int sportFilterBackgroundColor = 0x7f0404af;
	public static int sportFilterDividerColor = 0x7f0404b0;
	public static int sportFilterStateColor = 0x7f0404b1;
	public static int tabNavigationStateColor = 0x7f0404f5;
	/**
	 * The three toolbar fields are consecutive, as are the two topNavigation fields after them.
	 */
	public static int toolbarAccentColor = 0x7f04057d;
	public static int toolbarAccentSecondaryColor = 0x7f04057e;
	public static int toolbarBackground = 0x7f04057f;
	public static int topNavigationBackgroundColor = 0x7f040589;
	public static int topNavigationIconColor = 0x7f04058a;
	/**
	 * webTicketRowBackground and the two wheelOfLuck fields close the list with consecutive
	 * values, the highest in the class.
	 */
	public static int webTicketRowBackground = 0x7f0405c9;
	public static int wheelOfLuckPrimary = 0x7f0405ca;
	public static int wheelOfLuckSecondary = 0x7f0405cb;
}
