package app.callback.listener;

/**
 * Item events on a score screen; every method is optional, as most fragments handle none.
 */
public interface ItemListener {
    default void onItemClick(int position, long id) {
    }

    default boolean onItemLongClick(int position) {
        return false;
    }

    default void onItemSelected(int position, long id) {
    }

    default boolean onMenuItemClick(int item) {
        return false;
    }
}
