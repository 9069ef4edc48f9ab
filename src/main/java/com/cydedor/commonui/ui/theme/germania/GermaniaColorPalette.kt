/*
 * Defines two fixed Germania colour palettes as private top-level AppThemeColors values, one dark
 * and one light, so only code in this file can refer to them by name. Each palette is built in a
 * single constructor call. That call first passes 35 base colours by position, then passes one
 * nested colour object per feature area by parameter name (lotto, Lucky 6, sports, casino, side
 * menu, payments and others). Nothing is computed or shared between the two values beyond reusing
 * Compose Color constants. Both are vals, so the references cannot be reassigned after
 * initialisation.
 */
package com.cydedor.commonui.ui.theme.germania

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
 * Dark palette. The first 35 arguments carry no names, so each colour reaches an AppThemeColors
 * parameter purely by its position; inserting, removing or swapping one shifts every later colour
 * onto a different role without any compile error. LottoColors (21 values), FTPColors (14),
 * ContestsColors (24) and SportsColors (21) are filled the same positional way, while the other
 * groups name each field. Hex literals read as 0xAARRGGBB: 0x99FFFFFF is white at alpha 0x99 =
 * 153/255, about 60%. Color.Black.copy(alpha = 0.4f) keeps black's RGB and sets the alpha to 40%.
 */
private val GermaniaDarkThemeColors: AppThemeColors = AppThemeColors(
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
        Color(0xFFFEE000),
        Color(0xFFFF0000),
        Color(0xFFFEE000),
        Color(0x99FFFFFF),
        Color(0xFFC4C4C4),
        Color(0xFFFEE000),
        Color(0xFFFF0000),
        Color(0xFF696C75),
        Color(0xFFE20000),
        Color(0xFFCFC4C4),
        Color(0xFF8F8F8F),
        Color(0xFFEFEFEF),
        Color(0xFFFFE640),
        Color(0xFF0B1420),
        Color(0xFF057D11),
        Color(0xFFFD0000),
        Color(0xFF78E483),
        Color(0xFF6EBE45),
        Color(0xFF6F768B),
        Color(0xFFB8835D),
        Color(0xFF8968C6),
        Color(0xFFFEE000),
        Color(0xFF2A8A66),
        Color.Black.copy(alpha = 0.4f),

        // Module groups
        lottoColors = LottoColors(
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
            Color(0xFF3A93E5)
        ),
        lucky6Colors = Lucky6Colors(
            lowerBalance = Color(0xFFC11C13),
            superStar = Color(0xFF2C6F1B),
            topPrizeAccent = Color(0xFF033C8E),
            primaryAccent = Color(0xFF5F20B2),
            secondaryAccent = Color(0xFF8F4A2C),
            dialogBackground = Color(0xFFD5BC0A),
            dialogResultBackground = Color(0xFFD26800),
            greenContainer = Color(0xFF151515),
            primaryCardBackground = Color(0xFFD06901),
            cardBackgroundToneDownGradient = Color(0xFFD4BC0A),
            primaryCardBackgroundLight = Color(0xFF242B37),
            ticketSelectionPanelBackground = Color.White,
            toolbar = Color(0xFFE2AD24),
            oddsPillBackgrond = Color(0xFF2A4451),
            oddsPillText = Color(0xFF1B5131),
            ticketNumber = Color(0xFF2A4451),
            posNumber = Color(0xFF1E2128)
        ),
        greekTomboColors = GreekTomboColors(
            tragosPrimaryAccent = Color(0xFFF2F614),
            tragosSecondaryAccent = Color(0xFFFF6B00),
            leftGameDialogPrimaryAccent = Color(0xFFFF0000),
            leftGameDialogSecondaryAccent = Color(0xFFEA0A8C),
            twoLeftPrimaryAccent = Color(0xFF662F90),
            twoLeftSecondaryAccent = Color(0xFF3953A4),
            fourLeftPrimaryAccent = Color(0xFF5DC7D3),
            fourLeftSecondaryAccent = Color(0xFF6ABD45),
            choosePrimaryAccent = Color(0xFFC2790A)
        ),
        ftpColors = FTPColors(
            Color(0xFF310482),
            Color(0xFF1E1467),
            Color(0xFF140A5D),
            Color(0xFF075912),
            Color(0xFF1E1F25),
            Color(0xFF4C7C49),
            Color(0xFF313540),
            Color(0xFF2E0677),
            Color.Black,
            Color(0xFF73EB7F),
            Color(0xFFFF8282),
            Color(0xFF9459FF),
            Color(0xFF1E2733),
            Color(0xFF37F42D)
        ),

        contestsColors = ContestsColors(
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
            Color(0xFF19212B)
        ),
        virtualsColors = VirtualsColors(
            rowHeaderGradientEnd = Color(0xFF244FBA),
            headerPrimary = Color(0xFFD940A5),
            headerSecondary = Color(0xFFE2B753),
            headerTertiary = Color(0xFF469E5D),
            headerText = Color(0xFF0073AC),
            gameWheelBackground = Color(0xFF00ACA2),
            gameWheelBorder = Color(0xFF2A2A2A),
            gameWheelBall = Color(0xFFBA9F6A),
            gameWheelTrackSelected = Color(0xFFFFDA81),
            gameWheelBonus = Color(0xFF694809)
        ),
        sportsColors = SportsColors(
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
            Color(0xFF1D2735)
        ),
        casinoColors = CasinoColors(
            carouselBackground = Color(0xFFFF2E00),
            carouselBottom = Color(0xFFFF5C00),
            carouselTop = Color(0xFF409A38),
            welcomePackageBackground = Color(0xFFF9F8F8),
            gameAddToFavoritesIconBackground = Color(0xFFB7FFBE),
            gameAddedToFavoritesIconBackground = Color(0xFF630303)
        ),
        liveCasinoColors = LiveCasinoColors(
            welcomePackagePrimary = Color(0xFFBA9F6A),
            welcomePackageSecondary = Color(0xE61E2128)
        ),
        promotionsColors = PromotionsColors(
            jackpot6AndMore = Color(0x99010912),
            jackpotGold15A = Color(0xCC010912),
            jackpotSilver = Color(0x0D010912),
            jackpotSpecial = Color(0xFFFF0000),
            jackpot5OutOf42 = Color(0x1A010912),
            jackpot4OutOf26 = Color(0xFF010912),
            frameBackground = Color(0x330E0B21)
        ),
        sideMenuColors = SideMenuColors(
            primaryText = Color(0xFF141D29),
            primaryAccent = Color(0xFFFEE000),
            secondaryAccent = Color(0xFF010101),
            text = Color.White,
            balance = Color(0xFFFEE000),
            information = Color(0xFFDF1F26),
            sectionHeader = Color(0x41444D00)
        ),
        homeToolbarColors = HomeToolbarColors(
            sportsPrimaryAccent = Color(0xFFFEE000),
            sportsSecondaryAccent = Color(0xFFFF0000),
            sportsBackground = Color(0xFFFF0000),
            sportsText = Color(0xFFFF0000),
            sportsContent = Color(0xFF057D11),
            sportsContentTwo = Color.White,
            sportsLiveContent = Color(0xFF057D11),
            sportsLiveContentTwo = Color.White,
            sportsLivePrimary = Color(0xFFFF0000),
            sportsLiveSecondary = Color(0xFFFF0000),
            sportsLiveLabel = Color(0xFFFF0000)
        ),
        homeTabsColors = HomeTabsColors(
            primaryPressed = Color(0xFFFEE000),
            secondaryPressed = Color(0xFF010101),
            primaryNormal = Color(0xFFFF0000),
            secondaryNormal = Color(0xFFFF0000)

        ),
        matchDetailsColors = MatchDetailsColors(
            primaryCellColor = Color(0xFFDF1F26),
            secondaryCellColor = Color(0xFFDF1F26),
            tertiaryCellColor = Color(0xFFDF1F26)
        ),
        myAccountColors = MyAccountColors(
            balanceText = Color(0xFFFEE000),
            amountText = Color(0xFF057D11),
            mozzBalanceText = Color(0xFFFEE000),
            ticketTypesText = Color(0xFF1E2733),
            menuText = Color.White,
            cardSubTitleText = Color(0xFF636772),
            mozzMenuText = Color(0xFF73767F)
        ),
        paymentsColors = PaymentsColors(
            heading = Color(0xFFFEE000),
            label = Color(0xFFFEE000)
        ),
        registrationColors = RegistrationColors(
            description = Color(0xFFDF1F26),
            selector = Color(0xFF057D11)
        ),
        languageChooserColors = LanguageChooserColors(
            deliveryAlert = Color(0xFFFF0000),
            currentLanguageFlagBorder = Color(0xFF0B1420),
            currentLanguageBackground = Color(0xFFFEE000),
            otherLanguagesIndicatorBackground = Color(0xFF0B1420).copy(alpha = 0.1f)
        ),
        loginPopUpColors = LoginPopUpColors(
            text = Color(0xFFFD0000),
            secondaryText = Color(0xFF057D11)
        ),
        myBetsColors = MyBetsColors(
            unlockedBonusGradientText = Color(0xFF057D11),
            bonusCountGradientText = Color.Red,

            tabHeaderGradientText = Color.White,
            ticketGradientText = Color(0xFFFDB913)
        ),
        betRaceColors = BetRaceColors(
            header = Color(0xFF181818),
            description = Color(0xFFFFDD00),
            betRow = Color(0xFFFDB913),
            linkGradient = Color(0xFF333333),
            tabDivider = Color(0xFF000000).copy(alpha = 0.2f)
        ),
        jackpotMillionaireColors = JackpotMillionaireColors(
            dropDownBackground = Color(0xFFEEEEEE),
            dropDownText = Color(0xFF8F8F8F),
            dropDownArrow = Color(0xFF706E6E),
            tableContentBackground = Color(0xFF502899),
            tableText = Color(0xFFF9F8F8),
            tableLabelText = Color(0xFFEFEFEF)
        ),
        eventDialogColors = EventDialogColors(
            primaryAccent = Color(0xFF1E2733),
            secondaryAccent = Color(0xFFF9F8F8),
            oddsText = Color(0xFFEFEFEF),
            eventNameText = Color(0xFF057D11),
            dropDownText = Color(0xFF41444D),
            dropDownBackground = Color(0xFFF9F8F8),
            dropDownDateSelected = Color(0xFF78E483),
            background = Color(0xFF313540)
        ),
        grebalicaColors = GrebalicaColors(
            accent = Color(0xFFFFD700),
            accentAlpha = Color(0xFFB8860B)
        )
    )

/**
 * Light palette, built by its own constructor call with the same layout as the dark one, so the
 * same positional-ordering rule applies to its first 35 colours and to the unnamed lotto, FTP,
 * contests and sports groups. Every value here, base colours and all module groups alike, matches
 * the dark palette entry for entry. The two are separate literals, so editing one leaves the other
 * untouched, and a change meant for both themes has to be repeated here. Alpha examples:
 * 0xE61E2128 gives alpha 0xE6 = 230/255, about 90%, and Color(0xFF0B1420).copy(alpha = 0.1f) keeps
 * that RGB at 10% opacity.
 */
private val GermaniaLightAppColors: AppThemeColors = AppThemeColors(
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
        Color(0xFFFEE000),
        Color(0xFFFF0000),
        Color(0xFFFEE000),
        Color(0x99FFFFFF),
        Color(0xFFC4C4C4),
        Color(0xFFFEE000),
        Color(0xFFFF0000),
        Color(0xFF696C75),
        Color(0xFFE20000),
        Color(0xFFCFC4C4),
        Color(0xFF8F8F8F),
        Color(0xFFEFEFEF),
        Color(0xFFFFE640),
        Color(0xFF0B1420),
        Color(0xFF057D11),
        Color(0xFFFD0000),
        Color(0xFF78E483),
        Color(0xFF6EBE45),
        Color(0xFF6F768B),
        Color(0xFFB8835D),
        Color(0xFF8968C6),
        Color(0xFFFEE000),
        Color(0xFF2A8A66),
        Color.Black.copy(alpha = 0.4f),

        // Module groups
        lottoColors = LottoColors(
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
            Color(0xFF3A93E5)
        ),
        lucky6Colors = Lucky6Colors(
            lowerBalance = Color(0xFFC11C13),
            superStar = Color(0xFF2C6F1B),
            topPrizeAccent = Color(0xFF033C8E),
            primaryAccent = Color(0xFF5F20B2),
            secondaryAccent = Color(0xFF8F4A2C),
            dialogBackground = Color(0xFFD5BC0A),
            dialogResultBackground = Color(0xFFD26800),
            greenContainer = Color(0xFF151515),
            primaryCardBackground = Color(0xFFD06901),
            cardBackgroundToneDownGradient = Color(0xFFD4BC0A),
            primaryCardBackgroundLight = Color(0xFF242B37),
            ticketSelectionPanelBackground = Color.White,
            toolbar = Color(0xFFE2AD24),
            oddsPillBackgrond = Color(0xFF2A4451),
            oddsPillText = Color(0xFF1B5131),
            ticketNumber = Color(0xFF2A4451),
            posNumber = Color(0xFF1E2128)
        ),
        greekTomboColors = GreekTomboColors(
            tragosPrimaryAccent = Color(0xFFF2F614),
            tragosSecondaryAccent = Color(0xFFFF6B00),
            leftGameDialogPrimaryAccent = Color(0xFFFF0000),
            leftGameDialogSecondaryAccent = Color(0xFFEA0A8C),
            twoLeftPrimaryAccent = Color(0xFF662F90),
            twoLeftSecondaryAccent = Color(0xFF3953A4),
            fourLeftPrimaryAccent = Color(0xFF5DC7D3),
            fourLeftSecondaryAccent = Color(0xFF6ABD45),
            choosePrimaryAccent = Color(0xFFC2790A)
        ),
        ftpColors = FTPColors(
            Color(0xFF310482),
            Color(0xFF1E1467),
            Color(0xFF140A5D),
            Color(0xFF075912),
            Color(0xFF1E1F25),
            Color(0xFF4C7C49),
            Color(0xFF313540),
            Color(0xFF2E0677),
            Color.Black,
            Color(0xFF73EB7F),
            Color(0xFFFF8282),
            Color(0xFF9459FF),
            Color(0xFF1E2733),
            Color(0xFF37F42D)
        ),

        contestsColors = ContestsColors(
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
            Color(0xFF19212B)
        ),
        virtualsColors = VirtualsColors(
            rowHeaderGradientEnd = Color(0xFF244FBA),
            headerPrimary = Color(0xFFD940A5),
            headerSecondary = Color(0xFFE2B753),
            headerTertiary = Color(0xFF469E5D),
            headerText = Color(0xFF0073AC),
            gameWheelBackground = Color(0xFF00ACA2),
            gameWheelBorder = Color(0xFF2A2A2A),
            gameWheelBall = Color(0xFFBA9F6A),
            gameWheelTrackSelected = Color(0xFFFFDA81),
            gameWheelBonus = Color(0xFF694809)
        ),
        sportsColors = SportsColors(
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
            Color(0xFF1D2735)
        ),
        casinoColors = CasinoColors(
            carouselBackground = Color(0xFFFF2E00),
            carouselBottom = Color(0xFFFF5C00),
            carouselTop = Color(0xFF409A38),
            welcomePackageBackground = Color(0xFFF9F8F8),
            gameAddToFavoritesIconBackground = Color(0xFFB7FFBE),
            gameAddedToFavoritesIconBackground = Color(0xFF630303)
        ),
        liveCasinoColors = LiveCasinoColors(
            welcomePackagePrimary = Color(0xFFBA9F6A),
            welcomePackageSecondary = Color(0xE61E2128)
        ),
        promotionsColors = PromotionsColors(
            jackpot6AndMore = Color(0x99010912),
            jackpotGold15A = Color(0xCC010912),
            jackpotSilver = Color(0x0D010912),
            jackpotSpecial = Color(0xFFFF0000),
            jackpot5OutOf42 = Color(0x1A010912),
            jackpot4OutOf26 = Color(0xFF010912),
            frameBackground = Color(0x330E0B21)
        ),
        sideMenuColors = SideMenuColors(
            primaryText = Color(0xFF141D29),
            primaryAccent = Color(0xFFFEE000),
            secondaryAccent = Color(0xFF010101),
            text = Color.White,
            balance = Color(0xFFFEE000),
            information = Color(0xFFDF1F26),
            sectionHeader = Color(0x41444D00)
        ),
        homeToolbarColors = HomeToolbarColors(
            sportsPrimaryAccent = Color(0xFFFEE000),
            sportsSecondaryAccent = Color(0xFFFF0000),
            sportsBackground = Color(0xFFFF0000),
            sportsText = Color(0xFFFF0000),
            sportsContent = Color(0xFF057D11),
            sportsContentTwo = Color.White,
            sportsLiveContent = Color(0xFF057D11),
            sportsLiveContentTwo = Color.White,
            sportsLivePrimary = Color(0xFFFF0000),
            sportsLiveSecondary = Color(0xFFFF0000),
            sportsLiveLabel = Color(0xFFFF0000)
        ),
        homeTabsColors = HomeTabsColors(
            primaryPressed = Color(0xFFFEE000),
            secondaryPressed = Color(0xFF010101),
            primaryNormal = Color(0xFFFF0000),
            secondaryNormal = Color(0xFFFF0000)

        ),
        matchDetailsColors = MatchDetailsColors(
            primaryCellColor = Color(0xFFDF1F26),
            secondaryCellColor = Color(0xFFDF1F26),
            tertiaryCellColor = Color(0xFFDF1F26)
        ),
        myAccountColors = MyAccountColors(
            balanceText = Color(0xFFFEE000),
            amountText = Color(0xFF057D11),
            mozzBalanceText = Color(0xFFFEE000),
            ticketTypesText = Color(0xFF1E2733),
            menuText = Color.White,
            cardSubTitleText = Color(0xFF636772),
            mozzMenuText = Color(0xFF73767F)
        ),
        paymentsColors = PaymentsColors(
            heading = Color(0xFFFEE000),
            label = Color(0xFFFEE000)
        ),
        registrationColors = RegistrationColors(
            description = Color(0xFFDF1F26),
            selector = Color(0xFF057D11)
        ),
        languageChooserColors = LanguageChooserColors(
            deliveryAlert = Color(0xFFFF0000),
            currentLanguageFlagBorder = Color(0xFF0B1420),
            currentLanguageBackground = Color(0xFFFEE000),
            otherLanguagesIndicatorBackground = Color(0xFF0B1420).copy(alpha = 0.1f)
        ),
        loginPopUpColors = LoginPopUpColors(
            text = Color(0xFFFD0000),
            secondaryText = Color(0xFF057D11)
        ),
        myBetsColors = MyBetsColors(
            unlockedBonusGradientText = Color(0xFF057D11),
            bonusCountGradientText = Color.Red,

            tabHeaderGradientText = Color.White,
            ticketGradientText = Color(0xFFFDB913)
        ),
        betRaceColors = BetRaceColors(
            header = Color(0xFF181818),
            description = Color(0xFFFFDD00),
            betRow = Color(0xFFFDB913),
            linkGradient = Color(0xFF333333),
            tabDivider = Color(0xFF000000).copy(alpha = 0.2f)
        ),
        jackpotMillionaireColors = JackpotMillionaireColors(
            dropDownBackground = Color(0xFFEEEEEE),
            dropDownText = Color(0xFF8F8F8F),
            dropDownArrow = Color(0xFF706E6E),
            tableContentBackground = Color(0xFF502899),
            tableText = Color(0xFFF9F8F8),
            tableLabelText = Color(0xFFEFEFEF)
        ),
        eventDialogColors = EventDialogColors(
            primaryAccent = Color(0xFF1E2733),
            secondaryAccent = Color(0xFFF9F8F8),
            oddsText = Color(0xFFEFEFEF),
            eventNameText = Color(0xFF057D11),
            dropDownText = Color(0xFF41444D),
            dropDownBackground = Color(0xFFF9F8F8),
            dropDownDateSelected = Color(0xFF78E483),
            background = Color(0xFF313540)
        ),
        grebalicaColors = GrebalicaColors(
            accent = Color(0xFFFFD700),
            accentAlpha = Color(0xFFB8860B)
        )
    )
