/*
 * List entry of content type 8 with no sport offer. It keeps a header item, a list of game
 * configurations and a listener, and it contributes no query strings.
 */
package com.cydedor.ui.adapters.models;

import com.cydedor.dto.sportoffer.GameConfig;

import java.util.List;

public class GameChooserItem extends SportOfferContentItem {
    private HeaderSportOfferContentItem header;
    private List<GameConfig> configs;
    private GameChooserListener listener;

    public GameChooserItem(HeaderSportOfferContentItem header, List<GameConfig> list, GameChooserListener listener){
        super(8,null);
        this.header=header;
        this.configs=list;
        this.listener=listener;
    }

    @Override
    public String[] queryItems() {
        return new String[0];
    }

    public interface GameChooserListener{

    }

}
