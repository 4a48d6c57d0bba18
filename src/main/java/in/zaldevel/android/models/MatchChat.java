package in.zaldevel.android.models;

/**
 * A message of a match chat. No caller reads a member of it.
 */
public class MatchChat {
}
