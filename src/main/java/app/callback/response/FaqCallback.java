/*
 * Callback passing a success flag together with an ArrayList of FAQContent.
 */
package app.callback.response;

import in.zaldevel.android.models.FAQContent;

import java.util.ArrayList;

public interface FaqCallback {
    void onFaqs(boolean success, ArrayList<FAQContent> faqs);
}
