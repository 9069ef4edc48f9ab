/*
 * Contract for the loyalty program: checking a QR code to get a registration, bonus history, user
 * balances, slot machine login, logout and listings, locations, jackpots, and extending a session,
 * which returns a raw ResponseBody.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.models.loyalty.BonusResponse;
import com.cydedor.models.loyalty.Jackpot;
import com.cydedor.models.loyalty.LoyaltyUserBalance;
import com.cydedor.models.loyalty.SessionExtendRequest;
import com.cydedor.models.loyalty.SlotMachineResponse;
import com.cydedor.models.loyalty.SlotMachineWrapperResponse;
import com.cydedor.models.loyalty.UserRegistrationDTO;

import java.util.List;

import okhttp3.ResponseBody;

public interface LoyaltyDataRepository {

    UserRegistrationDTO validateQrCode(String qrCode);

    List<BonusResponse> bonusesHistory();

    List<LoyaltyUserBalance> userBalances();

    /**
     * Login and logout both take the same device info string and each return a
     * SlotMachineResponse.
     */
    SlotMachineResponse slotMachineLogin(String deviceInfo);

    SlotMachineResponse slotMachineLogout(String deviceInfo);

    List<SlotMachineResponse> loggedInSlotMachines();

    SlotMachineWrapperResponse locations();

    List<SlotMachineResponse> slotMachineLocations();

    List<Jackpot> loadJackpots();

    ResponseBody sessionExtend(SessionExtendRequest request);
}
