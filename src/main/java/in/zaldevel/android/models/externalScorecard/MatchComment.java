package in.zaldevel.android.models.externalScorecard;

/**
 * Package-private type with no members, so it carries no data.
 */
class MatchComment {
}
