/*
 * Menu of virtual games. onCreate inflates the layout, binds the views and injects presenter and
 * bonusJackpotScreenInterface, then shows or hides each game tile from the presenter's flags. Each
 * tile's click handler opens its own game screen. onResume and onPause pass lifecycle events to
 * bonusJackpotScreenInterface, which relies on the injection done in onCreate.
 */
package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.greektombo.internal.GreekTomboDataComponent;
import com.cydedor.lucky6.internal.LuckySixDataComponent;
import com.cydedor.ui.presenters.VirtualGamesPresenter;

public class VirtualGamesActivity extends RootActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.virtual_tennis)
    ImageView virtualTennis;

    @BindView(R.id.virtual_football)
    ImageView virtualFootball;

    @BindView(R.id.goldenrace)
    ImageView goldenrace;

    @BindView(R.id.inseic)
    ImageView inseic;

    @BindView(R.id.virtual_basketball)
    ImageView virtualBasketball;

    VirtualGamesPresenter presenter;

    BonusJackpotScreenInterface bonusJackpotScreenInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_games);
        ButterKnife.bind(this);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Each of these four tiles is set to VISIBLE or GONE from its own flag.
        virtualFootball.setVisibility(presenter.isVirtualFootballEnabled() ? View.VISIBLE : View.GONE);
        virtualTennis.setVisibility(presenter.isVirtualTennisEnabled() ? View.VISIBLE : View.GONE);
        goldenrace.setVisibility(presenter.isGoldenraaceEnabled() ? View.VISIBLE : View.GONE);
        virtualBasketball.setVisibility(presenter.isVirtualBasketballEnabled() ? View.VISIBLE : View.GONE);

        checkForPartialModuleUpdate("virtuals");

        // Unlike the tiles above, inseic and the three lotto-group views are only ever made
        // visible here. When their flag is false they keep whatever visibility the layout gives
        // them.
        if (presenter.hasInspired())
            inseic.setVisibility(View.VISIBLE);

        if (presenter.hasLottoGroup()) {
            findViewById(R.id.lucky6).setVisibility(View.VISIBLE);
            findViewById(R.id.lotto).setVisibility(View.VISIBLE);
            findViewById(R.id.g2).setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.virtual_football)
    public void gotoVFL(){
        VirtualOfferActivity.openVirtualFootballActivity(this);
    }

    @OnClick(R.id.virtual_tennis)
    public void gotoVTO(){
        VirtualTennisOfferActivity.openVirtualTennis(this);
    }

    @OnClick(R.id.goldenrace)
    public void gotoGoldenrace(){
        GoldenRaceActivity.launchActivity(this);
    }

    /**
     * With a live session, the web game receives the theme plus the session token, member id and
     * web user id. Otherwise it gets only the theme and opens without the user.
     */
    @OnClick(R.id.inseic)
    public void gotoInspiredVirtuals(){
        if(presenter.isSessionAlive())
            InspiredVirtualsWebActivity.openGameWithUser(this,presenter.getTheme(),presenter.getSessionToken(),presenter.getLcmemberId(),presenter.getWebUserId());
        else
            InspiredVirtualsWebActivity.openGame(this,presenter.getTheme());
    }

    @OnClick(R.id.virtual_basketball)
    public void gotVirtualBasketball(){
        VirtualOfferActivity.openVirtualBasketballActivity(this);
    }

    @OnClick(R.id.lucky6)
    public void gotoLucky6(){
        LuckySixDataComponent.INSTANCE.launchGame(this, false);
    }

    @OnClick(R.id.lotto)
    public void gotoLotto(){
        LottoOfferActivity.openLottoBetting(this);
    }

    @OnClick(R.id.g2)
    public void gotoG2(){
        GreekTomboDataComponent.INSTANCE.launchActivity(this);
    }
    /**
     * Starts this screen from any Context, with no extras.
     */
    public static void openVirtualGames(Context context)
    {
        Intent intent =new Intent(context, VirtualGamesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause below. init receives this activity again on every resume.
        bonusJackpotScreenInterface.init(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bonusJackpotScreenInterface.onPause();
    }
}
