/*
 * Binds ContactBookDialog's list and search box fields and sends every change of the search text
 * to onTextChangedContact through a TextWatcher. The watcher and the view are kept so unbind can
 * detach the watcher and clear the dialog's fields, which it allows only once.
 */
package in.zaldevel.android.dialogs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class ContactBookDialog_ViewBinding implements Unbinder {
  private ContactBookDialog target;

  private View searchEtView;

  private TextWatcher searchEtTextWatcher;

  public ContactBookDialog_ViewBinding(ContactBookDialog target, View source) {
    this.target = target;

    View view;
    target.mContactBookRv = Utils.findRequiredViewAsType(source, R.id.contact_book_rv, "field 'mContactBookRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.contact_book_search_et, "field 'mSearchEt' and method 'onTextChangedContact'");
    target.mSearchEt = Utils.castView(view, R.id.contact_book_search_et, "field 'mSearchEt'", EditText.class);
    searchEtView = view;
    // onTextChanged runs on each edit with the text already updated, so the dialog reads the new
    // query from mSearchEt. The other two callbacks do nothing.
    searchEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedContact();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(searchEtTextWatcher);
  }

  @Override
  public void unbind() {
    ContactBookDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a second unbind fail at the check above.
    this.target = null;

    target.mContactBookRv = null;
    target.mSearchEt = null;

    ((TextView) searchEtView).removeTextChangedListener(searchEtTextWatcher);
    searchEtTextWatcher = null;
    searchEtView = null;
  }
}
