/*
 * Shared UI feedback for activities: snackbars, toasts, SweetAlert alert and progress dialogs,
 * toolbar setup and Saripaar validation errors. Two dialog fields hold the state. progressDialog
 * is built once in onCreate and toggled by showProgressDialog and dismissProgressDialog, while
 * alertDialog is replaced on each showAlert call. Each error alert helper here goes through
 * showAlert, which first closes both dialogs so only one is on screen. The lifecycle overrides
 * close the alert on pause and the progress dialog on destroy.
 */
package in.zaldevel.android.activities;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mobsandgeeks.saripaar.ValidationError;

import in.zaldevel.android.R;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Contains utilities and methods common to other activities
 */
public class BaseDialogActivity extends BaseActivity {

    /** Alert Dialog isntance **/
    public SweetAlertDialog alertDialog;

    /**
     * Precondition: onCreate must have run, since the instance is created there.
     */
    public SweetAlertDialog progressDialog;

    public void showMessage(Context context, String message) {
        // The context is cast to Activity, so it must be one; a null context just skips the
        // message.
        if (context == null || ((Activity) context).isFinishing()) {
            // Avoid showing the message when the host activity is finishing
        } else {
            // Uses a custom 5000 ms duration, anchored on the content root so it works with any
            // layout.
            Snackbar.make(((Activity) context).findViewById(android.R.id.content), message, 5000).show();
        }

    }

    /**
     * Same snackbar as showMessage but with an action button, and without the null or finishing
     * checks.
     */
    public void showActionMessage(Context context, String message, String btnText, View.OnClickListener onClick) {
        Snackbar snackbar = Snackbar.make(((Activity) context).findViewById(android.R.id.content), message, 5000);
        snackbar.setAction(btnText, onClick);

        snackbar.show();
    }
    

    /**
     * Setup toolbar title and subtitle
     */
    public void setupToolbar(Toolbar toolbar, String title, String subTitle, Boolean isBackButtonRequired) {
        // The toolbar is installed first, and getSupportActionBar() is only called after that.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setSubtitle(subTitle);
        // The Boolean is unboxed here, so passing null throws NullPointerException; false leaves
        // any earlier up-button setting as it was.
        if (isBackButtonRequired) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Shows the alert dialog
     *
     * @param title      title
     * @param msg        msg
     * @param alertType  dialog type
     */
    public void showAlert(final String title, final String msg, final int alertType) {
        // These dismissals run on the calling thread, while the new dialog is built later on the
        // UI thread.
        dismissAlertDialog();
        dismissProgressDialog();
        // Posting to the UI thread lets callbacks running on worker threads call this helper.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                alertDialog = new SweetAlertDialog(BaseDialogActivity.this, alertType)
                        .setTitleText(title).setContentText(msg);
                if (alertDialog != null && !isFinishing()) {
                    alertDialog.show();
                }

            }
        });
    }

    @Override
    protected void onPause() {
        // Only the alert closes on pause; the progress dialog stays until onDestroy.
        if (alertDialog != null)
            alertDialog.dismiss();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Dismisses alert dailog
     */
    public void dismissAlertDialog() {
        // Once the activity is finishing, both dismiss helpers do nothing.
        if (!isFinishing()) {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }

        }
    }

    /**
     * Shows no internet alert
     */
    public void showNoInternetAlert() {
        showAlert("No Internet!", "Try Again?", SweetAlertDialog.ERROR_TYPE);
    }


    /**
     * Shows server error alert
     */
    public void showServerErrorAlert() {
        showAlert("Failed!", "Unable to get data from server.", SweetAlertDialog.ERROR_TYPE);
    }

    /**
     * Shows error
     *
     * @param msg error message
     */
    public void showError(String msg) {
        showAlert("Error", msg, SweetAlertDialog.ERROR_TYPE);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }


    public void dismissProgressDialog() {
        if (!isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

        }
    }

    public void showProgressDialog() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to views inflated by this
        // activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        progressDialog.getProgressHelper().setBarColor(ContextCompat.getColor(this, R.color.colorAccent));

        progressDialog.setTitleText("Please wait...");
        // Cancelable lets the user close the spinner with the back key.
        progressDialog.setCancelable(true);
    }

    /**
     * Matches Saripaar's validation-failure callback; each error is routed separately, so two
     * errors on non-EditText views give two toasts.
     */
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                // Any other view type gets no inline error, so the collated message goes to a long
                // toast.
                showToast(message);
            }
        }
    }

}
