/*
 * Decodes the remote-config JSON by hand: the top-level object supplies an "updateConfigs" array
 * and an "applicationSettings" object, and that single flat settings object is split into the
 * feature configs of ApplicationSettingsResponse. deserialize drives the flow and calls one
 * private helper per feature, and each helper reads its own keys from the same JsonObject without
 * changing it. Most helpers read primitives directly and fall back to defaults, while a few hand a
 * nested element or an array to a generated serializer through the decoder's own Json instance.
 * Several keys are read by more than one helper, so a single JSON value can feed several configs.
 * Decoding only works through a JsonDecoder.
 */
package com.cydedor.data.service.model.remoteConfig.responses

import com.cydedor.data.datasource.remoteConfig.local.entities.UpdateConfigEntity
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.AnalyticsConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.BannersConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.BetSlipHistoryConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.BonusConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.CasinoConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.ClearCacheConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.FTPConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.GreekTomboConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.HelpConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.LegalConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.LottoConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.Lucky6ConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.MozzAppConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.NavigationConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.NavigationResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.PaymentConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.PromotionsConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.SimulateConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.TaxConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.TicketAmountConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.TicketShareConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.VirtualsConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.contests.ContestsConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.home.HomeScreenConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.home.HomeWidgetConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.jackpot.JackpotConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.livebet.LiveBetConfigResponse
import com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.livebet.LiveBetPeriodLabelsResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

private val REMOTE_CONFIG_RESPONSE_DESCRIPTOR_NAME ="remoteConfig.responses.RemoteConfigResponse"


/**
 * The object holds no state of its own. The Json instance, with its configuration, comes from the
 * decoder on each call, so one object serves every caller.
 */
object RemoteConfigResponseSerializer : KSerializer<RemoteConfigResponse> {
    /**
     * Declares the two top-level elements "updateConfigs" and "applicationSettings", which are the
     * same keys deserialize reads. The getter builds a new descriptor on every access.
     */
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("remoteConfig.responses.RemoteConfigResponse") {
            element("updateConfigs", ListSerializer(UpdateConfigEntity.serializer()).descriptor)
            element("applicationSettings", JsonObject.serializer().descriptor)
        }

    override fun serialize(encoder: Encoder, value: RemoteConfigResponse) {
        TODO("Not yet implemented")
    }

    /**
     * Reads the whole input into a JSON tree first, so the settings keys can be looked up by name
     * in any order. An exception thrown by any helper propagates out of this method, so a partly
     * filled RemoteConfigResponse is never returned.
     */
    override fun deserialize(decoder: Decoder): RemoteConfigResponse {
        // A decoder for any other format fails here with the IllegalStateException from error(),
        // before anything is read.
        val jsonDecoder = decoder as? JsonDecoder ?: error("Only works with JSON")
        // jsonObject throws IllegalArgumentException when the top-level value is an array, a
        // primitive or null, so the payload must be a JSON object.
        val json = jsonDecoder.decodeJsonElement().jsonObject

        // A missing "updateConfigs" key yields an empty list through orEmpty, so this path never
        // stores null for the update list. Each element goes through UpdateConfigResponse's
        // generated serializer with the caller's Json configuration.
        val updateConfigs = json["updateConfigs"]?.let {
            jsonDecoder.json.decodeFromJsonElement(ListSerializer(UpdateConfigResponse.serializer()), it)
        }.orEmpty()

        // Unlike the update list, a missing "applicationSettings" key leaves the settings null. A
        // present value that is not an object, including JSON null, makes jsonObject throw.
        val appSettings = json["applicationSettings"]?.jsonObject

        val parsedAppSettings = appSettings?.let {
            // The arguments are named, so their order does not matter. Every helper only reads
            // `it` and none depends on another's result. Adding a feature therefore takes one more
            // helper and one more named argument here.
            ApplicationSettingsResponse(
                bannersConfig = deserializeBannersConfigResponse(it),
                analyticsConfig = deserializeAnalyticsConfigResponse(it, jsonDecoder),
                promoGamesConfig = deserializeContestsConfigResponse(it, jsonDecoder),
                taxConfig = deserializeTaxConfigResponse(it),
                ticketShareConfig = deserializeTicketSharingConfigResponse(it),
                homeScreenConfig = deserializeHomeScreenConfigResponse(it, jsonDecoder),
                navigationConfig = deserializeNavigationConfigResponse(it, jsonDecoder),
                casinoConfig = deserializeCasinoConfigResponse(it),
                promotionsConfig = deserializePromotionsConfigResponse(it),
                helpConfig = deserializeHelpConfigResponse(it),
                greekTomboConfig = deserializeGreekTomboConfigResponse(it, jsonDecoder),
                bonusConfig = deserializeBonusConfigResponse(it),
                paymentConfig = deserializePaymentConfigResponse(it, jsonDecoder),
                simulateConfig = deserializeSimulateConfigResponse(it),
                lottoConfig = deserliazieLotoConfigResponse(it, jsonDecoder),
                mozzAppConfig = deserializeMozzAppConfigResponse(it),
                ftpConfig = deserializeFTPConfigResponse(it, jsonDecoder),
                ticketAmountConfig = deserializeTicketAmountConfigResponse(it),
                legalConfig = deserializeLegalConfigResponse(it, jsonDecoder),
                clearCacheConfig = deserializeClearCacheConfigResponse(it, jsonDecoder),
                betSlipHistoryConfig = deserializeBetSlipHistoryResponse(it),
                liveBetConfig = deserializeLiveBetConfig(it, jsonDecoder),
                numbersGameAnimationConfig = deserializeNumbersGameAnimationConfigResponse(it, jsonDecoder),
                lucky6Config = deserializeLucky6ConfigResponse(it),
                virtualsConfig = deserializeVirtualsConfigResponse(it),
                jackpotConfig = deserializeJackpotConfigResponse(it)
            )
        }

        // Positional: the update list comes first and the settings second, matching the
        // constructor's parameter order.
        return RemoteConfigResponse(updateConfigs, parsedAppSettings)
    }

    /**
     * Missing boolean keys become false and missing string keys become null. contentOrNull returns
     * null for JSON null but returns the text of any other primitive, so a number 5 arrives as
     * "5". fastGamesBannerPath is read from "casinoFastGamesBannerPath", the only key in this
     * helper that differs from its field name.
     */
    private fun deserializeBannersConfigResponse(appSettings: JsonObject): BannersConfigResponse {

        // `?: false` only covers an absent key. An explicit JSON null or text other than
        // true/false makes boolean throw IllegalStateException, and a nested object or array makes
        // jsonPrimitive throw. This holds for every boolean read in this object.
        return BannersConfigResponse(
            showBanners = appSettings["showBanners"]?.jsonPrimitive?.boolean ?: false,
            bannerPath = appSettings["bannerPath"]?.jsonPrimitive?.contentOrNull,
            virtualsBannerPath = appSettings["virtualsBannerPath"]?.jsonPrimitive?.contentOrNull,
            registrationSmallBannerPath = appSettings["registrationSmallBannerPath"]?.jsonPrimitive?.contentOrNull,
            registrationBannerPath = appSettings["registrationBannerPath"]?.jsonPrimitive?.contentOrNull,
            homeBannerPath = appSettings["homeBannerPath"]?.jsonPrimitive?.contentOrNull,
            showCasinoBanners = appSettings["showCasinoBanners"]?.jsonPrimitive?.boolean ?: false,
            casinoBannerPath = appSettings["casinoBannerPath"]?.jsonPrimitive?.contentOrNull,
            liveCasinoBannerPath = appSettings["liveCasinoBannerPath"]?.jsonPrimitive?.contentOrNull,
            fastGamesBannerPath = appSettings["casinoFastGamesBannerPath"]?.jsonPrimitive?.contentOrNull
        )
    }

    /**
     * ratingTriggers comes from the snake_case key "rating_triggers", unlike the camelCase keys
     * elsewhere. An absent key gives an empty list, while a present value that is not an array
     * fails the whole decode.
     */
    private fun deserializeAnalyticsConfigResponse(appSettings: JsonObject, decoder: JsonDecoder): AnalyticsConfigResponse {
        return AnalyticsConfigResponse(
            trackingUrl = appSettings["trackingUrl"]?.jsonPrimitive?.contentOrNull,
            ratingTriggers = appSettings["rating_triggers"]?.let {
                decoder.json.decodeFromJsonElement(
                    ListSerializer(String.serializer()), it,
                )
            } ?: emptyList(),
        )
    }

    /**
     * Unlike the flat helpers, this one decodes the nested "promoGamesConfig" element as a whole
     * with ContestsConfigResponse's generated serializer, so its inner key names are set by that
     * class. A missing key gives a default-constructed instance, never null.
     */
    private fun deserializeContestsConfigResponse(appSettings: JsonObject, decoder: JsonDecoder): ContestsConfigResponse {
        return appSettings["promoGamesConfig"]?.let {
            decoder.json.decodeFromJsonElement(
                ContestsConfigResponse.serializer(), it,
            )
        } ?: ContestsConfigResponse()
    }

    /**
     * The key is "isSharecodeVisible" with a lowercase c. "isMozzAppVisible" is also read by
     * deserializeMozzAppConfigResponse, so one JSON value sets the flag in both configs.
     */
    private fun deserializeTicketSharingConfigResponse(appSettings: JsonObject): TicketShareConfigResponse {
        return TicketShareConfigResponse(
            isSharecodeVisible = appSettings["isSharecodeVisible"]?.jsonPrimitive?.boolean ?: false,
            sharingShareCodeBaseUrl = appSettings["sharingShareCodeBaseUrl"]?.jsonPrimitive?.contentOrNull,
            sharingStatusBaseUrl = appSettings["sharingStatusBaseUrl"]?.jsonPrimitive?.contentOrNull,
            isMozzAppVisible = appSettings["isMozzAppVisible"]?.jsonPrimitive?.boolean ?: false,
            calculateTotalOddForOldShareCode = appSettings["calculateTotalOddForOldShareCode"]?.jsonPrimitive?.boolean ?: false,
        )
    }

    /**
     * "homeWidgets" is decoded element by element with HomeWidgetConfigResponse's serializer and
     * becomes an empty list when absent. mozzartNewsUrl is a flat string read from the same
     * settings object.
     */
    private fun deserializeHomeScreenConfigResponse(appSettings: JsonObject, decoder: JsonDecoder): HomeScreenConfigResponse {
        return HomeScreenConfigResponse(
            homeWidgets = appSettings["homeWidgets"]?.let {
                decoder.json.decodeFromJsonElement(
                    ListSerializer(HomeWidgetConfigResponse.serializer()), it,
                )
            } ?: emptyList(),
            mozzartNewsUrl = appSettings["mozzartNewsUrl"]?.jsonPrimitive?.contentOrNull,
        )
    }

    /**
     * The whole config is the "navigation" array. When the key is absent the result is a
     * NavigationConfigResponse holding an empty list rather than a null config.
     */
    private fun deserializeNavigationConfigResponse(appSettings: JsonObject, decoder: JsonDecoder): NavigationConfigResponse {
        return NavigationConfigResponse(
            navigation = appSettings["navigation"]?.let {
                decoder.json.decodeFromJsonElement(
                    ListSerializer(NavigationResponse.serializer()), it,
                )
            } ?: emptyList(),
        )
    }

    /**
     * Two URL strings that are null when absent, plus isQuestAvailable, which is false only when
     * its key is missing.
     */
    private fun deserializeCasinoConfigResponse(appSettings: JsonObject): CasinoConfigResponse {
        return CasinoConfigResponse(
            casinoBaseUrl = appSettings["casinoBaseUrl"]?.jsonPrimitive?.contentOrNull,
            refererUrl = appSettings["refererUrl"]?.jsonPrimitive?.contentOrNull,
            isQuestAvailable = appSettings["isQuestAvailable"]?.jsonPrimitive?.boolean ?: false,
        )
    }

    /**
     * A single string that is null when the key is absent or holds JSON null.
     */
    private fun deserializePromotionsConfigResponse(appSettings: JsonObject): PromotionsConfigResponse {
        return PromotionsConfigResponse(
            promoWidgetBaseURL = appSettings["promoWidgetBaseURL"]?.jsonPrimitive?.contentOrNull,
        )
    }

    /**
     * All three values are strings that are null when absent. A numeric helpPhone such as 123
     * comes back as the string "123" through contentOrNull.
     */
    private fun deserializeHelpConfigResponse(appSettings: JsonObject): HelpConfigResponse {
        return HelpConfigResponse(
            helpMail = appSettings["helpMail"]?.jsonPrimitive?.contentOrNull,
            helpPhone = appSettings["helpPhone"]?.jsonPrimitive?.contentOrNull,
            helpUrl = appSettings["helpUrl"]?.jsonPrimitive?.contentOrNull,
        )
    }

    /**
     * contraQuotas is read from "ballOpposite" and lottoFixingEnabled from "lotoFixingEnabled"
     * (single t). "taxInVisible" and "taxOutVisible" are also read by
     * deserializeTaxConfigResponse. "lottoMinimalPayinAmount", "maxLottoPayment" and
     * "minLottoPerCombination" are also read by deserializeTicketAmountConfigResponse. A missing
     * "maxLottoPayment" gives 0.0 here but Double.MAX_VALUE there.
     */
    private fun deserializeGreekTomboConfigResponse(appSettings: JsonObject, decoder: JsonDecoder): GreekTomboConfigResponse {
        // doubleOrNull parses the primitive's text, so both 2.5 and "2.5" give 2.5. Unparsable
        // text or JSON null falls back to 0.0 instead of throwing, unlike the boolean keys.
        return GreekTomboConfigResponse(
            g2Quotas = appSettings["g2Quotas"]?.let {
                // Each of the five quota lists is decoded independently and becomes an empty list
                // when its key is absent.
                decoder.json.decodeFromJsonElement(
                    ListSerializer(Double.serializer()), it,
                )
            } ?: emptyList(),
            g3Quotas = appSettings["g3Quotas"]?.let {
                decoder.json.decodeFromJsonElement(
                    ListSerializer(Double.serializer()), it,
                )
            } ?: emptyList(),
            g4Quotas = appSettings["g4Quotas"]?.let {
                decoder.json.decodeFromJsonElement(
                    ListSerializer(Double.serializer()), it,
                )
            } ?: emptyList(),
            g5Quotas = appSettings["g5Quotas"]?.let {
                decoder.json.decodeFromJsonElement(
                    ListSerializer(Double.serializer()), it,
                )
            } ?: emptyList(),
            contraQuotas = appSettings["ballOpposite"]?.let {
                decoder.json.decodeFromJsonElement(
                    ListSerializer(Double.serializer()), it,
                )
            } ?: emptyList(),
            isTaxInVisible = appSettings["taxInVisible"]?.jsonPrimitive?.boolean ?: false,
            isTaxOutVisible = appSettings["taxOutVisible"]?.jsonPrimitive?.boolean ?: false,
            lottoMinimalPayinAmount = appSettings["lottoMinimalPayinAmount"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
            maxLottoPayment = appSettings["maxLottoPayment"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
            minLottoPerCombination = appSettings["minLottoPerCombination"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
            lottoFixingEnabled = appSettings["lotoFixingEnabled"]?.jsonPrimitive?.boolean ?: false,
            maxGreekTomboPayment = appSettings["maxGreekTomboPayment"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
            greekTomboMaximumPayout = appSettings["greekTomboMaximumPayout"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
        )
    }

    /**
     * A single rules string that is null when absent.
     */
    private fun deserializeBonusConfigResponse(appSettings: JsonObject): BonusConfigResponse {
        return BonusConfigResponse(
            welcomeBonusRules = appSettings["welcomeBonusRules"]?.jsonPrimitive?.contentOrNull,
        )
    }

    /**
     * banknoteDescriptionFields must be an array of strings when present and is an empty list when
     * absent. The voucher URL and the terms text are plain strings.
     */
    private fun deserializePaymentConfigResponse(appSettings: JsonObject, decoder: JsonDecoder): PaymentConfigResponse {
        return PaymentConfigResponse(
            banknoteDescriptionFields = appSettings["banknoteDescriptionFields"]?.let {
                decoder.json.decodeFromJsonElement(
                    ListSerializer(String.serializer()), it,
                )
            } ?: emptyList(),
            avoucherUrl = appSettings["avoucherUrl"]?.jsonPrimitive?.contentOrNull,
            paymentTermsOfUse = appSettings["paymentTermsOfUse"]?.jsonPrimitive?.contentOrNull,
        )
    }

    /**
     * simulateEnabled is false only when its key is absent. The four URLs are null when missing.
     */
    private fun deserializeSimulateConfigResponse(appSettings: JsonObject): SimulateConfigResponse {
        return SimulateConfigResponse(
            simulateEnabled = appSettings["simulateEnabled"]?.jsonPrimitive?.boolean ?: false,
            simulateIframeUrl = appSettings["simulateIframeUrl"]?.jsonPrimitive?.contentOrNull,
            simulateGatewayUrl = appSettings["simulateGatewayUrl"]?.jsonPrimitive?.contentOrNull,
            simulateInfoUrl = appSettings["simulateInfoUrl"]?.jsonPrimitive?.contentOrNull,
            simulateImageURL = appSettings["simulateImageURL"]?.jsonPrimitive?.contentOrNull,
        )
    }

    /**
     * "liveBetJackpotUrl" is also read by deserializeJackpotConfigResponse into
     * JackpotConfigResponse. Each "sigurosOdds" entry uses SigurosSystemResponse's generated
     * serializer, so fields an entry omits keep that class's defaults.
     */
    private fun deserliazieLotoConfigResponse(appSettings: JsonObject, decoder: JsonDecoder): LottoConfigResponse {
        return LottoConfigResponse(
            liveBetJackpotUrl = appSettings["liveBetJackpotUrl"]?.jsonPrimitive?.contentOrNull,
            howToPlayGreekKintosUrl = appSettings["howToPlayGreekKintosUrl"]?.jsonPrimitive?.contentOrNull,
            sigurosOdds = appSettings["sigurosOdds"]?.let {
                decoder.json.decodeFromJsonElement(
                    ListSerializer(SigurosSystemResponse.serializer()), it,
                )
            } ?: emptyList(),
        )
    }

    /**
     * Reads the same "isMozzAppVisible" key as deserializeTicketSharingConfigResponse.
     */
    private fun deserializeMozzAppConfigResponse(appSettings: JsonObject): MozzAppConfigResponse {
        return MozzAppConfigResponse(
            isMozzAppVisible = appSettings["isMozzAppVisible"]?.jsonPrimitive?.boolean ?: false,
        )
    }

    /**
     * The nested object lives under "freeToPlay", not a key named after ftpConfig. It is decoded
     * whole by FTPConfigResponse's serializer, with a default instance when the key is absent.
     */
    private fun deserializeFTPConfigResponse(appSettings: JsonObject, decoder: JsonDecoder): FTPConfigResponse {
        return appSettings["freeToPlay"]?.let {
            decoder.json.decodeFromJsonElement(
                FTPConfigResponse.serializer(), it,
            )
        } ?: FTPConfigResponse()
    }

    /**
     * Minimums default to 0.0, while the four maximums (maxLuckyPayment, maxLuckyPayout,
     * maxLottoPayout, maxLottoPayment) default to Double.MAX_VALUE. A missing "maxLuckyPayout"
     * therefore compares above any real amount instead of blocking every bet. The three lotto keys
     * are also read by deserializeGreekTomboConfigResponse, which uses different defaults.
     */
    private fun deserializeTicketAmountConfigResponse(appSettings: JsonObject): TicketAmountConfigResponse {
        // Quoted and unquoted numbers both parse, so 10 and "10" give 10.0. Text such as "ten" or
        // JSON null falls back to this field's default.
        return TicketAmountConfigResponse(
            defaultSportBetAmount = appSettings["defaultSportBetAmount"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
            minimalSingleBetPayin = appSettings["minimalSingleBetPayin"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
            minimalLivebetPayment = appSettings["minimalLivebetPayment"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
            minimalSingleLiveBetPayinAmount = appSettings["minimalSingleLiveBetPayinAmount"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
            minLuckyPerCombination = appSettings["minLuckyPerCombination"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
            minLuckyAmount = appSettings["minLuckyAmount"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
            lottoMinimalSingleBetPayinAmount = appSettings["lottoMinimalSingleBetPayinAmount"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
            lottoMinimalPayinAmount = appSettings["lottoMinimalPayinAmount"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
            virtualMinPayinTicket = appSettings["virtualMinPayinTicket"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
            defaultLuckyAmount = appSettings["defaultLuckyAmount"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
            maxLuckyPayment = appSettings["maxLuckyPayment"]?.jsonPrimitive?.doubleOrNull ?: Double.MAX_VALUE,
            maxLuckyPayout = appSettings["maxLuckyPayout"]?.jsonPrimitive?.doubleOrNull ?: Double.MAX_VALUE,
            minLottoPerCombination = appSettings["minLottoPerCombination"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
            maxLottoPayout = appSettings["maxLottoPayout"]?.jsonPrimitive?.doubleOrNull ?: Double.MAX_VALUE,
            maxLottoPayment = appSettings["maxLottoPayment"]?.jsonPrimitive?.doubleOrNull ?: Double.MAX_VALUE,
        )
    }

    /**
     * Decodes the nested "clearCacheConfig" object whole with ClearCacheConfigResponse's
     * serializer, with a default instance when the key is absent.
     */
    private fun deserializeClearCacheConfigResponse(appSettings: JsonObject, decoder: JsonDecoder): ClearCacheConfigResponse {
        return appSettings["clearCacheConfig"]?.let {
            decoder.json.decodeFromJsonElement(
                ClearCacheConfigResponse.serializer(), it,
            )
        } ?: ClearCacheConfigResponse()
    }

    /**
     * ticketCancelEnabled is false only when the key is missing.
     */
    private fun deserializeBetSlipHistoryResponse(appSettings: JsonObject): BetSlipHistoryConfigResponse {
        return BetSlipHistoryConfigResponse(
            ticketCancelEnabled = appSettings["ticketCancelEnabled"]?.jsonPrimitive?.boolean ?: false,
        )
    }

    /**
     * periodLabels comes from the nested "livePeriodTypes" object, with a default
     * LiveBetPeriodLabelsResponse when absent. longOrNull leaves liveCashoutInterval null when the
     * key is absent, is JSON null or is not a whole number; for example, 2.5 gives null.
     */
    private fun deserializeLiveBetConfig(appSettings: JsonObject, decoder: JsonDecoder): LiveBetConfigResponse {
        return LiveBetConfigResponse(
            periodLabels = appSettings["livePeriodTypes"]?.let {
                decoder.json.decodeFromJsonElement(LiveBetPeriodLabelsResponse.serializer(), it)
            } ?: LiveBetPeriodLabelsResponse(),
            liveCashoutInterval = appSettings["liveCashoutInterval"]?.jsonPrimitive?.longOrNull,
        )
    }

    /**
     * Nothing here has a default. liveBetJackpotEnabled stays null when absent, unlike the other
     * booleans, which become false, but an explicit JSON null still makes boolean throw.
     * liveBetJackpotInterval uses longOrNull, so a non-integer value gives null.
     */
    private fun deserializeJackpotConfigResponse(appSettings: JsonObject): JackpotConfigResponse {
        return JackpotConfigResponse(
            winningJackpotsLiveUrl = appSettings["winningJackpotsLiveUrl"]?.jsonPrimitive?.contentOrNull,
            winningJackpotsCasinoUrl = appSettings["winningJackpotsCasinoUrl"]?.jsonPrimitive?.contentOrNull,
            winningJackpotsLuckyUrl = appSettings["winningJackpotsLuckyUrl"]?.jsonPrimitive?.contentOrNull,
            winningJackpotsLottoUrl = appSettings["winningJackpotsLottoUrl"]?.jsonPrimitive?.contentOrNull,
            liveBetJackpotUrl = appSettings["liveBetJackpotUrl"]?.jsonPrimitive?.contentOrNull,
            liveBetJackpotInterval = appSettings["liveBetJackpotInterval"]?.jsonPrimitive?.longOrNull,
            liveBetJackpotEnabled = appSettings["liveBetJackpotEnabled"]?.jsonPrimitive?.boolean,
        )
    }

    /**
     * Decodes the nested "numbersGameAnimationConfig" object whole with its generated serializer
     * and falls back to a default instance when the key is absent.
     */
    private fun deserializeNumbersGameAnimationConfigResponse(appSettings: JsonObject, decoder: JsonDecoder): NumbersGameAnimationConfigResponse {
        return appSettings["numbersGameAnimationConfig"]?.let {
            decoder.json.decodeFromJsonElement(
                NumbersGameAnimationConfigResponse.serializer(), it,
            )
        } ?: NumbersGameAnimationConfigResponse()
    }

    /**
     * Two socket URL strings, each null when absent.
     */
    private fun deserializeLucky6ConfigResponse(appSettings: JsonObject): Lucky6ConfigResponse {
        return Lucky6ConfigResponse(
            lucky6FastSocketUrl = appSettings["lucky6FastSocketUrl"]?.jsonPrimitive?.contentOrNull,
            lucky6SocketUrl = appSettings["lucky6SocketUrl"]?.jsonPrimitive?.contentOrNull,
        )
    }

    /**
     * Most keys differ from their field names: nsoftStagingBaseUrl reads "nsoftStagingHtmlUrl",
     * nsoftBaseUrl reads "nsoftHtmlUrl", inspiredProductionBaseUrl reads "inspiredRealBaseUrl",
     * inspiredStagingBaseUrl reads "inspiredDemoBaseUrl", and goldenraceBaseUrl reads
     * "goldenraceBaseURL" with uppercase URL. Renaming a field must not change the key it reads.
     */
    private fun deserializeVirtualsConfigResponse(appSettings: JsonObject): VirtualsConfigResponse {
        return VirtualsConfigResponse(
            nsoftStagingBaseUrl = appSettings["nsoftStagingHtmlUrl"]?.jsonPrimitive?.contentOrNull,
            nsoftBaseUrl = appSettings["nsoftHtmlUrl"]?.jsonPrimitive?.contentOrNull,
            inspiredProductionBaseUrl = appSettings["inspiredRealBaseUrl"]?.jsonPrimitive?.contentOrNull,
            inspiredStagingBaseUrl = appSettings["inspiredDemoBaseUrl"]?.jsonPrimitive?.contentOrNull,
            inspiredHomeUrl = appSettings["inspiredHomeUrl"]?.jsonPrimitive?.contentOrNull,
            inspiredDepositUrl = appSettings["inspiredDepositUrl"]?.jsonPrimitive?.contentOrNull,
            goldenraceBaseUrl = appSettings["goldenraceBaseURL"]?.jsonPrimitive?.contentOrNull,
        )
    }

    /**
     * Several fields read differently named keys, for example privacyPolicyLink from
     * "privacyPolicyURL", registrationPrivacyPolicyLink from "newDesignRegistrationPrivacyPolicy"
     * and termsLink from "termsUrl".
     */
    private fun deserializeLegalConfigResponse(appSettings: JsonObject, decoder: JsonDecoder): LegalConfigResponse {
        return LegalConfigResponse(
            privacyPolicyLink = appSettings["privacyPolicyURL"]?.jsonPrimitive?.contentOrNull,
            registrationPrivacyPolicyLink = appSettings["newDesignRegistrationPrivacyPolicy"]?.jsonPrimitive?.contentOrNull,
            termsLink = appSettings["termsUrl"]?.jsonPrimitive?.contentOrNull,
            termsLinkKenya = appSettings["termsUrlKenya"]?.jsonPrimitive?.contentOrNull,
            activateClubTerms = appSettings["newDesignActivateClubTerms"]?.jsonPrimitive?.contentOrNull,
            greekTomboRulesUrl = appSettings["greekTomboRulesUrl"]?.jsonPrimitive?.contentOrNull,
            gameRulesURL = appSettings["gameRulesURL"]?.jsonPrimitive?.contentOrNull,
            onlineGamesRulesUrl = appSettings["onlineGamesRulesUrl"]?.jsonPrimitive?.contentOrNull,
            cookiesPolicyUrl = appSettings["cookiesPolicyUrl"]?.jsonPrimitive?.contentOrNull,
            fantasyRulesUrl = appSettings["fantasyRulesUrl"]?.jsonPrimitive?.contentOrNull,
            personalDataProcessingUrl = appSettings["personalDataProcessingUrl"]?.jsonPrimitive?.contentOrNull,
            responsibleGamblingUrl = appSettings["responsibleGamblingUrl"]?.jsonPrimitive?.contentOrNull,
            nsoftRulesUrl = appSettings["nsoftRulesUrlV2"]?.let {
                // The three map fields come from "nsoftRulesUrlV2", "lucky6RulesUrlV2" and
                // "virtualsGameRules", each decoded as a string-to-string map and each an empty
                // map when absent. A present value that is not a JSON object fails the whole
                // decode.
                decoder.json.decodeFromJsonElement(
                    MapSerializer(
                        String.serializer(),
                        String.serializer(),
                    ),
                    it,
                )
            } ?: emptyMap(),
            lucky6RulesUrl = appSettings["lucky6RulesUrlV2"]?.let {
                decoder.json.decodeFromJsonElement(
                    MapSerializer(
                        String.serializer(),
                        String.serializer(),
                    ),
                    it,
                )
            } ?: emptyMap(),
            virtualsGameRules = appSettings["virtualsGameRules"]?.let {
                decoder.json.decodeFromJsonElement(
                    MapSerializer(
                        String.serializer(),
                        String.serializer(),
                    ),
                    it,
                )
            } ?: emptyMap(),
        )
    }

    /**
     * Eight flags, each false only when its key is absent. "taxInVisible" and "taxOutVisible" are
     * the same keys deserializeGreekTomboConfigResponse reads, so both configs always agree on
     * them.
     */
    private fun deserializeTaxConfigResponse(appSettings: JsonObject): TaxConfigResponse {
        return TaxConfigResponse(
            payoutTaxInfoTextVisible = appSettings["payoutTaxInfoTextVisible"]?.jsonPrimitive?.boolean ?: false,
            taxOutVisible = appSettings["taxOutVisible"]?.jsonPrimitive?.boolean ?: false,
            taxInVisible = appSettings["taxInVisible"]?.jsonPrimitive?.boolean ?: false,
            showAdministrativeTax = appSettings["showAdministrativeTax"]?.jsonPrimitive?.boolean ?: false,
            liveTaxInVisible = appSettings["liveTaxInVisible"]?.jsonPrimitive?.boolean ?: false,
            liveTaxOutVisible = appSettings["liveTaxOutVisible"]?.jsonPrimitive?.boolean ?: false,
            lottoTaxOutVisible = appSettings["lottoTaxOutVisible"]?.jsonPrimitive?.boolean ?: false,
            lottoTaxInVisible = appSettings["lottoTaxInVisible"]?.jsonPrimitive?.boolean ?: false,
        )
    }
}
