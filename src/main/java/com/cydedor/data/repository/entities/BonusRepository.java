/*
 * Contract for bonuses: collecting one (current and old variants), reading a BonusJackpot for a
 * request, and listing the player's playable freebet bonuses.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.dto.bonus.BonusRequestDTO;
import com.cydedor.models.bonus.BonusJackpot;
import com.cydedor.models.bonus.PlayerPlayableBonusDTO;

import java.util.List;

public interface BonusRepository {

    BonusJackpot collectBonus(BonusRequestDTO request);

    BonusJackpot collectBonusOld(BonusRequestDTO request);

    BonusJackpot getBonus(BonusRequestDTO request);

    List<PlayerPlayableBonusDTO> getFreebetBonus();
}
