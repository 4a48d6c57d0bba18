/*
 * Binds the profile editing screen's views into ProfileActivity fields and routes focus changes on
 * five input fields to the activity's handlers. The constructor looks up every view in the
 * inflated source by id and assigns it to the target. It also keeps each view that carries a
 * listener in a field of its own. unbind() reverses this: it nulls every target field and detaches
 * those listeners, and it may run only once per binding.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;

import in.zaldevel.android.R;

import io.blackbox_vision.datetimepickeredittext.view.DatePickerEditText;

/**
 * Holds the bound activity until unbind(); a null target means the bindings were already cleared.
 */
public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(), so a second unbind() call can detect
   * that it has already run.
   */
  private ProfileActivity target;

  /**
   * This field and the four like it below keep the views that carry focus listeners, so unbind()
   * can detach those listeners even after the target's fields are nulled.
   */
  private View mobileFocusView;

  private View firstNameFocusView;

  private View lastNameFocusView;

  private View dobFocusView;

  private View emailFocusView;

  /**
   * The source is the root the ids are looked up in. Each required lookup fails with an exception
   * whose message names the field when its id is missing or the view has the wrong type, so the
   * layout must contain every id used here.
   */
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    target.mTotalCoinValTv = Utils.findRequiredViewAsType(source, R.id.total_coins, "field 'mTotalCoinValTv'", TextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", Spinner.class);
    target.profile_name = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profile_name'", TextView.class);
    target.profile_number = Utils.findRequiredViewAsType(source, R.id.profile_number, "field 'profile_number'", TextView.class);
    target.change_password = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'change_password'", TextView.class);
    // Looked up once as a plain View because the same view serves both the field and the focus
    // handler; the cast follows on the next line.
    view = Utils.findRequiredView(source, R.id.txtMobileNumber, "field 'txtMobileNumber' and method 'onMobileFocusChange'");
    target.txtMobileNumber = Utils.castView(view, R.id.txtMobileNumber, "field 'txtMobileNumber'", EditText.class);
    mobileFocusView = view;
    // The listener ignores which view changed and whether focus was gained or lost, so
    // onMobileFocusChange runs on both transitions.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onMobileFocusChange();
      }
    });
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'profileImage'", CircularImageView.class);
    view = Utils.findRequiredView(source, R.id.txtFirstName, "field 'txtFirstName' and method 'onFirstNameFocusChange'");
    target.txtFirstName = Utils.castView(view, R.id.txtFirstName, "field 'txtFirstName'", EditText.class);
    firstNameFocusView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFirstNameFocusChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLastName, "field 'txtLastName' and method 'onLastNameFocusChange'");
    target.txtLastName = Utils.castView(view, R.id.txtLastName, "field 'txtLastName'", EditText.class);
    lastNameFocusView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onLastNameFocusChange();
      }
    });
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txtUsername, "field 'txtUsername'", EditText.class);
    target.mFirstNameLayout = Utils.findRequiredViewAsType(source, R.id.profile_first_name_layout, "field 'mFirstNameLayout'", LinearLayout.class);
    target.mLastNameLayout = Utils.findRequiredViewAsType(source, R.id.profile_last_name_layout, "field 'mLastNameLayout'", LinearLayout.class);
    target.mMobileLayout = Utils.findRequiredViewAsType(source, R.id.profile_mobile_layout, "field 'mMobileLayout'", LinearLayout.class);
    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.profile_email_layout, "field 'mEmailLayout'", LinearLayout.class);
    target.mUserNameLayout = Utils.findRequiredViewAsType(source, R.id.profile_user_name_layout, "field 'mUserNameLayout'", LinearLayout.class);
    target.mDOBLayout = Utils.findRequiredViewAsType(source, R.id.profile_dob_layout, "field 'mDOBLayout'", LinearLayout.class);
    // These divider-style views are stored uncast as plain Views, so any view type with that id
    // satisfies the lookup.
    target.mFirstNameview = Utils.findRequiredView(source, R.id.profile_first_name_view, "field 'mFirstNameview'");
    target.mLastNameview = Utils.findRequiredView(source, R.id.profile_last_name_view, "field 'mLastNameview'");
    target.mMobileview = Utils.findRequiredView(source, R.id.profile_mobile_view, "field 'mMobileview'");
    target.mEmailview = Utils.findRequiredView(source, R.id.profile_email_view, "field 'mEmailview'");
    target.mUserNameview = Utils.findRequiredView(source, R.id.profile_user_name_view, "field 'mUserNameview'");
    target.mDOBview = Utils.findRequiredView(source, R.id.profile_dob_view, "field 'mDOBview'");
    // The date picker is bound the same way as the text fields, so onDOBFocusChange also fires on
    // every focus gain and loss.
    view = Utils.findRequiredView(source, R.id.datePickerDob, "field 'datePickerDob' and method 'onDOBFocusChange'");
    target.datePickerDob = Utils.castView(view, R.id.datePickerDob, "field 'datePickerDob'", DatePickerEditText.class);
    dobFocusView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onDOBFocusChange();
      }
    });
    target.changePasswordLayout = Utils.findRequiredViewAsType(source, R.id.change_password_layout, "field 'changePasswordLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtEmail, "field 'txtEmail' and method 'onEmailFocusChange'");
    target.txtEmail = Utils.castView(view, R.id.txtEmail, "field 'txtEmail'", EditText.class);
    emailFocusView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onEmailFocusChange();
      }
    });
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", TextView.class);
    target.inviteCodeEt = Utils.findRequiredViewAsType(source, R.id.invite_code_et, "field 'inviteCodeEt'", EditText.class);
  }

  /**
   * Clears the target's view fields, then removes the five focus listeners.
   */
  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // Calling unbind() twice throws here rather than failing on the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalCoinValTv = null;
    target.gender = null;
    target.profile_name = null;
    target.profile_number = null;
    target.change_password = null;
    target.txtMobileNumber = null;
    target.profileImage = null;
    target.txtFirstName = null;
    target.txtLastName = null;
    target.txtUsername = null;
    target.mFirstNameLayout = null;
    target.mLastNameLayout = null;
    target.mMobileLayout = null;
    target.mEmailLayout = null;
    target.mUserNameLayout = null;
    target.mDOBLayout = null;
    target.mFirstNameview = null;
    target.mLastNameview = null;
    target.mMobileview = null;
    target.mEmailview = null;
    target.mUserNameview = null;
    target.mDOBview = null;
    target.datePickerDob = null;
    target.changePasswordLayout = null;
    target.txtEmail = null;
    target.btnUpdate = null;
    target.inviteCodeEt = null;

    // Detaching each listener removes the anonymous class that captured target, so the views no
    // longer reach the activity through it.
    mobileFocusView.setOnFocusChangeListener(null);
    mobileFocusView = null;
    firstNameFocusView.setOnFocusChangeListener(null);
    firstNameFocusView = null;
    lastNameFocusView.setOnFocusChangeListener(null);
    lastNameFocusView = null;
    dobFocusView.setOnFocusChangeListener(null);
    dobFocusView = null;
    emailFocusView.setOnFocusChangeListener(null);
    emailFocusView = null;
  }
}
