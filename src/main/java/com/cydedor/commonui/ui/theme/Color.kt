/*
 * Declares top-level Compose Color constants from packed 0xAARRGGBB literals, where the top byte
 * is alpha and 0xFF means fully opaque. Several names hold identical values, and each one is still
 * a separate constant.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

val Purple20 = Color(0xFF7F46E7)
val Purple40 = Color(0xFF6650A4)

val SailorsNight = Color(0xFF280071)
val LightPurple = Color(0xFF3F1788)
val PersianIndigo = Color(0xFF310482)
/**
 * Same RGB as SailorsNight but with alpha 0x44, which is 68/255, so it is about 27% opaque.
 */
val SailorsNightVariant = Color(0x44280071)

val OrangeYellow = Color(0xFFFDB913)
val DriftWood = Color(0xFFB8835D)
val DarkThunderstorm = Color(0xFF313540)
val MidnightWolf = Color(0xFF41444D)
val LightGray = Color(0xFF4B4E57)
val MountainFig = Color(0xFF383C47)
val VibrantText = Color(0xFF40A3FF)

/**
 * GrayText and DeepMaroon share RGB 0x010912 with DarkMaroon and differ only in alpha: 0x99 is
 * 153/255, about 60%, and 0x80 is 128/255, about 50%.
 */
val GrayText = Color(0x99010912)
val DeepMaroon = Color(0x80010912)

/**
 * The next values pair two RGB bases, 0x0E0B21 and 0x010912, with low alphas. 0x1A is 26/255,
 * about 10%, and 0x0D is 13/255, about 5%, so they show as faint tints over whatever is drawn
 * beneath.
 */
val DarkChestnut = Color(0x1A0E0B21)
val DarkMaroon = Color(0xFF010912)
val DarkBurgundy = Color(0x330E0B21)
/**
 * Alpha 0xCC is 204/255, about 80% opaque.
 */
val CrimsonTwilight = Color(0xCC010912)
val CrimsonGloom = Color(0x1A010912)
val CrimsonVeil = Color(0x0D010912)
val CharcoalGreen = Color(0x0D0E0B21)

val PacificBlue = Color(0xFF0B8CC3)
val EgyptianBlue = Color(0xFF0B1DC3)
val NobleBlack = Color(0xFF1E2128)
val NobleBlue = Color(0xFF212935)

val OfficeGreen = Color(0xFF057D11)
val TennisGreen = Color(0xFFB4DE09)
val WinnerGreen = Color(0xFF6EBE45)
val TimerGreen = Color(0xFF78E483)
val HigherGreen = Color(0xFF47A000)
val ElectricLimeaid = Color(0xFF70FF00)

val LowerRed = Color(0xFFEA3636)
val Cherry = Color(0xFFC90030)

val CompactDiscGray = Color(0xFFCDCDCD)
val BelugaWhale = Color(0xFFF1F1F1)
val Orchid = Color(0xFF9459FF)
val ShuttleGray = Color(0xFF636772)
val LightSilver = Color(0xFFD7D7D7)
val Kieselstrand = Color(0xFFC1C2C6)
val DistilledMoss = Color(0xFFD2FFD2)

/**
 * Alpha 0xFA is 250/255, about 98%, so this color is nearly but not fully opaque; ErrorRed below
 * holds the same value.
 */
val FirecrackerSalmon = Color(0xFAF75D5D) // Salmon-ish crveno
val EdgeOfBlack = Color(0xFF54575F) // Obod crne
/**
 * White at alpha 0x99, about 60% opaque. ShadyWhite, TransparentWhite60 and DirtyWhite hold this
 * same value, so changing one does not change the others.
 */
val TransparentWhite = Color(0x99FFFFFF)
/**
 * Alpha 0x1A gives white at about 10% opacity.
 */
val TransparentWhite2 = Color(0x1AFFFFFF)
/**
 * Alpha 0xE5 is 229/255, about 90%, which matches the suffix in the name.
 */
val TransparentWhite90 = Color(0xE5FFFFFF)
val GameSelected = Color(0xFF3F434D)

val GradientGold = Color(0xFFC2790A)

val NightSwing = Color(0xFF1A222C)
val Zeus = Color(0xFF1E1E1F)

val FixGray = Color(0xFFC4C4C4)
val ShadyWhite = Color(0x99FFFFFF)

val ErrorRed = Color(0xFAF75D5D)

val LuckyRed = Color(0xFFC11C13)
val DarkJungle = Color(0xFF19202A)

val MoonlessMystery = Color(0xFF1E2733)

val OmbreBlue = Color(0xFF454954)
val LightGreen = Color(0xFF73EB7F)

val MiddleBluePurple = Color(0xFF8968C6) // Svetla ljubicasta

val SeaGreen = Color(0xFF2A8A66)

val Gunmetal = Color(0xFF29313D)
val TransparentWhite60 = Color(0x99FFFFFF)
/**
 * Black at alpha 0xCC (204/255, 80%) and 0x66 (102/255, 40%), matching the suffixes in the names.
 */
val TransparentBlack80 = Color(0xCC000000)
val TransparentBlack40 = Color(0x66000000)
val DarkSilver = Color(0xFF6A6C75)
val SpanishGrey = Color(0xFF95969D)

val MozzartYellow = Color(0xFFF6B221)
val NormalBlue = Color(0xFF3A93E5)
/**
 * This differs from MozzartYellow 0xF6B221 only slightly in its red and blue bytes, so the two are
 * distinct colors despite looking alike.
 */
val MozzartOrange = Color(0xFFF5B223)

val TenderShadows = Color(0xFF1D2735)

val SilkenSapphire = Color(0xFF303541)
val Granite = Color(0xFF7D7F86)

val Ceramic = Color(0xFFEFEFEF)

val LavenderPinocchio = Color(0xFFE1E1E1)
val FerrariRed = Color(0xFFFF0202)

/**
 * Same value as NewFeatureRed; FerrariRed and ArtyClickRed are close to it but distinct.
 */
val GreekTomboRed = Color(0xFFFF0000)
val GreekTomboGreen = Color(0xFF6ABD45)

val SilverStart = Color(0xFFEBEBEB)
val DirtyWhite = Color(0x99FFFFFF)

val AutumnCrocodile = Color(0xFF8AFF4E)

val CasinoRed = Color(0xFFFF2E00)
val CasinoOrange = Color(0xFFFF5C00)
val CasinoGreen = Color(0xFF409A38)
/**
 * Same value as MiddleBluePurple.
 */
val CasinoPurple = Color(0xFF8968C6)

val BorderGrey = Color(0xFF696C75)
val MenuGrey = Color(0xFF555861)

val GoldenFizz = Color(0xFFFFF845)
val GreenLizard = Color(0xFF9BEA36)
val BlackPearl = Color(0xFF0B1420)
val Mirage = Color(0xFF141D29) // Tamno plava boja

val JackpotGold = Color(0xFFE2AD24)
val JackpotSilver = Color(0xFF8F8F8F)

val NewFeatureRed = Color(0xFFFF0000) // pravo cisto crvene


val Harlequin = Color(0xFF37F42D)
val EbonyClay = Color(0xFF1F2834)

val ArtyClickRed = Color(0xFFFD0000)

val RaisinBlack = Color(0xFF1E1F25)

val SlateGray = Color(0xFF6F768B)
val PorcelainWhite = Color(0xFFF9F8F8)
val IcyVeil = Color(0xFFF8F9F9)

val NeutralClay = Color(0xFFCFC4C4)

/**
 * Under AARRGGBB this is alpha 0xFF with RGB 0x41444D.
 */
val CharcoalGray = Color(0xFF41444D)

val PastelGreen = Color(0xFF77DD77)

val OuterSpaceCrayola = Color(0xFF2D383A)
