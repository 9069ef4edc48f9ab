/*
 * Wraps the loyalty and slot-machine calls of ExternalApiWrapper, filling in the current user's
 * identity from UserDataProvider. Most methods read the user fresh on each call and send its eid
 * as the user id. The slot-machine login, logout, balance and logged-in machine calls also send
 * its jwt. locations and sessionExtend forward without user data. validateQrCode is the only
 * method that writes back, recording a new eid on the stored user when the check succeeds.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;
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
import com.cydedor.models.user.User;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class LoyaltyDataProvider {

    private final ExternalApiWrapper externalApiWrapper;
    private final UserDataProvider userDataProvider;

    @Inject
    public LoyaltyDataProvider(ExternalApiWrapper externalApiWrapper, UserDataProvider userDataProvider) {
        this.externalApiWrapper = externalApiWrapper;
        this.userDataProvider = userDataProvider;
    }

    public List<BonusResponse> bonusesHistory() {
        User user = userDataProvider.getCurrentUser();
        return externalApiWrapper.bonusesHistory(user.getEid());
    }

    /**
     * The jackpot request carries only the user's eid, with no jwt.
     */
    public List<Jackpot> loadJackpots() {
        User user = userDataProvider.getCurrentUser();
        LoyaltyBaseRequest request = new LoyaltyBaseRequest();
        request.setUserID(user.getEid());

        return externalApiWrapper.loadJackpots(request);
    }

    public SlotMachineWrapperResponse locations() {
        return externalApiWrapper.locations();
    }

    public List<SlotMachineResponse> loggedInSlotMachines() {
        User user = userDataProvider.getCurrentUser();
        return externalApiWrapper.loggedInSlotMachines(user.getJwt(), user.getEid());
    }

    public ResponseBody sessionExtend(SessionExtendRequest request) {
        return externalApiWrapper.sessionExtend(request);
    }

    /**
     * The login request holds the machine id and the user's eid. The jwt goes as a separate
     * argument, not inside the request; logout below follows the same pattern.
     */
    public SlotMachineResponse slotMachineLogin(String slotMachineId) {
        User user = userDataProvider.getCurrentUser();
        SlotMachineLoginRequest request = new SlotMachineLoginRequest();
        request.setSlotMachineID(slotMachineId);
        request.setUserID(user.getEid());

        return externalApiWrapper.slotMachineLogin(user.getJwt(), request);
    }

    public SlotMachineResponse slotMachineLogout(String slotMachineId) {
        User user = userDataProvider.getCurrentUser();
        SlotMachineLogoutRequest request = new SlotMachineLogoutRequest();
        request.setSlotMachineID(slotMachineId);
        request.setUserID(user.getEid());

        return externalApiWrapper.slotMachineLogout(user.getJwt(), request);
    }

    public List<LoyaltyUserBalance> userBalances() {
        User user = userDataProvider.getCurrentUser();
        return externalApiWrapper.userBalances(user.getJwt(), user.getEid());
    }

    /**
     * Checks the given id and stores it as the user's eid only when the response status equals
     * "success", ignoring case. The user is saved in both cases, so a failed check writes the
     * unchanged user back.
     */
    public UserRegistrationDTO validateQrCode(String userId) {
        EIDValidateDTO request = new EIDValidateDTO();
        request.setEid(userId);

        UserRegistrationDTO userRegistrationDTO = externalApiWrapper.validateQrCode("https://loyalty.example/phoneRegistration/validate", request);
        User user = userDataProvider.getCurrentUser();
        // A null status fails this check instead of throwing, because the literal is the receiver.
        if ("success".equalsIgnoreCase(userRegistrationDTO.getStatus())) {
            user.setEid(userId);
        }
        userDataProvider.saveCurrentUser(user);

        return userRegistrationDTO;
    }
}
