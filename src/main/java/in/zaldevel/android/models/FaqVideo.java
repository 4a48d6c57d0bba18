package in.zaldevel.android.models;

/**
 * A video of the FAQ. No caller reads a member of it.
 */
public class FaqVideo {
}
