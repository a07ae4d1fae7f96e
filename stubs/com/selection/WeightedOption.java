// Stand-in for media3 DASH's BaseUrl (renamed): service location key, priority and weight.
package com.selection;

public final class WeightedOption {
    public final String key;
    public final int priority;
    public final Integer weight;

    public WeightedOption(String key, int priority, int weight) {
        this.key = key;
        this.priority = priority;
        this.weight = weight;
    }
}
