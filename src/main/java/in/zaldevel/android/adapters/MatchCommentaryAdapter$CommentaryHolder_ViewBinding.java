/*
 * Connects a MatchCommentaryAdapter.CommentaryHolder to its row. The constructor finds the
 * commentary text, the scored label (a CustomTextView) and the over text by id, and throws if any
 * is missing or has another type. unbind nulls the three fields and may be called only once,
 * because a second call throws IllegalStateException.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libRG.CustomTextView;

import in.zaldevel.android.R;

public class MatchCommentaryAdapter$CommentaryHolder_ViewBinding implements Unbinder {
  private MatchCommentaryAdapter.CommentaryHolder target;

  public MatchCommentaryAdapter$CommentaryHolder_ViewBinding(
      MatchCommentaryAdapter.CommentaryHolder target, View source) {
    this.target = target;

    target.match_commentary_tv = Utils.findRequiredViewAsType(source, R.id.match_commentary_tv, "field 'match_commentary_tv'", TextView.class);
    target.scored_tv = Utils.findRequiredViewAsType(source, R.id.scored_tv, "field 'scored_tv'", CustomTextView.class);
    target.over_tv = Utils.findRequiredViewAsType(source, R.id.over_tv, "field 'over_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchCommentaryAdapter.CommentaryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.match_commentary_tv = null;
    target.scored_tv = null;
    target.over_tv = null;
  }
}
