package com.quararex.GestureRecognition;

import java.util.List;

/**
 * 手势事件监听器.
 */
public interface PatternListener {

    /**
     * 手势开始触屏.
     */
    void onPatternStart();

    /**
     * 手势移动中.
     * 
     * @param pattern 现阶段经过的序列
     */
    void onPatternCellAdded(List pattern);

    /**
     * 手势重置.
     */
    void onPatternCleared();

    /**
     * 手势完成.
     * 
     * @param pattern 完成的手势序列
     */
    void onPatternDetected(List pattern);
}
