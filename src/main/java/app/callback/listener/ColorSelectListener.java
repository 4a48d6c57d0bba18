package app.callback.listener;

/**
 * The colour code of the picked product variant.
 */
public interface ColorSelectListener {
    void onColorSelected(String color);
}
