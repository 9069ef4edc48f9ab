/*
 * Holds a title and nested FAQ data arrays, and turns the first group's labels into a statement
 * response. isEmpty checks only the outer array. toStatementResponse also needs the first group to
 * have entries, so a response that is not empty can still convert to null.
 */
package com.daldario.cloud.integration.bot.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the response on FAQ data.
 *
 *
 */
@Deprecated public class FaqDataResponse {
    private String title;
    private FaqData[] data;

    /**
     * Check that response data is empty.
     */
    public boolean isEmpty() {
        return data == null || data.length == 0;
    }

    /**
     * Converts to statement response to show it in Messages Adapters.
     */
    public StatementResponse toStatementResponse() {
        // Only data[0] is used, and any later groups are ignored.
        if (data != null && data.length > 0 && data[0].data != null && data[0].data.length > 0) {
            StatementResponse statementResponse = new StatementResponse(title);
            statementResponse.setArticleId("0");
            List<QuickOption> options = new ArrayList<>(data[0].data.length);
            for (int i = 0; i < data[0].data.length; i++) {
                // Each label becomes a welcome-type persistent option whose internal data is
                // "article". For example, two labels give two options in array order.
                options.add(new QuickOption(data[0].data[i].label, QuickOption.OptionType.TypeWelcome, QuickOption.OptionKind.KindPersistent, "article"));
            }
            statementResponse.setPersistentOptions(options);
            return statementResponse;
        }
        return null;
    }

    private static class FaqData {
        private String id;
        private Faq[] data;
    }

    private static class Faq {
        private String label;
    }
}
