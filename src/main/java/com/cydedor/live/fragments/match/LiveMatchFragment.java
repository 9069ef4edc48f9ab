/*
 * Shows one live match: a score header, a list of quotas, and a web player for either a live
 * stream or a play-by-play feed. setMatch does the central work. It runs from the event bus on the
 * main thread, from onViewCreated, and with a null event from the stream selector buttons so that
 * the current match is evaluated again. It chooses which feed id to play, may start a
 * UserPerformAuthentificator that is handed this fragment, and starts playback through
 * launchPlayer, which only loads once finishedAuthentification has cleared the authentication
 * flags. refresh swaps in the newest copy of the match from the activity's live data. The playback
 * flags are static, so every instance of this fragment shares them.
 */
package com.cydedor.live.fragments.match;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.answers.CustomEvent;
import com.github.pwittchen.reactivenetwork.library.Connectivity;
import com.cydedor.MozzartApplication;
import com.cydedor.RefreshableFragment;
import com.cydedor.backend.domain.UserPerformAuthentificator;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.live.LiveMatch;
import com.cydedor.common.R;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.live.LiveStreamActivity;
import com.cydedor.live.MainLiveActivity;
import com.cydedor.live.events.SetLiveMatchEvent;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.Config;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.Sport;

import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveMatchFragment extends RefreshableFragment {

	/**
	 * Because this is static, it stays true after any instance has loaded a stream URL.
	 * launchPlayer only loads when it is false, and both a new match and a selector click reset
	 * it.
	 */
	private static boolean isPlaying;
    private static boolean visible;
    /**
     * Set only when the user approves the dialog about streaming off Wi-Fi. Because it is static,
     * the approval holds for later matches and fragment instances.
     */
    private static boolean asked;

	/**
	 * True while an authentication request started by setMatch is pending. launchPlayer does
	 * nothing while it is set.
	 */
	private static boolean authenticating = false;

	/**
	 * Starts true and is set back to true for each new match. setMatch only starts authentication
	 * while it is true, and launchPlayer needs it to be false.
	 */
	private static boolean notAuthenticated = true;

	/**
	 * Set false when setMatch finds the connection disconnected. While it is false and streams are
	 * not hidden, setMatch clears isPlaying.
	 */
	private static boolean networkState = true;
	
	/**
	 * True after the user picks a feed with a selector button. While it is true, setMatch keeps
	 * currentEventId instead of replacing it with the default feed, until a different match
	 * arrives.
	 */
	private static boolean forced = false;
	
	/**
	 * Id of the feed to play, either the play-by-play id or the live stream id as text. It is
	 * passed to authentication, to the player URL and to the full-screen activity.
	 */
	private String currentEventId;
	
	private LiveMatch match;
	
	/**
	 * Created on first use by setMatch or refresh, whichever runs first with a match.
	 */
	private QuotasAdapter adapter;

	@BindView(R.id.home)
	TextView home;

	@BindView(R.id.time)
	TextView time;

	@BindView(R.id.parts)
	TextView parts;

	@BindView(R.id.home_parts)
	TextView home_parts;

	@BindView(R.id.visitor)
	TextView visitor;

	@BindView(R.id.league_name)
	TextView league_name;

	@BindView(R.id.visitor_parts)
	TextView visitor_parts;

	@BindView(R.id.quotas)
	ListView quotas;

	@BindView(R.id.pnlMessage)
	RelativeLayout vfl_register_to_watch;

	@BindView(R.id.player)
	WebView player;

	@BindView(R.id.pnlControlLine)
	RelativeLayout controlLine;

	@BindView(R.id.playByPlaySelect)
	ImageButton playByPlaySelect;

	@BindView(R.id.streamSelect)
	ImageButton liveStreamSelect;

	@BindView(R.id.fullScreenSelect)
	ImageButton fullScreenSelect;

	@BindView(R.id.statistic)
	ImageButton statistic;

	@Inject
	UserSessionProvider userProvider;

	@Inject
	Config config;

	private SetLiveMatchEvent event;

	private ConnectivityManager connManager;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		connManager = (ConnectivityManager) getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		return inflater.inflate(R.layout.fragment_match_info, container, false);
	}
	
	@Override
	public void onViewCreated(View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		LayoutInflater inflater = LayoutInflater.from(getContext());
		quotas = (ListView) view.findViewById(R.id.quotas);
		// The header and footer are added before any adapter is set, because older ListView
		// versions do not accept addHeaderView after setAdapter.
		quotas.addFooterView(inflater.inflate(R.layout.supplement, null));
		View header = inflater.inflate(R.layout.header_for_live_three_columns, null);
		quotas.addHeaderView(header);
		
		// Injection must come before the setMatch call below, because setMatch reads config and
		// userProvider.
		ButterKnife.bind(this, view);
		((MozzartApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
		
		// Each selector logs an analytics event with the sport name and then forces its own feed.
		// Clearing isPlaying lets launchPlayer load the new URL, and setMatch(null) keeps the
		// current match while running the display and playback decision again.
		playByPlaySelect.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CustomEvent event = new CustomEvent("PlayByPlay select click on live");
                event.putCustomAttribute("Sport", Sport.getById(match.getSportId()).toString(getContext()));
                AnswersWrapper.logCustom(event);

				forced = true;
				// Nothing reloads when this feed is already the selected one.
				if (!TextUtils.equals(currentEventId, match.getPlayByPlayId())) {
					currentEventId = match.getPlayByPlayId();
					isPlaying = false;
					setMatch(null);
				}
			}
		});
		
		liveStreamSelect.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CustomEvent event = new CustomEvent("Live stream select click");
                event.putCustomAttribute("Sport", Sport.getById(match.getSportId()).toString(getContext()));
                AnswersWrapper.logCustom(event);

				forced = true;
				// setMatch shows this button only when getLiveStreamId is non-null, so toString
				// has a value to convert here.
				if (!TextUtils.equals(currentEventId, match.getLiveStreamId().toString())) {
					currentEventId = match.getLiveStreamId().toString();
					isPlaying = false;
					setMatch(null);
				}
			}
		});

		fullScreenSelect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CustomEvent event = new CustomEvent("Fullscreen playback click on live");
                event.putCustomAttribute("Sport", Sport.getById(match.getSportId()).toString(getContext()));
                AnswersWrapper.logCustom(event);

				// The embedded player is stopped before the full-screen activity opens with the
				// same event id. Its result returns to the activity under request code 3000.
				stopPlayback();
				Intent liveStreamIntent =  new Intent(getActivity(), LiveStreamActivity.class);
				liveStreamIntent.putExtra("LIVE_STREAM_ID", currentEventId);
				getActivity().startActivityForResult(liveStreamIntent, 3000);
			}
		});
		
		league_name.setVisibility(View.GONE);
		// When the event field is null or holds no match, setMatch keeps the current match and
		// only redraws.
		setMatch(event);
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void setMatch(SetLiveMatchEvent event) {
		// A null event, or one without a match, keeps the current match. A match that differs by
		// equals resets the playing, authentication and forced flags and stops loading, so the new
		// match is authenticated and played from the start.
		if (event != null && event.getMatch() != null) {
			if (!event.getMatch().equals(match)) {
				isPlaying = false;
				notAuthenticated = true;
				player.stopLoading();
				forced = false;
			}
			match = event.getMatch();
		} 
		
		// Boolean.parseBoolean returns true only for "true" in any letter case, so a null or any
		// other setting leaves streams shown.
		boolean hide = Boolean.parseBoolean(config.getHideStream());
		if (hide) {
			this.player.setVisibility(View.GONE);
			player.stopLoading();
			this.controlLine.setVisibility(View.GONE);
			this.vfl_register_to_watch.setVisibility(View.GONE);
		} else {
			if (this.player.getVisibility() == View.GONE) {
				this.player.setVisibility(View.VISIBLE);
			}

			if (this.controlLine.getVisibility() == View.GONE) {
				this.controlLine.setVisibility(View.GONE);
			}
		}

		if (match != null) {

			if (!networkState && !hide) {
				isPlaying = false;
				player.loadUrl(null);
			}
			
			// Each selector is shown only when its feed id exists.
			if (match.getPlayByPlayId() == null) {
				playByPlaySelect.setVisibility(View.GONE);
			} else {
				playByPlaySelect.setVisibility(View.VISIBLE);
			}
			
			if (match.getLiveStreamId() == null) {
				liveStreamSelect.setVisibility(View.GONE);
			} else {
				liveStreamSelect.setVisibility(View.VISIBLE);
			}
			
			if (!hide) {

				// There are three cases. With no feed at all, the whole player area is hidden.
				// With no live session, the register-to-watch panel is shown with its image.
				// Otherwise the player is shown and a feed is chosen.
				if (match.getLiveStreamId() == null
						&& match.getPlayByPlayId() == null) {
					Log.i(LiveMatchFragment.class.getSimpleName(), "No stream for this match.");
					this.player.setVisibility(View.GONE);
					this.controlLine.setVisibility(View.GONE);
					this.vfl_register_to_watch.setVisibility(View.GONE);
				} else if (!userProvider.isSessionAlive()) {
					Log.i(LiveMatchFragment.class.getSimpleName(), "User not logged in, hide message about it.");
					this.player.setVisibility(View.GONE);
					this.controlLine.setVisibility(View.GONE);
					this.vfl_register_to_watch.setVisibility(View.VISIBLE);
	                this.vfl_register_to_watch.setBackgroundResource(com.cydedor.R.drawable.vfl_register_to_watch);
	            } else {
					this.vfl_register_to_watch.setVisibility(View.VISIBLE);
					this.vfl_register_to_watch.setBackgroundColor(Color.TRANSPARENT);
					this.player.setVisibility(View.VISIBLE);
	                this.controlLine.setVisibility(View.VISIBLE);
					player.stopLoading();
					// A play-by-play feed alone needs no authentication, so notAuthenticated is
					// cleared at once. When both ids exist, the live stream id wins and goes
					// through authentication.
					if (match.getLiveStreamId() == null
							&& match.getPlayByPlayId() != null) {
						Log.i(LiveMatchFragment.class.getSimpleName(), "Only play by play stream exists.");
						if (!forced) {
							currentEventId = match.getPlayByPlayId();
						}
						notAuthenticated = false;
					} else {
						Log.i(LiveMatchFragment.class.getSimpleName(), "User must authenticate to watch.");
						if (!forced) {
							currentEventId = match.getLiveStreamId().toString();
						}
						
						// Only the first pass for a match authenticates. authenticating stays true
						// until finishedAuthentification runs, so the launchPlayer calls below do
						// nothing until then.
						if (notAuthenticated) {
							authenticating = true;
							Integer userId = userProvider.getUser() .getAuthenticationResponse() .getUserId();
							try {
								new UserPerformAuthentificator( getActivity(), userId.toString(), currentEventId, this).execute();
							} catch (Exception e) {
								Toast.makeText(getActivity(), getActivity().getString(com.cydedor.R.string.fatal_error), Toast.LENGTH_SHORT).show();
							}
						}
					}

					Connectivity c = Connectivity.create(getContext());

					// Playback starts at once on Wi-Fi or when the config allows all networks.
					// Otherwise the user is asked until approving once, and after that it plays without asking.
					if (c.getState() == NetworkInfo.State.DISCONNECTED) {
						// Disconnection is recorded in networkState, and a warning appears only
						// when the match has a feed.
						networkState = false;
						if ((match.getLiveStreamId() != null || match.getPlayByPlayId() != null))
							Toast.makeText(getContext(), getContext().getString(com.cydedor.R.string.connect_to_internet_to_enable_streaiming),  Toast.LENGTH_SHORT).show();
					} else if ((c.getState() == NetworkInfo.State.CONNECTED && c.getType() == ConnectivityManager.TYPE_WIFI) || Boolean.parseBoolean(config.getWatchStreamOnAllNetworks())) {
						launchPlayer(currentEventId);
					} else if (!asked) {
						showApproveDialog();
					} else {
						launchPlayer(currentEventId);
					}
	            }
			}
			
			// The adapter is created once and then reused for every match update.
			if (adapter == null) {
				
				adapter = new QuotasAdapter((MainLiveActivity) getActivity());
				quotas.setAdapter(adapter);				
			}
			if (match.getMinute() != null) {
				time.setText(match.getMinute() + "'");
			}
			
			adapter.setMatch(match);
			
			time.setText(match.getMinute() != null ? match.getMinute().toString() + "'" : "");
			home.setText(match.getHome());
			visitor.setText(match.getVisitor());
			
			home.setBackgroundColor( Color.TRANSPARENT);
			visitor.setBackgroundColor( Color.TRANSPARENT);
			
			// A server value of 1 marks the home name and 2 marks the visitor name with the server
			// background. Any other value leaves both names transparent.
			if (match.getServer() != null) {
				if (match.getServer() == 1L) {
					home.setBackgroundResource(com.cydedor.R.drawable.server_live_transparent);
				} else if (match.getServer() == 2L) {
					visitor.setBackgroundResource(com.cydedor.R.drawable.server_live_transparent);
				}
			}
			
			String totalRes = match.getResult();
			String resultParts = match.getResultParts();
			
			// p, hp and vp build the HTML for the period header row and for the home and visitor
			// score rows. col numbers the periods from 1.
			String p = "";
			String hp = "";
			String vp = "";
			
			Spanned sp = null;
			Spanned shp = null;
			Spanned svp = null;
			
			int col = 1;
			if (resultParts != null) {
				// StringTokenizer splits on each delimiter character, space and hyphen, so "6:4 -
				// 3:2" gives the tokens "6:4" and "3:2". p then becomes " &nbsp 1 &nbsp  &nbsp 2
				// &nbsp " and hp becomes " &nbsp 6 &nbsp  &nbsp 3 &nbsp ". Each token must contain
				// a colon, otherwise res[1] throws.
				StringTokenizer tokenizer = new StringTokenizer(resultParts, " - ");
				while (tokenizer.hasMoreTokens()) {
					String[] res = tokenizer.nextToken().split(":");
					p += " &nbsp " + (col++) + " &nbsp ";
					// Single-digit scores get an extra &nbsp so that columns line up with
					// two-digit ones.
					hp += " &nbsp " + res[0] + (res[0].length() == 1 ? " &nbsp " : "");
					vp += " &nbsp " + res[1] + (res[1].length() == 1 ? " &nbsp " : "");
				}
			}
			
			// The current game score goes in front under a G column. For example, "15:30" prepends
			// "15" and "30" with no padding, because both have two digits.
			if (match.getResultGame() != null) {
				String[] res = match.getResultGame().split(":");
				p = "G &nbsp " + p;
				hp = res[0] + (res[0].length() == 1 ? " &nbsp " : "") + hp;
				vp = res[1] + (res[1].length() == 1 ? " &nbsp " : "") + vp;
			}
			
			// The total result forms the last, yellow R column. With the result "2:1", the home
			// row ends in " &nbsp 2&nbsp  ". Without a total result, all three spans stay null and
			// the three rows are cleared.
			if (totalRes != null) {

				String[] res = totalRes.split(":");
				// API 24 and later take the legacy mode flag, and older versions use the
				// one-argument fromHtml.
				if (Build.VERSION.SDK_INT >= 24) {
					sp = Html.fromHtml(
							"<font color'#FFFFFF'>" + p + "</font><font color='#E8B500'>&nbsp R &nbsp</font>", Html.FROM_HTML_MODE_LEGACY);
					shp = Html.fromHtml(
							"<font color'#FFFFFF'>" + hp + "</font><font color='#E8B500'>" +  (res[0].length() <= 2 ? " &nbsp " : "") + res[0] + (res[0].length() == 1 ? "&nbsp " : "") + " </font>", Html.FROM_HTML_MODE_LEGACY);
					svp = Html.fromHtml(
							"<font color'#FFFFFF'>" + vp + "</font><font color='#E8B500'>" +  (res[0].length() <= 2 ? " &nbsp " : "") + res[1] + (res[1].length() == 1 ? "&nbsp " : "") + " </font>", Html.FROM_HTML_MODE_LEGACY);
				} else {
					sp = Html.fromHtml( "<font color'#FFFFFF'>" + p + "</font><font color='#E8B500'>&nbsp R &nbsp</font>");
					shp = Html.fromHtml(
							"<font color'#FFFFFF'>" + hp + "</font><font color='#E8B500'>" +  (res[0].length() <= 2 ? " &nbsp " : "") + res[0] + (res[0].length() == 1 ? "&nbsp " : "") + " </font>");
					svp = Html.fromHtml(
							"<font color'#FFFFFF'>" + vp + "</font><font color='#E8B500'>" +  (res[0].length() <= 2 ? " &nbsp " : "") + res[1] + (res[1].length() == 1 ? "&nbsp " : "") + " </font>");
				}
			}
			
			parts.setText(sp);
			home_parts.setText(shp);
			visitor_parts.setText(svp);
			
			// refresh then swaps in the newest copy of the match from the activity's data and
			// updates the adapter.
			refresh(null);
		}
	}

	/**
	 * Asks before streaming on a network that is not Wi-Fi. OK records the approval in asked and
	 * launches the player. Cancel and close only hide the message panel and dismiss the dialog.
	 * Nothing happens when the fragment is not attached to an activity.
	 */
	private void showApproveDialog() {
		final MainLiveActivity activity = (MainLiveActivity) getActivity();
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					final Dialog dialog = new Dialog(activity);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.dialog_not_wifi_stream);
					
					Button ok = (Button) dialog.findViewById(R.id.ok);
					ok.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							asked = true;
							launchPlayer(currentEventId);
							dialog.dismiss();
						}
					});
					
					Button cancel = (Button) dialog.findViewById(R.id.cancel);
					cancel.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							vfl_register_to_watch.setVisibility(View.GONE);
							dialog.dismiss();
						}
					});

					ImageView close  = (ImageView) dialog.findViewById(R.id.close);
					close.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							vfl_register_to_watch.setVisibility(View.GONE);
							dialog.dismiss();
						}
					});

					dialog.show();
				}
			});
		}
	}

	/**
	 * Loads the feed URL only when authentication is neither pending nor missing, the session is
	 * alive and nothing is playing yet. Any other call only stops loading. isPlaying is set before
	 * loading, so repeated calls from setMatch or refresh do not reload the page.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void launchPlayer(String eventId) {
		player.stopLoading();
		if (!authenticating  && !notAuthenticated && userProvider.isSessionAlive()) {
            vfl_register_to_watch.setBackgroundColor(Color.TRANSPARENT);
			if (!isPlaying) {
				isPlaying = true;
				player.setVisibility(View.VISIBLE);
				// JavaScript, DOM storage and databases are enabled for the web player. File
				// access stays off, and on API 16 and later so does access from file URLs.
				player.getSettings().setAllowFileAccess(false);
				player.getSettings().setJavaScriptEnabled(true);
				player.getSettings().setDomStorageEnabled(true);
				player.getSettings().setAllowContentAccess(true);
				if (Build.VERSION.SDK_INT >= 16) { //JELLY_BEAN
					player.getSettings().setAllowFileAccessFromFileURLs(false);
					player.getSettings().setAllowUniversalAccessFromFileURLs(false);
				}
				player.getSettings().setDatabaseEnabled(true);
				player.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
				player.getSettings().setLoadsImagesAutomatically(true);
				if (Build.VERSION.SDK_INT >= 17) { //JELLY_BEAN_MR1
					player.getSettings().setMediaPlaybackRequiresUserGesture(true);
				}
				player.setScrollbarFadingEnabled(true);
				player.setVerticalScrollBarEnabled(false);
				player.setHorizontalScrollBarEnabled(false);
				
				// getScale gives the initial zoom in percent.
				int scale = getScale();
				player.setInitialScale(scale);
				player.getSettings().setDomStorageEnabled(true);
				player.getSettings().setPluginState(WebSettings.PluginState.ON);
				player.setInitialScale(getScale());
				player.setWebViewClient(new WebViewClient() {
	
					// A host lookup failure clears the panel background, and every error is logged
					// with the failing URL.
					@Override
					public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        switch (errorCode) {
                            case WebViewClient.ERROR_HOST_LOOKUP:
                                vfl_register_to_watch.setBackgroundColor(Color.TRANSPARENT);
                                break;
                        }
						Log.e(LiveMatchFragment.class.getSimpleName(), "Error while loading URL: " + failingUrl);
					}
	
					// Every link followed inside the page loads in this same WebView.
					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						view.loadUrl(url);
						return true;
					}
				});
				// getString needs an attached fragment. The URL is built from the live_stream_url
				// resource with the user id and the event id.
				if (isAdded()) {
					player .loadUrl(getString(com.cydedor.R.string.live_stream_url, userProvider.getUser() .getAuthenticationResponse() .getUserId(), eventId));
				}
			}
		}
	}	

	/**
	 * Looks up the list for this fragment's sport in the activity's live data, taking the sport
	 * from the match the first time. It returns early when the fragment is detached or when no
	 * matches exist for that sport.
	 */
	@Override
	public void refresh(RefreshFragmentEvent event) {
		Log.i(LiveMatchFragment.class.getSimpleName(), "Refreshing Live match fragment!");

		if (sport == null && match != null) {
			sport = Sport.getById(match.getSportId()); 
		}
		
		MainLiveActivity activity = (MainLiveActivity) getActivity();
		ArrayList<LiveMatch> matches = activity != null ? activity.getLiveData().get(sport) : null;
		
		if (matches == null || matches.isEmpty()) {
			return;
		}
		
		if (activity != null) {

			// Replace with the instance from the latest data, if present
			if (matches.contains(match)) {
				match = matches.get(matches.indexOf(match));
			}		
			
			// A new adapter receives the match before it is attached. An existing adapter is told
			// that its data changed so the list redraws.
			if (adapter == null) {
				adapter = new QuotasAdapter(activity);
				adapter.setMatch(match);
				quotas.setAdapter(adapter);
			} else {
				adapter.setMatch(match);
				adapter.notifyDataSetChanged();
			}
		}
	}	
	
	/**
	 * While the fragment is visible, the sports bar and the ticket preview button are hidden. When
	 * it is hidden, it shows the sports bar, calls showHideTicketButton and stops playback.
	 * visible is static and shared by every instance.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		
        if (getActivity() != null){
        	MainLiveActivity activity = (MainLiveActivity) getActivity();
        	if (activity != null){
        		if (isVisibleToUser){
        			activity.hideSportsBar();
        			activity.hideTicketPreviewButton();
        			visible = true;
        		}else{
        			activity.showSportsBar();
        			activity.showHideTicketButton();
        			visible = false;
        			stopPlayback();
        		}
        	}
        }
	}

	/**
	 * For example, a density of 2.0 gives 320 * 2 / 600 * 100 = 106.67, which intValue truncates
	 * to 106. On any exception the error is logged and the method falls back to 100.
	 */
	private int getScale() {
		try {
			Double val = 320d * getResources().getDisplayMetrics().density / 600d;
			val = val * 100d;
			return val.intValue();
		} catch (Exception e) {
			CrashlyticsWrapper.logException(e);
			e.printStackTrace();
		}
		
		return 100;
	}

	/**
	 * Both authentication flags are cleared even when the fragment is detached, so setMatch will
	 * not authenticate the same match again. With an activity present, launchPlayer runs on the UI
	 * thread because it touches the WebView.
	 */
	public void finishedAuthentification() {
		authenticating = false;
		notAuthenticated = false;
		android.app.Activity activity = getActivity();
		if (activity == null) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				launchPlayer(currentEventId);
			}
		});
	}
	
	public void stopPlayback() {
		if (player != null) {
			
		}
	}
}
