/*
 * Keeps samples in arrival order for eviction, and sorts a copy by value only when a percentile is
 * read.
 */
package app.media.upstream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Weighted samples in a window of at most maxWeight total weight (the oldest leave first); gives
 * the value at a weighted percentile.
 */
public class SlidingPercentile {

    private static final class Sample {
        int weight;
        final float value;

        Sample(int weight, float value) {
            this.weight = weight;
            this.value = value;
        }
    }

    private final int maxWeight;
    private final ArrayList<Sample> samples = new ArrayList<>();
    private int totalWeight;

    public SlidingPercentile(int maxWeight) {
        this.maxWeight = maxWeight;
    }

    public void addSample(int weight, float value) {
        samples.add(new Sample(weight, value));
        totalWeight += weight;
        // Evicts from the oldest end, trimming the oldest weight when removing it whole would
        // overshoot, so the total ends at exactly maxWeight. E.g. maxWeight 10, weights [4, 6],
        // add 3: the excess is 3, so the 4 becomes 1.
        while (totalWeight > maxWeight) {
            Sample oldest = samples.get(0);
            int excess = totalWeight - maxWeight;
            if (oldest.weight <= excess) {
                totalWeight -= oldest.weight;
                samples.remove(0);
            } else {
                oldest.weight -= excess;
                totalWeight -= excess;
            }
        }
    }

    /**
     * NaN when there are no samples.
     */
    public float getPercentile(float percentile) {
        ArrayList<Sample> byValue = new ArrayList<>(samples);
        Collections.sort(byValue, new Comparator<Sample>() {
            @Override
            public int compare(Sample a, Sample b) {
                return Float.compare(a.value, b.value);
            }
        });
        // The answer is the first value, ascending, whose running weight reaches this. E.g. (1,
        // w2), (5, w3), (9, w5) at 0.5: desired is 5, the running sum goes 2 then 5, so 5.
        float desiredWeight = percentile * totalWeight;
        int accumulated = 0;
        for (Sample sample : byValue) {
            accumulated += sample.weight;
            if (accumulated >= desiredWeight) {
                return sample.value;
            }
        }
        // Reached when float rounding or a percentile above 1 leaves the sum short, and then the
        // largest value is returned.
        return byValue.isEmpty() ? Float.NaN : byValue.get(byValue.size() - 1).value;
    }
}
