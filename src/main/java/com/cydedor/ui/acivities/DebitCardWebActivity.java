package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.cydedor.R;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.dto.CorvusPayinResponse;

import java.util.Map;

/**
 * The card processor's payment page of a card deposit: either the HTML form the deposit prepared
 * (sent as soon as it is shown) or, for a card deposit's answer, a form holding the answer's
 * fields, sent the same way to the page its "url" names.
 */
public class DebitCardWebActivity extends RootActivity {

    private static final String EXTRA_HTML = "HTML";

    public static void launchDebitActivity(Context context, CorvusPayinResponse response) {
        launchResponse(context, response);
    }

    /** A card deposit's answer, its fields sent as the card processor's form. */
    public static void launchResponse(Context context, Object response) {
        launchForm(context, formOf(response));
    }

    public static void launchForm(Context context, String html) {
        context.startActivity(new Intent(context, DebitCardWebActivity.class).putExtra(EXTRA_HTML, html));
    }

    /** The answer's fields as a form that sends itself. */
    @SuppressWarnings("unchecked")
    private static String formOf(Object response) {
        // Jackson turns the answer into a map of its properties under their serialized names.
        // These names become the form's field names.
        Map<String, Object> fields = new ObjectMapper().convertValue(response, Map.class);
        // The "url" property becomes the form's action and is taken out, so it is not also posted
        // as a hidden field. Without it the action is empty.
        Object action = fields.remove("url");
        StringBuilder form = new StringBuilder("<form name=\"MyCheckOut\" method=\"post\" action=\"")
                .append(action != null ? Html.escapeHtml(String.valueOf(action)) : "").append("\">");
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            // Null properties are left out instead of being posted as the text "null".
            if (field.getValue() != null) {
                // Names and values are HTML-escaped, so a quote or an angle bracket in a value
                // cannot end the attribute or the tag.
                form.append("<input type=\"hidden\" name=\"").append(Html.escapeHtml(field.getKey()))
                        .append("\" value=\"").append(Html.escapeHtml(String.valueOf(field.getValue()))).append("\"/>");
            }
        }
        // The script looks the form up by its name, so it must match the name given in the opening
        // tag; it submits as soon as the page is parsed.
        return form.append("</form><script>document.getElementsByName('MyCheckOut')[0].submit();</script>").toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.progress_bar).setVisibility(android.view.View.GONE);

        WebView content = findViewById(R.id.content);
        // JavaScript has to be on, or the self-submitting script never runs and the page stays
        // blank.
        content.getSettings().setJavaScriptEnabled(true);
        content.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps the processor's redirects inside this WebView instead of
        // passing them to a browser.
        content.setWebViewClient(new WebViewClient());
        content.loadDataWithBaseURL(null, getIntent().getStringExtra(EXTRA_HTML), "text/html", "UTF-8", null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
