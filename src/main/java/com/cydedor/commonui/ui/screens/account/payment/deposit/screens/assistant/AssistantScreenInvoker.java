/*
 * Wraps a payment submission as a no-argument Kotlin function. The constructor captures five
 * mutable Compose states and a deposit view model, and each invoke call passes them to
 * submitAgentPayment. The same state holders are passed on every call, so each invocation sees
 * whatever they hold at that moment.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.assistant;

import androidx.compose.runtime.MutableState;

import com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel;

import kotlin.jvm.functions.Function0;

public final class AssistantScreenInvoker implements Function0 {
    public final MutableState stateOne;
    public final DepositViewModel viewModel;
    public final MutableState stateTwo;
    public final MutableState stateThree;
    public final MutableState stateFour;
    public final MutableState stateFive;

    public AssistantScreenInvoker(MutableState state1, DepositViewModel viewModel, MutableState state2, MutableState state3, MutableState state4, MutableState state5) {
        this.stateOne = state1;
        this.viewModel = viewModel;
        this.stateTwo = state2;
        this.stateThree = state3;
        this.stateFour = state4;
        this.stateFive = state5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Arguments go in the constructor's order, with the view model second. All five states
        // share the raw MutableState type, so swapping two of them would still compile but would
        // hand submitAgentPayment the wrong holders.
        return MozzartAsistantScreenKt.submitAgentPayment(this.stateOne, this.viewModel, this.stateTwo, this.stateThree, this.stateFour, this.stateFive);
    }
}
