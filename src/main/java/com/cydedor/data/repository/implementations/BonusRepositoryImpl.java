/*
 * Puts a login check in front of bonus operations before passing them to BonusDataProvider.
 * Collecting a bonus, the older collect call and fetching a bonus each read the current user first
 * and throw APIAuthenticationException when that user is not logged in. Listing freebet bonuses
 * skips the check.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.BonusRepository;
import com.cydedor.data.repository.sources.entities.BonusDataProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.dto.bonus.BonusRequestDTO;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.models.bonus.BonusJackpot;
import com.cydedor.models.bonus.PlayerPlayableBonusDTO;

import java.util.List;

import javax.inject.Inject;

public class BonusRepositoryImpl implements BonusRepository{

    private final BonusDataProvider bonusDataProvider;
    private final UserDataProvider userDataProvider;

    /**
     * Marked for injection. BonusRepositoryImpl_Factory builds it from the same two providers.
     */
    @Inject
    public BonusRepositoryImpl(BonusDataProvider bonusDataProvider, UserDataProvider userDataProvider) {
        this.bonusDataProvider = bonusDataProvider;
        this.userDataProvider = userDataProvider;
    }

    @Override
    public BonusJackpot collectBonus(BonusRequestDTO body) {

        // The check runs before any provider call, so a request from a logged-out user never
        // reaches BonusDataProvider.
        if (!userDataProvider.getCurrentUser().isLoggedIn()) {
            throw new APIAuthenticationException("Korisnik nije ulogovan");
        }

        return bonusDataProvider.collectBonus(body);
    }

    @Override
    public BonusJackpot collectBonusOld(BonusRequestDTO body) {

        if (!userDataProvider.getCurrentUser().isLoggedIn()) {
            throw new APIAuthenticationException("Korisnik nije ulogovan");
        }

        return bonusDataProvider.collectBonusOld(body);
    }

    @Override
    public BonusJackpot getBonus(BonusRequestDTO body) {

        if (!userDataProvider.getCurrentUser().isLoggedIn()) {
            throw new APIAuthenticationException("Korisnik nije ulogovan");
        }

        return bonusDataProvider.getBonus(body);
    }

    @Override
    public List<PlayerPlayableBonusDTO> getFreebetBonus() {
        // There is no login check here, unlike the other three methods. The result depends only on
        // what BonusDataProvider returns.
        return bonusDataProvider.getFreebetBonus();
    }
}
