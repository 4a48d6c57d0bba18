/*
 * Wraps one row for a multi-type list adapter: an item type fixed at construction plus optional
 * content of any type. The adapter reads getItemType to pick a layout for the row.
 */
package in.zaldevel.android.models;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SessionInfoMultipleItem<T> implements MultiItemEntity {
    // Multi-Items IDs
    public static final int HEADER = 1;
    /**
     * The values 1 to 9 are distinct, but the constructors accept any int and do not check it
     * against them.
     */
    public static final int SESSION_RATE = 2;
    public static final int MATCH_RATE = 3;
    public static final int MATCH_SCORE = 4;
    public static final int CURRENT_PLAY = 5;
    public static final int PREDICTION_GAUGE = 6;
    public static final int SUB_HEADER = 7;
    public static final int SESSION_RATE_INACTIVE = 8;
    public static final int FAV_TEAM = 9;

    private T content;
    private int itemType;

    /**
     * Leaves content null until setContent is called.
     */
    public SessionInfoMultipleItem(int itemType) {
        this.itemType = itemType;
    }


    /**
     * Nothing ties T to itemType, so the caller must pass content of the type the row for that
     * itemType expects.
     */
    public SessionInfoMultipleItem(int itemType, T content) {
        this.itemType = itemType;
        this.content = content;
    }

    public T getContent() {
        return content;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setContent(T content) {
        this.content = content;
    }

}
