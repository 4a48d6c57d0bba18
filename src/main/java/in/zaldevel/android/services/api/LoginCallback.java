/*
 * Logs a user in either by contact details or by username and reports the result through a
 * listener. Both login methods follow the same steps: a connectivity check, a progress alert, and
 * a request enqueued with this instance as its callback, so one instance serves either flow.
 * onResponse decides whether LoginData reaches the listener. Network failures and HTTP errors show
 * an error dialog and never notify it.
 */
package in.zaldevel.android.services.api;

import android.content.Context;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.zaldevel.android.activities.MapperActivity;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.models.ServerResponse;
import in.zaldevel.android.models.UserLoginByContactDetails;
import in.zaldevel.android.models.UserLoginByUsernameDetails;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.helpers.AlertDialogHelper;
import in.zaldevel.android.utils.helpers.DebugLog;
import in.zaldevel.android.utils.helpers.NetworkChecker;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginCallback implements Callback<ServerResponse<LoginData>>{

	private static final String TAG = LoginCallback.class.getName();
	private MapperActivity activity;
	/**
	 * Fully qualified because the listener interface has the same simple name as this class.
	 */
	private app.callback.response.LoginCallback listener;
	private Context context;

	public LoginCallback(Context context, app.callback.response.LoginCallback listener, MapperActivity activity) {
		this.context = context;
		this.listener = listener;
		this.activity = activity;
	}

	/**
	 * As onResponse passes them, success and apiSuccess always match: both are true when data is
	 * passed and both are false when data is null.
	 */
	private void notifyListener(boolean success, boolean apiSuccess, LoginData data){
		listener.onLogin(success, apiSuccess, data);
	}

	public void loginByContact(UserLoginByContactDetails contact){
		if(!NetworkChecker.isNetworkAvailable(context)){
			AlertDialogHelper.showNoInternetDialog(activity);
			return ;
		}
		AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
		Call<ServerResponse<LoginData>> call = PincodeClient.getService().userLoginByContact(contact);
		call.enqueue(this);
	}

	public void loginByUsername(UserLoginByUsernameDetails usernameDetails){
		if(!NetworkChecker.isNetworkAvailable(context)){
			AlertDialogHelper.showNoInternetDialog(activity);
			return ;
		}
		AlertDialogHelper.showAlert(activity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
		Call<ServerResponse<LoginData>> call = PincodeClient.getService().userLoginByUsername(usernameDetails);
		call.enqueue(this);
	}

	@Override
	public void onFailure(Call<ServerResponse<LoginData>> call, Throwable t) {
		DebugLog.log(TAG, "Network Error");
		AlertDialogHelper.showErrorDialog(activity);
	}

	@Override
	public void onResponse(Call<ServerResponse<LoginData>> call, Response<ServerResponse<LoginData>> response) {
		if(!response.isSuccessful() || response.body() == null){
			AlertDialogHelper.showErrorDialog(activity);
		}else{
			// A server flag of false still reaches the listener, as success false with null data,
			// so the listener can tell a rejected login from a transport error.
			if(response.body() != null && response.body().isSuccess()){
				LoginData data = response.body().getObject();
				notifyListener(true, response.body().isSuccess(), data);
			}
			else{
				notifyListener(false, response.body().isSuccess(), null);
			}
			AlertDialogHelper.dismissDialog();

		}
	}
}
