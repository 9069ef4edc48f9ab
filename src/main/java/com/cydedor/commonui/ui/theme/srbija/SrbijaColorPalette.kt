/*
 * Two fixed color palettes of type AppThemeColors are defined here, one for a light theme and one
 * for a dark theme, and each is built inside its own run block. Each block first creates
 * twenty-four small color-group objects, then passes thirty-five top-level colors and those groups
 * to one AppThemeColors constructor call, whose result becomes the property's value. Nothing reads
 * input or keeps mutable state, since every color is a literal or a Color constant. Every value in
 * the dark block equals its counterpart in the light block, so an edit to one palette leaves the
 * other unchanged.
 */
package com.cydedor.commonui.ui.theme.srbija

import androidx.compose.ui.graphics.Color
import com.cydedor.commonui.ui.theme.AppThemeColors
import com.cydedor.commonui.ui.theme.BetRaceColors
import com.cydedor.commonui.ui.theme.CasinoColors
import com.cydedor.commonui.ui.theme.ContestsColors
import com.cydedor.commonui.ui.theme.EventDialogColors
import com.cydedor.commonui.ui.theme.FTPColors
import com.cydedor.commonui.ui.theme.GrebalicaColors
import com.cydedor.commonui.ui.theme.GreekTomboColors
import com.cydedor.commonui.ui.theme.HomeTabsColors
import com.cydedor.commonui.ui.theme.HomeToolbarColors
import com.cydedor.commonui.ui.theme.JackpotMillionaireColors
import com.cydedor.commonui.ui.theme.LanguageChooserColors
import com.cydedor.commonui.ui.theme.LiveCasinoColors
import com.cydedor.commonui.ui.theme.LoginPopUpColors
import com.cydedor.commonui.ui.theme.LottoColors
import com.cydedor.commonui.ui.theme.Lucky6Colors
import com.cydedor.commonui.ui.theme.MatchDetailsColors
import com.cydedor.commonui.ui.theme.MyAccountColors
import com.cydedor.commonui.ui.theme.MyBetsColors
import com.cydedor.commonui.ui.theme.PaymentsColors
import com.cydedor.commonui.ui.theme.PromotionsColors
import com.cydedor.commonui.ui.theme.RegistrationColors
import com.cydedor.commonui.ui.theme.SideMenuColors
import com.cydedor.commonui.ui.theme.SportsColors
import com.cydedor.commonui.ui.theme.VirtualsColors

/**
 * The run block runs once, when this file's top-level properties are initialized, and its last
 * expression (the AppThemeColors call) becomes the value, so every reader gets that same instance.
 * Because the property is internal, only code in the same module can reach it.
 */
internal val SerbiaLightAppColors: AppThemeColors = run {
    // Each hex literal reads as 0xAARRGGBB, so the first byte is alpha and 0xFF means fully
    // opaque. Both entries here hold the same color, but they fill separate parameters, so
    // changing one leaves the other as it is.
    val registrationColors = RegistrationColors(
        Color(0xFF8968C6),
        Color(0xFF8968C6),
    )

    // Arguments go in by position and every parameter is a Color, so a swapped or inserted value
    // still compiles but shifts each later color into the wrong slot. The order has to follow the
    // LottoColors constructor. Color.Transparent has alpha zero, and 0x1AFFFFFF is white at alpha
    // 0x1A, which is 26 of 255, or about 10 percent.
    val lottoColors = LottoColors(
        Color(0xFFFFFF00),
        Color(0xFFF26522),
        Color(0xFFED1C24),
        Color(0xFFEC008C),
        Color(0xFF662D91),
        Color(0xFF04E9EA),
        Color(0xFF00FF00),
        Color(0xFF0000FF),
        Color(0xFFACACAC),
        Color(0xFFFBD913),
        Color.Transparent,
        Color(0x1AFFFFFF),
        Color(0xFF3F434D),
        Color.White,
        Color(0xFFC2790A),
        Color.White,
        Color(0xFF212935),
        Color.White,
        Color(0xFF4B9F28),
        Color(0xFF1E2128),
        Color(0xFF3A93E5),
    )

    // All seventeen colors are opaque. 0xFF2A4451 fills both the fourteenth and the sixteenth
    // slot, yet each slot is set on its own, so a shared look has to be edited in both places.
    val lucky6Colors = Lucky6Colors(
        Color(0xFFC11C13),
        Color(0xFF2C6F1B),
        Color(0xFF033C8E),
        Color(0xFF5F20B2),
        Color(0xFF8F4A2C),
        Color(0xFFD5BC0A),
        Color(0xFFD26800),
        Color(0xFF151515),
        Color(0xFFD06901),
        Color(0xFFD4BC0A),
        Color(0xFF242B37),
        Color.White,
        Color(0xFFE2AD24),
        Color(0xFF2A4451),
        Color(0xFF1B5131),
        Color(0xFF2A4451),
        Color(0xFF1E2128),
    )

    // The last of these nine opaque colors, 0xFFC2790A, also fills the fifteenth slot of the lotto
    // group.
    val greekTomboColors = GreekTomboColors(
        Color(0xFFF2F614),
        Color(0xFFFF6B00),
        Color(0xFFFF0000),
        Color(0xFFEA0A8C),
        Color(0xFF662F90),
        Color(0xFF3953A4),
        Color(0xFF5DC7D3),
        Color(0xFF6ABD45),
        Color(0xFFC2790A),
    )

    // 0xFF280071 and 0xFF9459FF here also appear in the side-menu group. Color.Black is the opaque
    // black constant from Compose.
    val ftpColors = FTPColors(
        Color(0xFF310482),
        Color(0xFF1E1467),
        Color(0xFF140A5D),
        Color(0xFF075912),
        Color(0xFF1E1F25),
        Color(0xFF4C7C49),
        Color(0xFF3F3492),
        Color(0xFF2E0677),
        Color.Black,
        Color(0xFF73EB7F),
        Color(0xFFFF8282),
        Color(0xFF9459FF),
        Color(0xFF280071),
        Color(0xFF37F42D),
    )

    // 0x3308061F carries alpha 0x33, which is 51 of 255, or 20 percent. The ten values from
    // 0xFF282079 to 0xFF141D29 have a blue channel that falls at every step, from 0x79 down to
    // 0x29. The other twenty-three entries are opaque.
    val contestsColors = ContestsColors(
        Color(0xFF00E9FF),
        Color(0xFF292171),
        Color.White,
        Color(0xFF2B217A),
        Color(0x3308061F),
        Color(0xFF2B256D),
        Color(0xFF0932A4),
        Color(0xFF282079),
        Color(0xFF27206F),
        Color(0xFF231F64),
        Color(0xFF201E59),
        Color(0xFF1C1D4E),
        Color(0xFF181C43),
        Color(0xFF161B3A),
        Color(0xFF151A33),
        Color(0xFF151B2D),
        Color(0xFF141D29),
        Color(0xFFE4FFD6),
        Color(0xFFC1FFA1),
        Color(0xFF8AFF4E),
        Color(0xFFE20000),
        Color.White,
        Color.White,
        Color(0xFF19212B),
    )

    // 0xFFBA9F6A in the eighth slot is also the first live-casino color.
    val virtualsColors = VirtualsColors(
        Color(0xFF244FBA),
        Color(0xFFD940A5),
        Color(0xFFE2B753),
        Color(0xFF469E5D),
        Color(0xFF0073AC),
        Color(0xFF00ACA2),
        Color(0xFF2A2A2A),
        Color(0xFFBA9F6A),
        Color(0xFFFFDA81),
        Color(0xFF694809),
    )

    // There are twenty-one colors. 0xFF0C7824 fills the first and fourteenth slots, and 0xFF1D2735
    // fills the last two. Color.Red is opaque pure red.
    val sportsColors = SportsColors(
        Color(0xFF0C7824),
        Color(0xFFB7702F),
        Color(0xFFD9FFF4),
        Color(0xFF84AEFF),
        Color(0xFF749B22),
        Color(0xFFC55300),
        Color(0xFFC53515),
        Color(0xFF055CE0),
        Color(0xFF02BD85),
        Color(0xFFB69900),
        Color(0xFF105FF9),
        Color(0xFFFF3D00),
        Color(0xFF7CB600),
        Color(0xFF0C7824),
        Color(0xFF9BEA36),
        Color(0xFF19202A),
        Color(0xFF29313D),
        Color.Red,
        Color(0xFFB4DE09),
        Color(0xFF1D2735),
        Color(0xFF1D2735),
    )

    // 0xFFF9F8F8 also appears in the jackpot and event-dialog groups.
    val casinoColors = CasinoColors(
        Color(0xFFFF2E00),
        Color(0xFFFF5C00),
        Color(0xFF409A38),
        Color(0xFFF9F8F8),
        Color(0xFFB7FFBE),
        Color(0xFF630303),
    )

    // 0xE61E2128 is the opaque 0xFF1E2128 used in the lotto and lucky6 groups, set to alpha 0xE6,
    // which is 230 of 255, or about 90 percent.
    val liveCasinoColors = LiveCasinoColors(
        Color(0xFFBA9F6A),
        Color(0xE61E2128),
    )

    // The first six share RGB 010912 and differ only in alpha: 0x99 is 60 percent, 0xCC is 80
    // percent, 0x0D is 5 percent, 0x1A is 10 percent (used twice) and 0xFF is opaque. The last is
    // a different color at 0x33, or 20 percent.
    val promotionsColors = PromotionsColors(
        Color(0x99010912),
        Color(0xCC010912),
        Color(0x0D010912),
        Color(0x1A010912),
        Color(0x1A010912),
        Color(0xFF010912),
        Color(0x330E0B21),
    )

    // 0xFF280071 fills the second and last slots, and Color.White fills the third and fourth.
    val sideMenuColors = SideMenuColors(
        Color(0xFF141D29),
        Color(0xFF280071),
        Color.White,
        Color.White,
        Color(0xFFFDB913),
        Color(0xFF9459FF),
        Color(0xFF280071),
    )

    // The third color, 0xFF1E2733, is the same as the second top-level color passed to
    // AppThemeColors.
    val matchDetailsColors = MatchDetailsColors(
        Color(0xFF280071),
        Color(0xFF310482),
        Color(0xFF1E2733),
    )

    // 0xFFFDB913 fills five of these eleven slots: the second, fourth, seventh, ninth and
    // eleventh.
    val homeToolbarColors = HomeToolbarColors(
        Color(0xFF280071),
        Color(0xFFFDB913),
        Color(0xFF8968C6),
        Color(0xFFFDB913),
        Color(0xFF057D11),
        Color.White,
        Color(0xFFFDB913),
        Color(0xFF280071),
        Color(0xFFFDB913),
        Color(0xFF78E483),
        Color(0xFFFDB913),
    )

    val homeTabsColors = HomeTabsColors(
        Color(0xFF280071),
        Color.White,
        Color(0xFFFDB913),
        Color(0xFFFF0000),
    )

    // Apart from the two Color.White entries, all seven are opaque hex values.
    val myAccountColors = MyAccountColors(
        Color(0xFF73EB7F),
        Color(0xFF0A784F),
        Color(0xFF8968C6),
        Color.White,
        Color.White,
        Color(0xFF636772),
        Color(0xFF73767F),
    )
    val paymentsColors = PaymentsColors(
        Color(0xFF8968C6),
        Color(0xFFFDB913),
    )

    // 0x99FFFFFF is white at alpha 0x99, which is 153 of 255, or 60 percent. The same value is the
    // fifteenth top-level color.
    val languageChooserColors = LanguageChooserColors(
        Color.White,
        Color(0x99FFFFFF),
        Color(0xFF280071),
        Color(0xFF310482),
    )

    val loginPopUpColors = LoginPopUpColors(
        Color(0xFF313540),
        Color(0xFF8968C6),
    )

    val myBetsColors = MyBetsColors(
        Color(0xFF057D11),
        Color.Red,
        Color.White,
        Color(0xFFFDB913),
    )

    val jackpotMillionaireColors = JackpotMillionaireColors(
        Color(0xFFEEEEEE),
        Color(0xFF8F8F8F),
        Color(0xFF706E6E),
        Color(0xFF502899),
        Color(0xFFF9F8F8),
        Color(0xFFEFEFEF),
    )

    // copy replaces the alpha of the opaque black literal with 0.2f, which gives black at about 51
    // of 255. That is about the same as writing 0x33000000.
    val betRaceColors = BetRaceColors(
        Color(0xFF181818),
        Color(0xFFFFDD00),
        Color(0xFFFDB913),
        Color(0xFF333333),
        Color(0xFF000000).copy(alpha = 0.2f),
    )

    // 0xFFF9F8F8 fills the second and sixth slots. Each slot is still set separately.
    val eventDialogColors = EventDialogColors(
        Color(0xFF1E2733),
        Color(0xFFF9F8F8),
        Color(0xFFEFEFEF),
        Color(0xFF057D11),
        Color(0xFF41444D),
        Color(0xFFF9F8F8),
        Color(0xFF78E483),
        Color(0xFF313540),
    )

    // The last group passed to AppThemeColors. Both colors are opaque.
    val grebalicaColors = GrebalicaColors(
        Color(0xFFFFD700),
        Color(0xFFB8860B),
    )

    // This call is the block's result. Thirty-five plain colors come first, then the twenty-four
    // groups, all by position, so a new entry must go at the matching constructor position or
    // every later argument shifts. 0xFAF75D5D has alpha 250 of 255, about 98 percent.
    // Color.Black.copy(alpha = 0.4f) is black at about 102 of 255. 0xFF8968C6 appears twice in a
    // row, as two separate arguments.
    AppThemeColors(
        Color(0xFF313540),
        Color(0xFF1E2733),
        Color(0xFF41444D),
        Color(0xFFD7D7D7),
        Color(0xFFD2FFD2),
        Color(0xFFEA3636),
        Color(0xFF47A000),
        Color(0xFFFFE6E6),
        Color(0xFAF75D5D),
        Color.White,
        Color.Black,
        Color(0xFFFDB913),
        Color(0xFF40A3FF),
        Color(0xFF37F42D),
        Color(0x99FFFFFF),
        Color(0xFFC4C4C4),
        Color(0xFF280071),
        Color.White,
        Color(0xFF696C75),
        Color(0xFFE20000),
        Color(0xFFCFC4C4),
        Color(0xFF8F8F8F),
        Color(0xFFEFEFEF),
        Color(0xFF310482),
        Color(0xFF0B1420),
        Color(0xFF057D11),
        Color(0xFFFD0000),
        Color(0xFF78E483),
        Color(0xFF6EBE45),
        Color(0xFF6F768B),
        Color(0xFFB8835D),
        Color(0xFF8968C6),
        Color(0xFF8968C6),
        Color(0xFF2A8A66),
        Color.Black.copy(alpha = 0.4f),
        lottoColors,
        lucky6Colors,
        greekTomboColors,
        ftpColors,
        contestsColors,
        virtualsColors,
        sportsColors,
        casinoColors,
        liveCasinoColors,
        promotionsColors,
        sideMenuColors,
        homeToolbarColors,
        homeTabsColors,
        matchDetailsColors,
        myAccountColors,
        paymentsColors,
        registrationColors,
        languageChooserColors,
        loginPopUpColors,
        myBetsColors,
        betRaceColors,
        jackpotMillionaireColors,
        eventDialogColors,
        grebalicaColors,
    )
}

/**
 * This block is built the same way as the light palette and holds the same values. Its local names
 * repeat the light block's names, but each belongs only to its own run block, so they do not
 * clash.
 */
internal val SerbiaDarkThemeColors: AppThemeColors = run {
    // Same twenty-one values as the light lotto group, in the same order, so a change meant for
    // both themes must be made in both places.
    val lottoColors = LottoColors(
        Color(0xFFFFFF00),
        Color(0xFFF26522),
        Color(0xFFED1C24),
        Color(0xFFEC008C),
        Color(0xFF662D91),
        Color(0xFF04E9EA),
        Color(0xFF00FF00),
        Color(0xFF0000FF),
        Color(0xFFACACAC),
        Color(0xFFFBD913),
        Color.Transparent,
        Color(0x1AFFFFFF),
        Color(0xFF3F434D),
        Color.White,
        Color(0xFFC2790A),
        Color.White,
        Color(0xFF212935),
        Color.White,
        Color(0xFF4B9F28),
        Color(0xFF1E2128),
        Color(0xFF3A93E5),
    )

    val lucky6Colors = Lucky6Colors(
        Color(0xFFC11C13),
        Color(0xFF2C6F1B),
        Color(0xFF033C8E),
        Color(0xFF5F20B2),
        Color(0xFF8F4A2C),
        Color(0xFFD5BC0A),
        Color(0xFFD26800),
        Color(0xFF151515),
        Color(0xFFD06901),
        Color(0xFFD4BC0A),
        Color(0xFF242B37),
        Color.White,
        Color(0xFFE2AD24),
        Color(0xFF2A4451),
        Color(0xFF1B5131),
        Color(0xFF2A4451),
        Color(0xFF1E2128),
    )

    val greekTomboColors = GreekTomboColors(
        Color(0xFFF2F614),
        Color(0xFFFF6B00),
        Color(0xFFFF0000),
        Color(0xFFEA0A8C),
        Color(0xFF662F90),
        Color(0xFF3953A4),
        Color(0xFF5DC7D3),
        Color(0xFF6ABD45),
        Color(0xFFC2790A),
    )

    // These fourteen values match the light FTPColors, and two of them are again repeated in the
    // side-menu group below.
    val ftpColors = FTPColors(
        Color(0xFF310482),
        Color(0xFF1E1467),
        Color(0xFF140A5D),
        Color(0xFF075912),
        Color(0xFF1E1F25),
        Color(0xFF4C7C49),
        Color(0xFF3F3492),
        Color(0xFF2E0677),
        Color.Black,
        Color(0xFF73EB7F),
        Color(0xFFFF8282),
        Color(0xFF9459FF),
        Color(0xFF280071),
        Color(0xFF37F42D),
    )

    // The transparent value and the ten-step run with a falling blue channel match the light
    // contests group entry for entry.
    val contestsColors = ContestsColors(
        Color(0xFF00E9FF),
        Color(0xFF292171),
        Color.White,
        Color(0xFF2B217A),
        Color(0x3308061F),
        Color(0xFF2B256D),
        Color(0xFF0932A4),
        Color(0xFF282079),
        Color(0xFF27206F),
        Color(0xFF231F64),
        Color(0xFF201E59),
        Color(0xFF1C1D4E),
        Color(0xFF181C43),
        Color(0xFF161B3A),
        Color(0xFF151A33),
        Color(0xFF151B2D),
        Color(0xFF141D29),
        Color(0xFFE4FFD6),
        Color(0xFFC1FFA1),
        Color(0xFF8AFF4E),
        Color(0xFFE20000),
        Color.White,
        Color.White,
        Color(0xFF19212B),
    )

    val virtualsColors = VirtualsColors(
        Color(0xFF244FBA),
        Color(0xFFD940A5),
        Color(0xFFE2B753),
        Color(0xFF469E5D),
        Color(0xFF0073AC),
        Color(0xFF00ACA2),
        Color(0xFF2A2A2A),
        Color(0xFFBA9F6A),
        Color(0xFFFFDA81),
        Color(0xFF694809),
    )

    val sportsColors = SportsColors(
        Color(0xFF0C7824),
        Color(0xFFB7702F),
        Color(0xFFD9FFF4),
        Color(0xFF84AEFF),
        Color(0xFF749B22),
        Color(0xFFC55300),
        Color(0xFFC53515),
        Color(0xFF055CE0),
        Color(0xFF02BD85),
        Color(0xFFB69900),
        Color(0xFF105FF9),
        Color(0xFFFF3D00),
        Color(0xFF7CB600),
        Color(0xFF0C7824),
        Color(0xFF9BEA36),
        Color(0xFF19202A),
        Color(0xFF29313D),
        Color.Red,
        Color(0xFFB4DE09),
        Color(0xFF1D2735),
        Color(0xFF1D2735),
    )

    val casinoColors = CasinoColors(
        Color(0xFFFF2E00),
        Color(0xFFFF5C00),
        Color(0xFF409A38),
        Color(0xFFF9F8F8),
        Color(0xFFB7FFBE),
        Color(0xFF630303),
    )

    val liveCasinoColors = LiveCasinoColors(
        Color(0xFFBA9F6A),
        Color(0xE61E2128),
    )

    // As in the light block, the first six colors share RGB 010912 and differ only in alpha.
    val promotionsColors = PromotionsColors(
        Color(0x99010912),
        Color(0xCC010912),
        Color(0x0D010912),
        Color(0x1A010912),
        Color(0x1A010912),
        Color(0xFF010912),
        Color(0x330E0B21),
    )

    val sideMenuColors = SideMenuColors(
        Color(0xFF141D29),
        Color(0xFF280071),
        Color.White,
        Color.White,
        Color(0xFFFDB913),
        Color(0xFF9459FF),
        Color(0xFF280071),
    )

    val matchDetailsColors = MatchDetailsColors(
        Color(0xFF280071),
        Color(0xFF310482),
        Color(0xFF1E2733),
    )

    val homeToolbarColors = HomeToolbarColors(
        Color(0xFF280071),
        Color(0xFFFDB913),
        Color(0xFF8968C6),
        Color(0xFFFDB913),
        Color(0xFF057D11),
        Color.White,
        Color(0xFFFDB913),
        Color(0xFF280071),
        Color(0xFFFDB913),
        Color(0xFF78E483),
        Color(0xFFFDB913),
    )

    val homeTabsColors = HomeTabsColors(
        Color(0xFF280071),
        Color.White,
        Color(0xFFFDB913),
        Color(0xFFFF0000),
    )

    val myAccountColors = MyAccountColors(
        Color(0xFF73EB7F),
        Color(0xFF0A784F),
        Color(0xFF8968C6),
        Color.White,
        Color.White,
        Color(0xFF636772),
        Color(0xFF73767F),
    )
    val paymentsColors = PaymentsColors(
        Color(0xFF8968C6),
        Color(0xFFFDB913),
    )

    // This group is declared later here than in the light block. Local declaration order does not
    // change the result, because the final call refers to each group only by name.
    val registrationColors = RegistrationColors(
        Color(0xFF8968C6),
        Color(0xFF8968C6),
    )

    val languageChooserColors = LanguageChooserColors(
        Color.White,
        Color(0x99FFFFFF),
        Color(0xFF280071),
        Color(0xFF310482),
    )

    val loginPopUpColors = LoginPopUpColors(
        Color(0xFF313540),
        Color(0xFF8968C6),
    )

    // Here too, copy overrides the literal's 0xFF alpha with 0.2f.
    val betRaceColors = BetRaceColors(
        Color(0xFF181818),
        Color(0xFFFFDD00),
        Color(0xFFFDB913),
        Color(0xFF333333),
        Color(0xFF000000).copy(alpha = 0.2f),
    )

    val jackpotMillionaireColors = JackpotMillionaireColors(
        Color(0xFFEEEEEE),
        Color(0xFF8F8F8F),
        Color(0xFF706E6E),
        Color(0xFF502899),
        Color(0xFFF9F8F8),
        Color(0xFFEFEFEF),
    )

    val myBetsColors = MyBetsColors(
        Color(0xFF057D11),
        Color.Red,
        Color.White,
        Color(0xFFFDB913),
    )

    val eventDialogColors = EventDialogColors(
        Color(0xFF1E2733),
        Color(0xFFF9F8F8),
        Color(0xFFEFEFEF),
        Color(0xFF057D11),
        Color(0xFF41444D),
        Color(0xFFF9F8F8),
        Color(0xFF78E483),
        Color(0xFF313540),
    )

    val grebalicaColors = GrebalicaColors(
        Color(0xFFFFD700),
        Color(0xFFB8860B),
    )

    // The argument order matches the light block's final call exactly, and so does each value.
    AppThemeColors(
        Color(0xFF313540),
        Color(0xFF1E2733),
        Color(0xFF41444D),
        Color(0xFFD7D7D7),
        Color(0xFFD2FFD2),
        Color(0xFFEA3636),
        Color(0xFF47A000),
        Color(0xFFFFE6E6),
        Color(0xFAF75D5D),
        Color.White,
        Color.Black,
        Color(0xFFFDB913),
        Color(0xFF40A3FF),
        Color(0xFF37F42D),
        Color(0x99FFFFFF),
        Color(0xFFC4C4C4),
        Color(0xFF280071),
        Color.White,
        Color(0xFF696C75),
        Color(0xFFE20000),
        Color(0xFFCFC4C4),
        Color(0xFF8F8F8F),
        Color(0xFFEFEFEF),
        Color(0xFF310482),
        Color(0xFF0B1420),
        Color(0xFF057D11),
        Color(0xFFFD0000),
        Color(0xFF78E483),
        Color(0xFF6EBE45),
        Color(0xFF6F768B),
        Color(0xFFB8835D),
        Color(0xFF8968C6),
        Color(0xFF8968C6),
        Color(0xFF2A8A66),
        Color.Black.copy(alpha = 0.4f),
        lottoColors,
        lucky6Colors,
        greekTomboColors,
        ftpColors,
        contestsColors,
        virtualsColors,
        sportsColors,
        casinoColors,
        liveCasinoColors,
        promotionsColors,
        sideMenuColors,
        homeToolbarColors,
        homeTabsColors,
        matchDetailsColors,
        myAccountColors,
        paymentsColors,
        registrationColors,
        languageChooserColors,
        loginPopUpColors,
        myBetsColors,
        betRaceColors,
        jackpotMillionaireColors,
        eventDialogColors,
        grebalicaColors,
    )
}
