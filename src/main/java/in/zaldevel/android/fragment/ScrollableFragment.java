/*
 * Abstract fragment that requires subclasses to supply the scrollable library's vertical-scroll
 * delegate and fling-over callbacks.
 */
package in.zaldevel.android.fragment;

import ru.noties.scrollable.CanScrollVerticallyDelegate;
import ru.noties.scrollable.OnFlingOverListener;

public abstract class ScrollableFragment extends BaseFragment implements CanScrollVerticallyDelegate, OnFlingOverListener {
}
