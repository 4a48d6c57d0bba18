package in.zaldevel.android.models;

/**
 * The category object a match carries under category_id. No caller reads a member of it.
 */
public class Category {
}
