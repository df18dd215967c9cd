package com.dalronor.benarutomod.util;

import java.util.Map;
import java.util.Random;

public class MapHelper {

    /**
     *
     * @param map Map of object and weight to select object
     * @return random object using weight. If empty map will return null
     */
    public static <T> T getWeightedValue(Random random, Map<T, Integer> map) {
        // Weights must sum to a positive int; a zero total makes nextInt throw and negative
        // weights skew the pick.
        if (map.size() == 0) {
            return null;
        }
        int totalWeight = 0;
        for (T t : map.keySet()) {
            totalWeight += map.get(t);
        }
        // Example: weights 3 and 1 give r in 0..3; r of 0 to 2 picks the first key, 3 the second.
        int r = random.nextInt(totalWeight);
        int i = 0;
        for (T t : map.keySet()) {
            i += map.get(t);
            if (i > r) {
                return t;
            }
        }
        return null;
    }
}
