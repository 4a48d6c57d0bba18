package in.zaldevel.android.fragment;

import ru.noties.scrollable.a_2;
import ru.noties.scrollable.i_2;

/**
 * Abstract, so subclasses supply the methods of both interfaces.
 */
public abstract class ScrollableFragment extends BaseFragment implements a_2, i_2 {
}
