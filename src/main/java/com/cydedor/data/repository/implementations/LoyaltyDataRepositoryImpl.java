/*
 * Gives access to loyalty data: bonus history, jackpots, slot machine locations, slot machine
 * login and logout, balances, session extension and QR code validation. It does this by forwarding
 * its calls to a LoyaltyDataProvider and returning the results unchanged. The provider is the only
 * field, so the calls share no state in this class.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.LoyaltyDataRepository;
import com.cydedor.data.repository.sources.entities.LoyaltyDataProvider;
import com.cydedor.models.loyalty.BonusResponse;
import com.cydedor.models.loyalty.Jackpot;
import com.cydedor.models.loyalty.LoyaltyUserBalance;
import com.cydedor.models.loyalty.SessionExtendRequest;
import com.cydedor.models.loyalty.SlotMachineResponse;
import com.cydedor.models.loyalty.SlotMachineWrapperResponse;
import com.cydedor.models.loyalty.UserRegistrationDTO;

import java.util.List;

import okhttp3.ResponseBody;

public class LoyaltyDataRepositoryImpl implements LoyaltyDataRepository {

    /**
     * Sole collaborator, set once in the constructor.
     */
    private final LoyaltyDataProvider loyaltyDataProvider;

    public LoyaltyDataRepositoryImpl(LoyaltyDataProvider loyaltyDataProvider) {
        this.loyaltyDataProvider = loyaltyDataProvider;
    }

    @Override
    public List<BonusResponse> bonusesHistory() {
        return loyaltyDataProvider.bonusesHistory();
    }

    @Override
    public List<Jackpot> loadJackpots() {
        return loyaltyDataProvider.loadJackpots();
    }

    @Override
    public SlotMachineWrapperResponse locations() {
        return loyaltyDataProvider.locations();
    }

    @Override
    public List<SlotMachineResponse> loggedInSlotMachines() {
        return loyaltyDataProvider.loggedInSlotMachines();
    }

    @Override
    public ResponseBody sessionExtend(SessionExtendRequest request) {
        // Hands back the raw OkHttp ResponseBody unread, so reading and closing it is left to the
        // caller.
        return loyaltyDataProvider.sessionExtend(request);
    }

    @Override
    public SlotMachineResponse slotMachineLogin(String code) {
        // Login and logout both take the same machine code string and return the provider's
        // SlotMachineResponse.
        return loyaltyDataProvider.slotMachineLogin(code);
    }

    @Override
    public SlotMachineResponse slotMachineLogout(String code) {
        return loyaltyDataProvider.slotMachineLogout(code);
    }

    @Override
    public List<LoyaltyUserBalance> userBalances() {
        return loyaltyDataProvider.userBalances();
    }

    @Override
    public UserRegistrationDTO validateQrCode(String qrCode) {
        // Passes the QR code string unchanged and returns the registration data the provider gives
        // for it.
        return loyaltyDataProvider.validateQrCode(qrCode);
    }

    @Override
    public List<SlotMachineResponse> slotMachineLocations() {
        return null;
    }
}
