package com.cyderia.data.module;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The money server's answer to a bank branch query: ret 0 when it worked, the branches in
 * data.rows.
 */
public class CardBankResult implements Serializable {
    public int ret;
    public String message;
    public CardBankData data = new CardBankData();

    public static class CardBankData implements Serializable {
        public List<CardBankItem> rows = new ArrayList<>();
    }

    /**
     * A branch: its name (bank), the head bank's name, codes and the account kind.
     */
    public static class CardBankItem implements Serializable {
        public String bank;
        public String hbankname;
        public String bankcode;
        public String bankaccount;
        public int bankcardtype;
    }
}
