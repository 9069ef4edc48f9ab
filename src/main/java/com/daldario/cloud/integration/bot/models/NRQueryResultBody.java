/*
 * Splits a body string into its visible text and the content found between the extra-data start
 * and end tags.
 */
package com.daldario.cloud.integration.bot.models;

@Deprecated public class NRQueryResultBody {

    private final String startTag = "<nanorepextradata>";
    private final String endTag = "</nanorepextradata>";

    private String body;
    private String extraData;

    public NRQueryResultBody(String body) {
        int start = body.indexOf(startTag);
        int end = body.indexOf(endTag);

        // Both tags must be present. If they are, the tags are removed and the text between them
        // becomes extraData; otherwise extraData stays null. For example,
        // "a<nanorepextradata>x</nanorepextradata>b" gives body "ab" and extraData "x".
        if (start != -1 && end != -1) {
            extraData = body.substring(start + startTag.length(), end);
            this.body = body.substring(0, start) + body.substring(end + endTag.length());
        } else {
            this.body = body;
        }
    }

    public String getBody() {
        return body;
    }

    public String getExtraData() {
        return extraData;
    }
}
