/*
 * Declares Retrofit endpoints for the loyalty backend: identity validation, slot machine
 * locations, user balances, logged-in machines, bonus history, jackpots, session extension, and
 * slot machine login and logout. Relative paths resolve against the Retrofit base URL, while
 * validate and locations take a full URL at call time. Some methods send an Authorization header
 * value supplied by the caller; the others take no such parameter. Three methods return the raw
 * ResponseBody for the caller to read and close.
 */
package com.cydedor.data.service;

import com.cydedor.models.loyalty.BonusResponse;
import com.cydedor.models.loyalty.EIDValidateDTO;
import com.cydedor.models.loyalty.Jackpot;
import com.cydedor.models.loyalty.LoyaltyBaseRequest;
import com.cydedor.models.loyalty.LoyaltyUserBalance;
import com.cydedor.models.loyalty.SessionExtendRequest;
import com.cydedor.models.loyalty.SlotMachineLoginRequest;
import com.cydedor.models.loyalty.SlotMachineLogoutRequest;
import com.cydedor.models.loyalty.SlotMachineResponse;
import com.cydedor.models.loyalty.SlotMachineWrapperResponse;
import com.cydedor.models.loyalty.UserRegistrationDTO;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface LoyaltyApiService {

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"})
    @PUT
    Call<UserRegistrationDTO> validate(@Url String url, @Body EIDValidateDTO body);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"})
    @GET
    Call<SlotMachineWrapperResponse> locations(@Url String url);

    /**
     * The header value is sent exactly as given, so the caller must include any scheme prefix the
     * server expects.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"})
    @POST("user-balances")
    Call<List<LoyaltyUserBalance>> userBalances(@Header("Authorization") String bearerToken, @Body LoyaltyBaseRequest body);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"})
    @POST("logged-in-slot-machines")
    Call<List<SlotMachineResponse>> loggedInSlotMachines(@Header("Authorization") String bearerToken,@Body LoyaltyBaseRequest body);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"})
    @POST("bonuses-history")
    Call<List<BonusResponse>> bonusesHistory(@Body LoyaltyBaseRequest body);

    /**
     * Same path as loadJackpots but with no body parameter; Retrofit sends an empty request body
     * for a bodiless POST, and the reply is left unparsed.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"})
    @POST("jackpots")
    Call<ResponseBody> jackpots();

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"})
    @POST("jackpots")
    Call<List<Jackpot>> loadJackpots(@Body LoyaltyBaseRequest body);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"})
    @POST("slot-machine-locations")
    Call<ResponseBody> slotMachineLocations();

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"})
    @PUT("session-extend-answer")
    Call<ResponseBody> sessionExtend(@Body SessionExtendRequest body);

    /**
     * Login and logout each need the caller's Authorization value and return one
     * SlotMachineResponse rather than a list.
     */
    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"})
    @POST("slot-machine-login")
    Call<SlotMachineResponse> slotMachineLogin(@Header("Authorization")  String bearerToken, @Body SlotMachineLoginRequest body);

    @Headers({
            "Content-Type: application/json",
            "Content-type: application/json; charset=UTF-8"})
    @POST("slot-machine-logout")
    Call<SlotMachineResponse> slotMachineLogout(@Header("Authorization")  String bearerToken, @Body SlotMachineLogoutRequest body);

}
