/*
 * Wraps one row for a multi-type list adapter, with a type fixed at construction and optional
 * content; only the HEADER and TEAM_PLAYER values are defined.
 */
package in.zaldevel.android.models;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TeamInfoMultipleItem<T> implements MultiItemEntity {
    // Multi-Items IDs
    public static final int HEADER = 1;
    public static final int TEAM_PLAYER = 2;

    private T content;
    private int itemType;

    /**
     * content stays null until setContent is called, and itemType is never checked against the two
     * constants.
     */
    public TeamInfoMultipleItem(int itemType) {
        this.itemType = itemType;
    }


    public TeamInfoMultipleItem(int itemType, T content) {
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
