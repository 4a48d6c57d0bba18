/*
 * Gson-mapped reward status for one user, where each reward has a String flag and most also have
 * an Integer reward value. Every eligibleFor method passes one flag through eligibleViaString:
 * null becomes NOT_ELIGIBLE, 0 becomes ELIGIBLE and any other number becomes REDEEMED.
 * newPointsEligibility combines five of those results into one yes-or-no answer. The reward values
 * are Integer objects, so a missing key gives null rather than zero.
 */
package in.zaldevel.android.models;

import com.google.gson.annotations.SerializedName;

public class RedeemStatus {

    /**
     * Flags arrive as numeric strings; see eligibleViaString for how each value maps to a status.
     */
    @SerializedName("daily_coins")
    private String daily_coins;
    /**
     * This is an Integer rather than an int, so unboxing a missing value into an int throws
     * NullPointerException.
     */
    @SerializedName("daily_coins_reward_value")
    private Integer daily_coins_reward_value;
    @SerializedName("first_bet")
    private String first_bet;
    @SerializedName("first_bet_reward_value")
    private Integer first_bet_reward_value;
    /**
     * first_video is the flag that eligibleForWatchVideoReward checks.
     */
    @SerializedName("first_video")
    private String first_video;
    /**
     * free_bet has no matching reward value field in this class.
     */
    @SerializedName("free_bet")
    private String free_bet;
    @SerializedName("rate_app_reward")
    private String rate_app_reward;
    @SerializedName("rate_app_reward_value")
    private Integer rate_app_reward_value;
    @SerializedName("referral_reward")
    private String referral_reward;
    @SerializedName("referral_reward_value")
    private Integer referral_reward_value;
    @SerializedName("signup_bonus")
    private String signup_bonus;
    @SerializedName("signup_bonus_reward_value")
    private Integer signup_bonus_reward_value;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("watch_video_reward_value")
    private Integer watch_video_reward_value;


    /**
     * Parses the flag with Integer.parseInt. Null gives NOT_ELIGIBLE, any value parsing to 0 (such
     * as "0" or "00") gives ELIGIBLE, and any other integer (such as "1" or "-1") gives REDEEMED.
     * A blank, padded or non-numeric string throws NumberFormatException instead of returning a
     * status.
     */
    private COINS_ELIGIBILITY_STATUS eligibleViaString(String value) {
        // Null is checked first because Integer.parseInt throws on null.
        if (value == null) return COINS_ELIGIBILITY_STATUS.NOT_ELIGIBLE;
        if (Integer.parseInt(value) == 0) {
            return COINS_ELIGIBILITY_STATUS.ELIGIBLE;
        } else {
            return COINS_ELIGIBILITY_STATUS.REDEEMED;
        }
    }

    public COINS_ELIGIBILITY_STATUS eligibleForDailyCoins() {
        return eligibleViaString(daily_coins);
    }


    public COINS_ELIGIBILITY_STATUS eligibleForFirstBet() {
        return eligibleViaString(first_bet);
    }

    public COINS_ELIGIBILITY_STATUS eligibleForFreeBet() {
        return eligibleViaString(free_bet);
    }

    public COINS_ELIGIBILITY_STATUS eligibleForRateAppReward() {
        return eligibleViaString(rate_app_reward);
    }

    public COINS_ELIGIBILITY_STATUS eligibleForReferralReward() {
        return eligibleViaString(referral_reward);
    }

    public COINS_ELIGIBILITY_STATUS eligibleForSignUp() {
        return eligibleViaString(signup_bonus);
    }

    /**
     * This reads the first_video flag; watch_video_reward_value is not consulted.
     */
    public COINS_ELIGIBILITY_STATUS eligibleForWatchVideoReward() {
        return eligibleViaString(first_video);
    }

    public String getDaily_coins() {
        return daily_coins;
    }

    public Integer getDaily_coins_reward_value() {
        return daily_coins_reward_value;
    }

    public String getFirst_bet() {
        return first_bet;
    }

    public Integer getFirst_bet_reward_value() {
        return first_bet_reward_value;
    }

    public String getFirst_video() {
        return first_video;
    }

    public String getFree_bet() {
        return free_bet;
    }

    public String getRate_app_reward() {
        return rate_app_reward;
    }

    public Integer getRate_app_reward_value() {
        return rate_app_reward_value;
    }

    public String getReferral_reward() {
        return referral_reward;
    }

    public Integer getReferral_reward_value() {
        return referral_reward_value;
    }

    public String getSignup_bonus() {
        return signup_bonus;
    }

    public Integer getSignup_bonus_reward_value() {
        return signup_bonus_reward_value;
    }

    public String getUser_id() {
        return user_id;
    }

    public Integer getWatch_video_reward_value() {
        return watch_video_reward_value;
    }

    /**
     * Returns true if any of the first bet, daily coins, sign-up, referral or rate-app flags is
     * ELIGIBLE; the free bet and first video flags are not part of this check. The || chain stops
     * at the first ELIGIBLE result, so a later unparsable flag throws only when every earlier flag
     * is not ELIGIBLE. Example: first_bet "1" and daily_coins "0" returns true without reading the
     * remaining flags.
     */
    public boolean newPointsEligibility() {
        return (eligibleForFirstBet().equals(COINS_ELIGIBILITY_STATUS.ELIGIBLE)
                || eligibleForDailyCoins().equals(COINS_ELIGIBILITY_STATUS.ELIGIBLE)
                || eligibleForSignUp().equals(COINS_ELIGIBILITY_STATUS.ELIGIBLE)
                || eligibleForReferralReward().equals(COINS_ELIGIBILITY_STATUS.ELIGIBLE)
                || eligibleForRateAppReward().equals(COINS_ELIGIBILITY_STATUS.ELIGIBLE));
    }

    public void setDaily_coins(String daily_coins) {
        this.daily_coins = daily_coins;
    }

    public void setDaily_coins_reward_value(Integer daily_coins_reward_value) {
        this.daily_coins_reward_value = daily_coins_reward_value;
    }

    public void setFirst_bet(String first_bet) {
        this.first_bet = first_bet;
    }

    public void setFirst_bet_reward_value(Integer first_bet_reward_value) {
        this.first_bet_reward_value = first_bet_reward_value;
    }

    public void setFirst_video(String first_video) {
        this.first_video = first_video;
    }

    public void setFree_bet(String free_bet) {
        this.free_bet = free_bet;
    }

    public void setRate_app_reward(String rate_app_reward) {
        this.rate_app_reward = rate_app_reward;
    }

    public void setRate_app_reward_value(Integer rate_app_reward_value) {
        this.rate_app_reward_value = rate_app_reward_value;
    }

    public void setReferral_reward(String referral_reward) {
        this.referral_reward = referral_reward;
    }

    public void setReferral_reward_value(Integer referral_reward_value) {
        this.referral_reward_value = referral_reward_value;
    }

    public void setSignup_bonus(String signup_bonus) {
        this.signup_bonus = signup_bonus;
    }

    public void setSignup_bonus_reward_value(Integer signup_bonus_reward_value) {
        this.signup_bonus_reward_value = signup_bonus_reward_value;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWatch_video_reward_value(Integer watch_video_reward_value) {
        this.watch_video_reward_value = watch_video_reward_value;
    }
}
