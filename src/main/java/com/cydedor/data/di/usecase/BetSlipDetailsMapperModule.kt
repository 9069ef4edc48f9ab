/*
 * Assembles the bet slip detail mappers by composing GeneralBetSlipDetailsMapper instances from
 * header, content, footer, summary info and data parts. Ticket kinds differ only in which parts
 * they plug in. Sport, live and virtual betting share the betting header and content mappers and
 * vary the footer, while lotto, Lucky 6, free-to-play prediction details and predefined tickets
 * bring their own sets. The composed mappers are handed to top-level mappers, which are what the
 * rest of the app injects. Every part is a fresh instance, so no mapper object is shared between
 * variants or providers.
 */
package com.cydedor.data.di.usecase

import com.cydedor.data.repository.freetoplay.predictiondetails.mappers.FTPPredictionDetailsBetSlipDetailsContentMapper
import com.cydedor.data.repository.freetoplay.predictiondetails.mappers.FTPPredictionDetailsBetSlipDetailsDataMapper
import com.cydedor.data.repository.freetoplay.predictiondetails.mappers.FTPPredictionDetailsBetSlipDetailsFooterMapper
import com.cydedor.data.repository.freetoplay.predictiondetails.mappers.FTPPredictionDetailsBetSlipDetailsHeaderMapper
import com.cydedor.data.repository.freetoplay.predictiondetails.mappers.FTPPredictionDetailsBetSlipDetailsMapper
import com.cydedor.data.repository.freetoplay.predictiondetails.mappers.FTPPredictionDetailsBetSlipDetailsSummaryInfoMapper
import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsMapper
import com.cydedor.data.repository.mybets.mapper.TicketStatusDataToMyBetsItemMapper
import com.cydedor.data.repository.sport.predefinedTickets.fastTicket.mapper.FastPredefinedTicketBetSlipDetailsFooterMapper
import com.cydedor.data.repository.sport.predefinedTickets.fastTicket.mapper.PredefinedFastTicketBetSlipDetailsHeaderMapper
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.PredefinedTicketToBetSlipDetailsMapper
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.betSlipDetails.PredefinedTicketBetSlipDetailsContentMapper
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.betSlipDetails.PredefinedTicketBetSlipDetailsDataMapper
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.betSlipDetails.PredefinedTicketBetSlipDetailsFooterMapper
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.betSlipDetails.PredefinedTicketBetSlipDetailsHeaderMapper
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.betSlipDetails.PredefinedTicketBetSlipDetailsSummaryInfoMapper
import com.cydedor.data.repository.ticketStatus.TicketStatusToMyBetsMapper
import com.cydedor.data.repository.ticketStatus.mapper.BetSlipDataMapper
import com.cydedor.data.repository.ticketStatus.mapper.BetSlipDetailsSummaryInfoMapper
import com.cydedor.data.repository.ticketStatus.mapper.betting.BettingBetSlipDetailsContentMapper
import com.cydedor.data.repository.ticketStatus.mapper.betting.BettingBetSlipDetailsHeaderMapper
import com.cydedor.data.repository.ticketStatus.mapper.betting.live.LiveBetSlipDetailsFooterMapper
import com.cydedor.data.repository.ticketStatus.mapper.betting.sport.SportBetSlipDetailsFooterMapper
import com.cydedor.data.repository.ticketStatus.mapper.betting.virtual.VirtualBetSlipDetailsFooterMapper
import com.cydedor.data.repository.ticketStatus.mapper.numbers.lotto.LottoBetSlipDetailsContentMapper
import com.cydedor.data.repository.ticketStatus.mapper.numbers.lotto.LottoBetSlipDetailsFooterMapper
import com.cydedor.data.repository.ticketStatus.mapper.numbers.lotto.LottoBetSlipDetailsHeaderMapper
import com.cydedor.data.repository.ticketStatus.mapper.numbers.lucky.LuckyBetSlipDetailsContentMapper
import com.cydedor.data.repository.ticketStatus.mapper.numbers.lucky.LuckyBetSlipDetailsFooterMapper
import com.cydedor.data.repository.ticketStatus.mapper.numbers.lucky.LuckyBetSlipDetailsHeaderMapper

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object BetSlipDetailsMapperModule {

    /**
     * The five composed mappers are passed to TicketStatusToMyBetsMapper by position, not by name.
     * Their order here therefore decides which constructor parameter each one fills, and
     * reordering them changes that mapping.
     */
    @Provides
    @Singleton
    fun provideGetTicketStatusMyBetsMapper(): TicketStatusToMyBetsMapper {
        // The sport, live and virtual variants differ only in the footer mapper. The summary info
        // and data mapper classes are the same in all five variants.
        return TicketStatusToMyBetsMapper(
            // Betting: sport and live
            GeneralBetSlipDetailsMapper(
                headerMapper = BettingBetSlipDetailsHeaderMapper(),
                contentMapper = BettingBetSlipDetailsContentMapper(),
                footerMapper = SportBetSlipDetailsFooterMapper(),
                summaryInfoMapper = BetSlipDetailsSummaryInfoMapper(),
                dataMapper = BetSlipDataMapper()
            ),
            GeneralBetSlipDetailsMapper(
                headerMapper = BettingBetSlipDetailsHeaderMapper(),
                contentMapper = BettingBetSlipDetailsContentMapper(),
                footerMapper = LiveBetSlipDetailsFooterMapper(),
                summaryInfoMapper = BetSlipDetailsSummaryInfoMapper(),
                dataMapper = BetSlipDataMapper()
            ),
            // Lotto
            GeneralBetSlipDetailsMapper(
                headerMapper = LottoBetSlipDetailsHeaderMapper(),
                contentMapper = LottoBetSlipDetailsContentMapper(),
                footerMapper = LottoBetSlipDetailsFooterMapper(),
                summaryInfoMapper = BetSlipDetailsSummaryInfoMapper(),
                dataMapper = BetSlipDataMapper()
            ),
            // Lucky 6
            GeneralBetSlipDetailsMapper(
                headerMapper = LuckyBetSlipDetailsHeaderMapper(),
                contentMapper = LuckyBetSlipDetailsContentMapper(),
                footerMapper = LuckyBetSlipDetailsFooterMapper(),
                summaryInfoMapper = BetSlipDetailsSummaryInfoMapper(),
                dataMapper = BetSlipDataMapper()
            ),
            // Betting: virtual
            GeneralBetSlipDetailsMapper(
                headerMapper = BettingBetSlipDetailsHeaderMapper(),
                contentMapper = BettingBetSlipDetailsContentMapper(),
                footerMapper = VirtualBetSlipDetailsFooterMapper(),
                summaryInfoMapper = BetSlipDetailsSummaryInfoMapper(),
                dataMapper = BetSlipDataMapper()
            ),
        )
    }

    /**
     * Free-to-play prediction details use mapper classes of their own for all five parts, composed
     * into a single GeneralBetSlipDetailsMapper.
     */
    @Provides
    @Singleton
    fun provideFTPPredictionDetailsMyBetsMapper(): FTPPredictionDetailsBetSlipDetailsMapper {
        // The argument is passed by the name mapper, so its position in the call does not matter
        // here.
        return FTPPredictionDetailsBetSlipDetailsMapper(
            mapper = GeneralBetSlipDetailsMapper(
                headerMapper = FTPPredictionDetailsBetSlipDetailsHeaderMapper(),
                contentMapper = FTPPredictionDetailsBetSlipDetailsContentMapper(),
                footerMapper = FTPPredictionDetailsBetSlipDetailsFooterMapper(),
                summaryInfoMapper = FTPPredictionDetailsBetSlipDetailsSummaryInfoMapper(),
                dataMapper = FTPPredictionDetailsBetSlipDetailsDataMapper()
            )
        )
    }


    /**
     * Two variants are built: the standard predefined ticket and the fast ticket. The fast ticket
     * swaps in its own header and footer mappers but reuses the predefined content, summary info
     * and data mapper classes.
     */
    @Provides
    @Singleton
    fun providePredefinedTicketMyBetsMapper(): PredefinedTicketToBetSlipDetailsMapper {
        return  PredefinedTicketToBetSlipDetailsMapper(
            mapper = GeneralBetSlipDetailsMapper(
                headerMapper = PredefinedTicketBetSlipDetailsHeaderMapper(),
                contentMapper = PredefinedTicketBetSlipDetailsContentMapper(),
                footerMapper = PredefinedTicketBetSlipDetailsFooterMapper(),
                summaryInfoMapper = PredefinedTicketBetSlipDetailsSummaryInfoMapper(),
                dataMapper = PredefinedTicketBetSlipDetailsDataMapper()
            ),
            fastTicketMapper = GeneralBetSlipDetailsMapper(
                headerMapper = PredefinedFastTicketBetSlipDetailsHeaderMapper(),
                contentMapper = PredefinedTicketBetSlipDetailsContentMapper(),
                footerMapper = FastPredefinedTicketBetSlipDetailsFooterMapper(),
                summaryInfoMapper = PredefinedTicketBetSlipDetailsSummaryInfoMapper(),
                dataMapper = PredefinedTicketBetSlipDetailsDataMapper()
            )
        )
    }

    /**
     * Takes only a BetSlipDataMapper, a new instance separate from the ones inside the composed
     * mappers above.
     */
    @Provides
    @Singleton
    fun provideTicketStatusDataToMyBetsItemMapper(): TicketStatusDataToMyBetsItemMapper {
        return TicketStatusDataToMyBetsItemMapper(
            betSlipDataMapper = BetSlipDataMapper()
        )
    }
}
