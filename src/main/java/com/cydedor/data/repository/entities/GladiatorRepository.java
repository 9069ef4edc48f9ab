package com.cydedor.data.repository.entities;

import com.cydedor.dto.gladiator.GladiatorRequestDTO;
import com.cydedor.models.gladiator.PlayerDaysRankDTO;
import com.cydedor.models.gladiator.PopupDTO;
import com.cydedor.models.gladiator.RankingDTO;

public interface GladiatorRepository {

    /**
     * Only this call takes a caf token; the other calls take a plain token.
     */
    PopupDTO gladiatorPopup(String cafToken, GladiatorRequestDTO gladiatorRequestDTO);

    RankingDTO gladiatorDay(String token, GladiatorRequestDTO gladiatorRequestDTO);

    RankingDTO gladiatorTotal(String token, GladiatorRequestDTO gladiatorRequestDTO);

    RankingDTO gladiatorWeek(String token, GladiatorRequestDTO gladiatorRequestDTO);

    PlayerDaysRankDTO gladiatorPlayerStatus(String token, GladiatorRequestDTO gladiatorRequestDTO);
}
