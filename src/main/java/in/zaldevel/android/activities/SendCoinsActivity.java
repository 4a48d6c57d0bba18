/*
 * Lets the user send coins to a phone number picked from recent recipients or the phone's
 * contacts, or typed in. Recent recipients come from a server call whose result arrives in
 * onRecentContacts and refills a horizontal list. Contacts are read from the contacts provider
 * into contactMap, sorted into contacts and shown in a dialog that reports back through
 * onContactSelected. The proceed button's label marks the step: the first press reveals the
 * message field and the second validates and sends. A contact send first fetches the redeem status
 * to keep a minimum balance, and a successful send opens the summary screen.
 */
package in.zaldevel.android.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import app.callback.response.RecentContactCallback;
import app.callback.response.SendCoinsPostCallback;
import app.callback.listener.ContactSelectListener;
import app.callback.listener.RecentContactListener;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.coin_market_place_Adapters.RecentContactAdapter;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.dialogs.ContactBookDialog;
import in.zaldevel.android.models.ImportContactDetail;
import in.zaldevel.android.models.LoginData;
import in.zaldevel.android.models.PostSendCoinsResponse;
import in.zaldevel.android.models.RecentContact;
import in.zaldevel.android.models.RecentContactResponse;
import in.zaldevel.android.models.RedeemStatus;
import in.zaldevel.android.models.SendCoinsRequest;
import in.zaldevel.android.models.User;
import in.zaldevel.android.services.api.RecentContactsCallback;
import in.zaldevel.android.services.api.RedeemStatusCallback;
import in.zaldevel.android.services.api.SendCoinsCallback;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.InputValidator;
import in.zaldevel.android.utils.helpers.PermissionHelper;
import in.zaldevel.android.view.WindowStyler;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SendCoinsActivity extends BaseDialogActivity implements ContactSelectListener, SendCoinsPostCallback, RecentContactCallback, RecentContactListener {
    RecyclerView mRecentsRv;
   TextView mAddMessageTv,mNameTv,mNumberTv;
   Button mProceedBtn;
   LinearLayout mMessageLayout,mRecentsLayout;
   EditText mMessageEt,mAmountEt,mMobileEt;
   View mAmountView,mMobileView;
   ConstraintLayout mRootView;
   RelativeLayout mContactDetailLayout;
   ImageView mCancelIv;
    private Context context;
    private Cursor cursor;
    /**
     * Keyed by the normalised phone number, so a number listed under two contacts keeps one entry.
     * A later put replaces the name, but the key keeps its first position.
     */
    private LinkedHashMap<String,ImportContactDetail> contactMap;
    private ArrayList<ImportContactDetail> contacts;
    private ArrayList<RecentContact> recentContacts;
    /**
     * Null means no recipient is chosen and the typed number in mMobileEt is used. It is set from
     * the contact dialog, from a recent contact or from a picked contact.
     */
    private ImportContactDetail selectedContact;
    private RecentContactAdapter recentContactAdapter;
    /**
     * Refreshed from the redeem status on each balance check before a send.
     */
    private int signupBonusValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_coins);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 102 covers the contacts permission. Once it is granted, the contact-book
        // steps of onClickContactBookIv run again. A grant counts only when exactly one result is
        // returned and that result is granted.
        if(requestCode == 102){
            if(grantResults.length==1 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                //permission granted
                contacts.clear();
                loadPhoneContacts();
                showContactDialog();
            }else{
                Snackbar.make(mRootView,"Please allow permission to select from contacts",Snackbar.LENGTH_LONG).show();
            }

        }else{
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()== android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Copies the map values into contacts in insertion order, then orders them by name, ascending.
     * For each i, the inner loop scans every j and swaps when name i sorts before name j. Example
     * [b, a]: i=0 swaps nothing; at i=1, j=0 finds a before b and swaps, giving [a, b].
     */
    private void sortContacts(){
        ArrayList<String> keysList=new ArrayList<String>(contactMap.keySet());
        contacts.clear();
        for (int i = 0; i < keysList.size(); i++) {
            contacts.add(contactMap.get(keysList.get(i)));
        }

        int size = contacts.size();
        for(int i=0;i<size;i++){
            for(int j=0;j<size;j++){
                // Both items are read again on each j, because an earlier swap may have changed
                // position i.
                ImportContactDetail d1 = contacts.get(i);
                ImportContactDetail d2 = contacts.get(j);
                if(d1.getmName().compareTo(d2.getmName())<0){
                    //swap item
                    contacts.set(j,d1);
                    contacts.set(i,d2);
                }
            }
        }
    }

    /**
     * Replaces only the user inside the stored login data and keeps the token, so later balance
     * reads see the coins returned by the send. A null user leaves storage as it is.
     */
    private void saveUser(User user){
        if(user!=null){
            LoginData loginData  = AppPreferences.getLoginData();
            loginData.setUser(user);
            AppPreferences.saveLoginData(loginData);
        }
    }

    /**
     * Fetches the redeem status first and decides inside its callback, so the send happens only
     * after that response arrives. Example: balance 600, amount 300 and signup bonus 250 leave
     * 300, which is at least 250, so the coins go. With balance 500 only 200 would remain, and the
     * low-balance message shows instead.
     */
    private void checkBalanceAndSend(final String receiver,final  int amount) {
        String token = AppPreferences.getLoginData().getToken();
        new RedeemStatusCallback(context, (RedeemStatus redeemStatus) -> {
                signupBonusValue = redeemStatus.getSignup_bonus_reward_value();
               //balance left after sending must not fall below the signup bonus value
                int userBalance = (int) AppPreferences.getLoginData().getUser().getCoins();
                int left = userBalance - amount;
                if(left>=signupBonusValue){
                    sendCoins(receiver, amount);
                }else{
                    showMessage(SendCoinsActivity.this,"Low balance instaed of signup bonus coins!");
                }
        },SendCoinsActivity.this).loadRedeemStatus(token);
    }

    private void showContactDetail(ImportContactDetail detail){
        if(detail!=null) {
            mNameTv.setText(detail.getmName());
            mNumberTv.setText(detail.getmPhone());
        }
    }

    /**
     * Reads the optional message at send time, so text typed after proceeding is included. The
     * result comes back through onSendCoinsPosted.
     */
    private void sendCoins(String receiver,int amount){
        String token = AppPreferences.getLoginData().getToken();
        String message = mMessageEt.getText().toString();
        SendCoinsRequest request = new SendCoinsRequest(receiver,amount,message);
        new SendCoinsCallback(context,this,this).sendCoins(token,request);
    }

    /**
     * Swaps the typed-number field for the contact detail row and shows the cancel icon.
     * onClickSelectedContactCancelIv reverses this.
     */
    private void selectContact(ImportContactDetail detail){
        selectedContact = detail;
        mMobileEt.setVisibility(View.GONE);
        mMobileView.setVisibility(View.GONE);
        mContactDetailLayout.setVisibility(View.VISIBLE);
        mCancelIv.setVisibility(View.VISIBLE);
        showContactDetail(selectedContact);
    }

    private void  fetchRecentContacts(){
        String token = AppPreferences.getLoginData().getToken();
        new RecentContactsCallback(context, this, this).loadRecentContacts(token);
    }

    /**
     * Reads every phone row and strips spaces, dashes and the +91 prefix before keying contactMap.
     * For example, "+91 98765-43210" becomes "9876543210". The map is cleared first, so each call
     * rebuilds it from the provider.
     */
    private void loadPhoneContacts() {
        //Collecting all phone numbers with display names
        cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        contactMap.clear();
        while (cursor!=null && cursor.moveToNext()) {
               if(cursor!=null){
                   String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                   String phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                   phone = phone.trim().replace("-", "").replace("+91","").replace(" ","");
                   ImportContactDetail contactDetail = new ImportContactDetail(name,phone);
                   contactMap.put(phone,contactDetail);
               }
        }
        cursor.close();
    }

    /**
     * initData must run first, because the later steps read the context and the lists it creates.
     */
    private void initViews() {
           initData();
           fetchRecentContacts();
           setupRecentList();
           setupToolbar();
           WindowStyler.applyStyle(getWindow());
    }

    private void initData(){
        // The application object serves as the context for the API callbacks and adapters.
        context = BetGuruApplication.getInstance();
        contacts = new ArrayList<>();
        recentContacts = new ArrayList<>();
        contactMap = new LinkedHashMap<>();
    }

    private void showContactDialog() {
        // Orders the contacts from the map that the caller has just loaded, before the dialog
        // receives them.
        sortContacts();
        new ContactBookDialog(this,this,this,contacts).show();
    }

    private void setupRecentList() {
        // Called again after recents arrive, which builds a new adapter over the same
        // recentContacts list.
        recentContactAdapter = new RecentContactAdapter(context,this,recentContacts);
        mRecentsRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRecentsRv.setItemAnimator(new DefaultItemAnimator());
        mRecentsRv.setAdapter(recentContactAdapter);
    }

    @Override
    public void onContactSelected(ImportContactDetail detail) {
        selectContact(detail);
    }

    @Override
    public void onRecentContactSelected(RecentContact recentContact) {
        //show it in select contact view
        if(recentContact!=null){
            mMobileEt.setVisibility(View.GONE);
            mMobileView.setVisibility(View.GONE);
            mContactDetailLayout.setVisibility(View.VISIBLE);
            mCancelIv.setVisibility(View.VISIBLE);
            // A missing name part becomes an empty string, so a first name A with no last name
            // shows as "A " with a trailing space.
            String displayName = (recentContact.getFirstname() != null ? recentContact.getFirstname() : "") + " " + (recentContact.getLastname() != null ? recentContact.getLastname() : "");
            ImportContactDetail contactDetail = new ImportContactDetail(displayName,recentContact.getContact());
            selectedContact = contactDetail;
            showContactDetail(selectedContact);
        }
    }

    private void setupToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_left_arrow));
    }


    @Override
    public void onRecentContacts(boolean success, RecentContactResponse responseData) {
        // Only a successful, non-empty reply shows the recents row. An empty reply hides it, and a
        // failed call leaves it unchanged.
        if(success){
            if(responseData!=null && responseData.getRecents()!=null && responseData.getRecents().size()>0){
                mRecentsLayout.setVisibility(View.VISIBLE);
                recentContacts.clear();
                recentContacts.addAll(responseData.getRecents());
                setupRecentList();
            }else{
                mRecentsLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSendCoinsPosted(boolean success, String message, PostSendCoinsResponse response) {
        if(success){
            //save user data and update user interface
            //show a summary activity with coins sent id
            Intent intent = new Intent(SendCoinsActivity.this,CoinsTransferSummary.class);
            // The summary screen receives the transfer id as an int, parsed from the string in the
            // response.
            intent.putExtra("sendCoinsID",Integer.parseInt(response.getSend_coins_id()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            mAmountEt.setText("");
            mMobileEt.setText("");
            mMobileEt.setVisibility(View.VISIBLE);
            mMobileView.setVisibility(View.VISIBLE);
            mContactDetailLayout.setVisibility(View.GONE);
            mCancelIv.setVisibility(View.GONE);
            mMessageEt.setText("");
            selectedContact = null;
            BetGuruApplication.logFirebaseEvent("send_coins_successfull");
            BetGuruApplication.logFacebookEvent("send_coins_successfull");
            saveUser(response.getUser());
        }else{
            //message display
            Snackbar.make(mRootView,message,Snackbar.LENGTH_LONG).show();
        }
    }

    //onActivityResult
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 106 carries a contact picked from the contacts app. Its URI is queried for
        // name, id and whether a phone exists, and the first phone row for that id becomes the
        // selection.
        if(requestCode == 106 && resultCode == RESULT_OK){
            Uri uri = data.getData();
            Cursor contactCursor = getContentResolver().query(uri, null,null, null, null);
            if(contactCursor!=null && contactCursor.moveToNext()) {
                String name = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String id = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts._ID));
                String hasPhone = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                if (hasPhone.equalsIgnoreCase("1")) {
                    Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID +" = ?",new String[]{String.valueOf(id)}, null);
                   if(phones.moveToFirst()){
                        String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        ImportContactDetail detail = new ImportContactDetail(name,phoneNumber);
                        selectContact(detail);
                   }
                   phones.close();
                }
            }else{
                //show popup
                showMessage(SendCoinsActivity.this,"Number not found");
            }
            // The outer cursor is closed whether or not it had a row.
            if(contactCursor!=null){
                contactCursor.close();
            }
        }
    }

    //onClick Methods
    public void onClickAddMessageTv(){
        // Gives the same result as the first press on Proceed: the message field opens and the
        // button now sends.
        mAddMessageTv.setVisibility(View.GONE);
        mMessageLayout.setVisibility(View.VISIBLE);
        mProceedBtn.setText("Send Coins");
    }

    public void onClickContactBookIv(){
        if(PermissionHelper.checkContactsPermission(SendCoinsActivity.this)){
            contacts.clear();
            loadPhoneContacts();
            showContactDialog();
        }else{
            Snackbar.make(mRootView,"Please allow permission to select from contacts",Snackbar.LENGTH_LONG).show();
        }

    }


    public void onClickProceedBtn(){
        // The button label acts as the step. "Proceed" only reveals the message field, and "Send
        // Coins" validates and sends. Both send branches return after sending, so reaching the
        // final message means the receiver equals the user's own number.
        String buttonText = mProceedBtn.getText().toString();
        String amount;
        int enterAmount;
        if(buttonText!=null){
            if(buttonText.equalsIgnoreCase("Proceed")){
                mAddMessageTv.setVisibility(View.GONE);
                mMessageLayout.setVisibility(View.VISIBLE);
                mProceedBtn.setText("Send Coins");
            }else if(buttonText.equalsIgnoreCase("Send Coins")){
                final  String receiver;
                if(selectedContact!=null){
                    //check amount is less than 100
                     amount = mAmountEt.getText().toString();
                     if(amount.isEmpty()){
                         return;
                     }
                     try {
                         // Integer.valueOf throws for non-digit text and for values past the int
                         // range, such as "3000000000". Both cases show the maximum message.
                         enterAmount = Integer.valueOf(amount);
                     } catch (NumberFormatException e) {
                         showMessage(SendCoinsActivity.this,"Maximum 10 Lac coins send at a time.");
                         return;
                     }
                     // The accepted range is 100 to 1000000 inclusive, so 99 and 1000001 are both
                     // rejected.
                     if(enterAmount<100){
                        showMessage(SendCoinsActivity.this,"Minimum 100 coins send at a time.");
                         return;
                     }
                     if(enterAmount>1000000){
                         showMessage(SendCoinsActivity.this,"Maximum 10 Lac coins send at a time.");
                         return;
                     }
                     String myMobileNumber = AppPreferences.getLoginData().getUser().getContact();
                     // Normalised like the contacts, with spaces and +91 removed, so "+91 98765
                     // 43210" becomes "9876543210" before it is compared with the user's own
                     // number.
                     receiver = selectedContact.getmPhone().trim().replace("+91","").replace(" ","");
                     boolean isSelfPhone = myMobileNumber.equalsIgnoreCase(receiver);
                     if(!isSelfPhone){
                         //get balance call sendCoins()
                         checkBalanceAndSend(receiver, enterAmount);
                         BetGuruApplication.logFirebaseEvent("send_coins");
                         BetGuruApplication.logFacebookEvent("send_coins");
                         return;
                     }
                }else{
                    //get value from mobile & validate mobile
                    boolean validPhone = InputValidator.validatePhone(mMobileEt);
                    if(!validPhone){
                        return;
                    }
                    amount = mAmountEt.getText().toString();
                    if(amount.isEmpty()){
                        return;
                    }
                    try {
                        enterAmount = Integer.valueOf(amount);
                    } catch (NumberFormatException e) {
                        showMessage(SendCoinsActivity.this,"Maximum 10 Lac coins send at a time.");
                        return;
                    }
                    receiver = mMobileEt.getText().toString().trim().replace("+91","").replace(" ","");
                    String myMobileNumber = AppPreferences.getLoginData().getUser().getContact();
                    boolean isSelfPhone = myMobileNumber.equalsIgnoreCase(receiver);
                    if(!isSelfPhone){
                        sendCoins(receiver,enterAmount);
                        return;
                    }
                }
                showMessage(SendCoinsActivity.this,"You can not send money to yourself");
            }
        }
    }

    public void onTextChangedCoin(){
        String amount = mAmountEt.getText().toString().trim();
        int len = amount.length();
        // Warns once the trimmed text is longer than seven characters: "10000000" (eight) triggers
        // it, while "1000000" does not. The text itself is left as typed.
        if(len>7){
            showMessage(SendCoinsActivity.this,"You can send min 100 to max 10 Lac coins at a time.");
        }
    }


    /**
     * Clears the selection and restores the typed-number field. With selectedContact null, the
     * next send uses mMobileEt.
     */
    public void onClickSelectedContactCancelIv(){
        mContactDetailLayout.setVisibility(View.GONE);
        mCancelIv.setVisibility(View.GONE);
        mMobileEt.setText("");
        mMobileEt.setVisibility(View.VISIBLE);
        mMobileView.setVisibility(View.VISIBLE);
        selectedContact = null;
    }
}
