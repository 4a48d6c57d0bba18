/*
 * Connects the search screen's views to the activity. The search field gets a text watcher that
 * calls onTextChangedSearchKeyEt on every change, and the voice, back and clear icons get click
 * listeners that call their handlers. Each view that receives a listener is kept in a field, so
 * unbind can detach exactly those listeners before dropping the references.
 */
package in.zaldevel.android.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class SearchProductActivity_ViewBinding implements Unbinder {
  private SearchProductActivity target;

  private View searchKeyEtView;

  private TextWatcher searchKeyEtWatcher;

  private View voiceSearchBtnView;

  private View backIvView;

  private View clearIvView;

  public SearchProductActivity_ViewBinding(final SearchProductActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_product_et, "field 'mSearchKeyEt' and method 'onTextChangedSearchKeyEt'");
    target.mSearchKeyEt = Utils.castView(view, R.id.search_product_et, "field 'mSearchKeyEt'", EditText.class);
    searchKeyEtView = view;
    // Only onTextChanged is forwarded. Text set from code also passes through this watcher and so
    // through the activity's search logic, for example the empty string from the clear icon or a
    // voice result.
    searchKeyEtWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChangedSearchKeyEt();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchKeyEtWatcher);
    view = Utils.findRequiredView(source, R.id.voice_search_btn, "field 'voiceSearchbtn' and method 'onClickVoiceSearch'");
    target.voiceSearchbtn = Utils.castView(view, R.id.voice_search_btn, "field 'voiceSearchbtn'", ImageView.class);
    voiceSearchBtnView = view;
    // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVoiceSearch();
      }
    });
    // The back icon is only a click target. The activity has no field for it, so only the view is
    // kept, for unbind.
    view = Utils.findRequiredView(source, R.id.search_back_iv, "method 'onClickBackIv'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBackIv();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_product_clear_iv, "method 'onClickSearchKeyClearIv'");
    clearIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSearchKeyClearIv();
      }
    });
  }

  @Override
  public void unbind() {
    SearchProductActivity target = this.target;
    // A second unbind fails here, because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled, then each listener is detached from its kept view, so the
    // views stop calling into the activity.
    target.mSearchKeyEt = null;
    target.voiceSearchbtn = null;

    ((TextView) searchKeyEtView).removeTextChangedListener(searchKeyEtWatcher);
    searchKeyEtWatcher = null;
    searchKeyEtView = null;
    voiceSearchBtnView.setOnClickListener(null);
    voiceSearchBtnView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    clearIvView.setOnClickListener(null);
    clearIvView = null;
  }
}
