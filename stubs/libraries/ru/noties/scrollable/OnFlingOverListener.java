// Stand-in for ScrollableLayout's OnFlingOverListener (ru.noties:scrollable, served by no registry
// here): a fling that ran past the layout's scroll range, handed on with the distance left.
package ru.noties.scrollable;

public interface OnFlingOverListener {
    void onFlingOver(int y, long duration);
}
