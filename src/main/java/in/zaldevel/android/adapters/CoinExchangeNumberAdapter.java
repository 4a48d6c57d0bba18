/*
 * Supplies a list of CoinExchangeNumber entries and shows each entry's getNumber() text, both in
 * the closed view and in the drop-down rows. The superclass builds the TextView rows from the
 * given resource. Count, item and row text all come from this adapter's own list, which is filled
 * from the constructor argument.
 */
package in.zaldevel.android.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import in.zaldevel.android.models.CoinExchangeNumber;

import java.util.ArrayList;
import java.util.List;

public class CoinExchangeNumberAdapter extends ArrayAdapter<CoinExchangeNumber> {
    /**
     * Filled once in the constructor, so later changes to the caller's list are not seen by
     * getCount, getItem or the row text.
     */
    private List<CoinExchangeNumber> numbers = new ArrayList<>();

    public CoinExchangeNumberAdapter(Context context, int resource, List<CoinExchangeNumber> numbers) {
        super(context, resource, numbers);
        this.numbers.addAll(numbers);
    }

    @Override
    public int getCount() {
        return numbers.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The superclass inflates or reuses the row from the constructor's resource id. The cast
        // requires that layout's root to be a TextView, and its default text is then replaced.
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(numbers.get(position).getNumber());

        return view;
    }

    @Override
    public CoinExchangeNumber getItem(int position) {
        return numbers.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getView(position, convertView, parent);
        textView.setText(numbers.get(position).getNumber());

        return textView;
    }
}
