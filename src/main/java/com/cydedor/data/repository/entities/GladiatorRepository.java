/*
 * Contract for the gladiator contest. Each call takes a caller-supplied URL and a
 * GladiatorRequestDTO and returns a popup, a day, week or total ranking, or the player's daily
 * rank status.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.dto.gladiator.GladiatorRequestDTO;
import com.cydedor.models.gladiator.PlayerDaysRankDTO;
import com.cydedor.models.gladiator.PopupDTO;
import com.cydedor.models.gladiator.RankingDTO;

public interface GladiatorRepository {

    PopupDTO gladiatorPopup(String url, GladiatorRequestDTO gladiatorRequestDTO);

    RankingDTO gladiatorDay(String url, GladiatorRequestDTO gladiatorRequestDTO);

    RankingDTO gladiatorTotal(String url, GladiatorRequestDTO gladiatorRequestDTO);

    RankingDTO gladiatorWeek(String url, GladiatorRequestDTO gladiatorRequestDTO);

    PlayerDaysRankDTO gladiatorPlayerStatus(String url, GladiatorRequestDTO gladiatorRequestDTO);
}
