/*
 * Lists delivery addresses as selectable rows and reports which one the user picks. The adapter
 * starts empty, and setAddresses copies a list in. onBindViewHolder writes each address into its
 * row and checks the radio button when the address is the default. Clicking the radio button or
 * the row passes the address id to the AddressSelectionListener unless that row is already the
 * default. The edit control opens AddAddressActivity with the address as JSON.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.listener.AddressSelectionListener;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.AddAddressActivity;
import in.zaldevel.android.activities.BaseDialogActivity;
import in.zaldevel.android.models.DeliveryAddress;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.AppPreferences;

import java.util.ArrayList;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.AddressListHolder> {

    private BaseDialogActivity activity;
    /**
     * Own list, filled only through setAddresses. Positions from both binding and the holder's
     * click handlers index into it.
     */
    private ArrayList<DeliveryAddress> addresses;
    private AddressSelectionListener listener;

    public AddressListAdapter(Context context, BaseDialogActivity activity, AddressSelectionListener listener) {
        this.activity = activity;
        this.addresses = new ArrayList<>();
        this.listener = listener;
    }

    @NonNull
    @Override
    public AddressListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_delivery_address_item, parent, false);
        return new AddressListHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressListHolder holder, int position) {

        // The name, locality and city lines join their parts with a space or ", " in the order
        // shown.
        holder.deliveryAddressItemNameTv.setText(addresses.get(position).getFirstName()
                                                    + " "
                                                    + addresses.get(position).getLastName());
        holder.deliveryAddressItemStreetTv.setText(addresses.get(position).getHouseNo());
        holder.deliveryAddressItemLocalityTv.setText(addresses.get(position).getLocality()
                                                        + ", "
                                                            + addresses.get(position).getLandmark());
        holder.deliveryAddressItemCityPincodeTv.setText(addresses.get(position).getCity()
                                                        +", "
                                                            + addresses.get(position).getState()
                                                            + ", "
                                                            + addresses.get(position).getPincode());
        holder.deliveryAddressItemCountryTv.setText(addresses.get(position).getCountry());

        // The contact comes from the logged-in user's data, not from the address, so every row
        // shows the same value.
        String contact = AppPreferences.getLoginData().getUser().getContact();
        holder.deliveryAddressItemContactTv.setText(contact);
        // True only when is_default is "1", ignoring case. It is stored on the holder so the click
        // handlers can read it for the row currently bound.
        holder.isDefault = addresses.get(position).isIs_default().equalsIgnoreCase("1") ? true:false;
        holder.deliveryAddressItemRb.setChecked(holder.isDefault);

    }

    /**
     * Copies into the existing list instead of keeping the caller's reference, then redraws all
     * rows.
     */
    public void setAddresses(ArrayList<DeliveryAddress> addresses) {
        this.addresses.clear();
        this.addresses.addAll(addresses);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public class AddressListHolder extends RecyclerView.ViewHolder {

        /**
         * Set on each bind. The click handlers read it so that selecting the default address does
         * nothing.
         */
        boolean isDefault;
        RadioButton deliveryAddressItemRb;
        TextView deliveryAddressItemNameTv;
        TextView deliveryAddressItemStreetTv;
        TextView deliveryAddressItemLocalityTv;
        TextView deliveryAddressItemCityPincodeTv;
        TextView deliveryAddressItemCountryTv;
        TextView deliveryAddressItemContactTv;

        public AddressListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * NO_POSITION means the row is not currently tied to an adapter item, so indexing the list
         * would fail and the click is dropped. Selecting the row that is already the default does
         * not call the listener.
         */
        public void onClickRadioButton(){
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            if(!isDefault)
                listener.onAddressSelected(addresses.get(position).getId());
        }

        public void onClickAddressrb(){
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            if(!isDefault)
                listener.onAddressSelected(addresses.get(position).getId());
        }


        public void onClickAddress(){
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            if(!isDefault)
                listener.onAddressSelected(addresses.get(position).getId());
        }

        /**
         * The address travels as a JSON string under "deliveryAddress" together with activityTag
         * "editAddressActivity", so these keys must match what AddAddressActivity reads.
         */
        public void onClickEditAddress(){
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            DeliveryAddress address = addresses.get(position);
            String addressString = PincodeClient.createGson().toJson(address, DeliveryAddress.class);
            Intent intent = new Intent(activity, AddAddressActivity.class);
            intent.putExtra("activityTag","editAddressActivity");
            intent.putExtra("deliveryAddress",addressString);
            activity.startActivity(intent);
        }
    }
}
