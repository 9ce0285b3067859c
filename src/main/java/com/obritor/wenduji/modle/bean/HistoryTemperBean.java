package com.obritor.wenduji.modle.bean;

import java.util.List;

/**
 * Readings of one period with their statistics; min, max and average are numeric text, "" when
 * the period has no readings.
 */
public class HistoryTemperBean {

    private String min;
    private String max;
    private String average;
    private List<HistoryTemper> list;

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }

    public String getAverage() {
        return average;
    }

    public List<HistoryTemper> getList() {
        return list;
    }
}
