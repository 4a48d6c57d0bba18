/*
 * Shows one match's details. onCreate binds views and runs setupScreen, which reads the JSON
 * string in the launching Intent's "match_object" extra into a MatchInfo and copies its fields
 * into a fresh Match. It then passes that Match, turned back into JSON under the same key, to a
 * MatchInfoTeamInfoFragment. The match field is the only state the steps share, so initMatch must
 * run before populateMatch, and populateMatch before showTeamInfoFragment.
 */
package in.zaldevel.android.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;

import in.zaldevel.android.R;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.fragment.MatchInfoTeamInfoFragment;
import in.zaldevel.android.models.Match;
import in.zaldevel.android.models.MatchInfo;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.view.WindowStyler;

import java.lang.reflect.Type;

public class MatchInfoActivity extends MapperActivity {
    private Match match;
    private MatchInfo matchInfo;

    /**
     * Requires the "match_object" extra: Gson returns null for a null string, and the first getter
     * call on matchInfo would then throw. Only the thirteen fields set below reach the fragment.
     */
    private void populateMatch() {
        String json = getIntent().getStringExtra("match_object");
        Type matchInfoType = new TypeToken<MatchInfo>() {
        }.getType();
        matchInfo = PincodeClient.createGson().fromJson(json, matchInfoType);
        match.setId(matchInfo.getId());
        match.setMatch_timestamp(matchInfo.getMatch_timestamp());
        match.setCategory_id(matchInfo.getCategory_id());
        match.setTeamA(matchInfo.getTeamA());
        match.setTeamB(matchInfo.getTeamB());
        match.setStadium(matchInfo.getStadium());
        match.setState(matchInfo.getState());
        match.setScore(matchInfo.getScore());
        match.setCreated_at(matchInfo.getCreated_at());
        match.setCreated_by(matchInfo.getCreated_by());
        match.setOvers(matchInfo.getOvers());
        match.setSeries_id(matchInfo.getSeries_id());
        match.setImage_id(matchInfo.getImage_id());
    }

    private void setupScreen() {
        initMatch();
        populateMatch();
        showTeamInfoFragment();
        WindowStyler.apply(getWindow());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
    }

    private void initMatch() {
        BetGuruApplication.getInstance();
        match = new Match();
    }

    /**
     * replace swaps out any fragment already in match_info_frame, so running this again, as
     * onCreate does when the activity is recreated, leaves one fragment in the frame rather than
     * adding a second.
     */
    private void showTeamInfoFragment() {
        Fragment fragment = new MatchInfoTeamInfoFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        Type matchType = new TypeToken<Match>() {
        }.getType();
        bundle.putString("match_object", PincodeClient.createGson().toJson(match, matchType));
        fragment.setArguments(bundle);
        transaction.replace(R.id.match_info_frame, fragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_info);
        ButterKnife.bind(this);
        setupScreen();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow enabled in setupScreen arrives as android.R.id.home and simply finishes
        // this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
