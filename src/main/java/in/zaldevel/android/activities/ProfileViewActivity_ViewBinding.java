/*
 * Binds the read-only profile screen's views into ProfileViewActivity fields and connects two
 * click targets to its handlers. The copy icon and the edit button are looked up only for their
 * click listeners and are kept in fields, so unbind() can detach them. unbind() nulls every bound
 * field and removes both listeners, and it may run only once.
 */
package in.zaldevel.android.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;

import in.zaldevel.android.R;

public class ProfileViewActivity_ViewBinding implements Unbinder {
  private ProfileViewActivity target;

  /**
   * This field and editButtonView have no matching field on the activity; they exist only so
   * unbind() can remove the click listeners.
   */
  private View copyReferCodeView;

  private View editButtonView;

  /**
   * Every id must exist in the source layout with the expected type, or the lookup throws with a
   * message naming the field or method.
   */
  public ProfileViewActivity_ViewBinding(final ProfileViewActivity target, View source) {
    this.target = target;

    View view;
    target.mTotalCoinValTv = Utils.findRequiredViewAsType(source, R.id.total_coins, "field 'mTotalCoinValTv'", TextView.class);
    target.profileNumber = Utils.findRequiredViewAsType(source, R.id.profile_number, "field 'profileNumber'", TextView.class);
    target.profileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profileName'", TextView.class);
    target.mReferCodeValTv = Utils.findRequiredViewAsType(source, R.id.profile_user_refer_code_val_tv, "field 'mReferCodeValTv'", TextView.class);
    target.txtGender = Utils.findRequiredViewAsType(source, R.id.txtGender, "field 'txtGender'", TextView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'profileImage'", CircularImageView.class);
    target.txtFirstName = Utils.findRequiredViewAsType(source, R.id.txtFirstName, "field 'txtFirstName'", TextView.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txtUsername, "field 'txtUsername'", TextView.class);
    target.mFirstNameLayout = Utils.findRequiredViewAsType(source, R.id.profile_first_name_layout, "field 'mFirstNameLayout'", LinearLayout.class);
    target.mMobileLayout = Utils.findRequiredViewAsType(source, R.id.profile_mobile_layout, "field 'mMobileLayout'", LinearLayout.class);
    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.profile_email_layout, "field 'mEmailLayout'", LinearLayout.class);
    target.mUserNameLayout = Utils.findRequiredViewAsType(source, R.id.profile_user_name_layout, "field 'mUserNameLayout'", LinearLayout.class);
    target.mDOBLayout = Utils.findRequiredViewAsType(source, R.id.profile_dob_layout, "field 'mDOBLayout'", LinearLayout.class);
    target.datePickerDob = Utils.findRequiredViewAsType(source, R.id.datePickerDob, "field 'datePickerDob'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    // Looked up without a cast because only its click listener is needed.
    view = Utils.findRequiredView(source, R.id.profile_user_refer_code_copy_iv, "method 'onClickCopyIv'");
    copyReferCodeView = view;
    // The debouncing listener drops rapid repeated clicks, so one tap copies the code and shows
    // the toast once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopyIv();
      }
    });
    // A debounced tap here starts ProfileActivity through onClickEditBtn.
    view = Utils.findRequiredView(source, R.id.btnEdit, "method 'onClickEditBtn'");
    editButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditBtn();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileViewActivity target = this.target;
    // A second unbind() throws here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalCoinValTv = null;
    target.profileNumber = null;
    target.profileName = null;
    target.mReferCodeValTv = null;
    target.txtGender = null;
    target.profileImage = null;
    target.txtFirstName = null;
    target.txtUsername = null;
    target.mFirstNameLayout = null;
    target.mMobileLayout = null;
    target.mEmailLayout = null;
    target.mUserNameLayout = null;
    target.mDOBLayout = null;
    target.datePickerDob = null;
    target.txtEmail = null;

    // Removing the listeners releases the anonymous classes that captured target.
    copyReferCodeView.setOnClickListener(null);
    copyReferCodeView = null;
    editButtonView.setOnClickListener(null);
    editButtonView = null;
  }
}
