package app.callback.listener;

import in.zaldevel.android.models.ImportContactDetail;

/**
 * The contact picked from the phone's contact book.
 */
public interface ContactSelectListener {
    void onContactSelected(ImportContactDetail contact);
}
