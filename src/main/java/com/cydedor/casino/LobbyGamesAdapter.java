package com.cydedor.casino;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.backend.domain.casino.CasinoGame;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The games of a casino lobby page, as a grid of their pictures and names; choosing one opens it
 * in the game screen of the lobby it belongs to (live casino games in the live casino screen).
 */
public class LobbyGamesAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private final Activity activity;
    private final CasinoGame[] games;

    public LobbyGamesAdapter(Activity activity, CasinoGame[] games) {
        this.activity = activity;
        this.games = games;
    }

    @Override
    public int getCount() {
        // A null array counts as empty, so the grid shows nothing.
        return games == null ? 0 : games.length;
    }

    @Override
    public CasinoGame getItem(int position) {
        return games[position];
    }

    @Override
    public long getItemId(int position) {
        Long id = games[position].getId();
        // A game without an id uses its position instead. For example, the game at index 2 gets id
        // 2.
        return id == null ? position : id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused as it is; only a missing row is inflated.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.casino_lobby_game_item, parent, false);
        }
        CasinoGame game = getItem(position);
        ((TextView) view.findViewById(R.id.casino_game_name)).setText(game.getName());
        ImageView image = (ImageView) view.findViewById(R.id.casino_game_image);
        // Without an image URL, no image load is started.
        if (game.getImageUrl() != null) {
            ImageLoader.getInstance().displayImage(game.getImageUrl(), image);
        }
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CasinoGame game = getItem(position);
        // The game screen follows the hosting activity. The live lobby opens
        // LiveCasinoGameActivity, and any other activity opens the plain game screen.
        if (activity instanceof LiveCasinoLobyActivity) {
            LiveCasinoGameActivity.launch(activity, game);
        } else {
            CasinoGameActivity.launch(activity, game);
        }
    }
}
