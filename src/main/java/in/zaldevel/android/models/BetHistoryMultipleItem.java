/*
 * Wraps one bet-history row for a multi-type adapter from the chad adapter library. getItemType
 * returns the int given at construction, expected to be HEADER, MATCH_BET or SESSION_BET, and
 * content holds that row's data of type T.
 */
package in.zaldevel.android.models;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BetHistoryMultipleItem<T> implements MultiItemEntity {
    public static final int HEADER = 1;
    public static final int MATCH_BET = 2;
    public static final int SESSION_BET = 3;

    private T content;
    private int itemType;

    /**
     * Type-only constructor; content stays null until setContent is called.
     */
    public BetHistoryMultipleItem(int type){
        itemType = type;
    }

    public BetHistoryMultipleItem(int type, T cont){
        itemType = type;
        content = cont;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }
}
