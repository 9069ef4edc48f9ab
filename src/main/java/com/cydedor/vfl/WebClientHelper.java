package com.cydedor.vfl;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cydedor.MozzartApplication;
import com.cydedor.util.LayoutUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import retrofit2.Call;

public class WebClientHelper {
  /**
   * Address that init hands to loadUrl.
   */
  private String file;
  private WebView webView;
  /**
   * Set once the first football height message has resized the view, after which later messages of
   * that kind are ignored; the tennis content branch also sets it but never reads it.
   */
  private boolean isWebViewResized;
  /**
   * Marker substrings searched for in console messages, which carry colon-separated numbers after
   * the marker; the content marker does not contain the plain tennis marker, so the two tennis
   * branches never both match.
   */
  private String VIRTAUL_FUDBAL_LOADED = "Virtual fudbal loaded";
  private String VIRTUAL_TENIS_LOADED = "Virtual tenis loaded";
  private String VIRTUAL_TENIS_CONTENT_LOADED = "Virtual tenis content loaded";

  /**
   * Receives heights already converted to pixels plus round and season changes; the round and
   * season calls come from shouldInterceptRequest, which WebView runs off the UI thread.
   */
  public interface WebClientInterface {
    public void onContentHeightLoaded(int height);

    public void onContentTopBarLoaded(int height);

    public void onRoundInfo(int roundId);

    public void onSeasonInfo(long seasonId);

    public void reloadTimelineInfo();
  }

  /**
   * Last raw dp height accepted from a tennis content message, so the same measurement arriving
   * twice resizes only once.
   */
  private int prevContentHeight;
  /**
   * Sent as User-Agent with every proxied request.
   */
  private String userAgent;
  /**
   * Start at 0, so the first parsed season and round are reported unless they are 0 themselves.
   */
  private long seasonId;
  private int roundId;
  /**
   * Last tournament and tournament round parsed from an odds URL.
   */
  private long tournamentId;
  private long tournamentRoundId;
  public WebClientInterface listener;


  public WebClientHelper(WebView webView, String file) {
    this.webView = webView;
    this.file = file;
  }

  public void setListener(WebClientInterface listener) {
    this.listener = listener;
  }

  @SuppressLint("SetJavaScriptEnabled")
  public void init() {

    if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.KITKAT) {
    }
    if(Build.VERSION.SDK_INT >=16){
      webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
      webView.getSettings().setAllowFileAccessFromFileURLs(true);
    }
    webView.getSettings().setJavaScriptEnabled(true);
    // Read before loadUrl so proxied requests already have a value to send.
    userAgent = webView.getSettings().getUserAgentString();

    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

        // A message such as "Virtual fudbal loaded:640" splits to args[1] = 640; a non-numeric
        // part leaves the height at 0, which the 200 threshold below rejects.
        if(!TextUtils.isEmpty(consoleMessage.message()) && consoleMessage.message().contains(VIRTAUL_FUDBAL_LOADED)){
          String args[] = consoleMessage.message().split(":");
          int contentHeight = 0;
          try{
            contentHeight = Integer.parseInt(args[1]);
          } catch (NumberFormatException ex) {
            ex.printStackTrace();
          }
          // Only the first height above 200 dp is applied: it is converted to px, reported,
          // written into the layout params, and the parent is relaid so the new height takes
          // effect.
          if(contentHeight > 200 && listener != null && !isWebViewResized) {
            isWebViewResized = true;
            contentHeight = LayoutUtils.dp2px(webView.getResources(), contentHeight);
            listener.onContentHeightLoaded(contentHeight);
            webView.getLayoutParams().height = contentHeight;


            webView.getParent().requestLayout();
          }
        }

        // Carries a height and the id of a page-side interval; the interval is cleared through
        // evaluateJavascript, which needs KitKat, and the top-bar height is reported on every such
        // message with no threshold and no resize.
        if(!TextUtils.isEmpty(consoleMessage.message()) && consoleMessage.message().contains(VIRTUAL_TENIS_LOADED)){
          String args[] = consoleMessage.message().split(":");
          int contentHeight = 0;
          int clearIntervalId = 0;
          try{
            contentHeight = Integer.parseInt(args[1]);
            clearIntervalId = Integer.parseInt(args[2]);
          } catch (NumberFormatException ex) {
            ex.printStackTrace();
          }
          if(listener != null) {
            //clear web js interval
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
              webView.evaluateJavascript("window.clearInterval(" + clearIntervalId + ")", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {

                }
              });
            }
            contentHeight = LayoutUtils.dp2px(webView.getResources(), contentHeight);
            listener.onContentTopBarLoaded(contentHeight);
          }
        }

        // A decimal height such as 512.75 fails Integer.parseInt and is retried with
        // Double.parseDouble, which truncates it to 512; if both parses fail the height stays 0.
        if(!TextUtils.isEmpty(consoleMessage.message()) && consoleMessage.message().contains(VIRTUAL_TENIS_CONTENT_LOADED)){
          String args[] = consoleMessage.message().split(":");
          int contentHeight = 0;
          try{
            contentHeight = Integer.parseInt(args[1]);
            int clearIntervalId = Integer.parseInt(args[2]);
          } catch (NumberFormatException ex) {
            try {
              contentHeight = (int) Double.parseDouble(args[1]);
              int clearIntervalId = Integer.parseInt(args[2]);
            } catch(NumberFormatException exDouble) {

            }
          }
          // Unlike the football branch this can resize repeatedly, but only when the dp height
          // changes: 700 followed by 700 resizes once, while 700 followed by 820 resizes twice.
          if(contentHeight > 200 && listener != null && contentHeight != prevContentHeight) {
            isWebViewResized = true;
            //store prev value, because web content can be loaded and prev content height can be measure two times
            prevContentHeight = contentHeight;
            contentHeight = LayoutUtils.dp2px(webView.getResources(), contentHeight);
            listener.onContentHeightLoaded(contentHeight);
            webView.getLayoutParams().height = contentHeight;
            webView.getParent().requestLayout();
          }
        }
        return super.onConsoleMessage(consoleMessage);
      }
    });

    webView.setWebViewClient(new WebViewClient() {



      // Pre-Lollipop hook; both request hooks run parseSeasonId and then serve matching URLs
      // through createWebResponse.
      @SuppressWarnings("deprecation")
      @Override
      public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

        parseSeasonId(url);

        if (interceptUrl(url)) {
          return createWebResponse(view, url);

        }
        return super.shouldInterceptRequest(view, url);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        Log.d("console:pageLoaded", url);

        super.onPageFinished(view, url);
      }


      // API 21+ form of the same path, taking the URL from the request object.
      @SuppressWarnings("unused")
      @TargetApi(21)
      @Override
      public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

        if (Build.VERSION.SDK_INT >= 21) {
          Log.d("web:view:intercept", String.valueOf(request.getUrl()));
        }

        String url = request.getUrl().toString();
        parseSeasonId(url);
        if (interceptUrl(url)) {
          return createWebResponse(view, url);

        }
        return super.shouldInterceptRequest(view, request);
      }


    });

    webView.loadUrl(file);
    // Consuming ACTION_MOVE keeps drags from reaching the WebView, so it never scrolls itself;
    // every other action passes through.
    webView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        if(motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
          return true;
        } else {
          return false;
        }
      }
    });
  }

  /**
   * Takes the last two path segments as season and round, so
   * ".../vfl_tournament_livetablebyseasonandround/4521/17" gives season 4521 and round 17. A new
   * season triggers a blocking Retrofit call to the https form of the same URL and reports the
   * season id parsed from its body. An IOException there leaves seasonId unchanged, so the next
   * matching URL retries the fetch, and the round check is skipped for that URL.
   */
  private void parseSeasonId(String url) {
    if (url.contains("vfl_tournament_livetablebyseasonandround")) {
      try {
        String[] urlArray = url.split("/");


        long tmpSeasonId = Long.parseLong(urlArray[urlArray.length - 2]);
        int tmpRoundId = Integer.parseInt(urlArray[urlArray.length - 1]);

        if (seasonId != tmpSeasonId) {
          Call<VFLSeasonResponse> objectCall = MozzartApplication.getAPIService().getVFLSeasonData(url.replace("file://", "https://"));

          VFLSeasonResponse response = objectCall.execute().body();

          this.seasonId = tmpSeasonId;
          listener.onSeasonInfo(response.doc[0].data.parseSeasonId());

        }

        if (roundId != tmpRoundId) {
          this.roundId = tmpRoundId;
          listener.onRoundInfo(this.roundId);
        }

      } catch (NullPointerException ex) {
        ex.printStackTrace();
      } catch (NumberFormatException ex) {
        ex.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      }

    }

    // Odds URLs are split the same way, and both ids are stored only when each differs from its
    // stored value.
    if (url.contains("vto_tournamentodds")) {
      String[] urlArray = url.split("/");
      long tmpTournamentId = Long.parseLong(urlArray[urlArray.length - 2]);
      long tmpTournamentRoundId = Long.parseLong(urlArray[urlArray.length - 1]);
      if(tmpTournamentId != tournamentId && tmpTournamentRoundId != tournamentRoundId) {
        tournamentId = tmpTournamentId;
        tournamentRoundId = tmpTournamentRoundId;
        if (listener != null) {
        }
      }
    }
  }


  /**
   * Wraps the response stream of the https form of the URL as a UTF-8 response; if the connection
   * cannot be opened or read, it returns null, and WebView then handles the request itself.
   */
  @TargetApi(11)
  private WebResourceResponse createWebResponse(WebView webView, String _url) {
    String url = _url.replace("file://", "https://");
    String extension = MimeTypeMap.getFileExtensionFromUrl(url);
    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

    HttpURLConnection connection = null;
    try {
      connection = (HttpURLConnection) new URL(url).openConnection();
      connection.setRequestProperty("User-Agent", userAgent);

    } catch (IOException e) {
      e.printStackTrace();
    }
    try {
      return new WebResourceResponse("json", "UTF-8", connection.getInputStream());
    } catch (IOException e) {
      e.printStackTrace();
    } catch (NullPointerException ex) {
      ex.printStackTrace();
    }
    return null;

  }

  private boolean interceptUrl(String url) {
    return url.contains("file://");
  }

  /**
   * pauseTimers acts on all WebViews in the process, not just this one.
   */
  public void stop() {
    webView.pauseTimers();

  }

  public void resume() {
    webView.resumeTimers();

  }
}
