/*
 * Sorts stories newest first, in place. It sorts them oldest first by created_at and then reverses
 * the list. The argument list is changed and returned, not copied. Stories with equal timestamps
 * also end up in reverse order of their original positions.
 */
package in.zaldevel.android.utils.helpers;

import in.zaldevel.android.models.Story;

import java.util.ArrayList;
import java.util.Collections;

public class StorySorter {

    public static ArrayList<Story> sortStories(ArrayList<Story> stories) {
        Collections.sort(stories, new ModelCreatedAtComparator());
        Collections.reverse(stories);
        return stories;
    }
}
