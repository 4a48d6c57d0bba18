/*
 * Wraps content of any type with a row type code, so a multi-type list adapter can choose a layout
 * through getItemType.
 */
package in.zaldevel.android.models;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeMultipleItem<T> implements MultiItemEntity {
    public static final int MATCHES = 1;
    public static final int VIDEOS = 3;
    public static final int CURRENT_PLAY = 4;
    public static final int MORE_BUTTON=5;
    public static final int HEADER=6;
    private int itemType;
    private T content;

    /**
     * The type cannot change once the object is built; this constructor leaves content null, so
     * callers of getContent must allow for null.
     */
    public HomeMultipleItem(int itemType){
        this.itemType = itemType;
    }
    public HomeMultipleItem(int itemType, T content){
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
