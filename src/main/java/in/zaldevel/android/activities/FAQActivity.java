/*
 * Shows the help FAQ list. initScreen creates an empty list and adapter, requests the FAQs with
 * the stored login token, and styles the action bar. The result arrives in onFaqs, which reverses
 * the returned order before passing the list to the adapter. The home button closes the screen.
 */
package in.zaldevel.android.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.response.FaqCallback;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.FAQAdapter;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.FAQContent;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.view.WindowStyler;

import java.util.ArrayList;
import java.util.Collections;

public class FAQActivity extends MapperActivity implements FaqCallback {
	
	RecyclerView mRv;
	private FAQAdapter adapter;
	private ArrayList<FAQContent> faqList;
	private Context context;
	
	private void fetchFaqs() {
		String token = AppPreferences.getLoginData()
				.getToken();
		in.zaldevel.android.services.api.FaqCallback service = new in.zaldevel.android.services.api.FaqCallback(context, this, this);
		service.loadFaq(token);
	}
	
	private void initScreen() {
		// initData must run first: setupRecyclerView wraps faqList, and fetchFaqs uses context.
		initData();
		setupRecyclerView();
		fetchFaqs();
		setupToolbar();
		WindowStyler.apply(getWindow());
	}
	
	private void initData() {
		// The application instance, not the activity, serves as the context for the adapter and
		// the FAQ service.
		context = BetGuruApplication.getInstance();
		faqList = new ArrayList<>();
	}
	
	private void setupRecyclerView() {
		adapter = new FAQAdapter(context, faqList);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
		mRv.setLayoutManager(mLayoutManager);
		mRv.setItemAnimator(new DefaultItemAnimator());
		mRv.setAdapter(adapter);
	}
	
	private void setupToolbar() {
		getSupportActionBar().setTitle("Help Information");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
		getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_left_arrow));
	}
	
	@Override
	public void onFaqs(boolean isFetched, ArrayList<FAQContent> faqs) {
		if (isFetched && faqs != null) {
			// The list is reversed in place, so the server's last item shows first; for example,
			// [a, b, c] becomes [c, b, a]. A failed load or a null list leaves the current items
			// in place.
			Collections.reverse(faqs);
			adapter.updateFaqs(faqs);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_faq);
		ButterKnife.bind(this);
		initScreen();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
