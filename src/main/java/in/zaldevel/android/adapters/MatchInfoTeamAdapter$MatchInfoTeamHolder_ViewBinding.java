/*
 * Connects a squad row's player image, name and description views to the fields of a
 * MatchInfoTeamHolder by resource id. The constructor fails at once if any id is missing or has
 * the wrong view type, and unbind nulls the three fields and may run only once.
 */
package in.zaldevel.android.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;

import in.zaldevel.android.R;

public class MatchInfoTeamAdapter$MatchInfoTeamHolder_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; null afterwards means the bindings are gone.
     */
    private MatchInfoTeamAdapter.MatchInfoTeamHolder target;


    public MatchInfoTeamAdapter$MatchInfoTeamHolder_ViewBinding(MatchInfoTeamAdapter.MatchInfoTeamHolder target, View source) {
        this.target = target;

        // The description string is what the thrown error shows when this view cannot be found or
        // cast.
        target.matchInfoSquadItemTeamPlayerIv = Utils.findRequiredViewAsType(source, R.id.match_info_squad_item_team_player_iv, "field 'matchInfoSquadItemTeamPlayerIv'", CircularImageView.class);
        target.matchInfoSquadTeamPlayerNameTv = Utils.findRequiredViewAsType(source, R.id.match_info_squad_team_player_name_tv, "field 'matchInfoSquadTeamPlayerNameTv'", TextView.class);
        target.matchInfoSquadTeamPlayerTypeTv = Utils.findRequiredViewAsType(source, R.id.match_info_squad_team_player_type_tv, "field 'matchInfoSquadTeamPlayerTypeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        MatchInfoTeamAdapter.MatchInfoTeamHolder target = this.target;

        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {

            this.target = null;

            target.matchInfoSquadItemTeamPlayerIv = null;
            target.matchInfoSquadTeamPlayerNameTv = null;
            target.matchInfoSquadTeamPlayerTypeTv = null;
        }
    }
}
