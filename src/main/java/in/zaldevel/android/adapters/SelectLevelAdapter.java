/*
 * Shows four fixed level rows, each with a Level N label plus its level image and rate image. The
 * row count comes from the size of the levels list. onBindViewHolder chooses text and drawables by
 * position alone, never from the list's contents.
 */
package in.zaldevel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import in.zaldevel.android.R;

import java.util.ArrayList;

public class SelectLevelAdapter extends RecyclerView.Adapter<SelectLevelAdapter.SelectLevelHolder> {

    /**
     * Filled with four identical entries in the constructor; only its size is read, which gives
     * getItemCount its value of 4.
     */
    private ArrayList<String> levels = new ArrayList<>(4);

    public SelectLevelAdapter(Context context) {
        levels.add("v");
        levels.add("v");
        levels.add("v");
        levels.add("v");
    }

    @Override
    public SelectLevelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_select_level_item, parent, false);
        return new SelectLevelHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectLevelHolder holder, int position) {
       // Positions 0 to 3 map to levels 1 to 4, and with the count fixed at 4 no other position
       // reaches this switch. Example: position 2 shows Level 3 with level3_iv and level3_rate.
       switch (position) {
           case 0:
               holder.mLevelTv.setText("Level 1");
               holder.mLevelIv.setImageResource(R.drawable.level1_iv);
               holder.mRateIv.setImageResource(R.drawable.level1_rate);
               break;
           case 1:
               holder.mLevelTv.setText("Level 2");
               holder.mLevelIv.setImageResource(R.drawable.level2_iv);
               holder.mRateIv.setImageResource(R.drawable.level2_rate);
               break;
           case 2:
               holder.mLevelTv.setText("Level 3");
               holder.mLevelIv.setImageResource(R.drawable.level3_iv);
               holder.mRateIv.setImageResource(R.drawable.level3_rate);
               break;
           case 3:
               holder.mLevelTv.setText("Level 4");
               holder.mLevelIv.setImageResource(R.drawable.level4_iv);
               holder.mRateIv.setImageResource(R.drawable.level4_rate);
               break;
       }
    }

    @Override
    public int getItemCount() {
        // Changing the number of levels means editing both the constructor's entries and the
        // switch cases; otherwise extra rows hit no case and keep whatever their recycled holder
        // last showed.
        return levels.size();
    }

    public class SelectLevelHolder extends RecyclerView.ViewHolder {

        ImageView mPlayIv;

        ImageView mRateIv;

        ImageView mLevelIv;

        TextView mLevelTv;

        public SelectLevelHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
