/*
 * Supplies the edit-account screen with a map that pairs each EditDataField with a boolean. The
 * map comes from EditDataViewBuilderKt.getEditDataViewBosnia and is wrapped in a successful
 * Result.
 */
package com.cydedor.commonui.ui.usecase.editdata;

import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data.viewBuilder.EditDataField;
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data.viewBuilder.EditDataViewBuilderKt;
import com.cydedor.data.repository.UIError;
import com.cydedor.data.service.Result;
import com.cydedor.data.usecase.ParameterlessUseCase;

import java.util.Map;

import kotlin.coroutines.Continuation;

public final class EditDataUseCase implements ParameterlessUseCase<Map<EditDataField, Boolean>> {

    public EditDataUseCase() {
    }

    /**
     * Returns at once without suspending, so the continuation is never used and the error branch
     * of Result is never produced.
     */
    @Override
    public Object execute(Continuation<? super Result<? extends Map<EditDataField, Boolean>, ? extends UIError>> continuation) {
        return Result.Companion.success(EditDataViewBuilderKt.getEditDataViewBosnia());
    }
}
