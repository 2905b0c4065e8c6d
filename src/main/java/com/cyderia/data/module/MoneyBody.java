/*
 * A request body made only of public fields. The constructor sets Act alone; every other String
 * stays null and every int stays 0 until the caller assigns it. Fields are grouped by topic
 * (account, bank, transfer target, message, payment), but the class enforces no relation between
 * them.
 */
package com.cyderia.data.module;

public class MoneyBody {

    public String Act;
    public String CRC;
    public String App;
    public String Versions;
    public String Version;

    /**
     * Act is the only value the constructor demands; callers fill the remaining fields they need
     * before sending.
     */
    public MoneyBody(String act) {
        this.Act = act;
    }

    public String UserName;
    public String Pwd;
    public String PwdNew;
    /**
     * Unset int fields such as Refund and Type stay 0, so an unset field cannot be told apart from
     * an explicit 0.
     */
    public int Refund;
    public int Type;
    public String RealName;
    public String IDCardNo;
    public String Mobile;
    public String Remarks;
    public String AuthCode;
    public int State;
    public String STime;
    public String ETime;
    public int PNo;
    public int PSize;
    public String TradeType;
    public String Keyword;
    public int TState;
    public String SId;

    public String BUserName;
    public String BankMobile;
    public String PayPwd;

    public String UniKey;
    public String UniKeyTo;
    public String UserNameTo;

    public String LoginIp;
    public int PaymenttypeId;
    public String MsgId;
    public int MsgCityCode;
    public String MsgContent;

    public int Cny;
    public int ComType;
    public int PayType;
    public String TNumber;

    public String BankNo;
    public String BankName;
    public String BankFullName;
    public String BankCode;
    public String ProvinceName;
    public String CityName;
    public String ONumber;
}
