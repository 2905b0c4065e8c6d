/*
 * Carries a HashMap of TradeStatus to Integer counts; the map is stored by reference, not copied.
 */
package com.cyderia.ydt.library.event;

import com.cyderia.ydt.library.model.TradeStatus;

import java.util.HashMap;

public class TradeCountUpdateEvent {
    public HashMap<TradeStatus, Integer> tradeCountMap;

    public TradeCountUpdateEvent(HashMap<TradeStatus, Integer> tradeCountMap) {
        this.tradeCountMap = tradeCountMap;
    }
}
