package com.daldario.cloud.integration.bot.utils;

import android.net.Uri;
import android.util.Xml;

import java.io.IOException;
import java.io.StringReader;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@Deprecated public class LinkedArticleHandler {

    /**
     * Attribute name matched case-insensitively to find the link id. Its text is the same as the
     * scheme literal used in the rewrite.
     */
    public static final String LinkedArticle = "nanoreplinkid";
    private static String JavascriptTag = "javascript:void(0)";
    /**
     * Not read by updateLinkedArticles, which keeps the iframe src per call.
     */
    private static Uri videoUri;
    /**
     * Raw and entity-escaped forms of the iframe opening and closing markers. Both are searched in
     * the original text because it may hold either form.
     */
    private static final String S_IFRAME = "<iframe";
    private static final String IFRAME_E = "/iframe>";
    private static final String LT_IFRAME = "&lt;iframe";
    private static final String IFRAME_GT = "/iframe&gt;";


    public static String updateLinkedArticles(String message) {

        String result = message;
        Uri videoUri = null;
        // &lt; and &gt; are unescaped so that escaped markup parses as tags. A message not
        // starting with '<' is wrapped in a paragraph so it has a single root element. &nbsp; is
        // dropped because XML does not define that entity.
        String parsedMessage = String.copyValueOf(message.toCharArray()).replace("&lt;", "<").replace("&gt;", ">");
        String parseStr = parsedMessage.startsWith("<") ? parsedMessage : "<p>" + parsedMessage + "</p>";
        parseStr = parseStr.replace("&nbsp;", "");

        try {
            XmlPullParser xmlPullParser = Xml.newPullParser();
            xmlPullParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            xmlPullParser.setInput(new StringReader(parseStr));
            int eventType = (xmlPullParser.getEventType());

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // More than one attribute is required, so an anchor with only an href is
                        // skipped.
                        if (xmlPullParser.getName().equalsIgnoreCase("a") && xmlPullParser.getAttributeCount() > 1) {

                            String tag = xmlPullParser.getAttributeValue(null, "href");
                            String linkTagId = getAttrIgnoreCase(xmlPullParser, LinkedArticle);

                            if (tag != null && linkTagId != null && tag.equals(JavascriptTag) && linkTagId.matches("[0-9]+") && linkTagId.length() > 2) {
                                result = result.replaceFirst(Pattern.quote("\"" + tag + "\""), "nanoreplinkid://" + linkTagId);
                            }
                        }

                        if (xmlPullParser.getName().equalsIgnoreCase("iframe")) {
                            xmlPullParser.getColumnNumber();
                            String videoTag = getAttrIgnoreCase(xmlPullParser, "src");
                            // Reset for each iframe so that an iframe without a src does not reuse
                            // an earlier address.
                            videoUri = null;
                            if (videoTag != null) {
                                try {
                                    videoUri = Uri.parse(videoTag);
                                } catch (NullPointerException ignore) {
                                }
                            }
                        }

                        break;
                    case XmlPullParser.END_TAG:

                        if (xmlPullParser.getName().equalsIgnoreCase("iframe")) {
                            int indexStartIframe;
                            int indexEndIframe;

                            // On the closing tag, the src captured at the matching start tag
                            // decides whether to replace.
                            if (videoUri != null && "www.youtube.com".equals(videoUri.getHost())) {
                                String html = "<a href=" + videoUri.toString() + "><img src=\"http://img.youtube.com/vi/" + videoUri.getLastPathSegment() + "/0.jpg\"/></a><p></p>";
                                // Each search runs over the current result from the start, so once
                                // one iframe is replaced, the next search finds the following one.
                                indexStartIframe = result.indexOf(S_IFRAME);
                                indexEndIframe = result.indexOf(IFRAME_E);
                                if (indexStartIframe == -1) {
                                    indexStartIframe = result.indexOf(LT_IFRAME);
                                }

                                if (indexEndIframe == -1) {
                                    indexEndIframe = result.indexOf(IFRAME_GT);
                                    if (indexEndIframe != -1) {
                                        // 11 is the length of "/iframe&gt;", so the end index
                                        // falls just after it.
                                        indexEndIframe = indexEndIframe + 11;
                                    }
                                } else {
                                    // 8 is the length of "/iframe>", so the end index falls just
                                    // past it.
                                    indexEndIframe = indexEndIframe + 8;
                                }

                                if (indexStartIframe > -1 && indexEndIframe > -1) {
                                    // String.replace swaps every occurrence of that exact iframe
                                    // text, not only the first.
                                    result = result.replace(result.substring(indexStartIframe, indexEndIframe), html);
                                }
                            }
                        }
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Scans the attributes in order, comparing names case-insensitively. Returns the first
     * matching value, or null if none matches.
     */
    private static String getAttrIgnoreCase(XmlPullParser xmlPullParser, String key) {
        for (int i = 0; i < xmlPullParser.getAttributeCount(); i++) {
            if (xmlPullParser.getAttributeName(i).equalsIgnoreCase(key)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }
}
