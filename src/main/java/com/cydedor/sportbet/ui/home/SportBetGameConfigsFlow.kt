/*
 * Turns each change of the backend's sport bet filter into a list of game configuration modal
 * items and hands it to a listener. A chain of private flow stages drops filters without selected
 * sports, builds a SportOfferFilter, keeps only filters with no match id or query, requests
 * configs for the first sport id, keeps configs of the filter's current match type and wraps each
 * one. The stages run on the injected coroutine context, and nothing runs until
 * initializeGameConfigFlowAndMapper collects.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.common_data.network.ifNullOrEmpty
import com.cydedor.common_data.network.safeRetryWithEmit
import com.cydedor.common_data.network.sportbet.GameConfigurationsRequest
import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.common_data.network.sportbet.builder
import com.cydedor.common_data.network.sportbet.toMedium
import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.data.support.MarketConfig
import com.cydedor.dto.sportoffer.GameConfig
import com.cydedor.dto.sportoffer.SportOfferFilter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SportBetGameConfigsFlow(
  private val sportBetBackend: SportBetBackend,
  coroutineContext: CoroutineContext,
  val localeSettings: LocaleSettings,
  val marketConfig: MarketConfig,
) : GameConfigsDataFlow {

  /**
   * Cold flow, so each collection restarts the whole chain from the backend filter.
   */
  private val gameConfigsFlow = sportBetBackend.sportBetFilter.filterSportNotEmptyFlow()
    .convertToSportOfferFilterFlow().filterOfferWithoutMatch().sportsNotEmptyFlow()
    .convertMapToGameConfigurationsRequestFlow()
    .loadGameConfigsFlow().filterMatchType().convertToGameConfigurationModalFlow()
    .flowOn(coroutineContext)

  override suspend fun initializeGameConfigFlowAndMapper(listener: (List<GameConfigModalListItem>) -> Unit) {
    // Suspends while the flow is active and calls the listener once per emitted list.
    gameConfigsFlow.collect(listener)
  }

  private fun Flow<SportBetBackend.SportBetFilter>.filterSportNotEmptyFlow() = flow {
    collect {
      // Passes the filter if either the regular or the live sport selection holds an id.
      if (it.selectedSportsFilter.sportIds.orEmpty()
          .isNotEmpty() || it.selectedLiveSportsFilter.sportIds.orEmpty()
          .isNotEmpty()
      ) {
        emit(it)
      }
    }
  }

  private fun Flow<SportBetBackend.SportBetFilter>.convertToSportOfferFilterFlow() = flow {
    collect {
      SportOfferFilter().builder(it).run {
        emit(this)
      }
    }
  }

  private fun Flow<SportOfferFilter>.filterOfferWithoutMatch() = flow {
    collect {
      // Only general browsing reaches the config loader, not a single match (id 0 means none) or a
      // text search.
      if (it.matchId == 0L &&
        (it.query == null || it.query!!.isEmpty())
      ) {
        emit(it)
      }
    }
  }

  private fun Flow<SportOfferFilter>.sportsNotEmptyFlow() = flow {
    collect {
      (!it.sportIds.isNullOrEmpty())
        .let { notEmpty ->
          if (notEmpty) {
            emit(it)
          }
        }
    }
  }

  private fun Flow<SportOfferFilter>.convertMapToGameConfigurationsRequestFlow() = flow {
    collect {
      // Only the first sport is used; the earlier non-empty check keeps first() from throwing.
      val sportId = it.sportIds.toList().first()
      val request = GameConfigurationsRequest(
        sportId = sportId, offerMedium = it.offerType.ifNullOrEmpty { "PRE_MATCH" }.toMedium()
      )
      emit(request)
    }
  }

  private fun Flow<GameConfigurationsRequest>.loadGameConfigsFlow() = flow {
    collect { request ->
          val language = localeSettings.locale.language.lowercase()
          val marketLanguage = marketConfig.getLanguageCode().lowercase()

          // Emits stored configs before and after the fetch, so one request can reach the listener
          // twice.
          sportBetBackend.getGameConfigs(request.sportId)?.let { emit(it) }
          safeRetryWithEmit(includeEmitAction = false) { sportBetBackend.getGameConfigurations(request) }
          sportBetBackend.getGameConfigs(request.sportId)?.let { emit(it) }
        }

  }

  /**
   * Compares against the filter's value at emission time, not the filter that started this
   * request.
   */
  private fun Flow<List<GameConfig>>.filterMatchType() = flow {
    collect { list ->
      emit(list.filter { it.matchTypeId == sportBetBackend.sportBetFilter.value.matchTypeId })
    }
  }

  private fun Flow<List<GameConfig>>.convertToGameConfigurationModalFlow() = flow {
    collect { models ->
      emit(models.map { GameConfigModalListItem(it) })
    }
  }
}
