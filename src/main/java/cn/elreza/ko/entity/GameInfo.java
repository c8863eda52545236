package cn.elreza.ko.entity;

import cn.elreza.ko.store.StoreGoods;

import java.util.ArrayList;
import java.util.List;

/**
 * A game's bag: the goods the user holds in it. Game id 0 is the platform's bag.
 */
public class GameInfo {

    public int gameId;

    public List<StoreGoods> goods = new ArrayList<StoreGoods>();
}
