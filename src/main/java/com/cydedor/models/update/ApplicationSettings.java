/*
 * Holds the application settings as one mutable bean. Jackson fills it from a JSON object by using
 * the implicit no-argument constructor and then the public setters, and it writes the bean back
 * out through the getters. A key missing from the input leaves its field at the initializer, or
 * else at 0, false or null. Unknown keys are skipped instead of failing the read. Most accessors
 * only read or store one field. The exceptions are the two Formatted getters, which split a
 * "#"-separated string into a new list on every call, and two URL getters, which return fixed
 * endpoints whatever was stored. toString summarises a chosen subset of fields, and no method
 * validates a value or synchronizes access.
 */
package com.cydedor.models.update;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.cydedor.dto.SigurosSystem;
import com.cydedor.models.ftp.FTPConfig;
import com.cydedor.models.numbersGame.NumbersGameAnimationConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ignoreUnknown lets the JSON carry keys that have no matching property here without failing the
 * read. The inclusion rule drops null-valued properties on write. Primitive fields are never null,
 * so they are always written, even when they only hold the 0 or false default. The suppressed
 * inspections cover members with no visible caller and fields that are never reassigned, which is
 * usual for a bean filled by reflection.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@SuppressWarnings({"UnusedDeclaration", "FieldMayBeFinal"})
public class ApplicationSettings {
    // Integer limits such as this one are bound by Jackson from JSON numbers. Under its default
    // coercion a fractional value such as 25.9 is truncated to 25. A value past the int range,
    // such as 3000000000, fails the whole read instead of wrapping. The double-typed limits
    // further down keep fractions as sent.
    private int aVoucherMinDeposit;
    // String settings start null and stay null when their key is absent. Because of the
    // class-level inclusion rule, a null string is left out of serialized output instead of being
    // written as null, so a round trip through JSON keeps the absence.
    private String addBankAccountUrl;
    private int agentMinPayin;
    private int agentMinPayout;
    private int aircashMinPayin;
    private int aircashMinPayout;
    private String androidDownloadPage;
    private String animationUrlGreekTombo;
    private String animationUrlKontra;
    private String animationUrlLotto;
    private String animationUrlLucky6;
    // Declared double while the neighbouring payment limits are int, so this one keeps a fraction
    // such as 2.5 as bound. Any comparison of an amount against it carries ordinary double
    // rounding: 0.1 + 0.2 is not exactly 0.3, so a boundary check can land on either side by a
    // tiny margin.
    private double appsNmobileMinPayin;
    private double appsNmobileMinPayout;
    private int avoucherMinPayin;
    private String avoucherUrl;
    // Bound from a JSON array of numbers. When the key is absent it is null, not an empty array.
    // The getter returns this same array, so a caller that writes to its elements changes the
    // settings seen by every other reader.
    private double[] ballOpposite;
    private double bankAccountMinimumPayout;
    private double bankTransferMaxPayout;
    private int bankTransferMinPayin;
    private String bannerPath;
    private String betRaceDurationInfo;
    private String betRaceInfoURL;
    private String betRacePrizePoolInfo;
    private String betradarStreamUrl;
    // Every boolean flag in this class without an initializer reads false when its key is missing,
    // so a feature guarded by such a flag stays off unless the JSON turns it on. An explicit JSON
    // null also becomes false, because Jackson's default for primitives replaces null with the
    // zero value instead of failing.
    private boolean bettingLimitEnabled;
    private boolean bonusVisible;
    private boolean bookCodeEnabled;
    private String buDisabledPayoutText;
    private int businessUnitMinPayin;
    private String cardPaymentFormUrl;
    private String casinoBannerPath;
    private String casinoGamesFirebaseUrl;
    private String casinoJackpotUrl;
    // Intervals are stored as the raw number received, with no unit conversion or lower bound
    // applied here. A missing key gives 0, so any scheduling code that uses this value directly
    // must handle a zero interval itself. The key is spelled casinoJacpotRepeatInterval, exactly
    // as the field and accessors.
    private long casinoJacpotRepeatInterval;
    private String casinoLiveGamesPathV2;
    private String casinoPromoLabel;
    private String casinoPromoUrl;
    private String changeBankAccountUrl;
    private boolean changeSecretQuestionAllowed;
    private boolean clearTicketAfterPayin;
    private String cookiesPolicyUrl;
    private String currency;
    private String customBetRequestUrl;
    private double defaultGreekTomboAmount;
    private double defaultLivebetPayment;
    private double defaultLottoAmount;
    private double defaultLuckyAmount;
    private double defaultSportBetAmount;
    private double defaultVirtualGamesAmount;
    private boolean depositLimitEnabled;
    // Declared as ArrayList, so Jackson builds an ArrayList from the JSON array and keeps element
    // order. The field is null when the key is absent. The getter hands out this same list, so
    // additions by a caller show up in the settings.
    private ArrayList<String> depositMethodsList;
    private int directaMinPayin;
    private int directaMinPayout;
    private String editDataUrl;
    private boolean epMaratonAvailable;
    private boolean fallbackForUpdateViaWebPage;
    private String fantasyRulesUrl;
    private String fastCasinoGamesOfferUrl;
    private boolean fastTicketInvisible;
    private boolean forceIntesaPayin;
    private boolean forceWaterpolo;
    private String forgottenPassUrl;
    private FTPConfig freeToPlay;
    // One of four int arrays for g2 to g5, each bound independently from its own JSON array.
    // Nothing here checks that their lengths agree or that a matching stream string is present. An
    // absent key leaves null, which toString prints as null through Arrays.toString.
    private int[] g2Quotas;
    private String g2Stream;
    private int[] g3Quotas;
    private String g3Stream;
    private int[] g4Quotas;
    private String g4Stream;
    private int[] g5Quotas;
    private String g5Stream;
    // A long read as sent; 0 when absent. No method here converts or clamps it, so callers decide
    // what a zero or negative value means.
    private long gameConfigsRefreshInterval;
    private String gameRulesURL;
    private boolean geofencingEnabled;
    private String gladiatorDailyUrl;
    private String gladiatorPlayerStatusUrl;
    private String gladiatorPopupUrl;
    private String gladiatorTotalUrl;
    private String gladiatorWeeklyUrl;
    private String goldenraceBaseURL;
    private double greekTomboMaximumPayout;
    private String greekTomboRulesUrl;
    private boolean hasCasinoWageringBonus;
    private boolean hasDefaultPayments;
    private boolean hasRegistrationActivity;
    private boolean hasSecretQuestion;
    private String helpMail;
    private String helpPhone;
    private String helpUrl;
    private String helpViber;
    private boolean hideEasterPromo;
    private String homeBannerPath;
    private String howToPlayGreekKintosUrl;
    private boolean ignoreJackpotFilter;
    private String inspiredDemoBaseUrl;
    private String inspiredDepositUrl;
    private String inspiredHomeUrl;
    private String inspiredRealBaseUrl;
    private boolean inspiredVirtualsEnabled;
    private double ipayCardMaximumPayin;
    private String ipayUserManualUrl;
    private double ipay_minimum_payin;
    private double ipsMinDeposit;
    private double ipsMinimalPayment;
    // The field name keeps an is prefix. The JSON key comes from the annotated getter and is
    // spelled exactly like this field. The plain setter is joined to that same property, so
    // reading and writing use one key.
    private boolean isMozzAppVisible;
    // Its accessors are getIsNewSportOffer and setIsNewSportOffer, so Jackson keeps the is in the
    // derived key: isNewSportOffer.
    private boolean isNewSportOffer;
    private boolean isPromoCodeEnabled;
    // Reached through isQuestAvailable and setQuestAvailable, so Jackson strips the prefix and
    // binds the key questAvailable, not a key spelled like this field.
    private boolean isQuestAvailable;
    // Same pattern as the quest flag: isRegisterV3 and setRegisterV3 make the JSON key registerV3.
    private boolean isRegisterV3;
    private boolean isSharecodeVisible;
    private boolean ixrerexEnabled;
    private String language;
    // Bound from a JSON object whose values are arrays of strings. Absent means null. A missing
    // language key makes get return null, not an empty list, so callers must check before
    // iterating.
    private Map<String, List<String>> languageMap;
    private boolean liveBetBuilderEnabled;
    private boolean liveBetJackpotEnabled;
    private long liveBetJackpotInterval;
    private String liveBetJackpotUrl;
    private int liveBetMinMatchesRule;
    private double liveBetMinOddValueRule;
    private String liveBetNotSupportedMessage;
    private String liveBetOfferUrl;
    private long liveBetRefreshInterval;
    // Declared as a raw Map, so Jackson fills it with untyped values. Nested objects become maps,
    // arrays become lists, and numbers become Integer, Long or Double depending on their size and
    // form. Callers must cast each value they read and be ready for any of those types.
    private Map liveBetRules;
    // Values bind to Integer. A lookup for a sport with no entry returns null, and unboxing that
    // null into an int throws NullPointerException, so use a null check or getOrDefault.
    private Map<String, Integer> liveBetSportPriorities;
    private String liveBetTopic;
    // Each JSON number is boxed as Long. contains(5) with an int argument autoboxes to Integer and
    // never equals a Long 5, so lookups must pass long values such as 5L.
    private ArrayList<Long> liveBetWidgetGameIDs;
    private boolean liveBonusVisible;
    private int liveCashoutInterval;
    private String liveCashoutPaymentUrl;
    private String liveCashoutSingleUrl;
    private String liveCashoutUrl;
    private String liveCasinoBaseUrl;
    private String liveLoto6BackUrl;
    private String liveLotoKey;
    private String liveLotoLauncherUrl;
    private String liveLotoProfile;
    private String liveLucky6BackUrl;
    private int liveLucky6GameId;
    private String liveLucky6Group;
    private String liveLucky6Key;
    private String liveLucky6LauncherUrl;
    private String liveLucky6Profile;
    // The live, lotto and plain families of Visible flags are separate fields with separate keys.
    // Setting one family never changes another, so a screen must read the family it belongs to.
    private boolean liveNetoPayInVisible;
    private boolean liveTaxInVisible;
    private boolean liveTaxOutVisible;
    private boolean liveWinPlusBonusVisible;
    private boolean liveWinVisible;
    private boolean loadCasinoGameInBrowser;
    private boolean loadCasinoLiveGameInBrowser;
    private boolean lotoFixingEnabled;
    private boolean lottoBonusVisible;
    private double lottoMaximalPayout;
    private double lottoMinimalPayinAmount;
    private double lottoMinimalSingleBetPayinAmount;
    private boolean lottoNetoPayInVisible;
    // Unlike the live bet widget IDs, these elements are Integer, so contains(7) matches a bound 7
    // but contains(7L) does not.
    private ArrayList<Integer> lottoPriorityGameIds;
    private boolean lottoTaxInVisible;
    private boolean lottoTaxOutVisible;
    private boolean lottoWinPlusBonusVisible;
    private boolean lottoWinVisible;
    private String loyaltyAboutMessage;
    private boolean loyaltyAskForNotificationSettingEnabled;
    private String loyaltyClubInfo;
    private boolean loyaltyFirstNotificationDisabled;
    private boolean loyaltyIsShowingBonusHistory;
    private String loyaltyPlacementTableURL;
    private String loyaltyPromoUrl;
    private String loyaltyWelcomeInfo;
    private String lucky6FastSocketUrl;
    private String lucky6RulesUrl;
    private String lucky6SocketUrl;
    private String lucky6StatsUrl;
    private double luckyMaxPayout;
    private String marathonCheckForTicket;
    private String marathonInfoUrl;
    private String marathonParticipants;
    private String marathonPlayerDecision;
    private String marathonPlayerDropped;
    private String marathonPlayerDroppedAckUrl;
    private String marathonPlayerStatus;
    private String marathonPlayerTickets;
    private String marathonStatistics;
    private String marathonWinners;
    private String masterCardUrl;
    private double maxGreekTomboPayment;
    private double maxLivebetPayout;
    private double maxLottoPayment;
    private double maxLottoPayout;
    private double maxLuckyPayment;
    private double maxLuckyPayout;
    private int maxNumberOfSplitTickets;
    private double maxSportPayout;
    // JSON object keys are always strings, and Jackson converts each one to Integer: a key "3"
    // becomes 3. A key that is not an integer fails the whole read. Lookups must use an Integer,
    // such as get(3); get(3L) returns null.
    private Map<Integer, Double> maxSportPayoutPerRow;
    private int minDaysAgoTickets;
    private int minDaysAgoTransactions;
    private double minLottoPerCombination;
    private double minLuckyAmount;
    private double minLuckyPerCombination;
    private int minMasterMKPayin;
    private double minSafechargePayin;
    private double minSafechargePayout;
    private int minTopPayAmount;
    private int minVisaMKPayin;
    private double minimalLivebetPayment;
    private double minimalPayinAmount;
    private double minimalSingleBetPayin;
    private double minimalSingleLiveBetPayinAmount;
    // Bound from a JSON array of strings and null when absent. Membership tests on it are exact,
    // case-sensitive string matches.
    private ArrayList<String> modulesForUpdate;
    private String mozzartAgentText;
    private String mozzartAgentsInfoText;
    private String mozzartAgentsPayoutInfoText;
    private Map<String, String> mozzartBettingShopsURL;
    private String mozzartNewsUrl;
    private String myBetsHighlightsUrl;
    private String myBetsUrl;
    private boolean netoPayInVisible;
    private String newDesignActivateClubTerms;
    private String newDesignRegistrationPrivacyPolicy;
    private String newDesignRegistrationTerms;
    private String nsoftHtmlUrl;
    private String nsoftLightningHtmlUrl;
    private String nsoftLightningStagingHtmlUrl;
    private String nsoftRulesUrl;
    private String nsoftStagingHtmlUrl;
    private NumbersGameAnimationConfig numbersGameAnimationConfig;
    private int octoCashMinPayin;
    private String onlineGamesRulesUrl;
    private String opayDescription;
    private double opayMaxPayin;
    private double opayMinPayin;
    private double opayMinPayout;
    private String optionalVersion;
    private boolean passRowsFromClientTicket;
    private int payUMinPayin;
    private boolean payinButtonEnabled;
    // Kept as a single "#"-separated string. getPayinMethodsAvailableFormatted splits it on each
    // call, so this raw form is what serialization writes and what toString prints.
    private String payinMethodsAvailable;
    private double paymentCardMaximumPayin;
    private double paymentCardMinimumPayin;
    private int paymentSlipMinPayin;
    private String paymentTermsOfUse;
    // Same raw "#"-separated form as the payin methods string, split on demand by
    // getPayoutMethodsAvailableFormatted.
    private String payoutMethodsAvailable;
    // A separate list bound from its own JSON array. Nothing in this class keeps it in step with
    // the "#"-separated payout string above, so the two can disagree.
    private ArrayList<String> payoutMethodsList;
    private boolean payoutTaxInfoTextVisible;
    private int paysafePayin;
    private int paystackMinPayin;
    private int paystackMinPayout;
    // Held as plain text. Nothing in this class parses it, so any malformed content is carried
    // through until a caller reads it.
    private String pbpSettingsJson;
    private boolean playerActivityEnabled;
    private String politicalInvolvementTypes;
    private String politicalRoles1;
    private String politicalRoles2;
    private String politicalRoles3;
    private String privacyPolicyURL;
    private Contests promoGamesConfig;
    private String promoWidgetBaseURL;
    private String rateAppURL;
    private boolean realityCheckEnabled;
    private boolean realityCheckExist;
    private String redirectBaseUrl;
    private String refererUrl;
    private String registrationBannerPath;
    private String registrationSmallBannerPath;
    private String registrationUrl;
    private boolean rememberMeAvailable;
    private boolean responsibleGamblingEnabled;
    private String responsibleGamblingUrl;
    private String romaniaFirmMigrationMessage;
    private int safetyPayMinPayin;
    private boolean screamingBonusJackpotEnabled;
    private boolean searchOptionLiveEnabled;
    private boolean selfExcludeEnabled;
    private boolean sessionLimitEnabled;
    private String sharingShareCodeBaseUrl;
    private String sharingStatusBaseUrl;
    private boolean showAdministrativeTax;
    private boolean showAllNotifications;
    private boolean showBanners;
    private boolean showBiggestOdd;
    private boolean showCasino;
    private boolean showCasinoBanners;
    private boolean showCasinoLive;
    private boolean showCasinoPromoLabel;
    private boolean showGoldenrace;
    private boolean showGreekTombo;
    private boolean showInbox;
    private boolean showInlineLuckyAnimation;
    private boolean showLive;
    private boolean showLotto;
    private boolean showLoyalty;
    private boolean showLucky;
    private boolean showMilionare;
    private boolean showMls6Fast;
    private boolean showMozzartAgentsOnHome;
    // Each notification flag is its own key. No method here combines them with
    // showAllNotifications, so whatever precedence applies between the master flag and these is
    // decided by the callers.
    private boolean showNewNotificationsForRecommendations;
    private boolean showNewNotificationsForTicketStatus;
    private boolean showNotificationsForAdvancePayinEvents;
    private boolean showNotificationsForAdvancePayoutEvents;
    private boolean showNotificationsForGoalEvents;
    private boolean showNotificationsForMatchEndEvents;
    private boolean showNotificationsForMatchStartEvents;
    private boolean showNotificationsForPeriodEndEvents;
    private boolean showNotificationsForRedCardEvents;
    private boolean showSiguros;
    private boolean showVbl;
    private boolean showVfl;
    private boolean showVto;
    private ArrayList<SigurosSystem> sigurosOdds;
    private boolean simulateEnabled;
    private String simulateGatewayUrl;
    private String simulateIframeUrl;
    private String simulateImageURL;
    private String simulateInfoUrl;
    private int skrillPayinMinimum;
    private double skrillPayoutMinimum;
    private Map<String, String> slotMachinesURL;
    private double smsMinimumPayin;
    private String sourcesOfProperty;
    private String sportCounterBackgroundColor;
    private String sportCounterCurrency;
    private String sportCounterId;
    private String sportCounterImageURL;
    private String sportCounterText;
    private String sportMatchStatisticsUrl;
    private double sportMinPerCombination;
    private String sportRadarStatisticsUrl;
    private boolean sportsHeaderEnabledOnLive;
    private boolean systemWinVisible;
    private int taxAVoucherMin;
    // Declared as List, so Jackson supplies its default list implementation and keeps the steps in
    // the JSON array's order. No sorting happens here, so code that walks the steps relies on the
    // order in which the server sent them.
    private List<TaxPayoutStep> taxCalculationPayoutSteps;
    private boolean taxInVisible;
    private boolean taxOutVisible;
    private String termsUrl;
    private boolean ticketCancelEnabled;
    private boolean ticketSeparationBosna;
    private String topPayDepositUrl;
    private boolean totalGoalsEnabled;
    private String totalGoalsUrl;
    private String trackingUrl;
    private boolean useLiveBetWSS;
    private boolean validateSessionDisabled;
    private String versionUrl;
    private double virtualMinPayinTicket;
    private boolean virtualWinVisible;
    // A missing game key gives null from get. Absent as a whole, the map itself is null.
    private Map<String, String> virtualsGameRules;
    private String virtualsGameRulesUrl;
    private String virtualsHomePageUrl;
    private String visaUrl;
    private int voucherMinPayin;
    private int vtoRefreshInterval;
    private String winBiggestOddPromotionName;
    private boolean winPlusBonusVisible;
    private boolean winVisible;
    private String winningJackpotsCasinoUrl;
    private String winningJackpotsLiveUrl;
    private String winningJackpotsLottoUrl;
    private String winningJackpotsLuckyUrl;
    // Starts as an empty array so the getter yields a usable value when the key is missing. A JSON
    // null or a setter call with null replaces it with null.
    private String[] availableCasinoProviders = new String[0];
    // The initializer stands when the key is missing. An explicit JSON null reaches the setter and
    // replaces it with null, which the inclusion rule then leaves out of serialized output.
    private String casinoBaseUrl = "https://casino.betting.example";
    // A missing key keeps 1.0. An explicit JSON null stores 0.0 instead, because Jackson passes a
    // primitive's zero value to the setter when null arrives.
    private double kenijaBonusValue = 1.0;
    // The live bet ticket's two quota bonus factors (old live ticket screen); 1.0 is no bonus.
    private double kenijaBonusValueLive = 1.0;
    // Neither this field nor kenijaBonusValueLive has a setter in this class, so callers cannot
    // change either one through a method.
    private double kenijaBonusValueLive2 = 1.0;
    // Jackpot Millionaire (old screens): offer tickets shown expanded (the build default), and how
    // many played rounds its results list.
    private boolean showExpandedPredefinedTickets = true;
    // Like showExpandedPredefinedTickets above it, this has a getter but no setter here. The shown
    // initializer is what callers get unless binding writes the field directly.
    private int numOfMillionaireRounds = 10;
    private String liveCasinoImageBaseUrl = "https://betting.example/img/live-casino/small/";
    // Kept when the key is missing. As a primitive double it turns into 0.0 if the JSON sends
    // null, so code dividing by it must handle zero.
    private double exchangeRateEURHRK = 7.5345;
    // False is already the Java default for a boolean field, so this initializer has the same
    // effect as leaving it out.
    private boolean freebetDialogEnabled = false;
    private boolean checkOddChangeDisable;
    private String cookieUrl;
    private double kenijaKoeficijentMali;
    private double kenijaKoeficijentSrednji;
    private double kenijaKoeficijentVeliki;
    private boolean kenijaParametar2Varijanta1;
    private double kenijaParametar2Varijanta2Value;
    private boolean kenijaTaxBonus;
    private double kenijaTaxInPercent;
    private double mpesaMinPayinAmount;
    private double mpesaMinPayoutAmount;
    private boolean kenijaParametarX;
    // Starts as an empty HashMap, so the getter returns a map even when the key is missing. The
    // setter can swap in another map or null.
    private HashMap<String, String> biggestOddInfoMap = new HashMap<>();

    // Parses a comma separated list of integers, ignoring whitespace.
    private int[] stringToIntArray(String string) {

        // Starts empty, so a null input, which throws inside replaceAll before any allocation,
        // comes back as a zero-length array.
        int[] array = new int[0];
        try {
            // Removes every whitespace character, including whitespace inside a number, so "1 2,3"
            // becomes "12,3" and parses to [12, 3].
            String noSpaces = string.replaceAll("\\s", "");
            // split drops trailing empty parts: "1,2," gives two parts, and a lone "," gives none,
            // which returns an empty array. An empty input gives one empty part, which then fails
            // to parse.
            String[] strings = noSpaces.split(",");
            // Allocated before any parsing, so a failure midway returns this array with the
            // unparsed slots left at 0. For example, "1,x,3" returns [1, 0, 0], and "" returns
            // [0].
            array = new int[strings.length];
            for (int i = 0; i < strings.length; i++) {
                // parseInt accepts a leading sign such as "-5" or "+5". It throws on blanks,
                // letters or values beyond the int range, such as "9999999999".
                array[i] = Integer.parseInt(strings[i]);
            }
        } catch (Exception e) {
            // A failure is only printed. The caller still receives an array and cannot tell a real
            // 0 from an unparsed slot.
            e.printStackTrace();
        }
        return array;
    }

    public String getAddBankAccountUrl() {
        return addBankAccountUrl;
    }

    public int getAgentMinPayin() {
        return agentMinPayin;
    }

    public int getAgentMinPayout() {
        return agentMinPayout;
    }

    public int getAircashMinPayin() {
        return aircashMinPayin;
    }

    public int getAircashMinPayout() {
        return aircashMinPayout;
    }

    public String getAndroidDownloadPage() {
        return androidDownloadPage;
    }

    public String getAnimationUrlGreekTombo() {
        return animationUrlGreekTombo;
    }

    public String getAnimationUrlKontra() {
        return animationUrlKontra;
    }

    public String getAnimationUrlLotto() {
        return animationUrlLotto;
    }

    public String getAnimationUrlLucky6() {
        return animationUrlLucky6;
    }

    public double getAppsNmobileMinPayin() {
        return appsNmobileMinPayin;
    }

    public double getAppsNmobileMinPayout() {
        return appsNmobileMinPayout;
    }

    // Returns the held array itself, not a copy. When the key was never bound it is the empty
    // array from the initializer.
    public String[] getAvailableCasinoProviders() {
        return availableCasinoProviders;
    }

    public int getAvoucherMinPayin() {
        return avoucherMinPayin;
    }

    public String getAvoucherUrl() {
        return avoucherUrl;
    }

    // Hands out the stored array directly; null when the key was absent.
    public double[] getBallOpposite() {
        return ballOpposite;
    }

    public double getBankAccountMinimumPayout() {
        return bankAccountMinimumPayout;
    }

    public double getBankTransferMaxPayout() {
        return bankTransferMaxPayout;
    }

    public int getBankTransferMinPayin() {
        return bankTransferMinPayin;
    }

    public String getBannerPath() {
        return bannerPath;
    }

    public String getBetRaceDurationInfo() {
        return betRaceDurationInfo;
    }

    public String getBetRaceInfoURL() {
        return betRaceInfoURL;
    }

    public String getBetRacePrizePoolInfo() {
        return betRacePrizePoolInfo;
    }

    public String getBetradarStreamUrl() {
        return betradarStreamUrl;
    }

    // Returns the live map. Entries a caller puts into it become part of these settings and are
    // written on the next serialization.
    public HashMap<String, String> getBiggestOddInfoMap() {
        return biggestOddInfoMap;
    }

    public boolean getBookCodeEnabled() {
        return bookCodeEnabled;
    }

    public String getBuDisabledPayoutText() {
        return buDisabledPayoutText;
    }

    public int getBusinessUnitMinPayin() {
        return businessUnitMinPayin;
    }

    public String getCardPaymentFormUrl() {
        return cardPaymentFormUrl;
    }

    public String getCasinoBannerPath() {
        return casinoBannerPath;
    }

    public String getCasinoBaseUrl() {
        return casinoBaseUrl;
    }

    // Always the fixed endpoint; the configured value is not used here.
    public String getCasinoGamesFirebaseUrl() {
        return "https://casino-games.example/home/casino_games_home.json";
    }

    // Always the fixed endpoint; the configured value is not used here.
    public String getCasinoJackpotUrl() {
        return "https://api-gateway.betting.example/mobile-content-service/mobile/jackpot/active-jackpot";
    }

    // The key keeps the same spelling as the field, with "Jacpot", so JSON that spells it
    // "Jackpot" lands in the ignored unknown keys and leaves this at 0.
    public long getCasinoJacpotRepeatInterval() {
        return casinoJacpotRepeatInterval;
    }

    public String getCasinoLiveGamesPathV2() {
        return casinoLiveGamesPathV2;
    }

    public String getCasinoPromoLabel() {
        return casinoPromoLabel;
    }

    public String getCasinoPromoUrl() {
        return casinoPromoUrl;
    }

    public String getChangeBankAccountUrl() {
        return changeBankAccountUrl;
    }

    public String getCookiesPolicyUrl() {
        return cookiesPolicyUrl;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCustomBetRequestUrl() {
        return customBetRequestUrl;
    }

    public double getDefaultGreekTomboAmount() {
        return defaultGreekTomboAmount;
    }

    public double getDefaultLivebetPayment() {
        return defaultLivebetPayment;
    }

    public double getDefaultLottoAmount() {
        return defaultLottoAmount;
    }

    public double getDefaultLuckyAmount() {
        return defaultLuckyAmount;
    }

    public double getDefaultSportBetAmount() {
        return defaultSportBetAmount;
    }

    public double getDefaultVirtualGamesAmount() {
        return defaultVirtualGamesAmount;
    }

    // The live list, or null when the key was absent. Iterating without a null check throws.
    public ArrayList<String> getDepositMethodsList() {
        return depositMethodsList;
    }

    public int getDirectaMinPayin() {
        return directaMinPayin;
    }

    public int getDirectaMinPayout() {
        return directaMinPayout;
    }

    public String getEditDataUrl() {
        return editDataUrl;
    }

    public double getExchangeRateEURHRK() {
        return exchangeRateEURHRK;
    }

    public String getFantasyRulesUrl() {
        return fantasyRulesUrl;
    }

    public String getFastCasinoGamesOfferUrl() {
        return fastCasinoGamesOfferUrl;
    }

    // Reads the same field as isForceIntesaPayin further down, so either name gives the same
    // value.
    public boolean getForceIntesaPayin() {
        return forceIntesaPayin;
    }

    public String getForgottenPassUrl() {
        return forgottenPassUrl;
    }

    public FTPConfig getFreeToPlay() {
        return freeToPlay;
    }

    // Same array instance as stored, or null. The g3, g4 and g5 getters behave alike.
    public int[] getG2Quotas() {
        return g2Quotas;
    }

    public String getG2Stream() {
        return g2Stream;
    }

    public int[] getG3Quotas() {
        return g3Quotas;
    }

    public String getG3Stream() {
        return g3Stream;
    }

    public int[] getG4Quotas() {
        return g4Quotas;
    }

    public String getG4Stream() {
        return g4Stream;
    }

    public int[] getG5Quotas() {
        return g5Quotas;
    }

    public String getG5Stream() {
        return g5Stream;
    }

    public long getGameConfigsRefreshInterval() {
        return gameConfigsRefreshInterval;
    }

    public String getGameRulesURL() {
        return gameRulesURL;
    }

    public boolean getGeofencingEnabled() {
        return geofencingEnabled;
    }

    public String getGladiatorDailyUrl() {
        return gladiatorDailyUrl;
    }

    public String getGladiatorPlayerStatusUrl() {
        return gladiatorPlayerStatusUrl;
    }

    public String getGladiatorPopupUrl() {
        return gladiatorPopupUrl;
    }

    public String getGladiatorTotalUrl() {
        return gladiatorTotalUrl;
    }

    public String getGladiatorWeeklyUrl() {
        return gladiatorWeeklyUrl;
    }

    public String getGoldenraceBaseURL() {
        return goldenraceBaseURL;
    }

    public double getGreekTomboMaximumPayout() {
        return greekTomboMaximumPayout;
    }

    public String getGreekTomboRulesUrl() {
        return greekTomboRulesUrl;
    }

    public boolean getHasCasinoWageringBonus() {
        return hasCasinoWageringBonus;
    }

    public boolean getHasDefaultPayments() {
        return hasDefaultPayments;
    }

    public boolean getHasSecretQuestion() {
        return hasSecretQuestion;
    }

    public String getHelpMail() {
        return helpMail;
    }

    public String getHelpPhone() {
        return helpPhone;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public String getHelpViber() {
        return helpViber;
    }

    public boolean getHideEasterPromo() {
        return hideEasterPromo;
    }

    public String getHomeBannerPath() {
        return homeBannerPath;
    }

    public String getHowToPlayGreekKintosUrl() {
        return howToPlayGreekKintosUrl;
    }

    public String getInspiredDemoBaseUrl() {
        return inspiredDemoBaseUrl;
    }

    public String getInspiredDepositUrl() {
        return inspiredDepositUrl;
    }

    public String getInspiredHomeUrl() {
        return inspiredHomeUrl;
    }

    public String getInspiredRealBaseUrl() {
        return inspiredRealBaseUrl;
    }

    public boolean getInspiredVirtualsEnabled() {
        return inspiredVirtualsEnabled;
    }

    public double getIpayCardMaximumPayin() {
        return ipayCardMaximumPayin;
    }

    public String getIpayUserManualUrl() {
        return ipayUserManualUrl;
    }

    // Jackson keeps the underscores from the accessor names, so the JSON key must be
    // ipay_minimum_payin; no naming strategy converts it.
    public double getIpay_minimum_payin() {
        return ipay_minimum_payin;
    }

    public double getIpsMinDeposit() {
        return ipsMinDeposit;
    }

    public double getIpsMinimalPayment() {
        return ipsMinimalPayment;
    }

    // Yields the key isNewSportOffer, with the prefix kept, because the getter starts with get.
    public boolean getIsNewSportOffer() {
        return isNewSportOffer;
    }

    public boolean getIsPromoCodeEnabled() {
        return isPromoCodeEnabled;
    }

    // 1.0 unless JSON or the setter supplied another value; see the field's null rule.
    public double getKenijaBonusValue() {
        return kenijaBonusValue;
    }

    public boolean getShowExpandedPredefinedTickets() {
        return showExpandedPredefinedTickets;
    }

    public int getNumOfMillionaireRounds() {
        return numOfMillionaireRounds;
    }

    public double getKenijaBonusValueLive() {
        return kenijaBonusValueLive;
    }

    public double getKenijaBonusValueLive2() {
        return kenijaBonusValueLive2;
    }

    public String getLanguage() {
        return language;
    }

    // Returns the stored map itself; lists inside it are the same instances too.
    public Map<String, List<String>> getLanguageMap() {
        return languageMap;
    }

    public long getLiveBetJackpotInterval() {
        return liveBetJackpotInterval;
    }

    public String getLiveBetJackpotUrl() {
        return liveBetJackpotUrl;
    }

    public int getLiveBetMinMatchesRule() {
        return liveBetMinMatchesRule;
    }

    public double getLiveBetMinOddValueRule() {
        return liveBetMinOddValueRule;
    }

    public String getLiveBetNotSupportedMessage() {
        return liveBetNotSupportedMessage;
    }

    public String getLiveBetOfferUrl() {
        return liveBetOfferUrl;
    }

    public long getLiveBetRefreshInterval() {
        return liveBetRefreshInterval;
    }

    // Raw type: callers get unchecked values and must cast, as described at the field.
    public Map getLiveBetRules() {
        return liveBetRules;
    }

    public Map<String, Integer> getLiveBetSportPriorities() {
        return liveBetSportPriorities;
    }

    public String getLiveBetTopic() {
        return liveBetTopic;
    }

    // The live list of Long values, or null when the key was absent.
    public ArrayList<Long> getLiveBetWidgetGameIDs() {
        return liveBetWidgetGameIDs;
    }

    public int getLiveCashoutInterval() {
        return liveCashoutInterval;
    }

    public String getLiveCashoutPaymentUrl() {
        return liveCashoutPaymentUrl;
    }

    public String getLiveCashoutSingleUrl() {
        return liveCashoutSingleUrl;
    }

    public String getLiveCashoutUrl() {
        return liveCashoutUrl;
    }

    public String getLiveCasinoBaseUrl() {
        return liveCasinoBaseUrl;
    }

    public String getLiveCasinoImageBaseUrl() {
        return liveCasinoImageBaseUrl;
    }

    public String getLiveLoto6BackUrl() {
        return liveLoto6BackUrl;
    }

    public String getLiveLotoKey() {
        return liveLotoKey;
    }

    public String getLiveLotoLauncherUrl() {
        return liveLotoLauncherUrl;
    }

    public String getLiveLotoProfile() {
        return liveLotoProfile;
    }

    public String getLiveLucky6BackUrl() {
        return liveLucky6BackUrl;
    }

    public int getLiveLucky6GameId() {
        return liveLucky6GameId;
    }

    public String getLiveLucky6Group() {
        return liveLucky6Group;
    }

    public String getLiveLucky6Key() {
        return liveLucky6Key;
    }

    public String getLiveLucky6LauncherUrl() {
        return liveLucky6LauncherUrl;
    }

    public String getLiveLucky6Profile() {
        return liveLucky6Profile;
    }

    // Reads the same field as isLoadCasinoGameInBrowser, so the two names always agree.
    public boolean getLoadCasinoGameInBrowser() {
        return loadCasinoGameInBrowser;
    }

    public boolean getLoadCasinoLiveGameInBrowser() {
        return loadCasinoLiveGameInBrowser;
    }

    public boolean getLotoFixingEnabled() {
        return lotoFixingEnabled;
    }

    public double getLottoMaximalPayout() {
        return lottoMaximalPayout;
    }

    public double getLottoMinimalPayinAmount() {
        return lottoMinimalPayinAmount;
    }

    public double getLottoMinimalSingleBetPayinAmount() {
        return lottoMinimalSingleBetPayinAmount;
    }

    public ArrayList<Integer> getLottoPriorityGameIds() {
        return lottoPriorityGameIds;
    }

    public String getLoyaltyAboutMessage() {
        return loyaltyAboutMessage;
    }

    public String getLoyaltyClubInfo() {
        return loyaltyClubInfo;
    }

    public String getLoyaltyPlacementTableURL() {
        return loyaltyPlacementTableURL;
    }

    public String getLoyaltyPromoUrl() {
        return loyaltyPromoUrl;
    }

    public String getLoyaltyWelcomeInfo() {
        return loyaltyWelcomeInfo;
    }

    public String getLucky6FastSocketUrl() {
        return lucky6FastSocketUrl;
    }

    public String getLucky6RulesUrl() {
        return lucky6RulesUrl;
    }

    public String getLucky6SocketUrl() {
        return lucky6SocketUrl;
    }

    public String getLucky6StatsUrl() {
        return lucky6StatsUrl;
    }

    public double getLuckyMaxPayout() {
        return luckyMaxPayout;
    }

    public String getMarathonCheckForTicket() {
        return marathonCheckForTicket;
    }

    public String getMarathonInfoUrl() {
        return marathonInfoUrl;
    }

    public String getMarathonParticipants() {
        return marathonParticipants;
    }

    public String getMarathonPlayerDecision() {
        return marathonPlayerDecision;
    }

    public String getMarathonPlayerDropped() {
        return marathonPlayerDropped;
    }

    public String getMarathonPlayerDroppedAckUrl() {
        return marathonPlayerDroppedAckUrl;
    }

    public String getMarathonPlayerStatus() {
        return marathonPlayerStatus;
    }

    public String getMarathonPlayerTickets() {
        return marathonPlayerTickets;
    }

    public String getMarathonStatistics() {
        return marathonStatistics;
    }

    public String getMarathonWinners() {
        return marathonWinners;
    }

    public String getMasterCardUrl() {
        return masterCardUrl;
    }

    public double getMaxGreekTomboPayment() {
        return maxGreekTomboPayment;
    }

    public double getMaxLivebetPayout() {
        return maxLivebetPayout;
    }

    public double getMaxLottoPayment() {
        return maxLottoPayment;
    }

    public double getMaxLottoPayout() {
        return maxLottoPayout;
    }

    public double getMaxLuckyPayment() {
        return maxLuckyPayment;
    }

    public double getMaxLuckyPayout() {
        return maxLuckyPayout;
    }

    public int getMaxNumberOfSplitTickets() {
        return maxNumberOfSplitTickets;
    }

    public double getMaxSportPayout() {
        return maxSportPayout;
    }

    // The stored map; look up with Integer keys. A missing row count gives null, and unboxing that
    // into a double throws.
    public Map<Integer, Double> getMaxSportPayoutPerRow() {
        return maxSportPayoutPerRow;
    }

    public int getMinDaysAgoTickets() {
        return minDaysAgoTickets;
    }

    public int getMinDaysAgoTransactions() {
        return minDaysAgoTransactions;
    }

    public double getMinLottoPerCombination() {
        return minLottoPerCombination;
    }

    public double getMinLuckyAmount() {
        return minLuckyAmount;
    }

    public double getMinLuckyPerCombination() {
        return minLuckyPerCombination;
    }

    public int getMinMasterMKPayin() {
        return minMasterMKPayin;
    }

    public double getMinSafechargePayin() {
        return minSafechargePayin;
    }

    public double getMinSafechargePayout() {
        return minSafechargePayout;
    }

    public int getMinTopPayAmount() {
        return minTopPayAmount;
    }

    public int getMinVisaMKPayin() {
        return minVisaMKPayin;
    }

    public double getMinimalLivebetPayment() {
        return minimalLivebetPayment;
    }

    public double getMinimalPayinAmount() {
        return minimalPayinAmount;
    }

    public double getMinimalSingleBetPayin() {
        return minimalSingleBetPayin;
    }

    public double getMinimalSingleLiveBetPayinAmount() {
        return minimalSingleLiveBetPayinAmount;
    }

    // The live list, or null when the key was absent.
    public ArrayList<String> getModulesForUpdate() {
        return modulesForUpdate;
    }

    public String getMozzartAgentText() {
        return mozzartAgentText;
    }

    public String getMozzartAgentsInfoText() {
        return mozzartAgentsInfoText;
    }

    public String getMozzartAgentsPayoutInfoText() {
        return mozzartAgentsPayoutInfoText;
    }

    public Map<String, String> getMozzartBettingShopsURL() {
        return mozzartBettingShopsURL;
    }

    public String getMozzartNewsUrl() {
        return mozzartNewsUrl;
    }

    public String getMyBetsHighlightsUrl() {
        return myBetsHighlightsUrl;
    }

    public String getMyBetsUrl() {
        return myBetsUrl;
    }

    public String getNewDesignActivateClubTerms() {
        return newDesignActivateClubTerms;
    }

    public String getNewDesignRegistrationPrivacyPolicy() {
        return newDesignRegistrationPrivacyPolicy;
    }

    public String getNewDesignRegistrationTerms() {
        return newDesignRegistrationTerms;
    }

    public String getNsoftHtmlUrl() {
        return nsoftHtmlUrl;
    }

    public String getNsoftLightningHtmlUrl() {
        return nsoftLightningHtmlUrl;
    }

    public String getNsoftLightningStagingHtmlUrl() {
        return nsoftLightningStagingHtmlUrl;
    }

    public String getNsoftRulesUrl() {
        return nsoftRulesUrl;
    }

    public String getNsoftStagingHtmlUrl() {
        return nsoftStagingHtmlUrl;
    }

    public NumbersGameAnimationConfig getNumbersGameAnimationConfig() {
        return numbersGameAnimationConfig;
    }

    public int getOctoCashMinPayin() {
        return octoCashMinPayin;
    }

    public String getOnlineGamesRulesUrl() {
        return onlineGamesRulesUrl;
    }

    public String getOpayDescription() {
        return opayDescription;
    }

    public double getOpayMaxPayin() {
        return opayMaxPayin;
    }

    public double getOpayMinPayin() {
        return opayMinPayin;
    }

    public double getOpayMinPayout() {
        return opayMinPayout;
    }

    public String getOptionalVersion() {
        return optionalVersion;
    }

    public int getPayUMinPayin() {
        return payUMinPayin;
    }

    public String getPayinMethodsAvailable() {
        return payinMethodsAvailable;
    }

    // Splits the raw string on each call into a new, growable list that belongs to the caller. For
    // example, "card#sms" gives ["card", "sms"], "a##b" gives ["a", "", "b"], "a#b#" drops the
    // trailing empty part and gives ["a", "b"], and "" gives [""]. A null field throws
    // NullPointerException. Because Jackson also serializes public getters, it reads this as the
    // property payinMethodsAvailableFormatted, so writing the object needs the field set.
    public ArrayList<String> getPayinMethodsAvailableFormatted() {
        // split takes a regular expression, but "#" has no special meaning in one, so the text
        // splits on each literal "#".
        String[] splited = payinMethodsAvailable.split("#");
        // Arrays.asList returns a fixed-size view of the array, and copying it into an ArrayList
        // lets callers add and remove entries.
        return new ArrayList<>(Arrays.asList(splited));
    }

    public double getPaymentCardMaximumPayin() {
        return paymentCardMaximumPayin;
    }

    public double getPaymentCardMinimumPayin() {
        return paymentCardMinimumPayin;
    }

    public int getPaymentSlipMinPayin() {
        return paymentSlipMinPayin;
    }

    public String getPaymentTermsOfUse() {
        return paymentTermsOfUse;
    }

    public String getPayoutMethodsAvailable() {
        return payoutMethodsAvailable;
    }

    // Same splitting as the payin version, applied to payoutMethodsAvailable. It also runs during
    // serialization as payoutMethodsAvailableFormatted and throws when that string is null.
    public ArrayList<String> getPayoutMethodsAvailableFormatted() {
        String[] splited = payoutMethodsAvailable.split("#");
        return new ArrayList<>(Arrays.asList(splited));
    }

    // The list bound from its own key, unrelated to the "#"-split result above.
    public ArrayList<String> getPayoutMethodsList() {
        return payoutMethodsList;
    }

    public int getPaysafePayin() {
        return paysafePayin;
    }

    public int getPaystackMinPayin() {
        return paystackMinPayin;
    }

    public int getPaystackMinPayout() {
        return paystackMinPayout;
    }

    public String getPbpSettingsJson() {
        return pbpSettingsJson;
    }

    public String getPoliticalInvolvementTypes() {
        return politicalInvolvementTypes;
    }

    public String getPoliticalRoles1() {
        return politicalRoles1;
    }

    public String getPoliticalRoles2() {
        return politicalRoles2;
    }

    public String getPoliticalRoles3() {
        return politicalRoles3;
    }

    public String getPrivacyPolicyURL() {
        return privacyPolicyURL;
    }

    public Contests getPromoGamesConfig() {
        return promoGamesConfig;
    }

    public String getPromoWidgetBaseURL() {
        return promoWidgetBaseURL;
    }

    public String getRateAppURL() {
        return rateAppURL;
    }

    public String getRedirectBaseUrl() {
        return redirectBaseUrl;
    }

    public String getRefererUrl() {
        return refererUrl;
    }

    public String getRegistrationBannerPath() {
        return registrationBannerPath;
    }

    public String getRegistrationSmallBannerPath() {
        return registrationSmallBannerPath;
    }

    public String getRegistrationUrl() {
        return registrationUrl;
    }

    public String getResponsibleGamblingUrl() {
        return responsibleGamblingUrl;
    }

    public String getRomaniaFirmMigrationMessage() {
        return romaniaFirmMigrationMessage;
    }

    public int getSafetyPayMinPayin() {
        return safetyPayMinPayin;
    }

    public boolean getScreamingBonusJackpotEnabled() {
        return screamingBonusJackpotEnabled;
    }

    public String getSharingShareCodeBaseUrl() {
        return sharingShareCodeBaseUrl;
    }

    public String getSharingStatusBaseUrl() {
        return sharingStatusBaseUrl;
    }

    public boolean getShowCasinoBanners() {
        return showCasinoBanners;
    }

    public boolean getShowMls6Fast() {
        return showMls6Fast;
    }

    public boolean getShowSiguros() {
        return showSiguros;
    }

    public ArrayList<SigurosSystem> getSigurosOdds() {
        return sigurosOdds;
    }

    public String getSimulateGatewayUrl() {
        return simulateGatewayUrl;
    }

    public String getSimulateIframeUrl() {
        return simulateIframeUrl;
    }

    public String getSimulateImageURL() {
        return simulateImageURL;
    }

    public String getSimulateInfoUrl() {
        return simulateInfoUrl;
    }

    public int getSkrillPayinMinimum() {
        return skrillPayinMinimum;
    }

    public double getSkrillPayoutMinimum() {
        return skrillPayoutMinimum;
    }

    public Map<String, String> getSlotMachinesURL() {
        return slotMachinesURL;
    }

    public double getSmsMinimumPayin() {
        return smsMinimumPayin;
    }

    public String getSourcesOfProperty() {
        return sourcesOfProperty;
    }

    public String getSportCounterBackgroundColor() {
        return sportCounterBackgroundColor;
    }

    public String getSportCounterCurrency() {
        return sportCounterCurrency;
    }

    public String getSportCounterId() {
        return sportCounterId;
    }

    public String getSportCounterImageURL() {
        return sportCounterImageURL;
    }

    public String getSportCounterText() {
        return sportCounterText;
    }

    public String getSportMatchStatisticsUrl() {
        return sportMatchStatisticsUrl;
    }

    public double getSportMinPerCombination() {
        return sportMinPerCombination;
    }

    public String getSportRadarStatisticsUrl() {
        return sportRadarStatisticsUrl;
    }

    // The stored list in JSON order, or null when the key was absent.
    public List<TaxPayoutStep> getTaxCalculationPayoutSteps() {
        return taxCalculationPayoutSteps;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

    public boolean getTicketCancelEnabled() {
        return ticketCancelEnabled;
    }

    public boolean getTicketSeparationBosna() {
        return ticketSeparationBosna;
    }

    public String getTopPayDepositUrl() {
        return topPayDepositUrl;
    }

    public String getTotalGoalsUrl() {
        return totalGoalsUrl;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public double getVirtualMinPayinTicket() {
        return virtualMinPayinTicket;
    }

    public Map<String, String> getVirtualsGameRules() {
        return virtualsGameRules;
    }

    public String getVirtualsGameRulesUrl() {
        return virtualsGameRulesUrl;
    }

    public String getVirtualsHomePageUrl() {
        return virtualsHomePageUrl;
    }

    public String getVisaUrl() {
        return visaUrl;
    }

    public int getVoucherMinPayin() {
        return voucherMinPayin;
    }

    public int getVtoRefreshInterval() {
        return vtoRefreshInterval;
    }

    public String getWinBiggestOddPromotionName() {
        return winBiggestOddPromotionName;
    }

    public String getWinningJackpotsCasinoUrl() {
        return winningJackpotsCasinoUrl;
    }

    public String getWinningJackpotsLiveUrl() {
        return winningJackpotsLiveUrl;
    }

    public String getWinningJackpotsLottoUrl() {
        return winningJackpotsLottoUrl;
    }

    public String getWinningJackpotsLuckyUrl() {
        return winningJackpotsLuckyUrl;
    }

    // The lowercase a after get makes Jackson derive the key aVoucherMinDeposit. Under Jackson's
    // default mangling a capital A would lower both leading capitals and give avoucherMinDeposit,
    // which is close in spelling to the separate avoucherMinPayin key.
    public int getaVoucherMinDeposit() {
        return aVoucherMinDeposit;
    }

    public boolean isBettingLimitEnabled() {
        return bettingLimitEnabled;
    }

    public boolean isBonusVisible() {
        return bonusVisible;
    }

    public boolean isChangeSecretQuestionAllowed() {
        return changeSecretQuestionAllowed;
    }

    public boolean isClearTicketAfterPayin() {
        return clearTicketAfterPayin;
    }

    public boolean isDepositLimitEnabled() {
        return depositLimitEnabled;
    }

    public boolean isEpMaratonAvailable() {
        return epMaratonAvailable;
    }

    public boolean isFallbackForUpdateViaWebPage() {
        return fallbackForUpdateViaWebPage;
    }

    public boolean isFastTicketInvisible() {
        return fastTicketInvisible;
    }

    // The is-prefixed twin of getForceIntesaPayin; both return one field.
    public boolean isForceIntesaPayin() {
        return forceIntesaPayin;
    }

    public boolean isForceWaterpolo() {
        return forceWaterpolo;
    }

    public boolean isFreebetDialogEnabled() {
        return freebetDialogEnabled;
    }

    public boolean isHasRegistrationActivity() {
        return hasRegistrationActivity;
    }

    public boolean isIgnoreJackpotFilter() {
        return ignoreJackpotFilter;
    }

    public boolean isIxrerexEnabled() {
        return ixrerexEnabled;
    }

    public boolean isLiveBetBuilderEnabled() {
        return liveBetBuilderEnabled;
    }

    public boolean isLiveBetJackpotEnabled() {
        return liveBetJackpotEnabled;
    }

    public boolean isLiveBonusVisible() {
        return liveBonusVisible;
    }

    public boolean isLiveNetoPayInVisible() {
        return liveNetoPayInVisible;
    }

    public boolean isLiveTaxInVisible() {
        return liveTaxInVisible;
    }

    public boolean isLiveTaxOutVisible() {
        return liveTaxOutVisible;
    }

    public boolean isLiveWinPlusBonusVisible() {
        return liveWinPlusBonusVisible;
    }

    public boolean isLiveWinVisible() {
        return liveWinVisible;
    }

    // Twin of getLoadCasinoGameInBrowser over the same field.
    public boolean isLoadCasinoGameInBrowser() {
        return loadCasinoGameInBrowser;
    }

    public boolean isLottoBonusVisible() {
        return lottoBonusVisible;
    }

    public boolean isLottoNetoPayInVisible() {
        return lottoNetoPayInVisible;
    }

    public boolean isLottoTaxInVisible() {
        return lottoTaxInVisible;
    }

    public boolean isLottoTaxOutVisible() {
        return lottoTaxOutVisible;
    }

    public boolean isLottoWinPlusBonusVisible() {
        return lottoWinPlusBonusVisible;
    }

    public boolean isLottoWinVisible() {
        return lottoWinVisible;
    }

    public boolean isLoyaltyAskForNotificationSettingEnabled() {
        return loyaltyAskForNotificationSettingEnabled;
    }

    public boolean isLoyaltyFirstNotificationDisabled() {
        return loyaltyFirstNotificationDisabled;
    }

    public boolean isLoyaltyIsShowingBonusHistory() {
        return loyaltyIsShowingBonusHistory;
    }

    // Without this name, Jackson would derive mozzAppVisible from the is-getter. With it, the JSON
    // key is isMozzAppVisible, and the setter joins that renamed property.
    @JsonProperty("isMozzAppVisible")
    public boolean isMozzAppVisible() {
        return isMozzAppVisible;
    }

    public boolean isNetoPayInVisible() {
        return netoPayInVisible;
    }

    public boolean isPassRowsFromClientTicket() {
        return passRowsFromClientTicket;
    }

    public boolean isPayinButtonEnabled() {
        return payinButtonEnabled;
    }

    public boolean isPayoutTaxInfoTextVisible() {
        return payoutTaxInfoTextVisible;
    }

    public boolean isPlayerActivityEnabled() {
        return playerActivityEnabled;
    }

    // An is-getter without an annotation, so Jackson exposes the key questAvailable.
    public boolean isQuestAvailable() {
        return isQuestAvailable;
    }

    public boolean isRealityCheckEnabled() {
        return realityCheckEnabled;
    }

    public boolean isRealityCheckExist() {
        return realityCheckExist;
    }

    // Exposed to Jackson as registerV3.
    public boolean isRegisterV3() {
        return isRegisterV3;
    }

    public boolean isRememberMeAvailable() {
        return rememberMeAvailable;
    }

    public boolean isResponsibleGamblingEnabled() {
        return responsibleGamblingEnabled;
    }

    public boolean isSearchOptionLiveEnabled() {
        return searchOptionLiveEnabled;
    }

    public boolean isSelfExcludeEnabled() {
        return selfExcludeEnabled;
    }

    public boolean isSessionLimitEnabled() {
        return sessionLimitEnabled;
    }

    // Keeps the is prefix in the JSON key, the same way as the flag annotated above.
    // setSharecodeVisible binds to that same key.
    @JsonProperty("isSharecodeVisible")
    public boolean isSharecodeVisible() {
        return isSharecodeVisible;
    }

    public boolean isShowAdministrativeTax() {
        return showAdministrativeTax;
    }

    public boolean isShowAllNotifications() {
        return showAllNotifications;
    }

    public boolean isShowBanners() {
        return showBanners;
    }

    public boolean isShowBiggestOdd() {
        return showBiggestOdd;
    }

    public boolean isShowCasino() {
        return showCasino;
    }

    public boolean isShowCasinoLive() {
        return showCasinoLive;
    }

    public boolean isShowCasinoPromoLabel() {
        return showCasinoPromoLabel;
    }

    public boolean isShowGoldenrace() {
        return showGoldenrace;
    }

    public boolean isShowGreekTombo() {
        return showGreekTombo;
    }

    public boolean isShowInbox() {
        return showInbox;
    }

    public boolean isShowInlineLuckyAnimation() {
        return showInlineLuckyAnimation;
    }

    public boolean isShowLive() {
        return showLive;
    }

    public boolean isShowLotto() {
        return showLotto;
    }

    public boolean isShowLoyalty() {
        return showLoyalty;
    }

    public boolean isShowLucky() {
        return showLucky;
    }

    public boolean isShowMilionare() {
        return showMilionare;
    }

    public boolean isShowMozzartAgentsOnHome() {
        return showMozzartAgentsOnHome;
    }

    public boolean isShowNewNotificationsForRecommendations() {
        return showNewNotificationsForRecommendations;
    }

    public boolean isShowNewNotificationsForTicketStatus() {
        return showNewNotificationsForTicketStatus;
    }

    public boolean isShowNotificationsForAdvancePayinEvents() {
        return showNotificationsForAdvancePayinEvents;
    }

    public boolean isShowNotificationsForAdvancePayoutEvents() {
        return showNotificationsForAdvancePayoutEvents;
    }

    public boolean isShowNotificationsForGoalEvents() {
        return showNotificationsForGoalEvents;
    }

    public boolean isShowNotificationsForMatchEndEvents() {
        return showNotificationsForMatchEndEvents;
    }

    public boolean isShowNotificationsForMatchStartEvents() {
        return showNotificationsForMatchStartEvents;
    }

    public boolean isShowNotificationsForPeriodEndEvents() {
        return showNotificationsForPeriodEndEvents;
    }

    public boolean isShowNotificationsForRedCardEvents() {
        return showNotificationsForRedCardEvents;
    }

    public boolean isShowVbl() {
        return showVbl;
    }

    public boolean isShowVfl() {
        return showVfl;
    }

    public boolean isShowVto() {
        return showVto;
    }

    public boolean isSimulateEnabled() {
        return simulateEnabled;
    }

    public boolean isSportsHeaderEnabledOnLive() {
        return sportsHeaderEnabledOnLive;
    }

    public boolean isSystemWinVisible() {
        return systemWinVisible;
    }

    public boolean isTaxInVisible() {
        return taxInVisible;
    }

    public boolean isTaxOutVisible() {
        return taxOutVisible;
    }

    public boolean isTotalGoalsEnabled() {
        return totalGoalsEnabled;
    }

    public boolean isUseLiveBetWSS() {
        return useLiveBetWSS;
    }

    public boolean isValidateSessionDisabled() {
        return validateSessionDisabled;
    }

    public boolean isVirtualWinVisible() {
        return virtualWinVisible;
    }

    public boolean isWinPlusBonusVisible() {
        return winPlusBonusVisible;
    }

    public boolean isWinVisible() {
        return winVisible;
    }

    public void setAddBankAccountUrl(String addBankAccountUrl) {
        this.addBankAccountUrl = addBankAccountUrl;
    }

    public void setAgentMinPayin(int agentMinPayin) {
        this.agentMinPayin = agentMinPayin;
    }

    public void setAgentMinPayout(int agentMinPayout) {
        this.agentMinPayout = agentMinPayout;
    }

    public void setAircashMinPayin(int aircashMinPayin) {
        this.aircashMinPayin = aircashMinPayin;
    }

    public void setAircashMinPayout(int aircashMinPayout) {
        this.aircashMinPayout = aircashMinPayout;
    }

    public void setAndroidDownloadPage(String androidDownloadPage) {
        this.androidDownloadPage = androidDownloadPage;
    }

    public void setAnimationUrlGreekTombo(String animationUrlGreekTombo) {
        this.animationUrlGreekTombo = animationUrlGreekTombo;
    }

    public void setAnimationUrlKontra(String animationUrlKontra) {
        this.animationUrlKontra = animationUrlKontra;
    }

    public void setAnimationUrlLotto(String animationUrlLotto) {
        this.animationUrlLotto = animationUrlLotto;
    }

    public void setAnimationUrlLucky6(String animationUrlLucky6) {
        this.animationUrlLucky6 = animationUrlLucky6;
    }

    public void setAppsNmobileMinPayin(double appsNmobileMinPayin) {
        this.appsNmobileMinPayin = appsNmobileMinPayin;
    }

    public void setAppsNmobileMinPayout(double appsNmobileMinPayout) {
        this.appsNmobileMinPayout = appsNmobileMinPayout;
    }

    // Passing null replaces the empty-array default, after which the getter returns null.
    public void setAvailableCasinoProviders(String[] availableCasinoProviders) {
        this.availableCasinoProviders = availableCasinoProviders;
    }

    public void setAvoucherMinPayin(int avoucherMinPayin) {
        this.avoucherMinPayin = avoucherMinPayin;
    }

    public void setAvoucherUrl(String avoucherUrl) {
        this.avoucherUrl = avoucherUrl;
    }

    // Stores the caller's array itself, so the caller's later writes to it show through here.
    public void setBallOpposite(double[] ballOpposite) {
        this.ballOpposite = ballOpposite;
    }

    public void setBankAccountMinimumPayout(double bankAccountMinimumPayout) {
        this.bankAccountMinimumPayout = bankAccountMinimumPayout;
    }

    public void setBankTransferMaxPayout(double bankTransferMaxPayout) {
        this.bankTransferMaxPayout = bankTransferMaxPayout;
    }

    public void setBankTransferMinPayin(int bankTransferMinPayin) {
        this.bankTransferMinPayin = bankTransferMinPayin;
    }

    public void setBannerPath(String bannerPath) {
        this.bannerPath = bannerPath;
    }

    public void setBetRaceDurationInfo(String betRaceDurationInfo) {
        this.betRaceDurationInfo = betRaceDurationInfo;
    }

    public void setBetRaceInfoURL(String betRaceInfoURL) {
        this.betRaceInfoURL = betRaceInfoURL;
    }

    public void setBetRacePrizePoolInfo(String betRacePrizePoolInfo) {
        this.betRacePrizePoolInfo = betRacePrizePoolInfo;
    }

    public void setBetradarStreamUrl(String betradarStreamUrl) {
        this.betradarStreamUrl = betradarStreamUrl;
    }

    public void setBettingLimitEnabled(boolean bettingLimitEnabled) {
        this.bettingLimitEnabled = bettingLimitEnabled;
    }

    // Replaces the initial empty map outright; entries are not merged. A null argument leaves the
    // getter returning null.
    public void setBiggestOddInfoMap(HashMap<String, String> biggestOddInfoMap) {
        this.biggestOddInfoMap = biggestOddInfoMap;
    }

    public void setBonusVisible(boolean bonusVisible) {
        this.bonusVisible = bonusVisible;
    }

    public void setBookCodeEnabled(boolean bookCodeEnabled) {
        this.bookCodeEnabled = bookCodeEnabled;
    }

    public void setBuDisabledPayoutText(String buDisabledPayoutText) {
        this.buDisabledPayoutText = buDisabledPayoutText;
    }

    public void setBusinessUnitMinPayin(int businessUnitMinPayin) {
        this.businessUnitMinPayin = businessUnitMinPayin;
    }

    public void setCardPaymentFormUrl(String cardPaymentFormUrl) {
        this.cardPaymentFormUrl = cardPaymentFormUrl;
    }

    public void setCasinoBannerPath(String casinoBannerPath) {
        this.casinoBannerPath = casinoBannerPath;
    }

    // Overrides the initializer; null is stored as given.
    public void setCasinoBaseUrl(String casinoBaseUrl) {
        this.casinoBaseUrl = casinoBaseUrl;
    }

    // The stored value is printed by toString, but getCasinoGamesFirebaseUrl returns its constant
    // regardless, so the value set here never reaches that getter's callers.
    public void setCasinoGamesFirebaseUrl(String casinoGamesFirebaseUrl) {
        this.casinoGamesFirebaseUrl = casinoGamesFirebaseUrl;
    }

    public void setCasinoJackpotUrl(String casinoJackpotUrl) {
        this.casinoJackpotUrl = casinoJackpotUrl;
    }

    public void setCasinoJacpotRepeatInterval(long casinoJacpotRepeatInterval) {
        this.casinoJacpotRepeatInterval = casinoJacpotRepeatInterval;
    }

    public void setCasinoLiveGamesPathV2(String casinoLiveGamesPathV2) {
        this.casinoLiveGamesPathV2 = casinoLiveGamesPathV2;
    }

    public void setCasinoPromoLabel(String casinoPromoLabel) {
        this.casinoPromoLabel = casinoPromoLabel;
    }

    public void setCasinoPromoUrl(String casinoPromoUrl) {
        this.casinoPromoUrl = casinoPromoUrl;
    }

    public void setChangeBankAccountUrl(String changeBankAccountUrl) {
        this.changeBankAccountUrl = changeBankAccountUrl;
    }

    public void setChangeSecretQuestionAllowed(boolean changeSecretQuestionAllowed) {
        this.changeSecretQuestionAllowed = changeSecretQuestionAllowed;
    }

    public void setClearTicketAfterPayin(boolean clearTicketAfterPayin) {
        this.clearTicketAfterPayin = clearTicketAfterPayin;
    }

    public void setCookiesPolicyUrl(String cookiesPolicyUrl) {
        this.cookiesPolicyUrl = cookiesPolicyUrl;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomBetRequestUrl(String customBetRequestUrl) {
        this.customBetRequestUrl = customBetRequestUrl;
    }

    public void setDefaultGreekTomboAmount(double defaultGreekTomboAmount) {
        this.defaultGreekTomboAmount = defaultGreekTomboAmount;
    }

    public void setDefaultLivebetPayment(double defaultLivebetPayment) {
        this.defaultLivebetPayment = defaultLivebetPayment;
    }

    public void setDefaultLottoAmount(double defaultLottoAmount) {
        this.defaultLottoAmount = defaultLottoAmount;
    }

    public void setDefaultLuckyAmount(double defaultLuckyAmount) {
        this.defaultLuckyAmount = defaultLuckyAmount;
    }

    public void setDefaultSportBetAmount(double defaultSportBetAmount) {
        this.defaultSportBetAmount = defaultSportBetAmount;
    }

    public void setDefaultVirtualGamesAmount(double defaultVirtualGamesAmount) {
        this.defaultVirtualGamesAmount = defaultVirtualGamesAmount;
    }

    public void setDepositLimitEnabled(boolean depositLimitEnabled) {
        this.depositLimitEnabled = depositLimitEnabled;
    }

    // Keeps the caller's list itself, not a copy, so later changes by the caller are visible
    // through the getter.
    public void setDepositMethodsList(ArrayList<String> depositMethodsList) {
        this.depositMethodsList = depositMethodsList;
    }

    public void setDirectaMinPayin(int directaMinPayin) {
        this.directaMinPayin = directaMinPayin;
    }

    public void setDirectaMinPayout(int directaMinPayout) {
        this.directaMinPayout = directaMinPayout;
    }

    public void setEditDataUrl(String editDataUrl) {
        this.editDataUrl = editDataUrl;
    }

    public void setEpMaratonAvailable(boolean epMaratonAvailable) {
        this.epMaratonAvailable = epMaratonAvailable;
    }

    public void setExchangeRateEURHRK(double exchangeRateEURHRK) {
        this.exchangeRateEURHRK = exchangeRateEURHRK;
    }

    public void setFallbackForUpdateViaWebPage(boolean fallbackForUpdateViaWebPage) {
        this.fallbackForUpdateViaWebPage = fallbackForUpdateViaWebPage;
    }

    public void setFantasyRulesUrl(String fantasyRulesUrl) {
        this.fantasyRulesUrl = fantasyRulesUrl;
    }

    public void setFastCasinoGamesOfferUrl(String fastCasinoGamesOfferUrl) {
        this.fastCasinoGamesOfferUrl = fastCasinoGamesOfferUrl;
    }

    public void setFastTicketInvisible(boolean fastTicketInvisible) {
        this.fastTicketInvisible = fastTicketInvisible;
    }

    public void setForceIntesaPayin(boolean forceIntesaPayin) {
        this.forceIntesaPayin = forceIntesaPayin;
    }

    public void setForceWaterpolo(boolean forceWaterpolo) {
        this.forceWaterpolo = forceWaterpolo;
    }

    public void setForgottenPassUrl(String forgottenPassUrl) {
        this.forgottenPassUrl = forgottenPassUrl;
    }

    public void setFreeToPlay(FTPConfig freeToPlay) {
        this.freeToPlay = freeToPlay;
    }

    public void setFreebetDialogEnabled(boolean freebetDialogEnabled) {
        this.freebetDialogEnabled = freebetDialogEnabled;
    }

    // Stores the array reference. No length or content check is made, so any int array, including
    // an empty one, is accepted.
    public void setG2Quotas(int[] g2Quotas) {
        this.g2Quotas = g2Quotas;
    }

    public void setG2Stream(String g2Stream) {
        this.g2Stream = g2Stream;
    }

    public void setG3Quotas(int[] g3Quotas) {
        this.g3Quotas = g3Quotas;
    }

    public void setG3Stream(String g3Stream) {
        this.g3Stream = g3Stream;
    }

    public void setG4Quotas(int[] g4Quotas) {
        this.g4Quotas = g4Quotas;
    }

    public void setG4Stream(String g4Stream) {
        this.g4Stream = g4Stream;
    }

    public void setG5Quotas(int[] g5Quotas) {
        this.g5Quotas = g5Quotas;
    }

    public void setG5Stream(String g5Stream) {
        this.g5Stream = g5Stream;
    }

    public void setGameConfigsRefreshInterval(long gameConfigsRefreshInterval) {
        this.gameConfigsRefreshInterval = gameConfigsRefreshInterval;
    }

    public void setGameRulesURL(String gameRulesURL) {
        this.gameRulesURL = gameRulesURL;
    }

    public void setGeofencingEnabled(boolean geofencingEnabled) {
        this.geofencingEnabled = geofencingEnabled;
    }

    public void setGladiatorDailyUrl(String gladiatorDailyUrl) {
        this.gladiatorDailyUrl = gladiatorDailyUrl;
    }

    public void setGladiatorPlayerStatusUrl(String gladiatorPlayerStatusUrl) {
        this.gladiatorPlayerStatusUrl = gladiatorPlayerStatusUrl;
    }

    public void setGladiatorPopupUrl(String gladiatorPopupUrl) {
        this.gladiatorPopupUrl = gladiatorPopupUrl;
    }

    public void setGladiatorTotalUrl(String gladiatorTotalUrl) {
        this.gladiatorTotalUrl = gladiatorTotalUrl;
    }

    public void setGladiatorWeeklyUrl(String gladiatorWeeklyUrl) {
        this.gladiatorWeeklyUrl = gladiatorWeeklyUrl;
    }

    public void setGoldenraceBaseURL(String goldenraceBaseURL) {
        this.goldenraceBaseURL = goldenraceBaseURL;
    }

    public void setGreekTomboMaximumPayout(double greekTomboMaximumPayout) {
        this.greekTomboMaximumPayout = greekTomboMaximumPayout;
    }

    public void setGreekTomboRulesUrl(String greekTomboRulesUrl) {
        this.greekTomboRulesUrl = greekTomboRulesUrl;
    }

    public void setHasCasinoWageringBonus(boolean hasCasinoWageringBonus) {
        this.hasCasinoWageringBonus = hasCasinoWageringBonus;
    }

    public void setHasDefaultPayments(boolean hasDefaultPayments) {
        this.hasDefaultPayments = hasDefaultPayments;
    }

    public void setHasRegistrationActivity(boolean hasRegistrationActivity) {
        this.hasRegistrationActivity = hasRegistrationActivity;
    }

    public void setHasSecretQuestion(boolean hasSecretQuestion) {
        this.hasSecretQuestion = hasSecretQuestion;
    }

    public void setHelpMail(String helpMail) {
        this.helpMail = helpMail;
    }

    public void setHelpPhone(String helpPhone) {
        this.helpPhone = helpPhone;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    public void setHelpViber(String helpViber) {
        this.helpViber = helpViber;
    }

    public void setHideEasterPromo(boolean hideEasterPromo) {
        this.hideEasterPromo = hideEasterPromo;
    }

    public void setHomeBannerPath(String homeBannerPath) {
        this.homeBannerPath = homeBannerPath;
    }

    public void setHowToPlayGreekKintosUrl(String howToPlayGreekKintosUrl) {
        this.howToPlayGreekKintosUrl = howToPlayGreekKintosUrl;
    }

    public void setIgnoreJackpotFilter(boolean ignoreJackpotFilter) {
        this.ignoreJackpotFilter = ignoreJackpotFilter;
    }

    public void setInspiredDemoBaseUrl(String inspiredDemoBaseUrl) {
        this.inspiredDemoBaseUrl = inspiredDemoBaseUrl;
    }

    public void setInspiredDepositUrl(String inspiredDepositUrl) {
        this.inspiredDepositUrl = inspiredDepositUrl;
    }

    public void setInspiredHomeUrl(String inspiredHomeUrl) {
        this.inspiredHomeUrl = inspiredHomeUrl;
    }

    public void setInspiredRealBaseUrl(String inspiredRealBaseUrl) {
        this.inspiredRealBaseUrl = inspiredRealBaseUrl;
    }

    public void setInspiredVirtualsEnabled(boolean inspiredVirtualsEnabled) {
        this.inspiredVirtualsEnabled = inspiredVirtualsEnabled;
    }

    public void setIpayCardMaximumPayin(double ipayCardMaximumPayin) {
        this.ipayCardMaximumPayin = ipayCardMaximumPayin;
    }

    public void setIpayUserManualUrl(String ipayUserManualUrl) {
        this.ipayUserManualUrl = ipayUserManualUrl;
    }

    public void setIpay_minimum_payin(double ipay_minimum_payin) {
        this.ipay_minimum_payin = ipay_minimum_payin;
    }

    public void setIpsMinDeposit(double ipsMinDeposit) {
        this.ipsMinDeposit = ipsMinDeposit;
    }

    public void setIpsMinimalPayment(double ipsMinimalPayment) {
        this.ipsMinimalPayment = ipsMinimalPayment;
    }

    public void setIsNewSportOffer(boolean isNewSportOffer) {
        this.isNewSportOffer = isNewSportOffer;
    }

    public void setIxrerexEnabled(boolean ixrerexEnabled) {
        this.ixrerexEnabled = ixrerexEnabled;
    }

    // The only way to change the 1.0 default through a method. The two Live variants of this value
    // have no setter.
    public void setKenijaBonusValue(double kenijaBonusValue) {
        this.kenijaBonusValue = kenijaBonusValue;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    // Stores the map as given; nothing checks for null keys, values or lists.
    public void setLanguageMap(Map<String, List<String>> languageMap) {
        this.languageMap = languageMap;
    }

    // Jackson takes the key liveBetBuilderEnabled from the method name; the parameter name plays
    // no part.
    public void setLiveBetBuilderEnabled(boolean isEnabled) {
        this.liveBetBuilderEnabled = isEnabled;
    }

    public void setLiveBetJackpotEnabled(boolean liveBetJackpotEnabled) {
        this.liveBetJackpotEnabled = liveBetJackpotEnabled;
    }

    public void setLiveBetJackpotInterval(long liveBetJackpotInterval) {
        this.liveBetJackpotInterval = liveBetJackpotInterval;
    }

    public void setLiveBetJackpotUrl(String liveBetJackpotUrl) {
        this.liveBetJackpotUrl = liveBetJackpotUrl;
    }

    public void setLiveBetMinMatchesRule(int liveBetMinMatchesRule) {
        this.liveBetMinMatchesRule = liveBetMinMatchesRule;
    }

    public void setLiveBetMinOddValueRule(double liveBetMinOddValueRule) {
        this.liveBetMinOddValueRule = liveBetMinOddValueRule;
    }

    public void setLiveBetNotSupportedMessage(String liveBetNotSupportedMessage) {
        this.liveBetNotSupportedMessage = liveBetNotSupportedMessage;
    }

    public void setLiveBetOfferUrl(String liveBetOfferUrl) {
        this.liveBetOfferUrl = liveBetOfferUrl;
    }

    public void setLiveBetRefreshInterval(long liveBetRefreshInterval) {
        this.liveBetRefreshInterval = liveBetRefreshInterval;
    }

    // Accepts any map. Its contents are not checked, so callers of the getter see exactly what was
    // passed.
    public void setLiveBetRules(Map liveBetRules) {
        this.liveBetRules = liveBetRules;
    }

    public void setLiveBetSportPriorities(Map<String, Integer> liveBetSportPriorities) {
        this.liveBetSportPriorities = liveBetSportPriorities;
    }

    public void setLiveBetTopic(String liveBetTopic) {
        this.liveBetTopic = liveBetTopic;
    }

    public void setLiveBetWidgetGameIDs(ArrayList<Long> liveBetWidgetGameIDs) {
        this.liveBetWidgetGameIDs = liveBetWidgetGameIDs;
    }

    public void setLiveBonusVisible(boolean liveBonusVisible) {
        this.liveBonusVisible = liveBonusVisible;
    }

    public void setLiveCashoutInterval(int liveCashoutInterval) {
        this.liveCashoutInterval = liveCashoutInterval;
    }

    public void setLiveCashoutPaymentUrl(String liveCashoutPaymentUrl) {
        this.liveCashoutPaymentUrl = liveCashoutPaymentUrl;
    }

    public void setLiveCashoutSingleUrl(String liveCashoutSingleUrl) {
        this.liveCashoutSingleUrl = liveCashoutSingleUrl;
    }

    public void setLiveCashoutUrl(String liveCashoutUrl) {
        this.liveCashoutUrl = liveCashoutUrl;
    }

    public void setLiveCasinoBaseUrl(String liveCasinoBaseUrl) {
        this.liveCasinoBaseUrl = liveCasinoBaseUrl;
    }

    public void setLiveCasinoImageBaseUrl(String liveCasinoImageBaseUrl) {
        this.liveCasinoImageBaseUrl = liveCasinoImageBaseUrl;
    }

    public void setLiveLoto6BackUrl(String liveLoto6BackUrl) {
        this.liveLoto6BackUrl = liveLoto6BackUrl;
    }

    public void setLiveLotoKey(String liveLotoKey) {
        this.liveLotoKey = liveLotoKey;
    }

    public void setLiveLotoLauncherUrl(String liveLotoLauncherUrl) {
        this.liveLotoLauncherUrl = liveLotoLauncherUrl;
    }

    public void setLiveLotoProfile(String liveLotoProfile) {
        this.liveLotoProfile = liveLotoProfile;
    }

    public void setLiveLucky6BackUrl(String liveLucky6BackUrl) {
        this.liveLucky6BackUrl = liveLucky6BackUrl;
    }

    public void setLiveLucky6GameId(int liveLucky6GameId) {
        this.liveLucky6GameId = liveLucky6GameId;
    }

    public void setLiveLucky6Group(String liveLucky6Group) {
        this.liveLucky6Group = liveLucky6Group;
    }

    public void setLiveLucky6Key(String liveLucky6Key) {
        this.liveLucky6Key = liveLucky6Key;
    }

    public void setLiveLucky6LauncherUrl(String liveLucky6LauncherUrl) {
        this.liveLucky6LauncherUrl = liveLucky6LauncherUrl;
    }

    public void setLiveLucky6Profile(String liveLucky6Profile) {
        this.liveLucky6Profile = liveLucky6Profile;
    }

    public void setLiveNetoPayInVisible(boolean liveNetoPayInVisible) {
        this.liveNetoPayInVisible = liveNetoPayInVisible;
    }

    public void setLiveTaxInVisible(boolean liveTaxInVisible) {
        this.liveTaxInVisible = liveTaxInVisible;
    }

    public void setLiveTaxOutVisible(boolean liveTaxOutVisible) {
        this.liveTaxOutVisible = liveTaxOutVisible;
    }

    public void setLiveWinPlusBonusVisible(boolean liveWinPlusBonusVisible) {
        this.liveWinPlusBonusVisible = liveWinPlusBonusVisible;
    }

    public void setLiveWinVisible(boolean liveWinVisible) {
        this.liveWinVisible = liveWinVisible;
    }

    public void setLoadCasinoGameInBrowser(boolean loadCasinoGameInBrowser) {
        this.loadCasinoGameInBrowser = loadCasinoGameInBrowser;
    }

    public void setLoadCasinoLiveGameInBrowser(boolean loadCasinoLiveGameInBrowser) {
        this.loadCasinoLiveGameInBrowser = loadCasinoLiveGameInBrowser;
    }

    public void setLotoFixingEnabled(boolean lotoFixingEnabled) {
        this.lotoFixingEnabled = lotoFixingEnabled;
    }

    public void setLottoBonusVisible(boolean lottoBonusVisible) {
        this.lottoBonusVisible = lottoBonusVisible;
    }

    public void setLottoMaximalPayout(double lottoMaximalPayout) {
        this.lottoMaximalPayout = lottoMaximalPayout;
    }

    public void setLottoMinimalPayinAmount(double lottoMinimalPayinAmount) {
        this.lottoMinimalPayinAmount = lottoMinimalPayinAmount;
    }

    public void setLottoMinimalSingleBetPayinAmount(double lottoMinimalSingleBetPayinAmount) {
        this.lottoMinimalSingleBetPayinAmount = lottoMinimalSingleBetPayinAmount;
    }

    public void setLottoNetoPayInVisible(boolean lottoNetoPayInVisible) {
        this.lottoNetoPayInVisible = lottoNetoPayInVisible;
    }

    // Key lottoPriorityGameIds comes from the method name, and the list is kept by reference.
    public void setLottoPriorityGameIds(ArrayList<Integer> gameIds) {
        this.lottoPriorityGameIds = gameIds;
    }

    public void setLottoTaxInVisible(boolean lottoTaxInVisible) {
        this.lottoTaxInVisible = lottoTaxInVisible;
    }

    public void setLottoTaxOutVisible(boolean lottoTaxOutVisible) {
        this.lottoTaxOutVisible = lottoTaxOutVisible;
    }

    public void setLottoWinPlusBonusVisible(boolean lottoWinPlusBonusVisible) {
        this.lottoWinPlusBonusVisible = lottoWinPlusBonusVisible;
    }

    public void setLottoWinVisible(boolean lottoWinVisible) {
        this.lottoWinVisible = lottoWinVisible;
    }

    public void setLoyaltyAboutMessage(String loyaltyAboutMessage) {
        this.loyaltyAboutMessage = loyaltyAboutMessage;
    }

    public void setLoyaltyAskForNotificationSettingEnabled(boolean loyaltyAskForNotificationSettingEnabled) {
        this.loyaltyAskForNotificationSettingEnabled = loyaltyAskForNotificationSettingEnabled;
    }

    public void setLoyaltyClubInfo(String loyaltyClubInfo) {
        this.loyaltyClubInfo = loyaltyClubInfo;
    }

    public void setLoyaltyFirstNotificationDisabled(boolean loyaltyFirstNotificationDisabled) {
        this.loyaltyFirstNotificationDisabled = loyaltyFirstNotificationDisabled;
    }

    public void setLoyaltyIsShowingBonusHistory(boolean loyaltyIsShowingBonusHistory) {
        this.loyaltyIsShowingBonusHistory = loyaltyIsShowingBonusHistory;
    }

    public void setLoyaltyPlacementTableURL(String loyaltyPlacementTableURL) {
        this.loyaltyPlacementTableURL = loyaltyPlacementTableURL;
    }

    public void setLoyaltyPromoUrl(String loyaltyPromoUrl) {
        this.loyaltyPromoUrl = loyaltyPromoUrl;
    }

    public void setLoyaltyWelcomeInfo(String loyaltyWelcomeInfo) {
        this.loyaltyWelcomeInfo = loyaltyWelcomeInfo;
    }

    public void setLucky6FastSocketUrl(String lucky6FastSocketUrl) {
        this.lucky6FastSocketUrl = lucky6FastSocketUrl;
    }

    public void setLucky6RulesUrl(String lucky6RulesUrl) {
        this.lucky6RulesUrl = lucky6RulesUrl;
    }

    public void setLucky6SocketUrl(String lucky6SocketUrl) {
        this.lucky6SocketUrl = lucky6SocketUrl;
    }

    public void setLucky6StatsUrl(String lucky6StatsUrl) {
        this.lucky6StatsUrl = lucky6StatsUrl;
    }

    public void setLuckyMaxPayout(double luckyMaxPayout) {
        this.luckyMaxPayout = luckyMaxPayout;
    }

    public void setMarathonCheckForTicket(String marathonCheckForTicket) {
        this.marathonCheckForTicket = marathonCheckForTicket;
    }

    public void setMarathonInfoUrl(String marathonInfoUrl) {
        this.marathonInfoUrl = marathonInfoUrl;
    }

    public void setMarathonParticipants(String marathonParticipants) {
        this.marathonParticipants = marathonParticipants;
    }

    public void setMarathonPlayerDecision(String marathonPlayerDecision) {
        this.marathonPlayerDecision = marathonPlayerDecision;
    }

    public void setMarathonPlayerDropped(String marathonPlayerDropped) {
        this.marathonPlayerDropped = marathonPlayerDropped;
    }

    public void setMarathonPlayerDroppedAckUrl(String marathonPlayerDroppedAckUrl) {
        this.marathonPlayerDroppedAckUrl = marathonPlayerDroppedAckUrl;
    }

    public void setMarathonPlayerStatus(String marathonPlayerStatus) {
        this.marathonPlayerStatus = marathonPlayerStatus;
    }

    public void setMarathonPlayerTickets(String marathonPlayerTickets) {
        this.marathonPlayerTickets = marathonPlayerTickets;
    }

    public void setMarathonStatistics(String marathonStatistics) {
        this.marathonStatistics = marathonStatistics;
    }

    public void setMarathonWinners(String marathonWinners) {
        this.marathonWinners = marathonWinners;
    }

    public void setMasterCardUrl(String masterCardUrl) {
        this.masterCardUrl = masterCardUrl;
    }

    public void setMaxGreekTomboPayment(double maxGreekTomboPayment) {
        this.maxGreekTomboPayment = maxGreekTomboPayment;
    }

    public void setMaxLivebetPayout(double maxLivebetPayout) {
        this.maxLivebetPayout = maxLivebetPayout;
    }

    public void setMaxLottoPayment(double maxLottoPayment) {
        this.maxLottoPayment = maxLottoPayment;
    }

    public void setMaxLottoPayout(double maxLottoPayout) {
        this.maxLottoPayout = maxLottoPayout;
    }

    public void setMaxLuckyPayment(double maxLuckyPayment) {
        this.maxLuckyPayment = maxLuckyPayment;
    }

    public void setMaxLuckyPayout(double maxLuckyPayout) {
        this.maxLuckyPayout = maxLuckyPayout;
    }

    public void setMaxNumberOfSplitTickets(int maxNumberOfSplitTickets) {
        this.maxNumberOfSplitTickets = maxNumberOfSplitTickets;
    }

    public void setMaxSportPayout(double maxSportPayout) {
        this.maxSportPayout = maxSportPayout;
    }

    // Stored as given; the keys must be Integer for the getter's lookups to find them.
    public void setMaxSportPayoutPerRow(Map<Integer, Double> maxSportPayoutPerRow) {
        this.maxSportPayoutPerRow = maxSportPayoutPerRow;
    }

    public void setMinDaysAgoTickets(int minDaysAgoTickets) {
        this.minDaysAgoTickets = minDaysAgoTickets;
    }

    public void setMinDaysAgoTransactions(int minDaysAgoTransactions) {
        this.minDaysAgoTransactions = minDaysAgoTransactions;
    }

    public void setMinLottoPerCombination(double minLottoPerCombination) {
        this.minLottoPerCombination = minLottoPerCombination;
    }

    public void setMinLuckyAmount(double minLuckyAmount) {
        this.minLuckyAmount = minLuckyAmount;
    }

    public void setMinLuckyPerCombination(double minLuckyPerCombination) {
        this.minLuckyPerCombination = minLuckyPerCombination;
    }

    public void setMinMasterMKPayin(int minMasterMKPayin) {
        this.minMasterMKPayin = minMasterMKPayin;
    }

    public void setMinSafechargePayin(double minSafechargePayin) {
        this.minSafechargePayin = minSafechargePayin;
    }

    public void setMinSafechargePayout(double minSafechargePayout) {
        this.minSafechargePayout = minSafechargePayout;
    }

    public void setMinTopPayAmount(int minTopPayAmount) {
        this.minTopPayAmount = minTopPayAmount;
    }

    public void setMinVisaMKPayin(int minVisaMKPayin) {
        this.minVisaMKPayin = minVisaMKPayin;
    }

    public void setMinimalLivebetPayment(double minimalLivebetPayment) {
        this.minimalLivebetPayment = minimalLivebetPayment;
    }

    public void setMinimalPayinAmount(double minimalPayinAmount) {
        this.minimalPayinAmount = minimalPayinAmount;
    }

    public void setMinimalSingleBetPayin(double minimalSingleBetPayin) {
        this.minimalSingleBetPayin = minimalSingleBetPayin;
    }

    public void setMinimalSingleLiveBetPayinAmount(double minimalSingleLiveBetPayinAmount) {
        this.minimalSingleLiveBetPayinAmount = minimalSingleLiveBetPayinAmount;
    }

    public void setModulesForUpdate(ArrayList<String> modulesForUpdate) {
        this.modulesForUpdate = modulesForUpdate;
    }

    // Writes the is-prefixed field. Jackson links this setter to the annotated getter through
    // their shared derived name, so input uses the key isMozzAppVisible.
    public void setMozzAppVisible(boolean mozzAppVisible) {
        isMozzAppVisible = mozzAppVisible;
    }

    public void setMozzartAgentText(String mozzartAgentText) {
        this.mozzartAgentText = mozzartAgentText;
    }

    public void setMozzartAgentsInfoText(String mozzartAgentsInfoText) {
        this.mozzartAgentsInfoText = mozzartAgentsInfoText;
    }

    public void setMozzartAgentsPayoutInfoText(String mozzartAgentsPayoutInfoText) {
        this.mozzartAgentsPayoutInfoText = mozzartAgentsPayoutInfoText;
    }

    public void setMozzartBettingShopsURL(Map<String, String> agentsLinks) {
        this.mozzartBettingShopsURL = agentsLinks;
    }

    public void setMozzartNewsUrl(String mozzartNewsUrl) {
        this.mozzartNewsUrl = mozzartNewsUrl;
    }

    public void setMyBetsHighlightsUrl(String myBetsHighlightsUrl) {
        this.myBetsHighlightsUrl = myBetsHighlightsUrl;
    }

    public void setMyBetsUrl(String myBetsUrl) {
        this.myBetsUrl = myBetsUrl;
    }

    public void setNetoPayInVisible(boolean netoPayInVisible) {
        this.netoPayInVisible = netoPayInVisible;
    }

    public void setNsoftHtmlUrl(String nsoftHtmlUrl) {
        this.nsoftHtmlUrl = nsoftHtmlUrl;
    }

    public void setNsoftLightningHtmlUrl(String nsoftLightningHtmlUrl) {
        this.nsoftLightningHtmlUrl = nsoftLightningHtmlUrl;
    }

    public void setNsoftLightningStagingHtmlUrl(String nsoftLightningStagingHtmlUrl) {
        this.nsoftLightningStagingHtmlUrl = nsoftLightningStagingHtmlUrl;
    }

    public void setNsoftRulesUrl(String nsoftRulesUrl) {
        this.nsoftRulesUrl = nsoftRulesUrl;
    }

    public void setNsoftStagingHtmlUrl(String nsoftStagingHtmlUrl) {
        this.nsoftStagingHtmlUrl = nsoftStagingHtmlUrl;
    }

    public void setNumbersGameAnimationConfig(NumbersGameAnimationConfig numbersGameAnimationConfig) {
        this.numbersGameAnimationConfig = numbersGameAnimationConfig;
    }

    public void setOctoCashMinPayin(int octoCashMinPayin) {
        this.octoCashMinPayin = octoCashMinPayin;
    }

    public void setOnlineGameRulesUrl(String onlineGamesRulesUrl) {
        this.onlineGamesRulesUrl = onlineGamesRulesUrl;
    }

    public void setOpayDescription(String opayDescription) {
        this.opayDescription = opayDescription;
    }

    public void setOpayMaxPayin(double opayMaxPayin) {
        this.opayMaxPayin = opayMaxPayin;
    }

    public void setOpayMinPayin(double opayMinPayin) {
        this.opayMinPayin = opayMinPayin;
    }

    public void setOpayMinPayout(double opayMinPayout) {
        this.opayMinPayout = opayMinPayout;
    }

    public void setOptionalVersion(String optionalVersion) {
        this.optionalVersion = optionalVersion;
    }

    public void setPassRowsFromClientTicket(boolean passRowsFromClientTicket) {
        this.passRowsFromClientTicket = passRowsFromClientTicket;
    }

    public void setPayUMinPayin(int payUMinPayin) {
        this.payUMinPayin = payUMinPayin;
    }

    public void setPayinButtonEnabled(boolean payinButtonEnabled) {
        this.payinButtonEnabled = payinButtonEnabled;
    }

    // Any string is accepted, including null or "". The Formatted getter then throws for null and
    // gives [""] for "".
    public void setPayinMethodsAvailable(String payinMethodsAvailable) {
        this.payinMethodsAvailable = payinMethodsAvailable;
    }

    public void setPaymentCardMaximumPayin(double paymentCardMaximumPayin) {
        this.paymentCardMaximumPayin = paymentCardMaximumPayin;
    }

    public void setPaymentCardMinimumPayin(double paymentCardMinimumPayin) {
        this.paymentCardMinimumPayin = paymentCardMinimumPayin;
    }

    public void setPaymentSlipMinPayin(int paymentSlipMinPayin) {
        this.paymentSlipMinPayin = paymentSlipMinPayin;
    }

    public void setPaymentTermsOfUse(String paymentTermsOfUse) {
        this.paymentTermsOfUse = paymentTermsOfUse;
    }

    // Same rules as the payin string: null makes getPayoutMethodsAvailableFormatted throw, and ""
    // gives a single empty entry.
    public void setPayoutMethodsAvailable(String payoutMethodsAvailable) {
        this.payoutMethodsAvailable = payoutMethodsAvailable;
    }

    public void setPayoutMethodsList(ArrayList<String> payoutMethodsList) {
        this.payoutMethodsList = payoutMethodsList;
    }

    public void setPayoutTaxInfoTextVisible(boolean payoutTaxInfoTextVisible) {
        this.payoutTaxInfoTextVisible = payoutTaxInfoTextVisible;
    }

    public void setPaysafePayin(int paysafePayin) {
        this.paysafePayin = paysafePayin;
    }

    public void setPaystackMinPayin(int paystackMinPayin) {
        this.paystackMinPayin = paystackMinPayin;
    }

    public void setPaystackMinPayout(int paystackMinPayout) {
        this.paystackMinPayout = paystackMinPayout;
    }

    public void setPbpSettingsJson(String pbpSettingsJson) {
        this.pbpSettingsJson = pbpSettingsJson;
    }

    public void setPlayerActivityEnabled(boolean playerActivityEnabled) {
        this.playerActivityEnabled = playerActivityEnabled;
    }

    public void setPoliticalInvolvementTypes(String politicalInvolvementTypes) {
        this.politicalInvolvementTypes = politicalInvolvementTypes;
    }

    public void setPoliticalRoles1(String politicalRoles1) {
        this.politicalRoles1 = politicalRoles1;
    }

    public void setPoliticalRoles2(String politicalRoles2) {
        this.politicalRoles2 = politicalRoles2;
    }

    public void setPoliticalRoles3(String politicalRoles3) {
        this.politicalRoles3 = politicalRoles3;
    }

    public void setPrivacyPolicyURL(String privacyPolicyURL) {
        this.privacyPolicyURL = privacyPolicyURL;
    }

    public void setPromoCodeEnabled(boolean promoCodeEnabled) {
        isPromoCodeEnabled = promoCodeEnabled;
    }

    public void setPromoGamesConfig(Contests promoGamesConfig) {
        this.promoGamesConfig = promoGamesConfig;
    }

    public void setPromoWidgetBaseURL(String promoWidgetBaseURL) {
        this.promoWidgetBaseURL = promoWidgetBaseURL;
    }

    // Jackson binds this to the key questAvailable, matching the getter isQuestAvailable.
    public void setQuestAvailable(boolean questAvailable) {
        isQuestAvailable = questAvailable;
    }

    public void setRateAppURL(String rateAppURL) {
        this.rateAppURL = rateAppURL;
    }

    public void setRealityCheckEnabled(boolean realityCheckEnabled) {
        this.realityCheckEnabled = realityCheckEnabled;
    }

    public void setRealityCheckExist(boolean realityCheckExist) {
        this.realityCheckExist = realityCheckExist;
    }

    public void setRedirectBaseUrl(String redirectBaseUrl) {
        this.redirectBaseUrl = redirectBaseUrl;
    }

    public void setRefererUrl(String refererUrl) {
        this.refererUrl = refererUrl;
    }

    // Paired with isRegisterV3 under the key registerV3.
    public void setRegisterV3(boolean registerV3) {
        isRegisterV3 = registerV3;
    }

    public void setRegistrationBannerPath(String registrationBannerPath) {
        this.registrationBannerPath = registrationBannerPath;
    }

    public void setRegistrationSmallBannerPath(String registrationSmallBannerPath) {
        this.registrationSmallBannerPath = registrationSmallBannerPath;
    }

    public void setRegistrationUrl(String registrationUrl) {
        this.registrationUrl = registrationUrl;
    }

    public void setRememberMeAvailable(boolean rememberMeAvailable) {
        this.rememberMeAvailable = rememberMeAvailable;
    }

    public void setResponsibleGamblingEnabled(boolean responsibleGamblingEnabled) {
        this.responsibleGamblingEnabled = responsibleGamblingEnabled;
    }

    public void setResponsibleGamblingUrl(String responsibleGamblingUrl) {
        this.responsibleGamblingUrl = responsibleGamblingUrl;
    }

    public void setRomaniaFirmMigrationMessage(String romaniaFirmMigrationMessage) {
        this.romaniaFirmMigrationMessage = romaniaFirmMigrationMessage;
    }

    // The JSON key is safetyPayMinPayin, taken from the method name and not from the parameter.
    public void setSafetyPayMinPayin(int paySafeCardMinPayin) {
        this.safetyPayMinPayin = paySafeCardMinPayin;
    }

    public void setScreamingBonusJackpotEnabled(boolean screamingBonusJackpotEnabled) {
        this.screamingBonusJackpotEnabled = screamingBonusJackpotEnabled;
    }

    public void setSearchOptionLiveEnabled(boolean searchOptionLiveEnabled) {
        this.searchOptionLiveEnabled = searchOptionLiveEnabled;
    }

    public void setSelfExcludeEnabled(boolean selfExcludeEnabled) {
        this.selfExcludeEnabled = selfExcludeEnabled;
    }

    public void setSessionLimitEnabled(boolean sessionLimitEnabled) {
        this.sessionLimitEnabled = sessionLimitEnabled;
    }

    // Joined to the annotated getter, so the key read from JSON is isSharecodeVisible.
    public void setSharecodeVisible(boolean sharecodeVisible) {
        isSharecodeVisible = sharecodeVisible;
    }

    public void setSharingShareCodeBaseUrl(String sharingShareCodeBaseUrl) {
        this.sharingShareCodeBaseUrl = sharingShareCodeBaseUrl;
    }

    public void setSharingStatusBaseUrl(String sharingStatusBaseUrl) {
        this.sharingStatusBaseUrl = sharingStatusBaseUrl;
    }

    public void setShowAdministrativeTax(boolean showAdministrativeTax) {
        this.showAdministrativeTax = showAdministrativeTax;
    }

    public void setShowAllNotifications(boolean showAllNotifications) {
        this.showAllNotifications = showAllNotifications;
    }

    public void setShowBanners(boolean showBanners) {
        this.showBanners = showBanners;
    }

    public void setShowBiggestOdd(boolean showBiggestOdd) {
        this.showBiggestOdd = showBiggestOdd;
    }

    public void setShowCasino(boolean showCasino) {
        this.showCasino = showCasino;
    }

    public void setShowCasinoBanners(boolean showCasinoBanners) {
        this.showCasinoBanners = showCasinoBanners;
    }

    public void setShowCasinoLive(boolean showCasinoLive) {
        this.showCasinoLive = showCasinoLive;
    }

    public void setShowCasinoPromoLabel(boolean showCasinoPromoLabel) {
        this.showCasinoPromoLabel = showCasinoPromoLabel;
    }

    public void setShowGoldenrace(boolean showGoldenrace) {
        this.showGoldenrace = showGoldenrace;
    }

    public void setShowGreekTombo(boolean showGreekTombo) {
        this.showGreekTombo = showGreekTombo;
    }

    public void setShowInbox(boolean showInbox) {
        this.showInbox = showInbox;
    }

    public void setShowInlineLuckyAnimation(boolean showInlineLuckyAnimation) {
        this.showInlineLuckyAnimation = showInlineLuckyAnimation;
    }

    public void setShowLive(boolean showLive) {
        this.showLive = showLive;
    }

    public void setShowLotto(boolean showLotto) {
        this.showLotto = showLotto;
    }

    public void setShowLoyalty(boolean showLoyalty) {
        this.showLoyalty = showLoyalty;
    }

    public void setShowLucky(boolean showLucky) {
        this.showLucky = showLucky;
    }

    public void setShowMilionare(boolean showMilionare) {
        this.showMilionare = showMilionare;
    }

    public void setShowMls6Fast(boolean showMls6Fast) {
        this.showMls6Fast = showMls6Fast;
    }

    public void setShowMozzartAgentsOnHome(boolean showMozzartAgentsOnHome) {
        this.showMozzartAgentsOnHome = showMozzartAgentsOnHome;
    }

    public void setShowNewNotificationsForRecommendations(boolean showNewNotificationsForRecommendations) {
        this.showNewNotificationsForRecommendations = showNewNotificationsForRecommendations;
    }

    public void setShowNewNotificationsForTicketStatus(boolean showNewNotificationsForTicketStatus) {
        this.showNewNotificationsForTicketStatus = showNewNotificationsForTicketStatus;
    }

    public void setShowNotificationsForAdvancePayinEvents(boolean showNotificationsForAdvancePayinEvents) {
        this.showNotificationsForAdvancePayinEvents = showNotificationsForAdvancePayinEvents;
    }

    public void setShowNotificationsForAdvancePayoutEvents(boolean showNotificationsForAdvancePayoutEvents) {
        this.showNotificationsForAdvancePayoutEvents = showNotificationsForAdvancePayoutEvents;
    }

    public void setShowNotificationsForGoalEvents(boolean showNotificationsForGoalEvents) {
        this.showNotificationsForGoalEvents = showNotificationsForGoalEvents;
    }

    public void setShowNotificationsForMatchEndEvents(boolean showNotificationsForMatchEndEvents) {
        this.showNotificationsForMatchEndEvents = showNotificationsForMatchEndEvents;
    }

    public void setShowNotificationsForMatchStartEvents(boolean showNotificationsForMatchStartEvents) {
        this.showNotificationsForMatchStartEvents = showNotificationsForMatchStartEvents;
    }

    public void setShowNotificationsForPeriodEndEvents(boolean showNotificationsForPeriodEndEvents) {
        this.showNotificationsForPeriodEndEvents = showNotificationsForPeriodEndEvents;
    }

    public void setShowNotificationsForRedCardEvents(boolean showNotificationsForRedCardEvents) {
        this.showNotificationsForRedCardEvents = showNotificationsForRedCardEvents;
    }

    public void setShowSiguros(boolean showSiguros) {
        this.showSiguros = showSiguros;
    }

    public void setShowVbl(boolean showVbl) {
        this.showVbl = showVbl;
    }

    public void setShowVfl(boolean showVfl) {
        this.showVfl = showVfl;
    }

    public void setShowVto(boolean showVto) {
        this.showVto = showVto;
    }

    public void setSigurosOdds(ArrayList<SigurosSystem> sigurosOdds) {
        this.sigurosOdds = sigurosOdds;
    }

    public void setSimulateEnabled(boolean simulateEnabled) {
        this.simulateEnabled = simulateEnabled;
    }

    public void setSimulateGatewayUrl(String simulateGatewayUrl) {
        this.simulateGatewayUrl = simulateGatewayUrl;
    }

    public void setSimulateIframeUrl(String simulateIframeUrl) {
        this.simulateIframeUrl = simulateIframeUrl;
    }

    public void setSimulateImageURL(String simulateImageURL) {
        this.simulateImageURL = simulateImageURL;
    }

    public void setSimulateInfoUrl(String simulateInfoUrl) {
        this.simulateInfoUrl = simulateInfoUrl;
    }

    public void setSkrillPayinMinimum(int skrillPayinMinimum) {
        this.skrillPayinMinimum = skrillPayinMinimum;
    }

    public void setSkrillPayoutMinimum(double skrillPayoutMinimum) {
        this.skrillPayoutMinimum = skrillPayoutMinimum;
    }

    public void setSlotMachinesURL(Map<String, String> slotMachinesURL) {
        this.slotMachinesURL = slotMachinesURL;
    }

    public void setSmsMinimumPayin(double smsMinimumPayin) {
        this.smsMinimumPayin = smsMinimumPayin;
    }

    public void setSourcesOfProperty(String sourcesOfProperty) {
        this.sourcesOfProperty = sourcesOfProperty;
    }

    public void setSportCounterBackgroundColor(String sportCounterBackgroundColor) {
        this.sportCounterBackgroundColor = sportCounterBackgroundColor;
    }

    public void setSportCounterCurrency(String sportCounterCurrency) {
        this.sportCounterCurrency = sportCounterCurrency;
    }

    public void setSportCounterId(String sportCounterId) {
        this.sportCounterId = sportCounterId;
    }

    public void setSportCounterImageURL(String sportCounterImageURL) {
        this.sportCounterImageURL = sportCounterImageURL;
    }

    public void setSportCounterText(String sportCounterText) {
        this.sportCounterText = sportCounterText;
    }

    public void setSportMatchStatisticsUrl(String sportMatchStatisticsUrl) {
        this.sportMatchStatisticsUrl = sportMatchStatisticsUrl;
    }

    public void setSportMinPerCombination(double sportMinPerCombination) {
        this.sportMinPerCombination = sportMinPerCombination;
    }

    public void setSportRadarStatisticsUrl(String sportRadarStatisticsUrl) {
        this.sportRadarStatisticsUrl = sportRadarStatisticsUrl;
    }

    public void setSportsHeaderEnabledOnLive(boolean sportsHeaderEnabledOnLive) {
        this.sportsHeaderEnabledOnLive = sportsHeaderEnabledOnLive;
    }

    public void setSystemWinVisible(boolean systemWinVisible) {
        this.systemWinVisible = systemWinVisible;
    }

    // Keeps the given list and its order. No sorting or validation of the steps happens here.
    public void setTaxCalculationPayoutSteps(List<TaxPayoutStep> taxCalculationPayoutSteps) {
        this.taxCalculationPayoutSteps = taxCalculationPayoutSteps;
    }

    public void setTaxInVisible(boolean taxInVisible) {
        this.taxInVisible = taxInVisible;
    }

    public void setTaxOutVisible(boolean taxOutVisible) {
        this.taxOutVisible = taxOutVisible;
    }

    public void setTermsUrl(String termsUrl) {
        this.termsUrl = termsUrl;
    }

    public void setTicketCancelEnabled(boolean ticketCancelEnabled) {
        this.ticketCancelEnabled = ticketCancelEnabled;
    }

    public void setTicketSeparationBosna(boolean ticketSeparationBosna) {
        this.ticketSeparationBosna = ticketSeparationBosna;
    }

    public void setTopPayDepositUrl(String topPayDepositUrl) {
        this.topPayDepositUrl = topPayDepositUrl;
    }

    public void setTotalGoalsEnabled(boolean totalGoalsEnabled) {
        this.totalGoalsEnabled = totalGoalsEnabled;
    }

    public void setTotalGoalsUrl(String totalGoalsUrl) {
        this.totalGoalsUrl = totalGoalsUrl;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    public void setUseLiveBetWSS(boolean useLiveBetWSS) {
        this.useLiveBetWSS = useLiveBetWSS;
    }

    public void setValidateSessionDisabled(boolean validateSessionDisabled) {
        this.validateSessionDisabled = validateSessionDisabled;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }

    public void setVirtualMinPayinTicket(double virtualMinPayinTicket) {
        this.virtualMinPayinTicket = virtualMinPayinTicket;
    }

    public void setVirtualWinVisible(boolean virtualWinVisible) {
        this.virtualWinVisible = virtualWinVisible;
    }

    public void setVirtualsGameRules(Map<String, String> virtualsGameRules) {
        this.virtualsGameRules = virtualsGameRules;
    }

    public void setVirtualsGameRulesUrl(String virtualsGameRulesUrl) {
        this.virtualsGameRulesUrl = virtualsGameRulesUrl;
    }

    public void setVirtualsHomePageUrl(String virtualsHomePageUrl) {
        this.virtualsHomePageUrl = virtualsHomePageUrl;
    }

    public void setVisaUrl(String visaUrl) {
        this.visaUrl = visaUrl;
    }

    public void setVoucherMinPayin(int voucherMinPayin) {
        this.voucherMinPayin = voucherMinPayin;
    }

    public void setVtoRefreshInterval(int vtoRefreshInterval) {
        this.vtoRefreshInterval = vtoRefreshInterval;
    }

    public void setWinBiggestOddPromotionName(String winBiggestOddPromotionName) {
        this.winBiggestOddPromotionName = winBiggestOddPromotionName;
    }

    public void setWinPlusBonusVisible(boolean winPlusBonusVisible) {
        this.winPlusBonusVisible = winPlusBonusVisible;
    }

    public void setWinVisible(boolean winVisible) {
        this.winVisible = winVisible;
    }

    public void setWinningJackpotsCasinoUrl(String winningJackpotsCasinoUrl) {
        this.winningJackpotsCasinoUrl = winningJackpotsCasinoUrl;
    }

    public void setWinningJackpotsLiveUrl(String winningJackpotsLiveUrl) {
        this.winningJackpotsLiveUrl = winningJackpotsLiveUrl;
    }

    public void setWinningJackpotsLottoUrl(String winningJackpotsLottoUrl) {
        this.winningJackpotsLottoUrl = winningJackpotsLottoUrl;
    }

    public void setWinningJackpotsLuckyUrl(String winningJackpotsLuckyUrl) {
        this.winningJackpotsLuckyUrl = winningJackpotsLuckyUrl;
    }

    public void setaVoucherMinDeposit(int aVoucherMinDeposit) {
        this.aVoucherMinDeposit = aVoucherMinDeposit;
    }

    // Reports only a selected set of fields. Arrays go through Arrays.toString so their contents
    // print instead of an identity hash, and a null array prints as null. Some strings are wrapped
    // in single quotes and others, such as the banner and animation paths, are not, so an unquoted
    // null and a literal text "null" look the same.
    @Override
    public String toString() {
        // The casinoGamesFirebaseUrl entry prints the stored field, which can differ from the
        // constant that getCasinoGamesFirebaseUrl returns. Fields added to the class do not appear
        // here unless added to this chain.
        return "ApplicationSettings{" +
                "minimalPayinAmount=" + minimalPayinAmount +
                ", minimalSingleBetPayin=" + minimalSingleBetPayin +
                ", minimalSingleLiveBetPayinAmount=" + minimalSingleLiveBetPayinAmount +
                ", lottoMinimalPayinAmount=" + lottoMinimalPayinAmount +
                ", lottoMinimalSingleBetPayinAmount=" + lottoMinimalSingleBetPayinAmount +
                ", lottoMaximalPayout=" + lottoMaximalPayout +
                ", payinMethodsAvailable='" + payinMethodsAvailable + '\'' +
                ", payoutMethodsAvailable='" + payoutMethodsAvailable + '\'' +
                ", paymentCardMinimumPayin=" + paymentCardMinimumPayin +
                ", paymentCardMaximumPayin=" + paymentCardMaximumPayin +
                ", ipay_minimum_payin=" + ipay_minimum_payin +
                ", ipayCardMaximumPayin=" + ipayCardMaximumPayin +
                ", visaUrl='" + visaUrl + '\'' +
                ", masterCardUrl='" + masterCardUrl + '\'' +
                ", cardPaymentFormUrl='" + cardPaymentFormUrl + '\'' +
                ", redirectBaseUrl='" + redirectBaseUrl + '\'' +
                ", ipayUserManualUrl='" + ipayUserManualUrl + '\'' +
                ", changeBankAccountUrl='" + changeBankAccountUrl + '\'' +
                ", addBankAccountUrl='" + addBankAccountUrl + '\'' +
                ", helpUrl='" + helpUrl + '\'' +
                ", helpMail='" + helpMail + '\'' +
                ", helpViber='" + helpViber + '\'' +

                ", casinoGamesFirebaseUrl='" + casinoGamesFirebaseUrl + '\'' +
                ", versionUrl='" + versionUrl + '\'' +
                ", showAllNotifications=" + showAllNotifications +
                ", showNewNotificationsForTicketStatus=" + showNewNotificationsForTicketStatus +
                ", showNewNotificationsForRecommendations=" + showNewNotificationsForRecommendations +
                ", showNotificationsForGoalEvents=" + showNotificationsForGoalEvents +
                ", showNotificationsForRedCardEvents=" + showNotificationsForRedCardEvents +
                ", showNotificationsForPeriodEndEvents=" + showNotificationsForPeriodEndEvents +
                ", showNotificationsForMatchStartEvents=" + showNotificationsForMatchStartEvents +
                ", showNotificationsForMatchEndEvents=" + showNotificationsForMatchEndEvents +
                ", showNotificationsForAdvancePayinEvents=" + showNotificationsForAdvancePayinEvents +
                ", showNotificationsForAdvancePayoutEvents=" + showNotificationsForAdvancePayoutEvents +
                ", showCasino=" + showCasino +
                ", showVfl=" + showVfl +
                ", showVto=" + showVto +
                ", bankAccountMinimumPayout=" + bankAccountMinimumPayout +
                ", virtualMinPayinTicket=" + virtualMinPayinTicket +
                ", showLucky=" + showLucky +
                ", showLotto=" + showLotto +
                ", showCasinoLive=" + showCasinoLive +
                ", fallbackForUpdateViaWebPage=" + fallbackForUpdateViaWebPage +
                ", taxInVisible=" + taxInVisible +
                ", netoPayInVisible=" + netoPayInVisible +
                ", winVisible=" + winVisible +
                ", bonusVisible=" + bonusVisible +
                ", winPlusBonusVisible=" + winPlusBonusVisible +
                ", taxOutVisible=" + taxOutVisible +
                ", liveTaxInVisible=" + liveTaxInVisible +
                ", liveNetoPayInVisible=" + liveNetoPayInVisible +
                ", liveWinVisible=" + liveWinVisible +
                ", liveBonusVisible=" + liveBonusVisible +
                ", liveWinPlusBonusVisible=" + liveWinPlusBonusVisible +
                ", liveTaxOutVisible=" + liveTaxOutVisible +
                ", lottoTaxInVisible=" + lottoTaxInVisible +
                ", lottoNetoPayInVisible=" + lottoNetoPayInVisible +
                ", lottoWinVisible=" + lottoWinVisible +
                ", lottoBonusVisible=" + lottoBonusVisible +
                ", lottoWinPlusBonusVisible=" + lottoWinPlusBonusVisible +
                ", lottoTaxOutVisible=" + lottoTaxOutVisible +
                ", hasRegistrationActivity=" + hasRegistrationActivity +
                ", payinButtonEnabled=" + payinButtonEnabled +
                ", payoutTaxInfoTextVisible=" + payoutTaxInfoTextVisible +
                ", smsMinimumPayin=" + smsMinimumPayin +
                ", showAdministrativeTax=" + showAdministrativeTax +
                ", showMilionare=" + showMilionare +
                ", currency=" + currency +
                ", g2Quotas=" + Arrays.toString(g2Quotas) +
                ", g3Quotas=" + Arrays.toString(g3Quotas) +
                ", g4Quotas=" + Arrays.toString(g4Quotas) +
                ", g5Quotas=" + Arrays.toString(g5Quotas) +
                ", greekTomboMaximumPayout=" + greekTomboMaximumPayout +
                ", g2Stream='" + g2Stream + '\'' +
                ", g3Stream='" + g3Stream + '\'' +
                ", g4Stream='" + g4Stream + '\'' +
                ", g5Stream='" + g5Stream + '\'' +
                ", currency='" + currency + '\'' +
                ", useLiveBetWSS=" + useLiveBetWSS +
                ", virtualWinVisible=" + virtualWinVisible +
                ", rememberMeAvailable=" + rememberMeAvailable +
                ", showGreekTombo=" + showGreekTombo +
                ", liveBetTopic='" + liveBetTopic + '\'' +
                ", systemWinVisible=" + systemWinVisible +
                ", minimalLivebetPayment=" + minimalLivebetPayment +
                ", defaultLivebetPayment=" + defaultLivebetPayment +

                ", playerActivityEnabled=" + playerActivityEnabled +
                ", depositLimitEnabled=" + depositLimitEnabled +
                ", selfExcludeEnabled=" + selfExcludeEnabled +
                ", realityCheckEnabled=" + realityCheckEnabled +
                ", realityCheckExist=" + realityCheckExist +
                ", clearTicketAfterPayin=" + clearTicketAfterPayin +
                ", skrillPayoutMinimum=" + skrillPayoutMinimum +
                ", forceIntesaPayin=" + forceIntesaPayin +
                ", businessUnitMinPayin=" + businessUnitMinPayin +
                ", bankTransferMinPayin=" + bankTransferMinPayin +
                ", paymentSlipMinPayin=" + paymentSlipMinPayin +
                ", voucherMinPayin=" + voucherMinPayin +
                ", showBanners=" + showBanners +
                ", fastTicketInvisible=" + fastTicketInvisible +
                ", bannerPath=" + bannerPath +
                ", casinoBannerPath=" + casinoBannerPath +
                ", animationUrlKontra=" + animationUrlKontra +
                ", animationUrlGreekTombo=" + animationUrlGreekTombo +
                ", animationUrlLotto=" + animationUrlLotto +
                ", animationUrlLucky6=" + animationUrlLucky6 +
                '}';
    }

    // Reads a flag that is false when its key is absent. It is not part of toString.
    public boolean getCheckOddChangeDisable() {
        return checkOddChangeDisable;
    }

    public String getCookieUrl() {
        return cookieUrl;
    }

    // These three doubles are 0.0 when their keys are absent, and nothing here relates or orders
    // them.
    public double getKenijaKoeficijentMali() {
        return kenijaKoeficijentMali;
    }

    public double getKenijaKoeficijentSrednji() {
        return kenijaKoeficijentSrednji;
    }

    public double getKenijaKoeficijentVeliki() {
        return kenijaKoeficijentVeliki;
    }

    public boolean getKenijaParametar2Varijanta1() {
        return kenijaParametar2Varijanta1;
    }

    public double getKenijaParametar2Varijanta2Value() {
        return kenijaParametar2Varijanta2Value;
    }

    public boolean getKenijaTaxBonus() {
        return kenijaTaxBonus;
    }

    // Stored as received with no range check; 0.0 when absent.
    public double getKenijaTaxInPercent() {
        return kenijaTaxInPercent;
    }

    // A double limit, kept with any fraction as sent; 0.0 when absent.
    public double getMpesaMinPayinAmount() {
        return mpesaMinPayinAmount;
    }

    public double getMpesaMinPayoutAmount() {
        return mpesaMinPayoutAmount;
    }

    public boolean isKenijaParametarX() {
        return kenijaParametarX;
    }

    public void setCheckOddChangeDisable(boolean checkOddChangeDisable) {
        this.checkOddChangeDisable = checkOddChangeDisable;
    }

    public void setCookieUrl(String cookieUrl) {
        this.cookieUrl = cookieUrl;
    }

    public void setKenijaKoeficijentMali(double kenijaKoeficijentMali) {
        this.kenijaKoeficijentMali = kenijaKoeficijentMali;
    }

    public void setKenijaKoeficijentSrednji(double kenijaKoeficijentSrednji) {
        this.kenijaKoeficijentSrednji = kenijaKoeficijentSrednji;
    }

    public void setKenijaKoeficijentVeliki(double kenijaKoeficijentVeliki) {
        this.kenijaKoeficijentVeliki = kenijaKoeficijentVeliki;
    }

    public void setKenijaParametar2Varijanta1(boolean kenijaParametar2Varijanta1) {
        this.kenijaParametar2Varijanta1 = kenijaParametar2Varijanta1;
    }

    public void setKenijaParametar2Varijanta2Value(double kenijaParametar2Varijanta2Value) {
        this.kenijaParametar2Varijanta2Value = kenijaParametar2Varijanta2Value;
    }

    public void setKenijaTaxBonus(boolean kenijaTaxBonus) {
        this.kenijaTaxBonus = kenijaTaxBonus;
    }

    public void setKenijaTaxInPercent(double kenijaTaxInPercent) {
        this.kenijaTaxInPercent = kenijaTaxInPercent;
    }

    public void setMpesaMinPayinAmount(double mpesaMinPayinAmount) {
        this.mpesaMinPayinAmount = mpesaMinPayinAmount;
    }

    public void setMpesaMinPayoutAmount(double mpesaMinPayoutAmount) {
        this.mpesaMinPayoutAmount = mpesaMinPayoutAmount;
    }

    public void setKenijaParametarX(boolean kenijaParametarX) {
        this.kenijaParametarX = kenijaParametarX;
    }

    /** Where the remote drawables map (name to image address) is read from (the v1/v2 DrawablesFeature). */
    private String drawablesUrl;

    // Null until JSON or the setter supplies it. It is not part of toString.
    public String getDrawablesUrl() {
        return drawablesUrl;
    }

    // Stores the given string unchanged; null clears it, and it is then left out of serialized
    // output.
    public void setDrawablesUrl(String drawablesUrl) {
        this.drawablesUrl = drawablesUrl;
    }
}
