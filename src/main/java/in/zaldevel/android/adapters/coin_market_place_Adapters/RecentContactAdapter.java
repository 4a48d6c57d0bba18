/*
 * Shows recent contacts as rows, each with a full name and either a loaded avatar image or a
 * coloured circle holding the contact's initials. The adapter keeps its own copy of the contacts
 * passed at construction and has no method to replace them, so the rows stay fixed for the
 * adapter's life. Each holder is bound through ButterKnife when it is created. A click on its
 * avatar layout reaches onClickRecentsLayout, which hands the contact at the holder's current
 * position to the listener.
 */
package in.zaldevel.android.adapters.coin_market_place_Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pkmmte.view.CircularImageView;

import app.callback.listener.RecentContactListener;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.ImageLoader;
import in.zaldevel.android.models.RecentContact;

import java.util.ArrayList;

public class RecentContactAdapter extends RecyclerView.Adapter<RecentContactAdapter.RecentContactHolder> {

    private ArrayList<RecentContact> recentContacts;
    private RecentContactListener listener;
    private Context context;

    public RecentContactAdapter(Context context, RecentContactListener listener, ArrayList<RecentContact> recentContacts) {
        this.context = context;
        // Copies the caller's list, so later changes to that list do not reach the adapter; a null
        // list makes addAll throw.
        this.recentContacts = new ArrayList<>();
        this.recentContacts.addAll(recentContacts);
        this.listener = listener;
    }

    @Override
    public RecentContactHolder onCreateViewHolder(ViewGroup parent,
                                                  int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_recent_contact_item, parent, false);
        return new RecentContactHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecentContactHolder holder,
                                 int position) {

        String firstname = recentContacts.get(position).getFirstname();
        String lastname = recentContacts.get(position).getLastname();
        // Null name parts become empty strings, so a first name "Ann" with a null last name shows
        // "Ann " and two nulls show a single space.
        holder.recentsItemNameTv.setText((firstname != null ? firstname : "") + " " + (lastname != null ? lastname : ""));

        // The image and the initials share the slot: a non-null image id loads the picture and
        // hides the initials, and a null id does the reverse.
        if (recentContacts.get(position).getImage_id() != null) {
            loadImage(recentContacts.get(position).getImage_id(), holder.recentsItemIv);
            holder.recentsItemIvTv.setVisibility(View.GONE);
            holder.recentsItemIv.setVisibility(View.VISIBLE);
        } else {

            holder.recentsItemIvTv.setVisibility(View.VISIBLE);
            holder.recentsItemIv.setVisibility(View.GONE);

            // Initials take the first character of each non-empty part. "Ann" and "Lee" give "AL",
            // a lone last name "Lee" gives "L", and two missing names leave the circle blank.
            String initials = "";

            if (recentContacts.get(position).getFirstname() != null && !recentContacts.get(position).getFirstname().isEmpty()) {
                initials = recentContacts.get(position).getFirstname().substring(0, 1);
            }
            if (recentContacts.get(position).getLastname() != null && !recentContacts.get(position).getLastname().isEmpty()) {
                initials = initials + recentContacts.get(position).getLastname().substring(0, 1);
            }
            holder.recentsItemIvTv.setText(initials);

            // Tint the initials circle with one of five colours, cycling by position
            Drawable drawable;
            // Position 7 gives 7 % 5 = 2 and so magenta. Each case tints the same base drawable
            // with a filter whose multiply and add colours are equal. That pushes every channel at
            // 255 in that colour to full and every channel at 0 to zero, so red, green, magenta
            // and blue come out flat, while gray keeps part of the base colour.
            switch (position % 5) {
                case 0:
                    drawable = context.getResources().getDrawable(R.drawable.background_circle_blue);
                    drawable.setColorFilter(new
                            LightingColorFilter(Color.RED, Color.RED));
                    holder.recentsItemIvLayout.setBackgroundDrawable(drawable);
                    break;
                case 1:
                    drawable = context.getResources().getDrawable(R.drawable.background_circle_blue);
                    drawable.setColorFilter(new
                            LightingColorFilter(Color.GREEN, Color.GREEN));
                    holder.recentsItemIvLayout.setBackgroundDrawable(drawable);
                    break;
                case 2:
                    drawable = context.getResources().getDrawable(R.drawable.background_circle_blue);
                    drawable.setColorFilter(new
                            LightingColorFilter(Color.MAGENTA, Color.MAGENTA));
                    holder.recentsItemIvLayout.setBackgroundDrawable(drawable);
                    break;
                case 3:
                    drawable = context.getResources().getDrawable(R.drawable.background_circle_blue);
                    drawable.setColorFilter(new
                            LightingColorFilter(Color.BLUE, Color.BLUE));
                    holder.recentsItemIvLayout.setBackgroundDrawable(drawable);
                    break;
                case 4:
                    drawable = context.getResources().getDrawable(R.drawable.background_circle_blue);
                    drawable.setColorFilter(new
                            LightingColorFilter(Color.GRAY, Color.GRAY));
                    holder.recentsItemIvLayout.setBackgroundDrawable(drawable);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return recentContacts.size();
    }

    private void loadImage(String image_id, ImageView imageView) {
        in.zaldevel.android.activities.ImageLoader.loadImage(image_id, imageView, context);
    }

    /**
     * Inner rather than static, so its click handler can use the adapter's listener and contact
     * list.
     */
    public class RecentContactHolder extends RecyclerView.ViewHolder {
        CircularImageView recentsItemIv;
        TextView recentsItemIvTv;
        RelativeLayout recentsItemIvLayout;
        TextView recentsItemNameTv;

        public RecentContactHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Reads the position at click time rather than bind time, so a row that has moved still
         * reports the right contact. NO_POSITION means the holder is no longer tied to an item, so
         * the click is ignored instead of indexing the list.
         */
        public void onClickRecentsLayout() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            listener.onRecentContactSelected(recentContacts.get(position));
        }
    }
}
