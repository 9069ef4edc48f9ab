/*
 * Declares Retrofit GET endpoints that fetch JSON files: payment methods for deposit and payout,
 * additional lotto games, virtual betting home content, the home footer, the app menu, casino day
 * entries and jackpot rules. All but the menu endpoint begin with a version segment supplied by
 * the caller, so one base URL serves several file versions. Each method returns an unexecuted Call
 * that the caller must execute or enqueue.
 */
package com.cydedor.data.service;

import com.cydedor.data.datasource.jackpotmillionaire.network.model.JackpotMillionaireRulesResponse;
import com.cydedor.data.service.model.appmenuconfig.AppMenuConfigResponse;
import com.cydedor.data.service.model.casino.dominazzija.DominazzijaDayResponse;
import com.cydedor.data.service.model.numbers.lotto.aditionalgame.LottoAdditionalGameResponse;
import com.cydedor.data.service.model.payment.PaymentMethodResponse;
import com.cydedor.data.service.model.virtuals.home.VirtualHomeResponse;
import com.cydedor.dto.home.footer.FooterDTOResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface FirebaseApiService {

    /**
     * Retrofit URL-encodes path values by default, so a version holding a slash is sent as an
     * encoded character, not as an extra path level.
     */
    @GET("{version}/paymentMethods/deposit.json")
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"})
    Call<List<PaymentMethodResponse>> getDepositPaymentMethods(@Path("version") String version);

    @GET("{version}/paymentMethods/payout.json")
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"})
    Call<List<PaymentMethodResponse>> getPayoutPaymentMethods(@Path("version") String version);

    /**
     * The locale value is joined straight onto the file name with no separator, so any underscore
     * or dash must be part of the argument; for example "_en" yields
     * additional_lotto_games_en.json.
     */
    @GET("{version}/lotto/additional_lotto_games{locale}.json")
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"})
    Call<List<LottoAdditionalGameResponse>> getAdditionalLottoOffer(@Path("version") String version, @Path("locale") String locale);

    @GET("{version}/virtualbet/home_content.json")
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"})
    Call<VirtualHomeResponse> getVirtualHomeContent(@Path("version") String version);

    @GET("{version}/home/home_footer.json")
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"})
    Call<FooterDTOResponse> getFooterData(@Path("version") String version);

    /**
     * The only endpoint without a version segment, so the same menu file is read whatever version
     * the caller uses elsewhere.
     */
    @GET("navigation/app_menu_config.json")
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"})
    Call<AppMenuConfigResponse> getAppMenuConfig();

    /**
     * The response is a JSON object whose keys become the map keys, each mapped to one
     * DominazzijaDayResponse.
     */
    @GET("{version}/casino/dominazzija_games.json")
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"})
    Call<Map<String, DominazzijaDayResponse>> getDominazzijaGames(@Path("version") String version);

    @GET("{version}/jackpotMillionaire/jackpot_millionaire_rules.json")
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"})
    Call<JackpotMillionaireRulesResponse> getJackpotMillionaireRules(@Path("version") String version);
}
