/*
 * The selection state for lotto subgames is kept by the implementer; the values view queries it,
 * toggles it, and then asks for a refresh.
 */
package com.cydedor.ui.views;

import com.cydedor.dto.LottoAdditionalGameNew;
import com.cydedor.dto.LottoSubgame;

public interface LottoAdapterInterface {

    boolean isSubGameSelected(LottoAdditionalGameNew game, LottoSubgame subGame);

    void toggleSubGame(LottoAdditionalGameNew game, LottoSubgame subGame);

    void notifyViewsUpdate();

}
