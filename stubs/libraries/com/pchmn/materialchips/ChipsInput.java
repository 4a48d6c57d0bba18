// Stand-in for MaterialChipsInput's ChipsInput (com.github.pchmn:MaterialChipsInput, served by no
// registry here): a view with a row of chips (the selected items), a text input, and under it the
// labels of the filterable list that contain what the user typed. Tapping a label adds its chip,
// tapping a chip removes it; ChipsListeners hear both and every text change.
package com.pchmn.materialchips;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pchmn.materialchips.model.ChipInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChipsInput extends LinearLayout {

    private final List<ChipsListener> listeners = new ArrayList<>();
    private final List<ChipInterface> selected = new ArrayList<>();
    private List<? extends ChipInterface> filterableList = new ArrayList<>();
    private LinearLayout chipsRow;
    private EditText editText;
    private LinearLayout suggestions;

    /**
     * Only LinearLayout receives the XML attributes; MaterialChipsInput's own attributes, such as
     * hint, colours and chip options, are not read here, while the library applies them.
     */
    public ChipsInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);

        HorizontalScrollView chipsScroll = new HorizontalScrollView(context);
        chipsRow = new LinearLayout(context);
        chipsRow.setOrientation(HORIZONTAL);
        chipsScroll.addView(chipsRow);
        addView(chipsScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setHint("Search");
        editText.setTextColor(Color.BLACK);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showSuggestions(s.toString());
                for (ChipsListener listener : new ArrayList<>(listeners)) {
                    listener.onTextChanged(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        suggestions = new LinearLayout(context);
        suggestions.setOrientation(VERTICAL);
        suggestions.setBackgroundColor(Color.WHITE);
        addView(suggestions, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFilterableList(List<? extends ChipInterface> list) {
        this.filterableList = list == null ? new ArrayList<ChipInterface>() : list;
        showSuggestions(editText.getText().toString());
    }

    public void addChipsListener(ChipsListener listener) {
        listeners.add(listener);
    }

    public List<? extends ChipInterface> getSelectedChipList() {
        return new ArrayList<>(selected);
    }

    private void showSuggestions(String text) {
        suggestions.removeAllViews();
        String query = text.trim().toLowerCase(Locale.getDefault());
        if (query.isEmpty()) {
            return;
        }
        for (final ChipInterface chip : filterableList) {
            String label = chip.getLabel();
            if (label == null || selected.contains(chip)
                    || !label.toLowerCase(Locale.getDefault()).contains(query)) {
                continue;
            }
            TextView item = new TextView(getContext());
            item.setText(chip.getInfo() == null ? label : label + "  " + chip.getInfo());
            item.setTextColor(Color.BLACK);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            int pad = dp(12);
            item.setPadding(pad, pad, pad, pad);
            item.setClickable(true);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    addChip(chip);
                }
            });
            suggestions.addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void addChip(ChipInterface chip) {
        selected.add(chip);
        showChips();
        editText.setText("");
        for (ChipsListener listener : new ArrayList<>(listeners)) {
            listener.onChipAdded(chip, selected.size());
        }
    }

    private void removeChip(ChipInterface chip) {
        selected.remove(chip);
        showChips();
        showSuggestions(editText.getText().toString());
        for (ChipsListener listener : new ArrayList<>(listeners)) {
            listener.onChipRemoved(chip, selected.size());
        }
    }

    private void showChips() {
        chipsRow.removeAllViews();
        for (final ChipInterface chip : selected) {
            TextView view = new TextView(getContext());
            // Chips show only the label and a cross; getAvatarUri and getAvatarDrawable are never
            // read, unlike MaterialChipsInput, which can show a chip's avatar.
            view.setText(chip.getLabel() + "  \u2715");
            view.setTextColor(Color.BLACK);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.rgb(224, 224, 224));
            background.setCornerRadius(dp(16));
            view.setBackground(background);
            view.setPadding(dp(12), dp(6), dp(12), dp(6));
            view.setClickable(true);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeChip(chip);
                }
            });
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(dp(4), dp(4), dp(4), dp(4));
            chipsRow.addView(view, params);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public interface ChipsListener {
        void onChipAdded(ChipInterface chip, int newSize);

        void onChipRemoved(ChipInterface chip, int newSize);

        void onTextChanged(CharSequence text);
    }
}
