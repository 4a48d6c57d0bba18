/*
 * Connects SendCoinsActivity to its inflated layout. The constructor looks up each required view
 * by id and assigns it into the activity's fields. It then attaches listeners that forward clicks
 * on the add-message text, proceed button, selected-contact cancel icon and contact-book icon,
 * plus each text change in the amount field, to activity methods. The binder keeps its own
 * references to the listened views and the amount watcher, so that unbind can later detach exactly
 * those listeners and clear the activity's fields. A second unbind throws.
 */
package in.zaldevel.android.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

/**
 * Its only state is the target and the views carrying listeners. After unbind all of them are
 * null, which is how a repeated unbind is detected.
 */
public class SendCoinsActivity_ViewBinding implements Unbinder {
    private SendCoinsActivity target;
    private View addMessageView;
    private View cancelView;
    private View proceedView;
    private View amountView;
    /**
     * Kept as the same instance that was added, because removeTextChangedListener only removes a
     * watcher it is handed by reference.
     */
    private TextWatcher amountTextWatcher;
    /**
     * The contact-book icon has no activity field, so this reference is the only handle unbind has
     * to clear its click listener.
     */
    private View contactBookView;

    /**
     * findRequiredView and findRequiredViewAsType throw with the quoted description if an id is
     * absent from the view tree or the view has another type. A layout change that drops or
     * retypes one of these ids therefore fails here, at bind time, rather than later through a
     * null field.
     */
    public SendCoinsActivity_ViewBinding(final SendCoinsActivity sendCoinsActivity, View view) {
        this.target = sendCoinsActivity;
        sendCoinsActivity.mRootView = Utils.findRequiredViewAsType(view, R.id.send_coins_root_view, "field 'mRootView'", ConstraintLayout.class);
        sendCoinsActivity.mContactDetailLayout = Utils.findRequiredViewAsType(view, R.id.send_coins_contact_detail_layout, "field 'mContactDetailLayout'", RelativeLayout.class);
        sendCoinsActivity.mMobileView = Utils.findRequiredView(view, R.id.send_coins_enter_mobile_view, "field 'mMobileView'");
        sendCoinsActivity.mMobileEt = Utils.findRequiredViewAsType(view, R.id.send_coins_enter_mobile_et, "field 'mMobileEt'", EditText.class);
        sendCoinsActivity.mNameTv = Utils.findRequiredViewAsType(view, R.id.send_coins_selected_contact_name_tv, "field 'mNameTv'", TextView.class);
        sendCoinsActivity.mNumberTv = Utils.findRequiredViewAsType(view, R.id.send_coins_selected_contact_number_tv, "field 'mNumberTv'", TextView.class);
        // Looked up first as a plain View so the same object can take the click listener and also
        // be cast to TextView for the field; castView checks the type separately.
        View addMessageTv = Utils.findRequiredView(view, R.id.send_coins_add_message_tv, "field 'mAddMessageTv' and method 'onClickAddMessageTv'");
        sendCoinsActivity.mAddMessageTv = Utils.castView(addMessageTv, R.id.send_coins_add_message_tv, "field 'mAddMessageTv'", TextView.class);
        this.addMessageView = addMessageTv;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
        // main-thread pass, so a quick double tap normally calls the handler once.
        addMessageTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                sendCoinsActivity.onClickAddMessageTv();
            }
        });
        sendCoinsActivity.mMessageEt = Utils.findRequiredViewAsType(view, R.id.send_coins_enter_message_et, "field 'mMessageEt'", EditText.class);
        sendCoinsActivity.mMessageLayout = Utils.findRequiredViewAsType(view, R.id.send_coins_message_layout, "field 'mMessageLayout'", LinearLayout.class);
        View amountEt = Utils.findRequiredView(view, R.id.send_coins_enter_amount_et, "field 'mAmountEt' and method 'onTextChangedCoin'");
        sendCoinsActivity.mAmountEt = Utils.castView(amountEt, R.id.send_coins_enter_amount_et, "field 'mAmountEt'", EditText.class);
        this.amountView = amountEt;
        // Only onTextChanged forwards; the other two callbacks are required by TextWatcher and
        // left empty. It fires on every edit, including text set from code, so onTextChangedCoin
        // also runs when the activity fills in the amount itself.
        this.amountTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sendCoinsActivity.onTextChangedCoin();
            }
        };
        ((TextView) amountEt).addTextChangedListener(this.amountTextWatcher);
        sendCoinsActivity.mAmountView = Utils.findRequiredView(view, R.id.send_coins_amount_view, "field 'mAmountView'");
        View proceedBtn = Utils.findRequiredView(view, R.id.send_coins_proceed_btn, "field 'mProceedBtn' and method 'onClickProceedBtn'");
        sendCoinsActivity.mProceedBtn = Utils.castView(proceedBtn, R.id.send_coins_proceed_btn, "field 'mProceedBtn'", Button.class);
        this.proceedView = proceedBtn;
        // Same debouncing as the add-message text, so a fast double tap on proceed normally
        // reaches onClickProceedBtn once.
        proceedBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                sendCoinsActivity.onClickProceedBtn();
            }
        });
        sendCoinsActivity.mRecentsRv = Utils.findRequiredViewAsType(view, R.id.send_coins_recents_rv, "field 'mRecentsRv'", RecyclerView.class);
        sendCoinsActivity.mRecentsLayout = Utils.findRequiredViewAsType(view, R.id.send_coins_recents_layout, "field 'mRecentsLayout'", LinearLayout.class);
        View cancelIv = Utils.findRequiredView(view, R.id.send_coins_selected_contact_cancel_iv, "field 'mCancelIv' and method 'onClickSelectedContactCancelIv'");
        sendCoinsActivity.mCancelIv = Utils.castView(cancelIv, R.id.send_coins_selected_contact_cancel_iv, "field 'mCancelIv'", ImageView.class);
        this.cancelView = cancelIv;
        cancelIv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                sendCoinsActivity.onClickSelectedContactCancelIv();
            }
        });
        View contactBookIv = Utils.findRequiredView(view, R.id.send_coins_contact_book_iv, "method 'onClickContactBookIv'");
        this.contactBookView = contactBookIv;
        contactBookIv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                sendCoinsActivity.onClickContactBookIv();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and then cleared first, so the fields can still be
        // nulled through the local while any later call to unbind takes the throwing branch.
        SendCoinsActivity sendCoinsActivity = this.target;
        if (sendCoinsActivity != null) {
            this.target = null;
            // Nulls every view field the constructor assigned, so the activity holds no views
            // after unbind and code reading them afterwards sees null.
            sendCoinsActivity.mRootView = null;
            sendCoinsActivity.mContactDetailLayout = null;
            sendCoinsActivity.mMobileView = null;
            sendCoinsActivity.mMobileEt = null;
            sendCoinsActivity.mNameTv = null;
            sendCoinsActivity.mNumberTv = null;
            sendCoinsActivity.mAddMessageTv = null;
            sendCoinsActivity.mMessageEt = null;
            sendCoinsActivity.mMessageLayout = null;
            sendCoinsActivity.mAmountEt = null;
            sendCoinsActivity.mAmountView = null;
            sendCoinsActivity.mProceedBtn = null;
            sendCoinsActivity.mRecentsRv = null;
            sendCoinsActivity.mRecentsLayout = null;
            sendCoinsActivity.mCancelIv = null;
            // Listeners are removed from the views themselves, since nulling the binder's
            // references alone would leave them attached and still calling into the activity.
            this.addMessageView.setOnClickListener(null);
            this.addMessageView = null;
            ((TextView) this.amountView).removeTextChangedListener(this.amountTextWatcher);
            this.amountTextWatcher = null;
            this.amountView = null;
            this.proceedView.setOnClickListener(null);
            this.proceedView = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            this.contactBookView.setOnClickListener(null);
            this.contactBookView = null;
            return;
        }
        // Reached when target is already null, as on a second unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
