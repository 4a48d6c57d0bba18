/*
 * A ScrollableFragment whose item listener and score result callbacks are empty, and which reports
 * no vertical scrolling for any position; its pager and tab fields are filled by its view binding.
 */
package in.zaldevel.android.fragment;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.callback.response.UtilResultCallback;
import app.callback.listener.ItemListener;

import in.zaldevel.android.utils.l.ScoreResponse;

public class ScoreCardFragment extends ScrollableFragment implements ItemListener, UtilResultCallback {
	ViewPager scoreCardViewpager;
	SmartTabLayout viewpagertab;

	@Override
	public void onUtilResult(boolean success, ScoreResponse commonResponse) {
	}

	@Override
	public boolean canScrollVertically(int position) {
		return false;
	}

	@Override
	public void onFlingOver(int i, long id) {
	}
}
