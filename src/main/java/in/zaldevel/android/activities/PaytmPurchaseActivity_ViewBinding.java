/*
 * Wires PaytmPurchaseActivity to its layout for ButterKnife. The constructor looks up each view by
 * id, stores it in the activity's fields, and attaches click listeners that call the activity's
 * upload, radio-button and submit methods. Views with listeners are also kept in this class so
 * that unbind() can detach their listeners after clearing the activity's fields. A binding can be
 * cleared only once.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class PaytmPurchaseActivity_ViewBinding implements Unbinder {
  private PaytmPurchaseActivity target;

  /**
   * Each View field below keeps a clicked view so that unbind can remove its listener.
   */
  private View uploadImageBtnView;

  private View transactionImageView;

  private View defaultRbView;

  private View otherRbView;

  private View submitBtnView;

  public PaytmPurchaseActivity_ViewBinding(PaytmPurchaseActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw if the id is missing from source, and the quoted text names the field or
    // method in that error.
    target.activeNumberView = Utils.findRequiredViewAsType(source, R.id.active_number_layout, "field 'activeNumberView'", LinearLayout.class);
    target.paytmContactTv = Utils.findRequiredViewAsType(source, R.id.paytm_contact_tv, "field 'paytmContactTv'", TextView.class);
    target.paytmContactNameTv = Utils.findRequiredViewAsType(source, R.id.paytm_contact_name_tv, "field 'paytmContactNameTv'", TextView.class);
    target.amountEt = Utils.findRequiredViewAsType(source, R.id.amount_et, "field 'amountEt'", EditText.class);
    target.userPaytmNumberEt = Utils.findRequiredViewAsType(source, R.id.number_et, "field 'userPaytmNumberEt'", EditText.class);
    // A view bound to both a field and a click method is looked up once, cast to its field type,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.upload_image_btn, "field 'uploadImageBtn' and method 'onUploadImageClicked'");
    target.uploadImageBtn = Utils.castView(view, R.id.upload_image_btn, "field 'uploadImageBtn'", Button.class);
    uploadImageBtnView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // does not start two crops.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUploadImageClicked();
      }
    });
    // The thumbnail calls the same method as the upload button, so tapping an uploaded image
    // starts a new crop and upload.
    view = Utils.findRequiredView(source, R.id.image_iv, "field 'transactionImageIv' and method 'onUploadImageClicked'");
    target.transactionImageIv = Utils.castView(view, R.id.image_iv, "field 'transactionImageIv'", ImageView.class);
    transactionImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUploadImageClicked();
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // Radio clicks go to the activity, which decides whether the spinner is enabled.
    view = Utils.findRequiredView(source, R.id.default_rb, "field 'defaultRb' and method 'onDefaultRbClicked'");
    target.defaultRb = Utils.castView(view, R.id.default_rb, "field 'defaultRb'", RadioButton.class);
    defaultRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDefaultRbClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.other_rb, "field 'otherRb' and method 'onOtherRbClicked'");
    target.otherRb = Utils.castView(view, R.id.other_rb, "field 'otherRb'", RadioButton.class);
    otherRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherRbClicked();
      }
    });
    target.exchangeNumbersSp = Utils.findRequiredViewAsType(source, R.id.paytm_exchange_sp, "field 'exchangeNumbersSp'", Spinner.class);
    target.historyRv = Utils.findRequiredViewAsType(source, R.id.user_requests_history_rv, "field 'historyRv'", RecyclerView.class);
    target.noHistoryTv = Utils.findRequiredViewAsType(source, R.id.no_history_tv, "field 'noHistoryTv'", TextView.class);
    // Submit has only a click method and no field in the activity.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onSubmitButtonClicked'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PaytmPurchaseActivity target = this.target;
    // A second call fails because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activeNumberView = null;
    target.paytmContactTv = null;
    target.paytmContactNameTv = null;
    target.amountEt = null;
    target.userPaytmNumberEt = null;
    target.uploadImageBtn = null;
    target.transactionImageIv = null;
    target.radioGroup = null;
    target.defaultRb = null;
    target.otherRb = null;
    target.exchangeNumbersSp = null;
    target.historyRv = null;
    target.noHistoryTv = null;

    // The listeners hold the activity, so they are removed before the view references are dropped.
    uploadImageBtnView.setOnClickListener(null);
    uploadImageBtnView = null;
    transactionImageView.setOnClickListener(null);
    transactionImageView = null;
    defaultRbView.setOnClickListener(null);
    defaultRbView = null;
    otherRbView.setOnClickListener(null);
    otherRbView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
