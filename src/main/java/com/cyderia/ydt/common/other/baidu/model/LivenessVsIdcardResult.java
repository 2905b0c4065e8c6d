package com.cyderia.ydt.common.other.baidu.model;

/**
 * How well a face matches the photo of the identity card, 0-100.
 */
public class LivenessVsIdcardResult {
    private double score;

    public double getScore() {
        return score;
    }
}
