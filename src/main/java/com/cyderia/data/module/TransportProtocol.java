/*
 * Serializable record of a transport agreement. Every field is a String, weight and price
 * included, so no numeric checking happens here; toString prints all nine fields.
 */
package com.cyderia.data.module;

import java.io.Serializable;

public class TransportProtocol implements Serializable {

    public String TransNumber; //协议单号
    public String GoodsName; //货物名称
    public String Number; //货物重量
    public String Price; //货物单价
    public String FromCity; //始发地
    public String ToCity; //到达地
    public String Remark; //备注
    public String FURece; //收货联系人
    public String FUReceP; //收货联系电话

    @Override
    public String toString() {
        return "TransportProtocol{" +
                "TransNumber='" + TransNumber + '\'' +
                ", GoodsName='" + GoodsName + '\'' +
                ", Number='" + Number + '\'' +
                ", Price='" + Price + '\'' +
                ", FromCity='" + FromCity + '\'' +
                ", ToCity='" + ToCity + '\'' +
                ", Remark='" + Remark + '\'' +
                ", FURece='" + FURece + '\'' +
                ", FUReceP='" + FUReceP + '\'' +
                '}';
    }
}
