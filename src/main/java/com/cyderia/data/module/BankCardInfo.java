package com.cyderia.data.module;

import java.io.Serializable;

/**
 * The bank card that the user fills in.
 */
public class BankCardInfo implements Serializable {
    public String user;
    public String userIdentity;
    public String number;
    public String mobile;
    public String bankName;
    public String subBankCode;
    public String subBankName;
}
