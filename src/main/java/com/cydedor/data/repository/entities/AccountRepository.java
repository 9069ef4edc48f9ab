package com.cydedor.data.repository.entities;

import com.cydedor.dto.mybets.MyBetSlipResponse;
import com.cydedor.dto.mybets.MyBetsHighlightsResponse;
import com.cydedor.dto.mybets.MyBetsRequest;

import java.util.List;

/**
 * Both calls take the same request type, so one request can drive both the bet list and its
 * highlights.
 */
public interface AccountRepository {

    List<MyBetSlipResponse> myBets(MyBetsRequest myBetsRequest);

    MyBetsHighlightsResponse highlights(MyBetsRequest myBetsRequest);

}
