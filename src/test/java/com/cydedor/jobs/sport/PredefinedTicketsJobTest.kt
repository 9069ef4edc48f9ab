package com.cydedor.jobs.sport

import com.cydedor.jobs.account.AccountUi
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Predefined tickets: from the offer's filter menu, the ready-made tickets, one at a time, with their odds and win. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SportUi.SCREEN)
class PredefinedTicketsJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun theFilterMenuOpensThePredefinedTickets() {
        val home = AccountUi.home().get()
        SportUi.openOffer(home)
        // the header of the offer (the selected sport) opens its filter menu
        SportUi.tapExact(home, "Fudbal")
        AccountUi.tap(home, "Predefined ticket label")
        // the first ticket: three matches, 2.15 x 1.85 x 1.80 = 7.16, at the default stake of 2,00
        SportUi.awaitShown(home, "FK Sarajevo - FK Željezničar KI 1 2.15")
        SportUi.awaitShown(home, "Arsenal - Chelsea KI 1 1.85")
        SportUi.awaitShown(home, "Crvena zvezda - Partizan P 1 1.80")
        // 2.15 × 1.85 × 1.80 = 7.15965, shown as 7.16.
        SportUi.awaitShown(home, "Bonus odd 7.16")
        // 2 × 7.15965 = 14.3193, shown as 14,32.
        SportUi.awaitShown(home, "Place a bet 14,32 BAM")
        // the next ticket
        AccountUi.tap(home, "Right arrow")
        SportUi.awaitShown(home, "FK Velež - FK Sloboda Tuzla DŠ 1X 1.18")
        SportUi.awaitShown(home, "Novak Đoković - Alexander Zverev P 1 1.55")
        // 1.18 × 1.55 = 1.829, shown as 1.83.
        SportUi.awaitShown(home, "Bonus odd 1.83")
    }
}
