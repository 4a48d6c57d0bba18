/*
 * Feeds a RecyclerView one list made of three sections in fixed order: live matches, then upcoming
 * matches, then promotional images. getItemViewType maps each position to a holder type, and each
 * bind method subtracts the sizes of the earlier sections to index its own list. Live match rows
 * show scores, the chase target and prediction percentages. Upcoming rows run a one-second
 * countdown per holder on a shared Handler, and promotion rows open their link in a web view. The
 * setters replace a section and refresh every row, while setUpcomingMatches and detaching from the
 * RecyclerView cancel every pending countdown.
 */
package in.zaldevel.android.adapters;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;

import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.gson.reflect.TypeToken;

import in.zaldevel.android.R;
import in.zaldevel.android.activities.ImageLoader;
import in.zaldevel.android.activities.MatchActivity;
import in.zaldevel.android.activities.MatchInfoActivity;
import in.zaldevel.android.application.BetGuruApplication;
import in.zaldevel.android.models.Match;
import in.zaldevel.android.models.MatchInfo;
import in.zaldevel.android.models.Prediction;
import in.zaldevel.android.models.PredictionResponse;
import in.zaldevel.android.models.Promotion;
import in.zaldevel.android.models.Score;
import in.zaldevel.android.rest.PincodeClient;
import in.zaldevel.android.utils.AppPreferences;
import in.zaldevel.android.utils.helpers.RoundingHelper;
import in.zaldevel.android.utils.ValidationUtils;

import org.joda.time.DateTime;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The section order must agree in getItemCount, getItemViewType, the bind methods' offsets and the
 * click handlers' offsets, so changing it means changing all of them together.
 */
public class PromotionalMatchesAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    /**
     * 1 turns on the prediction prompt for the first live match in bindMatch. It is assigned only
     * by the two showcase methods, in the same call that assigns showcase.
     */
    private int helpingMode = 0;

    private ShowcaseView showcase;

    /**
     * Rows come from these private lists, filled by addAll, so later additions to or removals from
     * the caller's lists do not change the rows until a setter is called.
     */
    private List<Match> matches = new ArrayList<Match>();
    private List<Promotion> promotions = new ArrayList<Promotion>();
    private ArrayList<MatchInfo> upcomingMatches;

    /**
     * Built without a Looper argument, so it posts to the Looper of the thread that created the
     * adapter. The countdown runnables write to views from there, so the adapter has to be created
     * on the main thread.
     */
    private Handler handler;

    public PromotionalMatchesAdapter(List<Match> matches, List<Promotion> promotions, Context context) {
        this.matches.addAll(matches);
        this.promotions.addAll(promotions);
        this.context = context;
        upcomingMatches = new ArrayList<>();
        this.handler = new Handler();
    }

    /**
     * Live matches start the list, so position is also the index into matches.
     */
    private void bindMatch(MatchViewHolder holder, int position){
        final Match match = matches.get(position);

        bindScore(holder,position,match);

        bindPredictions(holder,position,match);

        // The prompt shows only on the first row, only after a showcase with mode 1 has been
        // supplied, and only until the stored helpingPrediction flag is set when the showcase is
        // hidden.
        if(helpingMode == 1 && position == 0 && !AppPreferences.getFlag("helpingPrediction")){
            showHelpingPrompt("Prediction","Winning percent of team according to the prediction placed by the users.",holder.mPredictionRateLayout);
        }

        // The listener is replaced on every bind so that it captures the match now shown, not the
        // one a recycled holder showed before.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BetGuruApplication.logFirebaseEvent("live_match");
                BetGuruApplication.logFacebookEvent("live_match");
                Intent intent = new Intent(context, MatchActivity.class);
                intent.putExtra("matchId",match.getId());
                // Needed because context is not necessarily an Activity, and starting an activity
                // from another kind of Context requires a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Shows the rate layout only when the match has predictions, and explicitly hides it
     * otherwise, since a recycled holder may still show it from an earlier match.
     */
    private void bindPredictions(MatchViewHolder holder, int position, Match match){
        if(!ValidationUtils.isEmpty2(match.getPrediction())){
            holder.getView(R.id.ongoing_matches_match_rate_layout).setVisibility(View.VISIBLE);
            // A prediction whose team id equals team A's goes to team1Predicts, and any other id
            // goes to team2Predicts. With one entry per team, each side is written once.
            for(Prediction prediction : match.getPrediction()){

                String percent, teamPercent;
                int teamPredicts;
                Drawable drawable;

                if(match.getTeamA().getId().equals(prediction.getTeam_id())){
                    // The label rounds but the color test truncates. For 49.6, the text is "50%"
                    // on the red background because (int)49.6 is 49; from 50.0 up the background
                    // is green.
                    percent =  Math.round(prediction.getPercentage())+ "%";
                    teamPercent = percent;
                    teamPredicts = R.id.team1Predicts;
                    holder.setText(R.id.team1Predicts,teamPercent);
                    if((int)prediction.getPercentage() < 50){
                        ((TextView)holder.getView(teamPredicts)).setTextColor(ContextCompat.getColor(context,R.color.white));
                        drawable = ContextCompat.getDrawable(context, R.drawable.round_button_background_red);
                        ((TextView)holder.getView(teamPredicts)).setBackground(drawable);

                    }else{
                        ((TextView)holder.getView(teamPredicts)).setTextColor(ContextCompat.getColor(context,R.color.white));
                        drawable = ContextCompat.getDrawable(context, R.drawable.round_button_background_green);
                        ((TextView)holder.getView(teamPredicts)).setBackground(drawable);
                    }

                }else{
                    // Same handling as team A, applied to team2Predicts.
                    percent =  Math.round(prediction.getPercentage())+ "%";
                    teamPercent = percent;
                    teamPredicts = R.id.team2Predicts;
                    holder.setText(R.id.team2Predicts,teamPercent);
                    if((int)prediction.getPercentage() < 50){
                        ((TextView)holder.getView(teamPredicts)).setTextColor(ContextCompat.getColor(context,R.color.white));
                        drawable = ContextCompat.getDrawable(context, R.drawable.round_button_background_red);
                        ((TextView)holder.getView(teamPredicts)).setBackground(drawable);

                    }else{
                        ((TextView)holder.getView(teamPredicts)).setTextColor(ContextCompat.getColor(context,R.color.white));
                        drawable = ContextCompat.getDrawable(context, R.drawable.round_button_background_green);
                        ((TextView)holder.getView(teamPredicts)).setBackground(drawable);
                    }
                }

            }
        }else{
            holder.getView(R.id.ongoing_matches_match_rate_layout).setVisibility(View.GONE);
        }
    }

    private void bindPromotion(PromotionViewHolder holder, int position){

        // Example: with 2 live matches, 3 upcoming and 1 promotion, the promotion sits at position
        // 5, and 5 - 3 - 2 gives index 0.
        Promotion promotion = promotions.get(position - upcomingMatches.size() -matches.size());
        ImageLoader.loadImage(promotion.getImage_id(),holder.promotionIv,context);
    }

    private void bindUpcoming(UpcomingViewHolder holder, int position){
        // Upcoming rows follow the live matches, so for position 3 with 2 live matches this reads
        // upcomingMatches[1].
        MatchInfo match = upcomingMatches.get(position-matches.size());

        holder.team1NameTv.setText(match.getTeamA().getShort_name() + "");
        holder.team2NameTv.setText(match.getTeamB().getShort_name() + "");
        holder.stadiumTv.setText(match.getStadium() + "");
        holder.oversTv.setText(match.getOvers() + " Overs");

        loadImage(match.getTeamA().getImage_id(),holder.team1Iv);
        loadImage(match.getTeamB().getImage_id(),holder.team2Iv);

        // Each bind starts its own repeating loop and stops the one this holder ran before. It
        // keeps running until setUpcomingMatches clears the handler or the adapter leaves its
        // RecyclerView.
        startCountdown(holder,match.getMatch_timestamp());
    }

    // Refreshes the remaining time until the match starts once per second
    private void startCountdown(final UpcomingViewHolder holder, final DateTime time){

        // After each update the runnable posts itself again one second later, so a single post
        // keeps it ticking until its callback is removed.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Once the start time has passed, millis is held at 0 and so are the three fields.
                long millis = Math.max(0, time.getMillis() - System.currentTimeMillis());

                // Example: 26 h 5 min 3 s remaining is 93,903,000 ms. Hours are (93,903,000 /
                // 3,600,000) % 24 = 26 % 24 = 2, minutes are 1565 % 60 = 5, and seconds are 93903
                // % 60 = 3, so the display reads 02:05:03 with the full day dropped.
                int hours = (int) ((millis / (1000 * 60 * 60)) % 24);
                int minutes = (int) ((millis / (1000 * 60)) % 60);
                int seconds = (int) (millis / 1000) % 60;

                holder.updateCountdown(hours,minutes,seconds);

                handler.postDelayed(this,1000);
            }
        };

        // Without this, a recycled holder would run two loops that write two matches' times into
        // the same TextViews.
        if(holder.countdownRunnable != null) handler.removeCallbacks(holder.countdownRunnable);
        holder.countdownRunnable = runnable;
        // A delay of 0 queues the first tick rather than running it inline, so the countdown
        // fields keep their old text until the Looper reaches it.
        handler.postDelayed(runnable,0);
    }


    private void loadImage(String imageId, CircularImageView imageIv){
        ImageLoader.loadCircularImage(imageId, imageIv, context);
    }

    // Balls left from the given total overs after the overs played, written as "overs.balls"
    private int oversDifferenceInBalls(String totalOvers, String oversPlayed) {
        // Example: totalOvers "20" and oversPlayed "12.5" give 120 balls, minus 72 for 12 full
        // overs and 5 for the digit after the point, so it returns 43. Non-numeric text makes
        // parseInt or parseFloat throw NumberFormatException.
        int totalBalls = 6 * Integer.parseInt(totalOvers);
        float overs = Float.parseFloat(oversPlayed);
        int fBalls = (int)(overs * 10);
        fBalls = fBalls % 10;
        int iOvers = 6 * (int)overs;
        totalBalls = totalBalls - (iOvers + fBalls);
        return totalBalls;
    }

    /**
     * Sets, per side, whether the score and overs or the ytb view is visible, then the chase line,
     * then the "*" and gray marks, then the stop banner. Visibility is set on each path because
     * holders are recycled.
     */
    private void bindScore( MatchViewHolder holder, int position, Match match){
        holder.setText(R.id.team1Name, match.getTeamA().getShort_name() + "");
        holder.setText(R.id.team2Name,match.getTeamB().getShort_name() + "");

        loadImage(match.getTeamA().getImage_id(),(CircularImageView)holder.getView(R.id.team1Image));
        loadImage(match.getTeamB().getImage_id(),(CircularImageView)holder.getView(R.id.team2Image));

        if( !ValidationUtils.isEmpty2( match.getScore() ) ) {

            Score scoreA = null, scoreB = null;

            boolean scoreFirst = false;

            // Each score is assigned to A when its team id equals team A's id and to B otherwise.
            // The view updates run inside the loop, so with two scores the second pass sees both
            // sides known.
            for(int i = 0; i < match.getScore().size(); i++) {
                Score score = match.getScore().get(i);
                if( score.getTeam_id().equals( match.getTeamA().getId()) ) {
                    scoreA = score;
                }
                else {
                    scoreB = score;
                }
                // The first time A's score is known, team1's fields are shown, and team2 is
                // switched to ytb only while no B score has been seen yet.
                if(scoreFirst==false && scoreA!=null) {
                    scoreFirst = true;

                    holder.getView(R.id.team1_ytb).setVisibility(View.GONE);
                    holder.getView(R.id.team1Score).setVisibility(View.VISIBLE);
                    holder.getView(R.id.team1Overs).setVisibility(View.VISIBLE);
                    if(scoreB==null) {
                        holder.getView(R.id.team2_ytb).setVisibility(View.VISIBLE);
                        holder.getView(R.id.team2Score).setVisibility(View.GONE);
                        holder.getView(R.id.team2Overs).setVisibility(View.GONE);
                    }
                    holder.setText(R.id.team1Score,scoreA.getTotal_runs() + "/" + scoreA.getWickets());
                    holder.setText(R.id.team1Overs,RoundingHelper.roundUp(scoreA.getOvers()) + " Overs");
                    ((TextView)holder.getView(R.id.team1Score)).setTypeface(Typeface.DEFAULT_BOLD);
                }
                else {
                    // Reached on every later pass, and on the first pass when it held B's score.
                    holder.getView(R.id.team2_ytb).setVisibility(View.GONE);
                    holder.getView(R.id.team2Score).setVisibility(View.VISIBLE);
                    holder.getView(R.id.team2Overs).setVisibility(View.VISIBLE);
                    if(scoreA==null) {
                        holder.getView(R.id.team1_ytb).setVisibility(View.VISIBLE);
                        holder.getView(R.id.team1Score).setVisibility(View.GONE);
                        holder.getView(R.id.team1Overs).setVisibility(View.GONE);
                    }
                    holder.setText(R.id.team2Score,scoreB.getTotal_runs() + "/" + scoreB.getWickets());
                    holder.setText(R.id.team2Overs,RoundingHelper.roundUp(scoreB.getOvers()) + " Overs");
                    ((TextView)holder.getView(R.id.team2Score)).setTypeface(Typeface.DEFAULT_BOLD);
                }
                // With both scores known, the chase line is computed for the team that did not bat
                // first.
                if(scoreA!=null && scoreB!=null) {
                    holder.requiredRunsLayout.setVisibility(View.VISIBLE);
                    holder.getView(R.id.team1_ytb).setVisibility(View.GONE);
                    holder.getView(R.id.team2_ytb).setVisibility(View.GONE);

                    // Wickets come from the chasing side chosen below.
                    int wicketsLeft = 0;
                    String battingTeamName = "";
                    int reqRuns = 0;
                    int reqBalls = 0;

                    // A toss bat team of B means A is chasing. Example: B scored 150 and A is
                    // 120/4 after 12.5 of 20 overs, so A needs 150 + 1 - 120 = 31 runs from 43
                    // balls with 6 wickets left.
                    if(match.getToss().getBat_team_id().equals(match.getTeamB().getId())) {
                        reqRuns = Integer.parseInt(scoreB.getTotal_runs()) + 1 - Integer.parseInt(scoreA.getTotal_runs());
                        reqBalls = oversDifferenceInBalls(match.getOvers(), scoreA.getOvers());
                        wicketsLeft = 10 - Integer.parseInt( scoreA.getWickets() );
                        battingTeamName = match.getTeamA().getShort_name();

                    } else if(match.getToss().getBat_team_id().equals(match.getTeamA().getId())) {
                        // Mirror case: B chases A's total, using B's overs and wickets.
                        reqRuns = Integer.parseInt(scoreA.getTotal_runs()) + 1 - Integer.parseInt(scoreB.getTotal_runs());
                        reqBalls = oversDifferenceInBalls(match.getOvers(), scoreB.getOvers());
                        wicketsLeft = 10 - Integer.parseInt( scoreB.getWickets() );
                        battingTeamName = match.getTeamB().getShort_name()+ "";
                    }
                    // If the toss bat team matches neither side, all three values stay 0 and the
                    // line is hidden. It is also hidden once the target is reached, all wickets
                    // are down or no balls remain. INVISIBLE keeps the row's height.
                    if(reqRuns < 1 || wicketsLeft < 1 || reqBalls < 1) {
                        holder.requiredRunsLayout.setVisibility(View.INVISIBLE);
                    } else {
                        holder.setText(R.id.batting_team,battingTeamName + " needs ");
                        holder.setText(R.id.req_runs,reqRuns + " runs");
                        holder.setText(R.id.rem_balls,reqBalls + " balls");
                    }
                }
                else {
                    holder.requiredRunsLayout.setVisibility(View.INVISIBLE);
                }
            }
            // After the loop, a "*" is appended to the text already set, to mark the side now
            // batting.
            int len = match.getScore().size();
            if(len > 0) {
                // With a single score, the side that owns it is the one batting.
                if( len == 1) {
                    if( match.getScore().get(0).getTeam_id().equalsIgnoreCase(match.getTeamA().getId()) ) {
                        holder.team1Score.setText(holder.team1Score.getText() + "*");
                    }
                    else {
                        holder.team2Score.setText(holder.team2Score.getText() + "*");
                    }
                }
                else if( len == 2) {
                    // With two scores, the side that batted first per the toss has finished, so it
                    // is grayed, and the other side gets the "*".
                    if( match.getToss().getBat_team_id().equalsIgnoreCase(match.getTeamA().getId()) ) {
                        holder.team2Score.setText(holder.team2Score.getText() + "*");
                        holder.team1Score.setTextColor(context.getResources().getColor(R.color.gray_dark));
                        holder.team1Overs.setTextColor(context.getResources().getColor(R.color.gray_dark));
                    }
                    else {
                        holder.team1Score.setText(holder.team1Score.getText() + "*");
                        holder.team2Score.setTextColor(context.getResources().getColor(R.color.gray_dark));
                        holder.team2Overs.setTextColor(context.getResources().getColor(R.color.gray_dark));
                    }
                }
                else {
                    // With more than two scores, team1_ytb is shown. When A did not bat first,
                    // every score and overs view and the chase line are hidden as well.
                    if( match.getToss().getBat_team_id().equalsIgnoreCase(match.getTeamA().getId()) ) {
                        holder.getView(R.id.team1_ytb).setVisibility(View.VISIBLE);
                    }
                    else {
                        holder.getView(R.id.team1_ytb).setVisibility(View.VISIBLE);
                        holder.getView(R.id.team1Score).setVisibility(View.GONE);
                        holder.getView(R.id.team2Score).setVisibility(View.GONE);
                        holder.getView(R.id.team1Overs).setVisibility(View.GONE);
                        holder.getView(R.id.team2Overs).setVisibility(View.GONE);
                        holder.requiredRunsLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } else {
            // With no scores, all figures are hidden, and ytb is shown only on the side the toss
            // says bats first.
            holder.requiredRunsLayout.setVisibility(View.INVISIBLE);
            holder.getView(R.id.team1Score).setVisibility(View.GONE);
            holder.getView(R.id.team1Overs).setVisibility(View.GONE);
            holder.getView(R.id.team2Score).setVisibility(View.GONE);
            holder.getView(R.id.team2Overs).setVisibility(View.GONE);
            if( match.getToss().getBat_team_id().equalsIgnoreCase(match.getTeamA().getId()) ) {
                holder.getView(R.id.team1_ytb).setVisibility(View.VISIBLE);
                holder.getView(R.id.team2_ytb).setVisibility(View.GONE);
            }
            else {
                holder.getView(R.id.team1_ytb).setVisibility(View.GONE);
                holder.getView(R.id.team2_ytb).setVisibility(View.VISIBLE);
            }
        }
        // A stop whose status is not "1" hides stopTv.
        if( ValidationUtils.isBlank(match.getStop())) holder.stopTv.setVisibility(View.INVISIBLE);
        else {
            // The status is compared to "1" ignoring case, and the stop reason is appended to the
            // fixed prefix.
            if( match.getStop().getStatus().equalsIgnoreCase("1") ) {
                holder.stopTv.setVisibility(View.VISIBLE);
                holder.stopTv.setText("Match Stop " + match.getStop().getReason());
            } else holder.stopTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hiding this showcase sets the helpingPrediction flag, which bindMatch checks, so the prompt
     * is not shown again. notifyDataSetChanged rebinds the rows so that position 0 can show it
     * now.
     */
    public void showHelpingShowcase(final int mode, ShowcaseView.Builder builder){
        this.helpingMode = mode;
        showcase = builder.build();
        showcase.setStyle(R.style.HelpingTheme);
        showcase.setHideOnTouchOutside(true);
        showcase.setOnShowcaseEventListener(new OnShowcaseEventListener() {
            @Override
            public void onShowcaseViewDidHide(ShowcaseView showcaseView) {
            }

            @Override
            public void onShowcaseViewHide(ShowcaseView showcaseView) {
                AppPreferences.setFlag("helpingPrediction");
            }

            @Override
            public void onShowcaseViewShow(ShowcaseView showcaseView) {

            }

            @Override
            public void onShowcaseViewTouchBlocked(MotionEvent event) {

            }
        });
        notifyDataSetChanged();
    }

    /**
     * Same as showHelpingShowcase for a showcase built elsewhere, but no hide listener is attached
     * here, so this method itself never sets the helpingPrediction flag.
     */
    public void setHelpingShowcase(int mode, ShowcaseView showcase){
        this.helpingMode = mode;
        this.showcase = showcase;
        notifyDataSetChanged();
    }

    /**
     * Only the first match whose id equals the response's id, ignoring case, is updated. Its
     * existing prediction list is cleared and refilled in place. If no id matches, nothing changes
     * and no refresh happens.
     */
    public void updatePredictions(PredictionResponse predictionResponse) {
        String matchIdResponse = predictionResponse.getMatchId();
        for (int i = 0; i < matches.size(); i++) {
            if (matches.get(i).getId().equalsIgnoreCase(matchIdResponse)) {
                Match match = matches.get(i);
                List<Prediction> predictionList = match.getPrediction();
                if (predictionList==null)
                    predictionList = new ArrayList<>();
                predictionList.clear();
                List<Prediction> res = predictionResponse.getPredictionList();
                predictionList.addAll(res);
                match.setPrediction(predictionList);
                matches.set(i, match);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Opens url in a FinestWebView titled title, with the back, forward and menu icons off, the
     * finestWhite toolbar color, swipe refresh, and slide-up/slide-down animations.
     */
    public void openWebPage(String title, String url) {

        com.thefinestartist.finestwebview.FinestWebView.Builder webViewBuilder = new com.thefinestartist.finestwebview.FinestWebView.Builder(context);
        webViewBuilder.titleDefault(title);
        webViewBuilder.showIconForward(false);
        webViewBuilder.showIconBack(false);
        webViewBuilder.showIconMenu(false);
        webViewBuilder.toolbarColorRes(R.color.finestWhite);
        webViewBuilder.iconDefaultColorRes(R.color.finestWhite);
        webViewBuilder.progressBarColorRes(R.color.finestWhite);
        webViewBuilder.statusBarColorRes(R.color.colorPrimaryDark);
        webViewBuilder.dividerHeight(0);
        webViewBuilder.gradientDivider(false);
        webViewBuilder.showProgressBar(true);
        webViewBuilder.showSwipeRefreshLayout(true);
        webViewBuilder.menuSelector(R.drawable.selector_light_theme);
        webViewBuilder.menuTextGravity(Gravity.CENTER);
        webViewBuilder.menuTextPaddingRightRes(R.dimen.defaultMenuTextPaddingLeft);
        webViewBuilder.setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down);
        webViewBuilder.show(url);
    }

    /**
     * Needs showcase to have been set by one of the two showcase methods first. It moves the same
     * showcase onto view and shows it with the given texts.
     */
    public void showHelpingPrompt(String title, String msg, View view){
        com.github.amlcurran.showcaseview.targets.ViewTarget viewTarget = new com.github.amlcurran.showcaseview.targets.ViewTarget(view);
        showcase.setShowcase(viewTarget,true);
        showcase.setContentTitle(title);
        showcase.setContentText(msg);
        showcase.show();
    }

    /**
     * Replacing a section shifts the positions of the sections after it, so the whole list is
     * refreshed rather than a range.
     */
    public void setMatches(List<Match> matches){
        this.matches.clear();
        this.matches.addAll(matches);
        this.notifyDataSetChanged();
    }

    public void setPromotions(List<Promotion> promotions){
        this.promotions.clear();
        this.promotions.addAll(promotions);
        this.notifyDataSetChanged();
    }

    public void setUpcomingMatches(List<MatchInfo> upcomingMatches){
        // Every pending countdown is removed before the list changes, because positions shift.
        // Rebinding then restarts a loop for each upcoming holder bound.
        handler.removeCallbacksAndMessages(null);
        this.upcomingMatches.clear();
        this.upcomingMatches.addAll(upcomingMatches);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: 2 live, 3 upcoming and 1 promotion give 6 rows.
        return matches.size() + upcomingMatches.size() + promotions.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Types 1, 2 and 3 are live, upcoming and promotion. -1 is returned only for a position
        // past getItemCount, and onCreateViewHolder returns null for it.
        if(position < matches.size()){
            return 1;
        }
        if(position < (matches.size()+upcomingMatches.size())){
            return 2;
        }
        if(position<getItemCount()){
            return 3;
        }

        return -1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Stops every self-reposting countdown, which would otherwise keep running and writing to
        // the holders' views after the list is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        // The holder classes are distinct, so at most one of these checks matches.
        if(holder instanceof MatchViewHolder){
            bindMatch( (MatchViewHolder) holder, position);
        }
        if(holder instanceof UpcomingViewHolder){
            bindUpcoming( (UpcomingViewHolder) holder, position);
        }
        if(holder instanceof PromotionViewHolder){
            bindPromotion((PromotionViewHolder) holder,position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View itemView;
        RecyclerView.ViewHolder vh = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Each view type inflates its own layout, and the layout must contain every id its binding
        // class requires.
        if (viewType == 1) {
            itemView = inflater.inflate(R.layout.list_item_matches_for_scrollview, parent, false);
            vh = new MatchViewHolder(itemView);
        } else if (viewType == 2) {
            itemView = inflater.inflate(R.layout.list_item_upcoming_matches_countdown, parent, false);
            vh = new UpcomingViewHolder(itemView);
        } else if (viewType == 3) {
            itemView = inflater.inflate(R.layout.list_item_promotional_images, parent, false);
            vh = new PromotionViewHolder(itemView);
        }

        return vh;
    }

    class MatchViewHolder extends RecyclerView.ViewHolder{

        public LinearLayout mPredictionRateLayout;

        LinearLayout contentLayout;
        TextView stopTv;
        TextView team1Predicts;
        TextView team2Predicts;
        TextView required_runs;
        TextView battingTeam;
        TextView tvTextWin;
        TextView team1Score;
        TextView team1Overs;
        TextView team2Score;
        TextView team2Overs;
        LinearLayout requiredRunsLayout;
        private View rootView;

        public MatchViewHolder(View itemView) {
            super(itemView);
            // Kept for getView, which calls findViewById on every call. A cast to the wrong type
            // fails with ClassCastException at the caller.
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public <T extends View> T getView(int id) {
            return (T) rootView.findViewById(id);
        }

        public void setText(int id, CharSequence text) {
            TextView tv = (TextView) getView(id);
            tv.setText(text);
        }
    }

    class PromotionViewHolder extends RecyclerView.ViewHolder{

        ImageView promotionIv;

        public PromotionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onClickedPromotionIv(){
            // This uses the same offset as bindPromotion. A tap while the holder has no adapter
            // position (NO_POSITION) is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Opens the promotion's link with the app name as the page title.
            openWebPage(context.getResources().getString(R.string.app_name),promotions.get(getAdapterPosition() - upcomingMatches.size()-matches.size()).getLink());
        }
    }

    class UpcomingViewHolder extends RecyclerView.ViewHolder{

        TextView team1NameTv;
        TextView team2NameTv;
        TextView oversTv;
        TextView stadiumTv;
        CircularImageView team1Iv;
        CircularImageView team2Iv;

        TextView countDownHourTv;
        TextView countDownMinuteTv;
        TextView countDownSecondTv;

        /**
         * The runnable currently posted for this holder, kept so that startCountdown can cancel it
         * when the holder is rebound.
         */
        Runnable countdownRunnable;

        public UpcomingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private String formatTwoDigits(int i){
            // Pads single digits: 7 gives "07", while 12 stays "12".
            return (i<10) ? "0" + i + "" : "" + i;
        }

        private void openMatchInfo(int position){
            Intent matchInfoIntent = new Intent(context, MatchInfoActivity.class);
            // The TypeToken supplies MatchInfo's type to Gson, and MatchInfoActivity receives the
            // object as the JSON string extra "match_object".
            Type matchType = new TypeToken<MatchInfo>(){}.getType();
            // position is an adapter position, so subtracting the live-match count gives the
            // upcoming index, as in bindUpcoming.
            String data = PincodeClient.createGson().toJson(upcomingMatches.get(position-matches.size()), matchType);
            matchInfoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            matchInfoIntent.putExtra("match_object", data);
            context.startActivity(matchInfoIntent);
        }

        public void updateCountdown(int hour, int minute, int second){
            countDownHourTv.setText(formatTwoDigits(hour));
            countDownMinuteTv.setText(formatTwoDigits(minute));
            countDownSecondTv.setText(formatTwoDigits(second));
        }

        public void onClickedUpcomingMatch(){
            // A tap while the holder has no adapter position is ignored, because subtracting from
            // NO_POSITION would give a wrong index.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            openMatchInfo(getAdapterPosition());
        }
    }
}
