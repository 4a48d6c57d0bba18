/*
 * Shows a list of imported contacts, one row each with name and phone, and reports a tapped
 * contact to a ContactSelectListener. The adapter keeps its own copy of the list, and setContacts
 * replaces that copy and redraws every row. Each holder binds its views through ButterKnife. At
 * click time it looks up its contact by the current adapter position, so a tap uses the list as it
 * is then rather than the position from binding.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.listener.ContactSelectListener;

import in.zaldevel.android.R;
import in.zaldevel.android.models.ImportContactDetail;

import java.util.ArrayList;

public class ContactBookAdapter extends RecyclerView.Adapter<ContactBookAdapter.ContactBookHolder> {

    private ArrayList<ImportContactDetail> contacts;
    private ContactSelectListener clickListener;

    public ContactBookAdapter(Context context, ContactSelectListener listener, ArrayList<ImportContactDetail> contacts) {
        // Copies the passed list, so later changes to the caller's list do not reach the adapter
        // until setContacts is called.
        this.contacts = new ArrayList<>();
        this.contacts.addAll(contacts);
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(ContactBookHolder holder, final int position) {
        holder.contactBookItemNameTv.setText(contacts.get(position).getmName());
        holder.contactBookItemNumberTv.setText(contacts.get(position).getmPhone());
    }

    public void setContacts(ArrayList<ImportContactDetail> contacts) {
        this.contacts.clear();
        this.contacts.addAll(contacts);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public ContactBookHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_contact_book_item, parent, false);
        return new ContactBookHolder(v);
    }

    public class ContactBookHolder extends RecyclerView.ViewHolder {

        TextView contactBookItemNameTv;
        TextView contactBookItemNumberTv;

        public ContactBookHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onClickContactLayout() {
            int pos = getAdapterPosition();
            // Skips taps on a row that is being removed or whose position is past the end, such as
            // right after setContacts shrank the list.
            if (pos == RecyclerView.NO_POSITION || pos >= contacts.size()) {
                return;
            }
            clickListener.onContactSelected(contacts.get(pos));
        }
    }
}
