package in.zaldevel.android.utils;

import in.zaldevel.android.models.Stop;

import java.util.List;

public class ValidationUtils {

    public static boolean isEmpty2(List<?> list) {
        return ListUtils.isEmpty(list);
    }

    // A match carries no stop when the object or its status is missing or empty.
    public static boolean isBlank(Stop stop) {
        return stop == null || stop.getStatus() == null || stop.getStatus().trim().isEmpty();
    }
}
