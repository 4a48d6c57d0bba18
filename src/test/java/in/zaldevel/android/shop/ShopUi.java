package in.zaldevel.android.shop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLooper;

import in.zaldevel.android.R;
import in.zaldevel.android.Ui;
import stubserver.ShopData;
import stubserver.StubBackend;

import static org.junit.Assert.assertNotNull;

/** Steps the shop tests share: reading list rows, tapping inside a row, reading menu badges. */
final class ShopUi {

    private ShopUi() {
    }

    static ShopData shop() {
        return StubBackend.start().store().part(ShopData.class);
    }

    /** Puts a line into the signed-in seed user rahul01's cart on the server. */
    static void inCart(int lineId, int variantId, int quantity) {
        ShopData.CartLine line = new ShopData.CartLine();
        line.id = lineId;
        line.variant_id = variantId;
        line.quantity = quantity;
        shop().cart("1").add(line);
    }

    /** The texts of the views with this id under root, in layout order. */
    static List<String> texts(View root, int id) {
        List<String> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View view, int id, List<String> found) {
        if (view.getId() == id && view instanceof TextView && view.isShown())
            found.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    /** Waits until the list shows this many rows. */
    static RecyclerView rows(Activity activity, int listId, int count) {
        Ui.waitFor(count + " rows", () -> {
            RecyclerView list = activity.findViewById(listId);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        return activity.findViewById(listId);
    }

    /** Taps the view with clickId in the row of list whose texts include text (scrolling to it). */
    static void tapInRow(RecyclerView list, String text, int clickId) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            if (hasText(row, text)) {
                View target = row.getId() == clickId ? row : row.findViewById(clickId);
                assertNotNull("no view to tap in the row of " + text, target);
                tap(target);
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text))
                    return true;
            }
        }
        return false;
    }

    /** The badge number of a toolbar item (cart or wish list), "" while hidden. */
    static String badge(Activity activity, int itemId) {
        TextView badge = activity.findViewById(itemId).findViewById(R.id.menu_badge);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    /** Taps the colour swatch of this colour in the product page's colour list. */
    static void tapColour(RecyclerView colours, String colour) {
        for (int i = 0; i < colours.getChildCount(); i++) {
            View swatch = colours.getChildAt(i).findViewById(R.id.product_color_item_cv);
            if (((ColorDrawable) swatch.getBackground()).getColor() == Color.parseColor(colour)) {
                tap(colours.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no swatch of " + colour);
    }

    /** A tap, then the main looper idles (ButterKnife takes no second tap before that). */
    static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
