/*
 * Wires ArchivesFragment to its layout: the constructor looks up the recyclerView id under the
 * given root and stores it in the fragment, and unbind releases it again.
 */
package in.zaldevel.android.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.zaldevel.android.R;

public class ArchivesFragment_ViewBinding implements Unbinder {

    private ArchivesFragment target;

    public ArchivesFragment_ViewBinding(final ArchivesFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ArchivesFragment target = this.target;
        // A second unbind call fails here, since the first one already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mRecyclerView = null;
    }
}
