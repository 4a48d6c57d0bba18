package in.zaldevel.android.fragment;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.callback.response.UtilResultCallback;
import app.callback.listener.ItemListener;

public class ScoreCardFragment extends ScrollableFragment implements ItemListener, UtilResultCallback {
	/**
	 * Both are set by ScoreCardFragment_ViewBinding and nulled by its unbind.
	 */
	ViewPager scoreCardViewpager;
	SmartTabLayout viewpagertab;
}
