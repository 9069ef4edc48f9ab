package com.daldario.cloud.integration.bot.models;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

/**
 * Keeps the properties to describe the quick option and methods to handle it.
 *
 *
 */
@SuppressWarnings("unused")
@Deprecated public class QuickOption extends ChannelsBase {
    /**
     * Quick option kinds contains the kind of quick option. This kind contains
     * information how to handle the data.
     *
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OptionKind {
        /**
         * The option kind for inline option. Doesn't contains id or lifecycle.
         */
        String KindInlineChoice = "inlineChoice";
        /**
         * Contains channel data. Doesn't contains id or lifecycle.
         */
        String KindChannel = "channel";
        /**
         * The option kind for persistent option or auto-complete option.
         * Doesn't contains id or lifecycle.
         */
        String KindPersistent = "other";

        /**
         * Same value as KindPersistent, so the two kinds cannot be told apart by value.
         */
        String KindQuickOption = "other";

        String None = "none";

        String KindFeedback = "feedback";
    }

    /**
     * Keeps the quick option data type that is received in attribute
     * QuickOption#type.
     *
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OptionType {
        /**
         * Used to start chat.
         */
        String TypeWelcome = "welcome";

        /**
         * Keeps phone number to call to operator.
         */
        String TypePhoneNumber = "clickToCall";

        /**
         * Keeps url data.
         */
        String TypeUrl = "url";

        /**
         * Keeps postback data that can handle the way as is kept in
         * QuickOption#postback.
         */
        String TypePostback = "postback";

        String TypeFeedback = "feedback_state";
    }

    /**
     * Postback type contain key to fetch the Postback type like
     * {@link #getData(String)}.
     *
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DataKey {
        /**
         * Keeps postback data that can handle the way as is kept in
         * QuickOption#postback.
         */
        String PostbackKind = "postback";

        String State = "state";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface StateKind {
        String StateFeedback = "feedback";
    }

    private String text;
    private String type;
    private String kind;
    private String url;
    private String phoneNumber;
    private String postback;

    /**
     * Shared by two meanings: the cached postback kind, and the feedback state when type is
     * TypeFeedback.
     */
    private String internalData;

    private String payload;
    private String quickReplyType;
    private NRChannel nrChannel;

    public QuickOption() {
        text = "";
    }

    private String getPostbackKind() {
        if (postback == null) {
            return null;
        }

        // Computed once from postback and cached; changing postback later does not refresh it.
        if (internalData == null) {
            internalData = PostbackKt.postbackKind(postback);
        }
        return internalData;
    }

    @Nullable
    private String getState() {
        // A null type throws here, e.g. after the no-argument constructor.
        if (!type.equals(OptionType.TypeFeedback)) {
            return null;
        }
        return internalData;
    }

    /**
     * Gets article id.
     */
    @Nullable
    public String getArticleId() {
        return PostbackKt.getArticleId(postback);
    }

    /**
     * Gets data for key DataKey.
     */
    @Nullable
    public String getData(String key) {
        // A null key throws; unknown keys give null.
        switch (key) {
            case DataKey.PostbackKind: {
                return getPostbackKind();
            }
            case DataKey.State: {
                return getState();
            }
        }
        return null;
    }

    /**
     * Gets kind.
     */
    public String getKind() {
        return kind;
    }

    /**
     * Gets channel data when the option kind is channel.
     */
    @Nullable
    public NRChannel getNRchannel() {
        // Parsing is done once and cached; any parse failure is swallowed and gives null.
        if (getKind() != null && getKind().equals(OptionKind.KindChannel)) {
            try {
                if (nrChannel == null) {
                    nrChannel = Channels.deserialize(this.getPostback());
                }
                return nrChannel;
            } catch (Exception ex) {
                ex.getMessage();
            }
        }
        return null;
    }

    /**
     * Gets payload on replying to QuickOption.
     */
    @Nullable
    public String getPayload() {
        return payload;
    }

    /**
     * Gets phone number if QuickOption#type is equals to
     * OptionType#TypePhoneNumber
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Gets postback data.
     */
    public String getPostback() {
        return postback;
    }

    /**
     * Gets reply type.
     */
    public String getQuickReplyType() {
        return quickReplyType;
    }

    @Override
    @NonNull
    public String getText() {
        // Falls back to the channel's text only when own text is null or empty and channel data
        // exists.
        if (TextUtils.isEmpty(text)) {
            @Nullable NRChannel nrChannel = getNRchannel();
            if (nrChannel != null) {
                return nrChannel.getText();
            }
        }
        return text;
    }

    /**
     * Gets type.
     */
    public String getType() {
        return type;
    }

    /**
     * Gets url.
     */
    @Nullable
    public String getUrl() {
        return url;
    }

    @Override
    public boolean isEnabled(Map<Integer, Boolean> supportMap) {
        //if our option is channel, we should check the disabled channels.
        if (getKind().equals(QuickOption.OptionKind.KindChannel)) {
            NRChannel nrChannel = getNRchannel();
            int channelType = nrChannel != null ? nrChannel.getChannelType() : 0;
            // Type 0 or an absent type counts as enabled; a mapped null Boolean would throw on
            // unboxing.
            if (channelType != 0 && supportMap.containsKey(channelType)) {
                return supportMap.get(channelType);
            }
        }
        return true;
    }

    /**
     * Sets kind
     */
    public void setKind(String kind) {
        this.kind = kind;
    }

    /**
     * Sets payload.
     */
    public void setPayload(String postback) {
        this.payload = postback;
    }

    /**
     * Keeps data that can handled according DataKey#PostbackKind.
     */
    public void setPostback(String postback) {
        this.postback = postback;
    }

    /**
     * Sets reply type.
     */
    public void setQuickReplyType(String quickReplyType) {
        this.quickReplyType = quickReplyType;
    }

    /**
     * Sets text.
     */
    public void setText(@NonNull String text) {
        this.text = text;
    }

    /**
     * Text starts empty so getText falls back to the given channel's text.
     */
    public QuickOption(@NonNull NRChannel channel, String type) {
        this.text = "";
        this.nrChannel = channel;
        this.kind = OptionKind.KindChannel;
        this.type = type;
    }

    /**
     * Constructor initialize with demand parameters
     *
     * @param text text as dialog option
     * @param type quick option apply type {@link OptionType}
     * @param kind way to handle option data
     */
    public QuickOption(String text, String type, String kind) {
        this(text, type, kind, null);
    }

    /**
     * Constructor initialize with demand parameters
     *
     * @param text         text as dialog option
     * @param type         quick option apply type {@link OptionType}
     * @param kind         way to handle option data
     * @param internalData internal data
     */
    public QuickOption(String text, String type, String kind, String internalData) {
        this.text = text;
        this.type = type;
        this.kind = kind;
        this.internalData = internalData;
    }
}
