package in.zaldevel.android.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.BooleanSupplier;

import in.zaldevel.android.Ui;

/** Steps the home and match tests share: letting frames run while waiting, reading list rows. */
final class Screen {

    private Screen() {
    }

    /** Ui.waitFor, letting the clock move so that lists lay out the rows their answers brought. */
    static void until(String what, BooleanSupplier condition) {
        Ui.waitWithClock(what, condition);
    }

    /** The visible texts under a view, in layout order. */
    static List<String> texts(View view) {
        return Ui.visibleTexts(view);
    }

    /** The row at a position, scrolled into view and laid out. */
    static View row(RecyclerView list, int position) {
        return Ui.row(list, position);
    }

    /** The first view of a class under a view, or null. */
    static View find(View view, Class<?> type) {
        if (type.isInstance(view))
            return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    static List<String> rowTexts(RecyclerView list, int position) {
        return texts(row(list, position));
    }
}
