package in.zaldevel.android.models;

/**
 * The static_data block of the home data. No caller reads a member of it.
 */
public class StaticData {
}
