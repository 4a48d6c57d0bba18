/*
 * Shows the contacts passed in as a searchable list in a dialog 80% of the screen tall. The
 * adapter starts with the full list. Each change in the search box, routed through the view
 * binding, filters by name or phone and swaps the adapter's list. The adapter reports a tap
 * through this class's ContactSelectListener method, which passes it to the caller's listener and
 * dismisses.
 */
package in.zaldevel.android.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.listener.ContactSelectListener;

import in.zaldevel.android.R;
import in.zaldevel.android.adapters.coin_market_place_Adapters.ContactBookAdapter;
import in.zaldevel.android.models.ImportContactDetail;

import java.util.ArrayList;

public class ContactBookDialog extends Dialog implements ContactSelectListener {

    private ContactSelectListener listener;
    private ArrayList<ImportContactDetail> contacts;
    private ArrayList<ImportContactDetail> filteredContacts;

    private Context context;
    private Activity activity;

    private ContactBookAdapter adapter;

    RecyclerView mContactBookRv;
    EditText mSearchEt;

    public ContactBookDialog(Context context, Activity activity, ContactSelectListener listener, ArrayList<ImportContactDetail> contacts) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.listener = listener;
        // contacts is a private copy of the caller's list and is not changed afterwards, while
        // filteredContacts is reused on every search.
        this.contacts = new ArrayList<>();
        this.filteredContacts = new ArrayList<>();
        this.contacts.addAll(contacts);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_contact_book);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int x = size.x;
        int y = size.y;

        // Dialog takes 80% of the screen height.
        int height = (int) (0.80 * y);
        // For example, a display 2000 pixels tall gives (int)(0.80 * 2000) = 1600, and the width
        // fills the screen.
        window.setLayout(width, height);

        initContactList();

    }

    private void initContactList() {
        setupAdapter();
    }

    private void setupAdapter() {

        // The adapter receives this dialog as its listener, so taps come back to onContactSelected
        // below.
        adapter = new ContactBookAdapter(context, this, contacts);
        mContactBookRv.setLayoutManager(new LinearLayoutManager(context));
        mContactBookRv.setItemAnimator(new DefaultItemAnimator());
        mContactBookRv.setAdapter(adapter);
    }

    /**
     * The query and the names are lowercased, so name matching ignores case, while phone numbers
     * are compared as stored, by substring. For example, the query "an" matches the name "Daniel".
     */
    public void onTextChangedContact() {
        String query = mSearchEt.getText().toString().toLowerCase();
        filteredContacts.clear();
        if (!query.isEmpty()) {
            for (ImportContactDetail contact : contacts) {
                String name = contact.getmName().toLowerCase();
                String number = contact.getmPhone();
                if (name.contains(query) || number.contains(query)) {
                    filteredContacts.add(contact);
                }
            }
            // The adapter gets the same filteredContacts object each time, and the next change
            // clears and refills it. An empty query shows the full list again.
            adapter.setContacts(filteredContacts);
        } else {
            adapter.setContacts(contacts);
        }
    }

    @Override
    public void onContactSelected(ImportContactDetail contact) {
        listener.onContactSelected(contact);
        dismiss();
    }
}
