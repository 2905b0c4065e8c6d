package com.cyderia.data.module;

import java.io.Serializable;

/**
 * A bank card as the money server takes it.
 */
public class BankCard implements Serializable {
    public String BankName;
    public String BankMobile;
    public String BankNo;
    public String RealName;
    public String SubBankCode;
    public String SubBankName;
    public String UserIdentity;
}
