/*
 * Turns one flat JSON object of remote application settings into an ApplicationSettingsEntity made
 * of per-feature config groups. deserialize requires a JsonDecoder, reads the whole input once as
 * a JsonObject tree, and hands that same object to one private builder per group. Each builder
 * picks its own keys, so one key can feed several groups. Scalar keys are read through
 * jsonPrimitive and give a default or null when the key is absent; lists, maps and nested objects
 * are decoded with the decoder's own Json instance. The descriptor lists element names and types,
 * but deserialize does not consult it.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.AnalyticsConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.BannersConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.BetSlipHistoryConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.BonusConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.CasinoConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.ClearCacheConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.FTPConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.GreekTomboConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.HelpConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.LegalConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.MozzAppConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.PromotionsConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.SimulateConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.TaxConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.TicketAmountConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.TicketShareConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.contests.ContestsConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.home.HomeScreenConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.home.HomeWidgetConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.home.NavigationConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.home.NavigationEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.jackpot.JackpotConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.liveBet.LiveBetConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.liveBet.LiveBetPeriodLabelsEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * Serial name given to the class descriptor below; it only labels the descriptor and is never
 * matched against input.
 */
private const val APPLICATION_SETTINGS_ENTITY_DESCRIPTOR_NAME = "local.entities.ApplicationSettingsEntity"

/**
 * Stateless singleton, so the same instance can be handed to any Json call that needs an
 * ApplicationSettingsEntity serializer.
 */
object ApplicationSettingsEntitySerializer : KSerializer<ApplicationSettingsEntity> {
    /**
     * Declared as a getter, so a new descriptor is built on every access rather than once. Its
     * element list does not match the keys deserialize reads: keys such as helpMail, freeToPlay or
     * casinoFastGamesBannerPath are read but not listed here.
     */
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor(APPLICATION_SETTINGS_ENTITY_DESCRIPTOR_NAME) {
        element<Boolean>("showBanners")
        element<Boolean>("showCasinoBanners")
        element<String>("bannerPath")
        element<String>("virtualsBannerPath")
        element<String>("registrationSmallBannerPath")
        element<String>("registrationBannerPath")
        element<String>("homeBannerPath")
        element<String>("casinoBannerPath")
        element<String>("liveCasinoBannerPath")
        element<String>("trackingUrl")
        // Snake-case name, matching the raw JSON key that deserializeAnalyticsConfig reads.
        element<List<String>>("rating_triggers")
        // element<T>() takes the descriptor from T's serializer, so every non-primitive type named
        // here must itself be serializable.
        element<ContestsConfigEntity>("promoGamesConfig")
        element<Boolean>("taxInVisible")
        element<Boolean>("taxOutVisible")
        element<Boolean>("showAdministrativeTax")
        element<Boolean>("payoutTaxInfoTextVisible")
        element<Boolean>("liveTaxInVisible")
        element<Boolean>("liveTaxOutVisible")
        element<Boolean>("lottoTaxInVisible")
        element<Boolean>("lottoTaxOutVisible")
        element<Boolean>("isMozzAppVisible")
        element<Boolean>("isSharecodeVisible")
        element<String>("sharingShareCodeBaseUrl")
        element<String>("sharingStatusBaseUrl")
        element<Boolean>("calculateTotalOddForOldShareCode")
        // Lists are described through their element type's descriptor, as with promoGamesConfig
        // above.
        element<List<HomeWidgetConfigEntity>>("homeWidgets")
        element<String>("mozzartNewsUrl")
        element<List<NavigationEntity>>("navigation")
        element<String>("casinoBaseUrl")
        element<String>("refererUrl")
        element<String>("welcomeBonusRules")
        element<List<String>>("banknoteDescriptionFields")
        element<String>("avoucherUrl")

        // Monetary minimums are declared as Double; deserialize reads them with doubleOrNull and
        // falls back to 0.0.
        element<Double>("lottoMinimalSingleBetPayinAmount")
        element<Double>("lottoMinimalPayinAmount")
        element<String>("liveBetJackpotUrl")
        // Declared as Long; deserialize reads it with longOrNull and leaves it null when the value
        // is absent or not a whole number.
        element<Long>("liveCashoutInterval")

        // Some of these amounts are listed, but others that deserializeTicketAmountConfigEntity
        // reads, such as the max payment and payout caps, are not.
        element<Double>("defaultSportBetAmount")
        element<Double>("minimalSingleBetPayin")
        element<Double>("minimalLivebetPayment")
        element<Double>("minimalSingleLiveBetPayinAmount")
        element<Double>("minLuckyPerCombination")
        element<Double>("minLuckyAmount")
        element<Double>("virtualMinPayinTicket")
        // Simulation flag and URLs, grouped by deserializeSimulationConfigEntity.
        element<Boolean>("simulateEnabled")
        element<String>("simulateGatewayUrl")
        element<String>("simulateImageURL")
        element<String>("simulateInfoUrl")
        element<String>("simulateIframeUrl")
        // Read by deserializeBetSlipHistoryEntity.
        element<Boolean>("ticketCancelEnabled")

        // The four winning-jackpot URLs are read together, with the live-bet jackpot keys, by
        // deserializeJackpotConfigEntity.
        element<String>("winningJackpotsLiveUrl")

        element<String>("winningJackpotsCasinoUrl")

        element<String>("winningJackpotsLuckyUrl")

        element<String>("winningJackpotsLottoUrl")


        // Unlike most flags here, liveBetJackpotEnabled is kept nullable by deserialize, so its
        // absence stays distinguishable from false.
        element<Long>("liveBetJackpotInterval")
        element<Boolean>("liveBetJackpotEnabled")
    }


    // Only reading is supported.
    override fun serialize(encoder: Encoder, value: ApplicationSettingsEntity) {
        TODO()
    }

    /**
     * Builds every group from the same parsed JsonObject. Arguments are named and evaluated in
     * source order, but each builder only reads the tree, so their order does not matter. An
     * exception in any builder aborts the whole decode, and no partial entity is returned.
     */
    override fun deserialize(decoder: Decoder): ApplicationSettingsEntity {
        // Tree access needs a JsonDecoder; any other format's decoder fails here with
        // IllegalStateException. The variable keeps the name jsonObject even though it holds the
        // decoder.
        val jsonObject = decoder as? JsonDecoder ?: error("Only works with JSON")
        // Consumes the entire settings value in one step. If the top-level value is not a JSON
        // object, jsonObject throws IllegalArgumentException.
        val applicationSettingsJSON = jsonObject.decodeJsonElement().jsonObject

        // Some keys are shared between groups: taxInVisible and taxOutVisible feed both taxConfig
        // and greekTomboConfig, isMozzAppVisible feeds mozzAppConfig and ticketShareConfig, and
        // liveBetJackpotUrl feeds jackpotConfig and lottoConfig. Changing how such a key is read
        // in one builder does not change the other.
        return ApplicationSettingsEntity(

            bannersConfig = deserializeBannersConfig(applicationSettingsJSON = applicationSettingsJSON),
            analyticsConfig = deserializeAnalyticsConfig(
                applicationSettingsJSON = applicationSettingsJSON,
                jsonObject = jsonObject
            ),
            promoGamesConfig = deserializeContestConfigEntity(
                applicationSettingsJSON = applicationSettingsJSON,
                decoder = jsonObject
            ),
            taxConfig = deserializeTaxConfigEntity(applicationSettingsJSON = applicationSettingsJSON),
            ticketShareConfig = deserializeTicketSharingConfigEntity(applicationSettingsJSON = applicationSettingsJSON),
            homeScreenConfig = deserializeHomeScreenConfigEntity(
                applicationSettingsJSON = applicationSettingsJSON,
                decoder = jsonObject
            ),
            navigationConfig = deserializeNavigationConfigEntity(
                applicationSettingsJSON = applicationSettingsJSON,
                decoder = jsonObject
            ),
            casinoConfig = deserializeCasinoConfigEntity(applicationSettingsJSON = applicationSettingsJSON),
            bonusConfig = deserializeBonusConfigEntity(applicationSettingsJSON = applicationSettingsJSON),
            helpConfig = deserializeHelpConfigEntity(applicationSettingsJSON = applicationSettingsJSON),
            greekTomboConfig = deserializeGreekTomboConfigEntity(
                applicationSettingsJSON = applicationSettingsJSON,
                decoder = jsonObject
            ),
            promotionsConfig = deserializePromotionsConfigEntity(applicationSettingsJSON = applicationSettingsJSON),
            simulateConfig = deserializeSimulationConfigEntity(applicationSettingsJSON = applicationSettingsJSON),
            paymentConfigEntity = deserializePaymentConfigEntity(
                applicationSettingsJSON = applicationSettingsJSON,
                decoder = jsonObject
            ),
            legalConfig = deserializeLegalConfigEntity(
                applicationSettingsJSON = applicationSettingsJSON,
                decoder = jsonObject
            ),
            lottoConfig = deserializeLottoConfigEntity(
                applicationSettingsJSON = applicationSettingsJSON,
                decoder = jsonObject
            ),
            mozzAppConfig = deserializeMozzAppConfigEntity(applicationSettingsJSON = applicationSettingsJSON),
            ftpConfig = deserializeFTPConfigEntity(
                applicationSettingsJSON = applicationSettingsJSON,
                decoder = jsonObject
            ),
            ticketAmountConfig = deserializeTicketAmountConfigEntity(applicationSettingsJSON = applicationSettingsJSON),
            clearCacheConfig = deserializeClearCacheConfigEntity(
                applicationSettingsJSON = applicationSettingsJSON,
                decoder = jsonObject
            ),
            betSlipHistoryConfig = deserializeBetSlipHistoryEntity(applicationSettingsJSON = applicationSettingsJSON),
            liveBetConfig = deserializeLiveBetConfigEntity(
                applicationSettingsJSON = applicationSettingsJSON,
                decoder = jsonObject
            ),
            numbersGameAnimationConfig = deserializeNumbersGameAnimationConfig(
                applicationSettingsJSON = applicationSettingsJSON,
                decoder = jsonObject
            ),
            lucky6Config = deserializeLucky6ConfigEntity(applicationSettingsJSON = applicationSettingsJSON),
            virtualsConfig = deserializeVirtualsConfigEntity(applicationSettingsJSON = applicationSettingsJSON),
            jackpotConfig = deserializeJackpotConfigEntity(applicationSettingsJSON = applicationSettingsJSON)
        )
    }

    /**
     * Builds the analytics group from the top-level trackingUrl and rating_triggers keys.
     */
    private fun deserializeAnalyticsConfig(
        applicationSettingsJSON: JsonObject,
        jsonObject: JsonDecoder
    ): AnalyticsConfigEntity {
        // Null when the key is absent. jsonPrimitive throws if the value is an array or object.
        val trackingUrl = applicationSettingsJSON["trackingUrl"]?.jsonPrimitive?.content
        // An absent key yields an empty list. A present value must decode as a JSON array of
        // strings, otherwise the Json decode throws.
        val ratingTriggers = applicationSettingsJSON["rating_triggers"]?.let {
            // Uses the decoder's Json instance, so nested decoding follows the same configuration
            // as the outer decode.
            jsonObject.json.decodeFromJsonElement<List<String>>(it)
        } ?: listOf()
        return AnalyticsConfigEntity(
            trackingUrl = trackingUrl,
            ratingTriggers = ratingTriggers
        )
    }

    /**
     * Both show flags default to false when absent. A present flag whose content is not a boolean
     * literal, including JSON null, throws through boolean. Every path is a nullable string taken
     * from the primitive's content.
     */
    private fun deserializeBannersConfig(applicationSettingsJSON: JsonObject): BannersConfigEntity {
        return BannersConfigEntity(
            showBanners = applicationSettingsJSON["showBanners"]?.jsonPrimitive?.boolean ?: false,
            bannerPath = applicationSettingsJSON["bannerPath"]?.jsonPrimitive?.content,
            virtualsBannerPath = applicationSettingsJSON["virtualsBannerPath"]?.jsonPrimitive?.content,
            registrationSmallBannerPath = applicationSettingsJSON["registrationSmallBannerPath"]?.jsonPrimitive?.content,
            registrationBannerPath = applicationSettingsJSON["registrationBannerPath"]?.jsonPrimitive?.content,
            homeBannerPath = applicationSettingsJSON["homeBannerPath"]?.jsonPrimitive?.content,
            showCasinoBanners = applicationSettingsJSON["showCasinoBanners"]?.jsonPrimitive?.boolean ?: false,
            casinoBannerPath = applicationSettingsJSON["casinoBannerPath"]?.jsonPrimitive?.content,
            liveCasinoBannerPath = applicationSettingsJSON["liveCasinoBannerPath"]?.jsonPrimitive?.content,
            fastGamesBannerPath = applicationSettingsJSON["casinoFastGamesBannerPath"]?.jsonPrimitive?.content
        )
    }

    /**
     * Single-flag group. An absent key gives false; a non-boolean value throws.
     */
    private fun deserializeBetSlipHistoryEntity(applicationSettingsJSON: JsonObject): BetSlipHistoryConfigEntity {
        return BetSlipHistoryConfigEntity(
            ticketCancelEnabled = applicationSettingsJSON["ticketCancelEnabled"]?.jsonPrimitive?.boolean
                ?: false,
        )
    }

    /**
     * Keeps welcomeBonusRules as the raw string content, or null when the key is absent.
     */
    private fun deserializeBonusConfigEntity(applicationSettingsJSON: JsonObject): BonusConfigEntity {
        return BonusConfigEntity(
            welcomeBonusRules = applicationSettingsJSON["welcomeBonusRules"]?.jsonPrimitive?.content,
        )
    }

    /**
     * The two URLs are nullable. isQuestAvailable defaults to false, and that key is not listed in
     * the descriptor.
     */
    private fun deserializeCasinoConfigEntity(applicationSettingsJSON: JsonObject): CasinoConfigEntity {
        return CasinoConfigEntity(
            casinoBaseUrl = applicationSettingsJSON["casinoBaseUrl"]?.jsonPrimitive?.content,
            refererUrl = applicationSettingsJSON["refererUrl"]?.jsonPrimitive?.content,
            isQuestAvailable = applicationSettingsJSON["isQuestAvailable"]?.jsonPrimitive?.boolean
                ?: false
        )
    }

    /**
     * Decodes the nested clearCacheConfig object with ClearCacheConfigEntity's own serializer.
     */
    private fun deserializeClearCacheConfigEntity(
        applicationSettingsJSON: JsonObject,
        decoder: JsonDecoder
    ): ClearCacheConfigEntity {
        // Only a missing key falls back to the no-argument ClearCacheConfigEntity(). A key that is
        // present, even as JSON null, is handed to the decoder.
        return applicationSettingsJSON["clearCacheConfig"]?.let {
            decoder.json.decodeFromJsonElement<ClearCacheConfigEntity>(it)
        } ?: ClearCacheConfigEntity()
    }

    /**
     * Same pattern as the clear-cache group, applied to the promoGamesConfig object.
     */
    private fun deserializeContestConfigEntity(
        applicationSettingsJSON: JsonObject,
        decoder: JsonDecoder
    ): ContestsConfigEntity {
        // An absent promoGamesConfig gives ContestsConfigEntity() with its constructor defaults.
        return applicationSettingsJSON["promoGamesConfig"]?.let {
            decoder.json.decodeFromJsonElement<ContestsConfigEntity>(it)
        } ?: ContestsConfigEntity()
    }

    /**
     * The FTP group is stored under the JSON key freeToPlay, not under a name derived from the
     * entity.
     */
    private fun deserializeFTPConfigEntity(
        applicationSettingsJSON: JsonObject,
        decoder: JsonDecoder
    ): FTPConfigEntity {
        // Missing key falls back to FTPConfigEntity(); a present value must match that entity's
        // serializer.
        return applicationSettingsJSON["freeToPlay"]?.let {
            decoder.json.decodeFromJsonElement<FTPConfigEntity>(it)
        } ?: FTPConfigEntity()
    }

    /**
     * Gathers quota lists, tax flags and payment limits under one group. Each quota list is an
     * empty list when its key is missing. For example, {"g2Quotas":[1.5,2.0]} gives g2Quotas =
     * [1.5, 2.0] and the other four lists empty. Numeric limits here fall back to 0.0. That
     * includes maxLottoPayment, which deserializeTicketAmountConfigEntity reads from the same key
     * but defaults to Double.MAX_VALUE.
     */
    private fun deserializeGreekTomboConfigEntity(
        applicationSettingsJSON: JsonObject,
        decoder: JsonDecoder
    ): GreekTomboConfigEntity {
        return GreekTomboConfigEntity(
            g2Quotas = applicationSettingsJSON["g2Quotas"]?.let {
                // Each element must be numeric for List<Double>; a non-array value makes the
                // decode throw.
                decoder.json.decodeFromJsonElement<List<Double>>(it)
            } ?: listOf(),
            g3Quotas = applicationSettingsJSON["g3Quotas"]?.let {
                decoder.json.decodeFromJsonElement<List<Double>>(it)
            } ?: listOf(),
            g4Quotas = applicationSettingsJSON["g4Quotas"]?.let {
                decoder.json.decodeFromJsonElement<List<Double>>(it)
            } ?: listOf(),
            g5Quotas = applicationSettingsJSON["g5Quotas"]?.let {
                decoder.json.decodeFromJsonElement<List<Double>>(it)
            } ?: listOf(),
            contraQuotas = applicationSettingsJSON["ballOpposite"]?.let {
                // contraQuotas comes from the JSON key ballOpposite. Likewise, lottoFixingEnabled
                // below reads lotoFixingEnabled, spelled with a single t, so key names must be
                // kept exactly as written.
                decoder.json.decodeFromJsonElement<List<Double>>(it)
            } ?: listOf(),
            isTaxInVisible = applicationSettingsJSON["taxInVisible"]?.jsonPrimitive?.boolean
                ?: false,
            isTaxOutVisible = applicationSettingsJSON["taxOutVisible"]?.jsonPrimitive?.boolean
                ?: false,
            lottoMinimalPayinAmount = applicationSettingsJSON["lottoMinimalPayinAmount"]?.jsonPrimitive?.doubleOrNull
                ?: 0.0,
            maxLottoPayment = applicationSettingsJSON["maxLottoPayment"]?.jsonPrimitive?.doubleOrNull
                ?: 0.0,
            minLottoPerCombination = applicationSettingsJSON["minLottoPerCombination"]?.jsonPrimitive?.doubleOrNull
                ?: 0.0,
            lottoFixingEnabled = applicationSettingsJSON["lotoFixingEnabled"]?.jsonPrimitive?.boolean
                ?: false,
            maxGreekTomboPayment = applicationSettingsJSON["maxGreekTomboPayment"]?.jsonPrimitive?.doubleOrNull
                ?: 0.0,
            greekTomboMaximumPayout = applicationSettingsJSON["greekTomboMaximumPayout"]?.jsonPrimitive?.doubleOrNull
                ?: 0.0
        )
    }

    /**
     * Maps helpMail, helpPhone and helpUrl to email, phoneNumber and url; each is null when
     * absent.
     */
    private fun deserializeHelpConfigEntity(applicationSettingsJSON: JsonObject): HelpConfigEntity {
        return HelpConfigEntity(
            email = applicationSettingsJSON["helpMail"]?.jsonPrimitive?.content,
            phoneNumber = applicationSettingsJSON["helpPhone"]?.jsonPrimitive?.content,
            url = applicationSettingsJSON["helpUrl"]?.jsonPrimitive?.content,
        )
    }

    /**
     * Widget list and news URL for the home screen. Missing homeWidgets gives an empty list.
     */
    private fun deserializeHomeScreenConfigEntity(
        applicationSettingsJSON: JsonObject,
        decoder: JsonDecoder
    ): HomeScreenConfigEntity {
        return HomeScreenConfigEntity(
            widgetsConfig = applicationSettingsJSON["homeWidgets"]?.let {
                // Each array item is decoded with HomeWidgetConfigEntity's serializer; one
                // malformed item fails the whole settings decode.
                decoder.json.decodeFromJsonElement<List<HomeWidgetConfigEntity>>(it)
            } ?: listOf(),
            mozzartNewsUrl = applicationSettingsJSON["mozzartNewsUrl"]?.jsonPrimitive?.content,
        )
    }

    /**
     * Every field is nullable with no default, including liveBetJackpotEnabled. Its absence
     * therefore yields null, not false, while a non-boolean value still throws. For
     * liveBetJackpotInterval, longOrNull turns a content of 5000 into 5000L and turns text that is
     * not a whole number into null.
     */
    private fun deserializeJackpotConfigEntity(applicationSettingsJSON: JsonObject): JackpotConfigEntity {
        return JackpotConfigEntity(
            winningJackpotsLiveUrl = applicationSettingsJSON["winningJackpotsLiveUrl"]?.jsonPrimitive?.content,
            winningJackpotsCasinoUrl = applicationSettingsJSON["winningJackpotsCasinoUrl"]?.jsonPrimitive?.content,
            winningJackpotsLuckyUrl = applicationSettingsJSON["winningJackpotsLuckyUrl"]?.jsonPrimitive?.content,
            winningJackpotsLottoUrl = applicationSettingsJSON["winningJackpotsLottoUrl"]?.jsonPrimitive?.content,
            liveBetJackpotUrl = applicationSettingsJSON["liveBetJackpotUrl"]?.jsonPrimitive?.content,
            liveBetJackpotInterval = applicationSettingsJSON["liveBetJackpotInterval"]?.jsonPrimitive?.longOrNull,
            liveBetJackpotEnabled = applicationSettingsJSON["liveBetJackpotEnabled"]?.jsonPrimitive?.boolean,
        )
    }

    /**
     * Most links are plain nullable strings read from keys that differ from the field names, such
     * as newDesignRegistrationPrivacyPolicy and termsUrlKenya. The three rules maps come from the
     * V2-suffixed keys and virtualsGameRules, each defaulting to an empty map.
     */
    private fun deserializeLegalConfigEntity(
        applicationSettingsJSON: JsonObject,
        decoder: JsonDecoder
    ): LegalConfigEntity {
        return LegalConfigEntity(
            privacyPolicyLink = applicationSettingsJSON["privacyPolicyURL"]?.jsonPrimitive?.content,
            registrationPrivacyPolicyLink = applicationSettingsJSON["newDesignRegistrationPrivacyPolicy"]?.jsonPrimitive?.content,
            termsLink = applicationSettingsJSON["termsUrl"]?.jsonPrimitive?.content,
            termsLinkKenya = applicationSettingsJSON["termsUrlKenya"]?.jsonPrimitive?.content,
            activateClubTerms = applicationSettingsJSON["newDesignActivateClubTerms"]?.jsonPrimitive?.content,
            greekTomboRulesUrl = applicationSettingsJSON["greekTomboRulesUrl"]?.jsonPrimitive?.content,
            gameRulesURL = applicationSettingsJSON["gameRulesURL"]?.jsonPrimitive?.content,
            onlineGamesRulesUrl = applicationSettingsJSON["onlineGamesRulesUrl"]?.jsonPrimitive?.content,
            cookiesPolicyUrl = applicationSettingsJSON["cookiesPolicyUrl"]?.jsonPrimitive?.content,
            fantasyRulesUrl = applicationSettingsJSON["fantasyRulesUrl"]?.jsonPrimitive?.content,
            personalDataProcessingUrl = applicationSettingsJSON["personalDataProcessingUrl"]?.jsonPrimitive?.content,
            responsibleGamblingUrl = applicationSettingsJSON["responsibleGamblingUrl"]?.jsonPrimitive?.content,
            nsoftRulesUrl = applicationSettingsJSON["nsoftRulesUrlV2"]?.let {
                // The value must be a JSON object; {"a":"b"} becomes mapOf("a" to "b").
                decoder.json.decodeFromJsonElement<Map<String, String>>(
                    it
                )
            } ?: mapOf(),
            lucky6RulesUrl = applicationSettingsJSON["lucky6RulesUrlV2"]?.let {
                decoder.json.decodeFromJsonElement<Map<String, String>>(
                    it
                )
            } ?: mapOf(),
            virtualsGameRules = applicationSettingsJSON["virtualsGameRules"]?.let {
                decoder.json.decodeFromJsonElement<Map<String, String>>(
                    it
                )
            } ?: mapOf()
        )
    }

    /**
     * periodLabels is read from the livePeriodTypes key. liveCashoutInterval stays null when
     * absent or not a whole number.
     */
    private fun deserializeLiveBetConfigEntity(
        applicationSettingsJSON: JsonObject,
        decoder: JsonDecoder
    ): LiveBetConfigEntity {
        return LiveBetConfigEntity(
            periodLabels = applicationSettingsJSON["livePeriodTypes"]?.let {
                // A missing livePeriodTypes falls back to LiveBetPeriodLabelsEntity() with its
                // constructor defaults.
                decoder.json.decodeFromJsonElement<LiveBetPeriodLabelsEntity>(it)
            } ?: LiveBetPeriodLabelsEntity(),
            liveCashoutInterval = applicationSettingsJSON["liveCashoutInterval"]?.jsonPrimitive?.longOrNull
        )
    }

    /**
     * Reads liveBetJackpotUrl, the same key deserializeJackpotConfigEntity reads, plus a help URL
     * and the sigurosOdds list.
     */
    private fun deserializeLottoConfigEntity(
        applicationSettingsJSON: JsonObject,
        decoder: JsonDecoder
    ): LottoConfigEntity {
        return LottoConfigEntity(
            liveBetJackpotUrl = applicationSettingsJSON["liveBetJackpotUrl"]?.jsonPrimitive?.content,
            howToPlayGreekKintosUrl = applicationSettingsJSON["howToPlayGreekKintosUrl"]?.jsonPrimitive?.content,
            sigurosOdds = applicationSettingsJSON["sigurosOdds"]?.let {
                // Each array item is decoded with SigurosSystemEntity's serializer; a missing key
                // gives an empty list.
                decoder.json.decodeFromJsonElement<List<SigurosSystemEntity>>(
                    it
                )
            } ?: listOf(),
        )
    }

    /**
     * Two nullable socket URLs; neither key appears in the descriptor.
     */
    private fun deserializeLucky6ConfigEntity(applicationSettingsJSON: JsonObject): Lucky6ConfigEntity {
        return Lucky6ConfigEntity(
            lucky6SocketUrl = applicationSettingsJSON["lucky6SocketUrl"]?.jsonPrimitive?.content,
            lucky6FastSocketUrl = applicationSettingsJSON["lucky6FastSocketUrl"]?.jsonPrimitive?.content
        )
    }

    /**
     * Reads the same isMozzAppVisible key as deserializeTicketSharingConfigEntity, with the same
     * false default.
     */
    private fun deserializeMozzAppConfigEntity(applicationSettingsJSON: JsonObject): MozzAppConfigEntity {
        return MozzAppConfigEntity(
            isMozzAppVisible = applicationSettingsJSON["isMozzAppVisible"]?.jsonPrimitive?.boolean
                ?: false,
        )
    }

    /**
     * Wraps the decoded navigation array; a missing key gives an empty list.
     */
    private fun deserializeNavigationConfigEntity(
        applicationSettingsJSON: JsonObject,
        decoder: JsonDecoder
    ): NavigationConfigEntity {
        return NavigationConfigEntity(
            navigation = applicationSettingsJSON["navigation"]?.let {
                // Items use NavigationEntity's serializer; a non-array value throws.
                decoder.json.decodeFromJsonElement<List<NavigationEntity>>(it)
            } ?: listOf()
        )
    }

    /**
     * Whole-object decode of numbersGameAnimationConfig, using the same fallback pattern as the
     * clear-cache group.
     */
    private fun deserializeNumbersGameAnimationConfig(
        applicationSettingsJSON: JsonObject,
        decoder: JsonDecoder
    ): NumbersGameAnimationConfigEntity {
        return applicationSettingsJSON["numbersGameAnimationConfig"]?.let {
            // Missing key gives NumbersGameAnimationConfigEntity() with its constructor defaults.
            decoder.json.decodeFromJsonElement<NumbersGameAnimationConfigEntity>(it)
        } ?: NumbersGameAnimationConfigEntity()
    }

    /**
     * Unlike most URL fields, avoucherUrl and paymentTermsOfUse fall back to an empty string
     * rather than null. banknoteDescriptionFields falls back to an empty list.
     */
    private fun deserializePaymentConfigEntity(
        applicationSettingsJSON: JsonObject,
        decoder: JsonDecoder
    ): PaymentConfigEntity {
        return PaymentConfigEntity(
            banknoteDescriptionFields = applicationSettingsJSON["banknoteDescriptionFields"]?.let {
                // Must be a JSON array of strings.
                decoder.json.decodeFromJsonElement<List<String>>(it)
            } ?: listOf(),
            avoucherUrl = applicationSettingsJSON["avoucherUrl"]?.jsonPrimitive?.content ?: "",
            paymentTermsOfUse = applicationSettingsJSON["paymentTermsOfUse"]?.jsonPrimitive?.content
                ?: "",
        )
    }

    /**
     * Single nullable URL read from promoWidgetBaseURL.
     */
    private fun deserializePromotionsConfigEntity(applicationSettingsJSON: JsonObject): PromotionsConfigEntity {
        return PromotionsConfigEntity(
            promoWidgetBaseURL = applicationSettingsJSON["promoWidgetBaseURL"]?.jsonPrimitive?.content,
        )
    }

    /**
     * simulateEnabled defaults to false when absent; each of the four URLs is null when its key is
     * absent.
     */
    private fun deserializeSimulationConfigEntity(applicationSettingsJSON: JsonObject): SimulateConfigEntity {
        return SimulateConfigEntity(
            simulateEnabled = applicationSettingsJSON["simulateEnabled"]?.jsonPrimitive?.boolean
                ?: false,
            simulateIframeUrl = applicationSettingsJSON["simulateIframeUrl"]?.jsonPrimitive?.content,
            simulateGatewayUrl = applicationSettingsJSON["simulateGatewayUrl"]?.jsonPrimitive?.content,
            simulateInfoUrl = applicationSettingsJSON["simulateInfoUrl"]?.jsonPrimitive?.content,
            simulateImageURL = applicationSettingsJSON["simulateImageURL"]?.jsonPrimitive?.content
        )
    }

    /**
     * All eight visibility flags default to false when absent. Any present value that is not a
     * boolean literal throws through boolean. taxInVisible and taxOutVisible are also read by
     * deserializeGreekTomboConfigEntity.
     */
    private fun deserializeTaxConfigEntity(applicationSettingsJSON: JsonObject): TaxConfigEntity {
        return TaxConfigEntity(
            payoutTaxInfoTextVisible = applicationSettingsJSON["payoutTaxInfoTextVisible"]?.jsonPrimitive?.boolean
                ?: false,
            taxOutVisible = applicationSettingsJSON["taxOutVisible"]?.jsonPrimitive?.boolean
                ?: false,
            taxInVisible = applicationSettingsJSON["taxInVisible"]?.jsonPrimitive?.boolean
                ?: false,
            showAdministrativeTax = applicationSettingsJSON["showAdministrativeTax"]?.jsonPrimitive?.boolean
                ?: false,
            liveTaxInVisible = applicationSettingsJSON["liveTaxInVisible"]?.jsonPrimitive?.boolean
                ?: false,
            liveTaxOutVisible = applicationSettingsJSON["liveTaxOutVisible"]?.jsonPrimitive?.boolean
                ?: false,
            lottoTaxOutVisible = applicationSettingsJSON["lottoTaxOutVisible"]?.jsonPrimitive?.boolean
                ?: false,
            lottoTaxInVisible = applicationSettingsJSON["lottoTaxInVisible"]?.jsonPrimitive?.boolean
                ?: false
        )
    }

    /**
     * Minimums and defaults fall back to 0.0, while maxLuckyPayment, maxLuckyPayout,
     * maxLottoPayout and maxLottoPayment fall back to Double.MAX_VALUE. doubleOrNull parses the
     * primitive's content, so both 20 and "20" yield 20.0. A value such as "abc" yields null and
     * takes the fallback instead of throwing, while an array or object still throws in
     * jsonPrimitive.
     */
    private fun deserializeTicketAmountConfigEntity(applicationSettingsJSON: JsonObject): TicketAmountConfigEntity {
        return TicketAmountConfigEntity(
            defaultSportBetAmount = applicationSettingsJSON["defaultSportBetAmount"]?.jsonPrimitive?.doubleOrNull
                ?: 0.0,
            minimalSingleBetPayin = applicationSettingsJSON["minimalSingleBetPayin"]?.jsonPrimitive?.doubleOrNull
                ?: 0.0,
            minimalLivebetPayment = applicationSettingsJSON["minimalLivebetPayment"]?.jsonPrimitive?.doubleOrNull
                ?: 0.0,
            minimalSingleLiveBetPayinAmount = applicationSettingsJSON["minimalSingleLiveBetPayinAmount"]?.jsonPrimitive?.doubleOrNull
                ?: 0.0,
            minLuckyPerCombination = applicationSettingsJSON["minLuckyPerCombination"]?.jsonPrimitive?.doubleOrNull
                ?: 0.0,
            minLuckyAmount = applicationSettingsJSON["minLuckyAmount"]?.jsonPrimitive?.doubleOrNull
                ?: 0.0,
            lottoMinimalSingleBetPayinAmount = applicationSettingsJSON["lottoMinimalSingleBetPayinAmount"]?.jsonPrimitive?.doubleOrNull
                ?: 0.0,
            lottoMinimalPayinAmount = applicationSettingsJSON["lottoMinimalPayinAmount"]?.jsonPrimitive?.doubleOrNull
                ?: 0.0,
            virtualMinPayinTicket = applicationSettingsJSON["virtualMinPayinTicket"]?.jsonPrimitive?.doubleOrNull
                ?: 0.0,
            defaultLuckyAmount = applicationSettingsJSON["defaultLuckyAmount"]?.jsonPrimitive?.doubleOrNull
                ?: 0.0,
            maxLuckyPayment = applicationSettingsJSON["maxLuckyPayment"]?.jsonPrimitive?.doubleOrNull
                ?: Double.MAX_VALUE,
            maxLuckyPayout = applicationSettingsJSON["maxLuckyPayout"]?.jsonPrimitive?.doubleOrNull
                ?: Double.MAX_VALUE,
            minLottoPerCombination = applicationSettingsJSON["minLottoPerCombination"]?.jsonPrimitive?.doubleOrNull
                ?: 0.0,
            maxLottoPayout = applicationSettingsJSON["maxLottoPayout"]?.jsonPrimitive?.doubleOrNull
                ?: Double.MAX_VALUE,
            maxLottoPayment = applicationSettingsJSON["maxLottoPayment"]?.jsonPrimitive?.doubleOrNull
                ?: Double.MAX_VALUE
        )
    }

    /**
     * Flags default to false when absent; the two base URLs are nullable.
     */
    private fun deserializeTicketSharingConfigEntity(applicationSettingsJSON: JsonObject): TicketShareConfigEntity {
        return TicketShareConfigEntity(
            isMozzAppVisible = applicationSettingsJSON["isMozzAppVisible"]?.jsonPrimitive?.boolean
                ?: false,
            isSharecodeVisible = applicationSettingsJSON["isSharecodeVisible"]?.jsonPrimitive?.boolean
                ?: false,
            sharingShareCodeBaseUrl = applicationSettingsJSON["sharingShareCodeBaseUrl"]?.jsonPrimitive?.content,
            sharingStatusBaseUrl = applicationSettingsJSON["sharingStatusBaseUrl"]?.jsonPrimitive?.content,
            calculateTotalOddForOldShareCode = applicationSettingsJSON["calculateTotalOddForOldShareCode"]?.jsonPrimitive?.boolean
                ?: false
        )
    }

    /**
     * goldenRaceBaseURL is read from goldenraceBaseURL, written with a lowercase r. The other six
     * URLs use keys that match their field names and are null when absent.
     */
    private fun deserializeVirtualsConfigEntity(applicationSettingsJSON: JsonObject): VirtualsConfigEntity {
        return VirtualsConfigEntity(
            goldenRaceBaseURL = applicationSettingsJSON["goldenraceBaseURL"]?.jsonPrimitive?.content,
            nsoftHtmlUrl = applicationSettingsJSON["nsoftHtmlUrl"]?.jsonPrimitive?.content,
            nsoftStagingHtmlUrl = applicationSettingsJSON["nsoftStagingHtmlUrl"]?.jsonPrimitive?.content,
            inspiredHomeUrl = applicationSettingsJSON["inspiredHomeUrl"]?.jsonPrimitive?.content,
            inspiredDepositUrl = applicationSettingsJSON["inspiredDepositUrl"]?.jsonPrimitive?.content,
            inspiredDemoBaseUrl = applicationSettingsJSON["inspiredDemoBaseUrl"]?.jsonPrimitive?.content,
            inspiredRealBaseUrl = applicationSettingsJSON["inspiredRealBaseUrl"]?.jsonPrimitive?.content
        )
    }
}
