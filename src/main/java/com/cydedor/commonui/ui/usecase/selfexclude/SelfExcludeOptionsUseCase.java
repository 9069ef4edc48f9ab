/*
 * Supplies the self-exclusion screen with its period choices as a successful Result. The list is
 * fixed, so callers get the same options every time.
 */
package com.cydedor.commonui.ui.usecase.selfexclude;

import com.cydedor.commonui.ui.screens.account.settings.manageAccount.selfExclude.SelfExcludePeriod;
import com.cydedor.data.repository.UIError;
import com.cydedor.data.service.Result;
import com.cydedor.data.usecase.ParameterlessUseCase;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

public final class SelfExcludeOptionsUseCase implements ParameterlessUseCase<List<SelfExcludePeriod>> {

    public SelfExcludeOptionsUseCase() {
    }

    /**
     * Completes without suspending. The six options keep this order, from one day to indefinitely,
     * with the custom date last, and screens show them in that order.
     */
    @Override
    public Object execute(Continuation<? super Result<? extends List<SelfExcludePeriod>, ? extends UIError>> continuation) {
        return Result.Companion.success(CollectionsKt.listOf(new SelfExcludePeriod[]{SelfExcludePeriod.ONE_DAY, SelfExcludePeriod.SEVEN_DAYS, SelfExcludePeriod.ONE_MONTH, SelfExcludePeriod.THREE_MONTHS, SelfExcludePeriod.INDEFINITELY, SelfExcludePeriod.CUSTOM_DATE}));
    }
}
