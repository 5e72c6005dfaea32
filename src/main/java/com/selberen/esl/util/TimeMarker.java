package com.selberen.esl.util;

/**
 * 功能描述： 记录一次操作从开始到各步骤的耗时
 */
public class TimeMarker {
    private final long startTime;

    public TimeMarker(long startTime) {
        this.startTime = startTime;
    }

    /**
     * 记下label步骤开始时距起点的毫秒数
     */
    public void startOpening(String label) {
        LogUtil.log(label + " " + (System.currentTimeMillis() - startTime) + "ms");
    }
}
