package in.zaldevel.android.scorecard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.BooleanSupplier;

import in.zaldevel.android.Ui;

/** Waiting with the clock moving (lists lay out what arrived) and reading the texts shown. */
final class Views {

    private Views() {
    }

    static void until(String what, BooleanSupplier condition) {
        Ui.waitWithClock(what, condition);
    }

    /** The visible texts under a view, in layout order. */
    static List<String> texts(View view) {
        return Ui.visibleTexts(view);
    }

    /** The first view under a view that is of a class, or shows a text, or null. */
    static View find(View view, Class<?> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString())))
            return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row at a position, scrolled into view and laid out. */
    static View row(RecyclerView list, int position) {
        return Ui.row(list, position);
    }

    static List<String> rowTexts(RecyclerView list, int position) {
        return texts(row(list, position));
    }
}
