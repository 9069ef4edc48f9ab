/*
 * Defines string constants naming the keys of application settings entries, sorted by comments
 * into tax, payment, rules and other sections. Each one is a const val, so Kotlin and Java callers
 * compile the string into their own code, and the JvmName exposes them to Java as static fields of
 * ApplicationSettingsKeysKt. The key string is what gets matched, not the constant name, and where
 * several names share one string they always refer to the same entry. Key strings do not always
 * follow their constant names in wording, prefix or case.
 */
@file:JvmName("ApplicationSettingsKeysKt")

package com.cydedor.data.repository.remoteConfig.data.featureConfigs

/**
 * Names the settings group itself; its string differs from every entry key below.
 */
const val APPLICATION_SETTINGS = "applicationSettings"

// Tax configuration keys
const val TAX_CONFIG_TAX_IN_VISIBLE = "taxInVisible"

const val TAX_CONFIG_TAX_OUT_VISIBLE = "taxOutVisible"

const val TAX_CONFIG_LOTTO_TAX_OUT_VISIBLE = "lottoTaxOutVisible"

const val TAX_CONFIG_LOTTO_TAX_IN_VISIBLE = "lottoTaxInVisible"

const val TAX_CONFIG_LIVE_TAX_OUT_VISIBLE = "liveTaxOutVisible"

const val TAX_CONFIG_LIVE_TAX_IN_VISIBLE = "liveTaxInVisible"

const val TAX_CONFIG_SHOW_ADMINISTRATIVE_TAX = "showAdministrativeTax"

const val TAX_CONFIG_PAYOUT_TAX_INFO_TEXT_VISIBLE = "payoutTaxInfoTextVisible"

// Payment config keys
const val MOZZ_APP_ENABLED = "isMozzAppVisible"

const val MAX_LOTTO_PAYOUT = "maxLottoPayout"

/**
 * Shares its string with LOTTO_MAX_PAYMENT further down, so changing one value without the other
 * would split a single setting into two keys.
 */
const val MAX_LOTTO_PAYMENT = "maxLottoPayment"

const val MIN_LUCKY_AMOUNT = "minLuckyAmount"

const val DEFAULT_LUCKY_AMOUNT = "defaultLuckyAmount"

const val MAX_LUCKY_PAYOUT = "maxLuckyPayout"

const val MAX_LUCKY_PAYMENT = "maxLuckyPayment"

const val MINIMAL_SINGLE_LIVE_BET_PAYIN_AMOUNT = "minimalSingleLiveBetPayinAmount"

/**
 * The key contains "Bet" even though the constant name leaves it out, so search by the string
 * value when tracing this setting.
 */
const val LOTTO_MINIMAL_SINGLE_PAYIN_AMOUNT = "lottoMinimalSingleBetPayinAmount"

const val DEFAULT_SPORT_BET_AMOUNT = "defaultSportBetAmount"

const val MINIMAL_SINGLE_BET_PAYIN = "minimalSingleBetPayin"

/**
 * Shares its string with MIN_LOTTO_PER_COMBINATION, and the word order in the key follows that
 * later name rather than this one.
 */
const val LOTTO_MIN_PER_COMBINATION = "minLottoPerCombination"

const val LOTTO_MINIMAL_PAYIN_AMOUNT = "lottoMinimalPayinAmount"

const val MINIMAL_LIVEBET_PAYMENT = "minimalLivebetPayment"

const val VIRTUAL_MIN_PAYIN_TICKET = "virtualMinPayinTicket"

// Rules and policies keys
const val PRIVACY_POLICY_LINK = "privacyPolicyURL"

const val REG_PRIVACY_POLICY_LINK = "newDesignRegistrationPrivacyPolicy"

const val PERSONAL_DATA_PROCESSING = "personalDataProcessingUrl"

const val TERMS_LINK = "termsUrl"

/**
 * Kept as a separate key from TERMS_LINK, and nothing here chooses between the two.
 */
const val TERMS_LINK_KENYA = "termsUrlKenya"

// Others
const val COOKIES_POLICY_URL = "cookiesPolicyUrl"

const val ACTIVE_CLUB_TERMS = "newDesignActivateClubTerms"

const val HELP_URL = "helpUrl"

const val HOW_TO_PLAY_GREEK_KINTOS_URL = "howToPlayGreekKintosUrl"

const val RESPONSIBLE_GAMBLING_URL = "responsibleGamblingUrl"

const val BANNER_PATH = "bannerPath"

const val CASINO_BANNER_PATH = "casinoBannerPath"

const val LIVE_CASINO_BANNER_PATH = "liveCasinoBannerPath"

const val FAST_GAMES_BANNER_PATH = "casinoFastGamesBannerPath"

const val REGISTRATION_BANNER_PATH = "registrationBannerPath"

const val REGISTRATION_SMALL_BANNER_PATH = "registrationSmallBannerPath"

const val SHOW_BANNERS = "showBanners"

const val HOME_BANNER_PATH = "homeBannerPath"

const val VIRTUALS_BANNER_PATH = "virtualsBannerPath"

const val PROMOTIONS_WIDGET_BASE_URL = "promoWidgetBaseURL"

/**
 * Kept separate from SHOW_BANNERS, so the general and casino flags are read independently.
 */
const val SHOW_CASINO_BANNERS = "showCasinoBanners"

const val CASINO_BASE_URL = "casinoBaseUrl"

const val GOLDEN_RACE_BASE_URL = "goldenraceBaseURL"

const val HELP_PHONE = "helpPhone"

const val HELP_MAIL = "helpMail"

const val INSPIRED_DEMO_BASE_URL = "inspiredDemoBaseUrl"

const val INSPIRED_REAL_BASE_URL = "inspiredRealBaseUrl"

/**
 * The key has no casino prefix and is the bare string refererUrl.
 */
const val CASINO_REFERER_URL = "refererUrl"

const val INSPIRED_HOME_URL = "inspiredHomeUrl"

const val INSPIRED_DEPOSIT_URL = "inspiredDepositUrl"

/**
 * The key is spelled with a single t, and lookups must use this exact string.
 */
const val LOTTO_FIXING_ENABLED = "lotoFixingEnabled"

const val MOZZART_NEWS_URL = "mozzartNewsUrl"

const val WELCOME_BONUS_RULES_URL = "welcomeBonusRules"

const val NSOFT_HTML_URL = "nsoftHtmlUrl"

const val NSOFT_STAGING_HTML_URL = "nsoftStagingHtmlUrl"

const val SHARECODE_VISIBLE = "isSharecodeVisible"

const val LIVEBET_PERIOD_TYPES = "livePeriodTypes"

const val PAYMENT_TERMS_OF_USE = "paymentTermsOfUse"

const val LIVE_CASHOUT_POLLING_INTERVAL = "liveCashoutInterval"

const val WINNING_JACKPOTS_LUCKY_URL = "winningJackpotsLuckyUrl"

const val WINNING_JACKPOTS_CASINO_URL = "winningJackpotsCasinoUrl"

const val WINNING_JACKPOTS_LOTTO_URL = "winningJackpotsLottoUrl"

const val WINNING_JACKPOTS_LIVE_URL = "winningJackpotsLiveUrl"

const val VIRTUALS_GAME_RULES_URL = "virtualsGameRules"

const val TICKET_CANCEL_ENABLED = "ticketCancelEnabled"

const val GAME_RULES_URL = "gameRulesURL"

const val BANKNOTE_DESCRIPTION_FIELDS = "banknoteDescriptionFields"

const val GREEK_TOMBO_RULES_URL = "greekTomboRulesUrl"

/**
 * The key carries a V2 suffix that the constant name lacks, as NSOFT_RULES_URL does too.
 */
const val LUCKY_6_RULES_URL = "lucky6RulesUrlV2"

const val LUCKY_6_SOCKET_URL = "lucky6SocketUrl"

const val LUCKY_6_FAST_SOCKET_URL = "lucky6FastSocketUrl"

const val NSOFT_RULES_URL = "nsoftRulesUrlV2"

const val AVOUCHER_URL = "avoucherUrl"

/**
 * G2 through G5, CONTRA and the rest of the greek tombo keys use strings without a greek tombo
 * prefix, apart from the payout and payment keys.
 */
const val GREEK_TOMBO_G2 = "g2Quotas"

const val GREEK_TOMBO_G3 = "g3Quotas"

const val GREEK_TOMBO_G4 = "g4Quotas"

const val GREEK_TOMBO_G5 = "g5Quotas"

const val GREEK_TOMBO_CONTRA = "ballOpposite"

const val GREEK_TOMBO_MAX_PAYOUT = "greekTomboMaximumPayout"

const val GREEK_TOMBO_MAX_PAYMENT = "maxGreekTomboPayment"

/**
 * Shares its string with TAX_CONFIG_TAX_IN_VISIBLE, and the out-variant below shares its string
 * with TAX_CONFIG_TAX_OUT_VISIBLE, so both pairs read the same entries.
 */
const val GREEK_TOMBO_IS_TAX_IN_VISIBLE = "taxInVisible"

const val GREEK_TOMBO_IS_TAX_OUT_VISIBLE = "taxOutVisible"

const val ONLINE_GAMES_RULES_URL = "onlineGamesRulesUrl"

const val FANTASY_RULES_URL = "fantasyRulesUrl"

/**
 * This is the only snake_case key here; together with TRACKING_URL it shares the field names of
 * AnalyticsConfigData.
 */
const val RATING_TRIGGERS = "rating_triggers"

const val TRACKING_URL = "trackingUrl"

/**
 * Has the same string as MOZZ_APP_ENABLED in the payment section.
 */
const val MOZZAPP_VISIBLE = "isMozzAppVisible"

const val LIVE_BET_JACKPOT_URL = "liveBetJackpotUrl"

const val HOME_WIDGETS_CONFIG = "homeWidgets"

const val NUMBERS_GAME_ANIMATION_CONFIG = "numbersGameAnimationConfig"

const val LIVE_BET_JACKPOT_INTERVAL = "liveBetJackpotInterval"

const val LIVE_BET_JACKPOT_ENABLED = "liveBetJackpotEnabled"

const val CLEAR_CACHE_CONFIG = "clearCacheConfig"

const val FTP = "freeToPlay"

const val SIMULATE_ENABLED_FLAG = "simulateEnabled"
const val SIMULATE_IMAGE_URL = "simulateImageURL"

const val SIMULATE_I_FRAME_URL = "simulateIframeUrl"

const val SIMULATE_GATEWAY_URL = "simulateGatewayUrl"

const val UPDATE_CONFIGS = "updateConfigs"

const val IS_QUEST_AVAILABLE = "isQuestAvailable"

const val SHARING_SHARE_CODE_BASE_URL = "sharingShareCodeBaseUrl"

const val SHARING_STATUS_BASE_URL = "sharingStatusBaseUrl"

/**
 * The key limits the setting to old share codes, which the constant name does not say.
 */
const val SHARECODE_CALCULATE_TOTAL_ODD = "calculateTotalOddForOldShareCode"

const val NAVIGATION = "navigation"

const val CONTESTS = "promoGamesConfig"

const val SIMULATE_INFO_URL = "simulateInfoUrl"

const val MIN_LOTTO_PER_COMBINATION = "minLottoPerCombination"

const val LOTTO_MAX_PAYMENT = "maxLottoPayment"
const val SIGUROS_ODDS = "sigurosOdds"

/**
 * Unlike the lotto per-combination key, this string appears under only one name.
 */
const val MIN_LUCKY_PER_COMBINATION = "minLuckyPerCombination"
