/*
 * Abstract root fragment with no members of its own, so subclasses get plain androidx Fragment
 * behavior.
 */
package in.zaldevel.android.fragment;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
