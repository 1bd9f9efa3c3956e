package com.galritor.supplier.widgets;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a list into consecutive groups of groupSize; the last group holds any remainder.
 */
public class JayCommonUtil {

    public static <T> List<List<T>> splitList(List<T> list,int groupSize){

        // Returns null, not an empty list, for null or empty input or a groupSize below 1.
        if(list == null || list.size() == 0 || groupSize < 1){
            return null;
        }

        List<List<T>> result = new ArrayList<>();
        int listSize = list.size();
        // Ceiling division: 10 items in groups of 3 gives (10 + 2) / 3 = 4 groups, the last
        // holding 1 item.
        int runCount = (listSize + groupSize - 1) / groupSize;
        for (int i = 0; i < runCount; i++) {
            int toIndex = (i+1) * groupSize;
            if(toIndex > listSize){
                toIndex = listSize;
            }
            // Each group is a subList view of the source list, so later structural changes to the
            // source invalidate the groups.
            result.add(list.subList(i * groupSize, toIndex));
        }
        return result;
    }
}
