/*
 * Binds a list of news stories to RecyclerView rows, each inflated from item_news and showing a
 * date and an HTML-rendered, justified text. The adapter stores the given list reference, and both
 * the count and each bound row read from it.
 */
package com.cydedor.news;

import android.os.Build;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydedor.backend.domain.NewsStory;
import com.cydedor.lucky6.R;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    private List<NewsStory> stories;

    public NewsAdapter(List<NewsStory> stories) {
        this.stories = stories;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        NewsStory item = stories.get(position);

        viewHolder.date.setText(item.getDatetime());
        // Android N (API 24) and later take a flags argument; older releases use the one-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The story text is wrapped in a justified paragraph and parsed as HTML, so markup
            // inside it is rendered rather than shown as text.
            viewHolder.text.setText(Html.fromHtml("<html><body><p align=\"justify\">" + item.getText() + "</p></body></html>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            viewHolder.text.setText(Html.fromHtml("<html><body><p align=\"justify\">" + item.getText() + "</p></body></html>"));
        }
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView date;
        private TextView text;

        /**
         * Both TextViews are looked up once per inflated row, so binding only sets their text.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            date = (TextView) itemView.findViewById(R.id.date);
            text = (TextView) itemView.findViewById(R.id.text);
        }
    }
}
