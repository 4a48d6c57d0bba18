/*
 * Orders any BaseModel subtype by its created_at date in ascending order, oldest first.
 */
package in.zaldevel.android.utils.helpers;

import in.zaldevel.android.models.BaseModel;

import java.util.Comparator;

public class ModelCreatedAtComparator<T extends BaseModel> implements Comparator<T> {
    @Override
    public int compare(T modelA, T modelB) {
        return modelA.getCreated_at().toDate().compareTo(modelB.getCreated_at().toDate());
    }
}
