/*
 * Two bet kinds, MATCH_BET and SESSION_BET, used by Bets and BetsFilters.
 */
package in.zaldevel.android.models;

public enum BET_TYPE {
    MATCH_BET(),SESSION_BET();
}
