/*
 * An ESOrder whose isRecommend always returns true; all other behaviour is inherited.
 */
package com.cyderia.ydt.library.model;

public class RecommendOrder extends ESOrder {

    @Override
    public boolean isRecommend() {
        return true;
    }
}
