package com.cyderia.ydt.library.event;

import com.cyderia.ydt.library.model.ESOrder;

/**
 * The order at position of a list changed on its row (liked, disliked...): the lists put it in
 * place.
 */
public class OrderStatusRefrshEvent {

    private final ESOrder esOrder;

    private final int position;

    public OrderStatusRefrshEvent(ESOrder esOrder, int position) {
        this.esOrder = esOrder;
        this.position = position;
    }

    public ESOrder getEsOrder() {
        return esOrder;
    }

    public int getPosition() {
        return position;
    }
}
