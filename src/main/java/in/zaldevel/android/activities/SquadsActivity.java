/*
 * Reads the match back from the launching intent, picks one of its two teams, puts that team's
 * name on the styled toolbar and hands the team to a SquadsFragment placed in the squads frame.
 * onCreate sets the content view before setupScreen because the fragment transaction replaces into
 * R.id.squads_frame, a container of that layout. The Match and the Team both pass between screens
 * as JSON strings made by the same Gson from PincodeClient.
 */
package in.zaldevel.android.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.reflect.TypeToken;

import in.zaldevel.android.R;
import in.zaldevel.android.fragment.SquadsFragment;
import in.zaldevel.android.models.Match;
import in.zaldevel.android.models.Team;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.view.WindowStyler;

import java.lang.reflect.Type;

/**
 * Shows the squad of one team of the match passed as JSON under "match_object". "ex_data" picks
 * the team: 0 for team A, 1 for team B.
 */
public class SquadsActivity extends MapperActivity {

    private Match match;

    private void loadMatch() {
        // The TypeToken gives Gson the full target type to build a Match from the intent's JSON
        // string.
        Type type = new TypeToken<Match>() {
        }.getType();
        match = PincodeClient.createGson().fromJson(getIntent().getStringExtra("match_object"), type);
    }

    /**
     * The fragment reads the team as JSON under "squad".
     */
    private void showSquadFragment(Team team) {
        Fragment fragment = new SquadsFragment();
        Bundle bundle = new Bundle();
        Type type = new TypeToken<Team>() {
        }.getType();
        // The team is turned back into JSON because the fragment's argument bundle carries it as a
        // string.
        bundle.putString("squad", PincodeClient.createGson().toJson(team, type));
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replace, not add, so the frame holds only this one squad fragment.
        transaction.replace(R.id.squads_frame, fragment);
        transaction.commit();
    }

    private void setupScreen() {
        loadMatch();
        // A missing "ex_data" defaults to 0 and so shows team A; 1 or any other nonzero value
        // shows team B.
        Team team = getIntent().getIntExtra("ex_data", 0) == 0 ? match.getTeamA() : match.getTeamB();
        WindowStyler.apply(getWindow());
        getSupportActionBar().setTitle(team.getName());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_color_gradient));
        showSquadFragment(team);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_squads);
        setupScreen();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up just closes this screen, returning to whatever screen opened it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
