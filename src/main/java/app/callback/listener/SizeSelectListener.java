package app.callback.listener;

import in.zaldevel.android.models.ParsedSizeVariant;

/**
 * The picked size variant of a product.
 */
public interface SizeSelectListener {
    void onSizeSelected(ParsedSizeVariant sizeVariant);
}
