package com.daldario.cloud.integration.bot;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.daldario.cloud.core.utils.NRError;
import com.daldario.cloud.core.utils.data.DataManager;
import com.daldario.cloud.core.utils.network.HttpRequest;
import com.daldario.cloud.core.utils.network.NetworkProtocolsKt;
import com.daldario.cloud.core.utils.network.OnDataResponse;
import com.daldario.cloud.core.utils.network.Response;
import com.daldario.cloud.integration.bot.models.ApprovalResponse;
import com.daldario.cloud.integration.bot.models.ArticleResponse;
import com.daldario.cloud.integration.bot.models.ChannelReportResponse;
import com.daldario.cloud.integration.bot.models.ChannelsList;
import com.daldario.cloud.integration.bot.models.CreateConversationResponse;
import com.daldario.cloud.integration.bot.models.FaqDataResponse;
import com.daldario.cloud.integration.bot.models.NRChannel;
import com.daldario.cloud.integration.bot.models.StatementRequest;
import com.daldario.cloud.integration.bot.models.StatementResponse;
import com.daldario.cloud.integration.bot.utils.ConfigurationDeserializer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

/**
 * Represents website API for BotKit based functionality via HTTP.
 * All requests are built via {@link ApiFactory#getUri(BotAccount)} which adds the common
 * 'Referer' parameter, and are performed by {@link #fetchData(Uri.Builder, OnDataResponse)}.
 * <p>
 * The account must be provided via the constructor or {@link #setAccount(BotAccount)} before any API call.
 *
 * @see BotChatSettings
 * @see BotAccount
 */
@SuppressWarnings("unused")
@Deprecated
public class BotChatAPI {
	public static final String TAG = "BotChatAPI";

	/**
	 * The api method query constants.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef({ApiQuery.AutoComplete, ApiQuery.ConversationCreate, ApiQuery.ConversationStatement, ApiQuery.GetArticle, ApiQuery.GetFaqDataList, ApiQuery.FetchCNF, ApiQuery.FeedbackSubmit, ApiQuery.GetChanneling, ApiQuery.ReportChanneling, ApiQuery.CreateFeedbackResponse})
	public @interface ApiQuery {
		String AutoComplete = "api/conversation/v1/autoComplete";
		String ConversationCreate = "api/conversation/v2/create";
		String ConversationStatement = "api/conversation/v1/statement";
		String GetArticle = "api/faq/v1/answer.js";
		String GetFaqDataList = "api/faq/v1/list.json";
		String FetchCNF = "widget/scripts/cnf.json";
		String FeedbackSubmit = "api/analytics/v1/track/feedback";
		String GetChanneling = "api/channeling/v1/get";
		String ReportChanneling = "api/channeling/v1/report";
		String CreateFeedbackResponse = "api/conversation/v1/createFeedbackResponse";
	}

	public static final String CHANNEL_REPORT_TYPE_EMAIL = "1";
	public static final String CHANNEL_REPORT_TYPE_CHAT = "3";
	public static final String CHANNEL_REPORT_TYPE_CUSTOM_URL = "4";
	public static final String CHANNEL_REPORT_TYPE_PHONE = "5";

	@Retention(RetentionPolicy.SOURCE)
	@StringDef({CHANNEL_REPORT_TYPE_PHONE, CHANNEL_REPORT_TYPE_CUSTOM_URL, CHANNEL_REPORT_TYPE_EMAIL, CHANNEL_REPORT_TYPE_CHAT})
	public @interface ReportType {
	}

	private BotAccount account;

	private Handler keepAliveHandler;
	private boolean keepAliveRunning;
	private boolean gettingSessionInProgress;
	private Runnable keepAliveRunnable;

	public BotChatAPI(BotAccount account) {
		this.account = account;
	}

	public BotChatAPI() {
	}

	/**
	 * Sets the BotAccount used by the API calls.
	 *
	 * @param account the BotAccount
	 */
	void setAccount(BotAccount account) {
		this.account = account;
	}

	/**
	 * Fetches the configuration for the account.
	 * If the configuration doesn't contain the FAQs, the FAQ list is fetched separately.
	 *
	 * @param callback The method fetch callback
	 */
	public void fetchConfiguration(final OnDataResponse<BotChatSettings> callback) {
		// The account must be set, by constructor or setAccount, before any call, or the getters
		// below throw.
		Uri.Builder uri = ApiFactory.getUri(account);
		uri.appendEncodedPath(ApiQuery.FetchCNF);
		// kb is optional here, but other calls append it even when null.
		if (account.getKnowledgeBase() != null) {
			uri.appendQueryParameter("kb", account.getKnowledgeBase());
		}

		uri.appendQueryParameter("isFloat", "true");

		fetchData(uri, new OnDataResponse.Defaults<BotChatSettings>() {
			@Override
			public Object getTypeAdapter() {
				return new ConfigurationDeserializer();
			}

			@Override
			public void onError(NRError e) {
				callback.onError(e);
			}

			@Override
			public void onResponse(Response<BotChatSettings> response) {
				BotChatSettings data = response.getData();
				// A null body is reported through onError, so the caller gets one error callback
				// instead of a response with no settings.
				if (data == null) {
					onError(new NRError("configuration_error", "Empty response"));
					return;
				}
				Object faQs = data.getFAQs();
				// FAQs already delivered with the configuration
				if (faQs != null) {
					// When FAQs are present but not a FaqDataResponse array, the configuration is
					// delivered as it is, with the FAQ groups it already holds.
					if (faQs instanceof FaqDataResponse[]) {
						response.getData().faqGroups((FaqDataResponse[])faQs);
						callback.onResponse(response);
					} else {
						callback.onResponse(response);
					}
					return;
				}
				// FAQs absent from the configuration are fetched by a second request; the outer
				// response is completed with the FAQ groups before being handed on.
				BotChatAPI.this.fetchFaqList(new OnDataResponse.Defaults<FaqDataResponse[]>() {
					@Override
					public void onError(NRError e) {
						// A failed FAQ fetch still delivers the configuration, so the settings
						// reach the caller without FAQ groups rather than failing.
						callback.onResponse(response);
					}

					@Override
					public void onResponse(Response<FaqDataResponse[]> faqResponse) {
						response.getData().faqGroups(faqResponse.getData());
						callback.onResponse(response);
					}
				});
			}
		});
	}

	private void fetchFaqList(OnDataResponse<FaqDataResponse[]> callback) {
		// Context is left out of the base URI here because this request adds it itself, Base64
		// encoded, below.
		Uri.Builder uri = ApiFactory.getUri(account, false);
		uri.appendEncodedPath(ApiQuery.GetFaqDataList);
		uri.appendQueryParameter("account", account.getAccount());
		uri.appendQueryParameter("isFloat", "true");
		// Update context request with current context.
		if (account.getContext() != null) {
			// Flag 0 is Base64.DEFAULT, which wraps lines and adds a trailing newline; the value
			// is then URL encoded by appendQueryParameter.
			uri.appendQueryParameter("context", Base64.encodeToString(account.getContext().getBytes(), 0));
		}
		if (account.getKnowledgeBase() != null) {
			uri.appendQueryParameter("kb", account.getKnowledgeBase());
		}
		fetchData(uri, callback);
	}

	/**
	 * Reads the answer document for the Article with the given {@code articleId}.
	 *
	 * @param articleId    Article ID string for which to retrieve content.
	 * @param answerDataRx the callback to pass the results.
	 */
	public void getArticle(String articleId, OnDataResponse<ArticleResponse> answerDataRx) {
		Uri.Builder uri = ApiFactory.getUri(account);
		uri.appendEncodedPath(ApiQuery.GetArticle);
		uri.appendQueryParameter("id", articleId);
		uri.appendQueryParameter("kb", account.getKnowledgeBase());
		uri.appendQueryParameter("account", account.getAccount());
		fetchData(uri, answerDataRx);
	}

	/**
	 * Makes post http request to the v1/track/feedback for submit Article Feedbacks report
	 * on answer action "yes" / "no".
	 *
	 * @param feedbackQueue              the feedback queue of created feedback id
	 * @param articleId                  Article Id.
	 * @param feedbackType               the feedback type "yes" / "no".
	 * @param feedbackText               Feedback text.
	 * @param negativeFeedbackReasonText the negative feedback reason.
	 * @param text                       Ask Field text.
	 * @param feedbackRx                 the callback to pass the results.
	 */
	@SuppressWarnings("unused")
	@Deprecated
	public void postFeedback(@NonNull String feedbackQueue, long articleId, @NonNull String feedbackType, @Nullable String feedbackText, @Nullable String negativeFeedbackReasonText, @Nullable String text, OnDataResponse<ApprovalResponse> feedbackRx) {
		Uri.Builder uri = ApiFactory.getUri(account);
		uri.appendEncodedPath(ApiQuery.FeedbackSubmit);
		// The numeric id is sent as its decimal text, for example 42 becomes "42".
		uri.appendQueryParameter("articleId", articleId + "");
		uri.appendQueryParameter("src", "Bot");
		uri.appendQueryParameter("feedbackType", feedbackType);
		uri.appendQueryParameter("kb", account.getKnowledgeBase());

		// Empty optional texts are left out of the query entirely rather than sent as blank
		// values.
		if (!TextUtils.isEmpty(feedbackText)) {
			uri.appendQueryParameter("feedbackText", feedbackText);
		}
		if (!TextUtils.isEmpty(text)) {
			uri.appendQueryParameter("text", text);
		}
		if (!TextUtils.isEmpty(negativeFeedbackReasonText)) {
			uri.appendQueryParameter("feedbackReason", negativeFeedbackReasonText);
		}
		fetchData(uri, feedbackRx);
	}

	/**
	 * Requests a visitor token.
	 *
	 * @param deviceToken the current visitor token (nullable).
	 * @param callback    the callback to pass the results.
	 */
	public void getUserToken(String deviceToken, final OnDataResponse<Map<String, String>> callback) {
		// The token service is reached on its own fixed host, so this request carries no Referer
		// or context from the account URI.
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("https");
		builder.authority("visitor-services.boldchat.com");
		builder.appendEncodedPath("visitor-token-service/visitor-token");
		// Without a current token, the parameter is omitted and the service is asked for a new
		// one.
		if (deviceToken != null) {
			builder.appendQueryParameter("visitorToken", deviceToken);
		}
		fetchData(builder, callback);
	}

	/**
	 * Creates a ChatService conversation session.
	 *
	 * @param account       the BotAccount
	 * @param textOnly      true if client capable to display only text.
	 * @param accountEntity gathered Account Entities.
	 * @param callback      the callback to pass the session creation result.
	 */
	public void createConversationSession(@NonNull BotAccount account, boolean textOnly, AccountEntities accountEntity, OnDataResponse<CreateConversationResponse> callback) {
		Uri.Builder builder = ApiFactory.getUri(account);

		builder.appendEncodedPath(ApiQuery.ConversationCreate);
		builder.appendQueryParameter("apiKey", account.getApiKey());
		builder.appendQueryParameter("kb", account.getKnowledgeBase());
		builder.appendQueryParameter("account", account.getAccount());
		// Booleans are sent as the literal strings "true" and "false".
		builder.appendQueryParameter("textOnly", textOnly ? "true" : "false");
		builder.appendQueryParameter("truncateText", "false");
		// Both the entities and the supported entities are sent when available.
		if (null != accountEntity) {
			String postChatSegments = accountEntity.joinToString("entities");
			if (!TextUtils.isEmpty(postChatSegments)) {
				builder.appendQueryParameter("entities", postChatSegments);
			}
			String preChatSegments = accountEntity.joinToString("supportEntities");
			if (!TextUtils.isEmpty(preChatSegments)) {
				builder.appendQueryParameter("supportedEntities", preChatSegments);
			}
		}
		fetchData(builder, callback);
	}

	/**
	 * Creates a feedback response.
	 *
	 * @param feedbackText The id sent with the request.
	 * @param callback     the callback to pass the results.
	 */
	public void createFeedbackResponse(String feedbackText, OnDataResponse<StatementResponse> callback) {
		Uri.Builder builder = ApiFactory.getUri(account);
		builder.appendEncodedPath(ApiQuery.CreateFeedbackResponse);
		// The given text is sent as the id parameter.
		builder.appendQueryParameter("id", feedbackText);
		fetchData(builder, callback);
	}

	/**
	 * Builds the API requests and URIs for the account.
	 */
	public static class ApiFactory {
		/**
		 * Builds the AutoComplete request.
		 */
		public static HttpRequest autocompleteRequest(@NonNull BotAccount account, String text, int maxResults) {
			Uri.Builder uri = getUri(account);
			uri.appendEncodedPath(ApiQuery.AutoComplete);
			// getInfo must be non-null; its id ties the autocomplete request to the current
			// conversation.
			uri.appendQueryParameter("id", account.getInfo().getId());
			uri.appendQueryParameter("text", text);
			uri.appendQueryParameter("maxResults", maxResults + "");
			uri.appendQueryParameter("verbose", "true");
			return NetworkProtocolsKt.prepareHttpRequest(uri, account.getHttpHeaders());
		}

		/**
		 * The Contact Form API call (GET request).
		 *
		 * @param account   the BotAccount
		 * @param channel   the active promotions channel to be built.
		 * @param articleId the articleId of conditional channel
		 * @param ask       the text of custom data "ask" field.
		 * @return The API URL build as string.
		 */
		public static String createFormApi(@NonNull BotAccount account, NRChannel channel, String articleId, @Nullable String ask) {
			Uri.Builder uri = getUri(account);
			uri.appendEncodedPath("sdk/mobile/contactform.html");
			uri.appendQueryParameter("account", account.getAccount());
			uri.appendQueryParameter("articleId", articleId);
			if (ask != null) {
				uri.appendQueryParameter("text", ask);
			}
			// The authority is read from the builder as built so far, so the host parameter always
			// matches the account's base URI.
			uri.appendQueryParameter("host", uri.build().getAuthority());
			uri.appendQueryParameter("kb", account.getKnowledgeBase());
			uri.appendQueryParameter("contactFormId", channel.getContactForms());
			// This value is already percent encoded, and appendQueryParameter encodes it again, so
			// the server receives the escaped text.
			uri.appendQueryParameter("customCSS", ".CF_textFieldDiv%20%7B%20background%3A%20none%20!important%20%7D%0Alabel.fieldElement%20%7B%20background%3A%20none%20!important%20%7D%0Ainput%5Bname%3D%22submitbutton%22%5D%20%7B%20background%3A%20%2348af4a%20!important%20%7D\"");
			uri.appendQueryParameter("channelName", channel.getName());
			// getExtraData must not return null, since isEmpty is called on it directly.
			if (!channel.getExtraData().isEmpty()) {
				uri.appendQueryParameter("predefinedValues", channel.getExtraData());
			}
			return uri.toString();
		}

		/**
		 * Get Uri of account service with the 'Referer' query parameter
		 * and the account context, if available.
		 *
		 * @param account the BotAccount
		 * @return the Uri.Builder
		 */
		public static Uri.Builder getUri(BotAccount account) {
			return getUri(account, true);
		}

		public static Uri.Builder getUri(BotAccount account, boolean addContext) {
			// Each call appends to the builder returned by the account; the Referer parameter
			// comes first on every request that goes through this factory.
			Uri.Builder builder = account.getBaseUri();
			builder.appendQueryParameter("Referer", account.getReferrer());
			if (addContext) {
				String context = account.getContext();
				// Context is added raw here, unlike fetchFaqList, which encodes it itself.
				if (context != null) {
					builder.appendQueryParameter("context", context);
				}
			}
			return builder;
		}
	}

	/**
	 * Makes a generic HTTP Post request to NR defined API string.
	 *
	 * @param statementRequest The BotStatement request wrapper
	 * @param callback         the callback to pass the results.
	 */
	public <T> void postApi(StatementRequest statementRequest, OnDataResponse<T> callback) {
		// The posted request must be updated with referer before perform.
		statementRequest.referer(account.getReferrer());
		fetchData(statementRequest.buildUri(), callback);
	}

	/**
	 * Posts article id and feedback response to fetch channel details.
	 * The ChannelsList type extracted in onResponse().
	 *
	 * @param articleId the article id
	 * @param positive  true for positive feedback, false for negative feedback
	 * @param callback  the callback to pass the results.
	 */
	@Deprecated
	public void getChanneling(String articleId, boolean positive, OnDataResponse<ChannelsList> callback) {
		Uri.Builder builder = ApiFactory.getUri(account);
		builder.appendEncodedPath(ApiQuery.GetChanneling);
		builder.appendQueryParameter("account", account.getAccount());
		builder.appendQueryParameter("kb", account.getKnowledgeBase());
		builder.appendQueryParameter("articleId", articleId);
		// The feedback direction is sent as clientState, either "positiveFeedback" or
		// "negativeFeedback".
		builder.appendQueryParameter("clientState", positive ? "positiveFeedback" : "negativeFeedback");
		fetchData(builder, callback);
	}

	/**
	 * Reports the selected link.
	 * The report is posted only when a conversation id is available.
	 *
	 * @param channelType (nullable) the reported escalation type
	 * @param apiName     (nullable) the custom form API name
	 * @param articleId   (nullable) articleId
	 * @param contents    (nullable) channel custom text (e.g. Email, Phone, etc value)
	 */
	public void reportChanneling(String channelType, String apiName, String articleId, String contents) {
		Uri.Builder builder = ApiFactory.getUri(account);
		builder.appendEncodedPath(ApiQuery.ReportChanneling);
		builder.appendQueryParameter("account", account.getAccount());
		builder.appendQueryParameter("kb", account.getKnowledgeBase());
		if(channelType != null) {
			builder.appendQueryParameter("reportedEscalationType", channelType);
		}
		if (articleId != null) {
			// Null values are skipped rather than sent as empty parameters.
			builder.appendQueryParameter("articleId", articleId); // The article where prompt or default link has appeared
		}
		builder.appendQueryParameter("trafficSource", "SDK");
		if (!TextUtils.isEmpty(apiName)) {
			builder.appendQueryParameter("apiName", apiName); // the custom form API
		}
		if (!TextUtils.isEmpty(contents)) {
			builder.appendQueryParameter("text", contents); // the custom filled (Email or Phone #) information
		}

		// Check for conversation id and show warning if it is not available.
		final String id = account.getInfo().getId();
		if (TextUtils.isEmpty(id)) {
			Log.w(TAG, "reportChanneling: channeling report can't be posted, Conversation is not available");
			return;
		}
		// The id is sent as a single "key:value" pair, for example "conversationId:abc123".
		builder.appendQueryParameter("values", "conversationId:" + id);

		// Failures are only logged and the response is ignored; callers get no result from this
		// method.
		fetchData(builder, new OnDataResponse.Defaults<ChannelReportResponse>() {
			@Override
			public void onError(NRError e) {
				Log.w(TAG, "reportChanneling: failed to post channeling report request");
			}

			@Override
			public void onResponse(Response<ChannelReportResponse> response) {

			}
		});
	}

	/**
	 * Makes post http request to the v1/addFeedback for submit Article Feedbacks report
	 * on answer action "yes" / "no" with optional comment.
	 *
	 * @param id           the id of article session provided in user voted Answer section.
	 * @param action       "Yes"/"No"  answer action.
	 * @param feedbackText Feedback text.
	 * @param callback     the callback to pass the results.
	 */
	@SuppressWarnings("unused")
	@Deprecated
	public void sendArticleFeedback(String id, String action, String feedbackText, OnDataResponse<Boolean> callback) {
		Uri.Builder uri = ApiFactory.getUri(account);
		uri.appendEncodedPath("api/analytics/v1/addFeedback");
		// This flag is always sent as "true".
		uri.appendQueryParameter("ignoreValidateCookie", "true"); // all time has "true" param.
		uri.appendQueryParameter("id", id);
		uri.appendQueryParameter("action", action);
		uri.appendQueryParameter("kb", account.getKnowledgeBase());
		if (feedbackText != null) {
			uri.appendQueryParameter("feedbackText", feedbackText);
		}
		fetchData(uri, callback);
	}

	/**
	 * Fetches API response from HTTPS and delivers response to defined API callback.
	 *
	 * @param builder  The built Uri of required API.
	 * @param callback The callback of required object type.
	 * @param <T>      The object type.
	 */
	private <T> void fetchData(Uri.Builder builder, OnDataResponse<T> callback) {
		// Every request carries the account's HTTP headers, so an account must be set first or
		// this throws on null.
		HttpRequest request = NetworkProtocolsKt.prepareHttpRequest(builder, account.getHttpHeaders());
		// Only the path is logged, the query holds keys and tokens.
		Log.i(TAG, "Posting API:HttpRequest " + builder.build().getPath());
		DataManager.Companion.getInstance().fetchData(request, callback);
	}
}
