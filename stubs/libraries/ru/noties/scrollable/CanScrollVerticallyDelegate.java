// Stand-in for ScrollableLayout's CanScrollVerticallyDelegate (ru.noties:scrollable, served by no
// registry here): tells the layout whether its scrolling child can still scroll that way
// (direction < 0: up, towards its top).
package ru.noties.scrollable;

public interface CanScrollVerticallyDelegate {
    boolean canScrollVertically(int direction);
}
