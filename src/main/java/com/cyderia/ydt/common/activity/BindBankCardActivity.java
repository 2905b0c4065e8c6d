/*
 * Collects a bank card for binding in two stages. First, next() checks the card number and the
 * chosen opening city, turns the stored location id into province and city names, and asks
 * MoneyCore for the bank info. The getBankInfo listener then locks the card number, shows the bank
 * name and swaps the next button for the bind button. After that, selectSubBank() lets the user
 * pick a branch from the returned rows, and bind() checks the holder fields and sends a
 * BankCardInfo. On success the bound BankCard goes back to the caller in the result intent, where
 * parseBankCardInfo() reads it.
 */
package com.cyderia.ydt.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyderia.core.MoneyCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.module.BankCard;
import com.cyderia.data.module.BankCardInfo;
import com.cyderia.data.module.CardBankResult;
import com.cyderia.data.module.LocationItem;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.window.ListOptionWindow;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.List;

@AutoFind
public class BindBankCardActivity extends BaseActivity<BindBankCardViewFinder> {

    /**
     * Extra key shared by the bind success handler, which writes the BankCard, and
     * parseBankCardInfo(), which reads it.
     */
    private static final String FIELD_BANK_CARD = "bank_card_field";
    /**
     * Location id set in onActivityResult; it stays 0 until a city is picked, but next() reads it
     * only after locationView passes its empty check.
     */
    private int location;
    /**
     * Last bank-info response; it is null until next() succeeds, and while it is null
     * selectSubBank() does nothing.
     */
    private CardBankResult cardBankResult;
    /**
     * Branch whose code and name go into the bind request; set by the branch picker, or built in
     * getBankInfo when no rows came back.
     */
    private CardBankResult.CardBankItem selectedItem;

    @Auto
    public MoneyCore moneyCore;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_bind_bank_card;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setWhiteStatusBar();

        finder.titleView.setText("绑定银行卡");
    }

    /**
     * City picking works only while the card number is still editable, so once bank info has
     * loaded the city is frozen along with the number.
     */
    public void selectLocation(View view) {
        if (finder.cardNumberView.isEnabled())
            SelectLocationActivity.startActivity(this, "选择开户城市", 20);
    }

    public void selectSubBank(View view) {
        if (cardBankResult == null)
            return;

        if (cardBankResult.data.rows.size() == 0) {
            toast("不能选择支行");
        } else {
            List<String> subBankList = new ArrayList<>();

            for (int i = 0; i < cardBankResult.data.rows.size(); i++) {
                CardBankResult.CardBankItem item = cardBankResult.data.rows.get(i);

                // Rows are changed in place, so names stay shortened for later; subBankList is
                // built one entry per row, keeping picker positions equal to row indexes.
                item.bank = item.bank.trim();

                // Shorten the branch name: drop everything up to the company suffix and the bank name itself
                int index = item.bank.indexOf("公司");
                // Example: in a seven-character name with the two-character suffix at index 2,
                // index + 2 = 4 and the last three characters remain; when the suffix ends the
                // string, length equals index + 2 and the name is kept.
                if (index != -1 && item.bank.length() > index + 2)
                    item.bank = item.bank.substring(index + 2);

                // The bank name is removed only when the whole name differs from it, so a row
                // named exactly as the bank keeps that name instead of becoming empty.
                if (!item.bank.equals(item.hbankname))
                    item.bank = item.bank.replace(item.hbankname, "");

                subBankList.add(item.bank);
            }

            ListOptionWindow optionWindow = new ListOptionWindow(this, "选择支行", subBankList);
            optionWindow.setOnListOptionItemSelectedListener(new ListOptionWindow.OnListOptionItemSelectedListener() {
                @Override
                public void onListOptionItemSelected(int position, String s) {
                    finder.subBankView.setText(s);

                    // position indexes subBankList, which matches rows one to one, so it picks the
                    // row behind the chosen text.
                    selectedItem = cardBankResult.data.rows.get(position);
                }
            });
            optionWindow.showBottom(findViewById(android.R.id.content));
        }
    }

    public void next(View view) {
        if (checkEmpty(finder.cardNumberView, "请输入银行卡号"))
            return;

        if (checkEmpty(finder.locationView, "请选择银行卡开户城市"))
            return;

        String cardNumber = finder.cardNumberView.getText().toString();

        // A county is resolved to its parent city before looking up the province
        int loc = location;
        boolean isCounty = MpcHelper.isCounty(loc);
        if (isCounty)
            loc = MpcHelper.getParentLoc(loc);

        // The province is the parent of the city, never of a county, because loc was already
        // raised one level for counties; isCounty still reaches the request.
        int provinceLocation = MpcHelper.getParentLoc(loc);
        String province = MpcHelper.locIdToName(provinceLocation, 1);
        String city = MpcHelper.locIdToName(loc, 1);

        // Both callbacks of getBankInfo hide this indicator.
        showWaiting();

        moneyCore.getBankInfo(cardNumber, province, city, isCounty, getBankInfo);
    }

    private ActionListener<CardBankResult> getBankInfo = new ActionListener<CardBankResult>() {
        @Override
        public void onSuccess(CardBankResult data) {
            hideWaiting();

            cardBankResult = data;

            // With no rows there is no branch to choose: the response message is used as the bank
            // name, and a branch item is built locally from the picked location with bank code
            // "0", so bind() still finds selectedItem filled.
            if (cardBankResult.data.rows.size() == 0) {
                String hbankname = cardBankResult.message;
                finder.bankView.setText(hbankname);

                finder.subBankView.setText(MpcHelper.locIdToName(location, 1) + "支行");
                // Disabling the number also turns off selectLocation, so the number and city
                // behind this result can't change before binding.
                finder.cardNumberView.setEnabled(false);
                finder.nextLayout.setVisibility(View.VISIBLE);
                finder.nextButton.setVisibility(View.GONE);
                finder.bindButton.setVisibility(View.VISIBLE);

                String cardNumber = finder.cardNumberView.getText().toString();

                selectedItem = new CardBankResult.CardBankItem();
                selectedItem.bankaccount = cardNumber;
                selectedItem.bank = MpcHelper.locIdToName(location, 1) + "支行";
                selectedItem.hbankname = hbankname;
                selectedItem.bankcode = "0";
                selectedItem.bankcardtype = 1;
            } else {
                // With rows, the bank name comes from the first row, and selectedItem stays unset
                // until the user picks a branch.
                String hbankname = cardBankResult.data.rows.get(0).hbankname;
                finder.bankView.setText(hbankname);

                finder.cardNumberView.setEnabled(false);
                finder.nextLayout.setVisibility(View.VISIBLE);
                finder.nextButton.setVisibility(View.GONE);
                finder.bindButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();

            TipDialog.create(BindBankCardActivity.this)
                    .setTitle("获取银行卡信息失败")
                    .setContent(message).show();
        }
    };

    public void bind(View view) {
        if (checkEmpty(finder.subBankView, "请选择开户支行"))
            return;

        if (checkEmpty(finder.userView, "请输入开户姓名"))
            return;

        if (checkEmpty(finder.mobileView, "请输入开户时预留手机号码"))
            return;

        if (checkEmpty(finder.idView, "请输入身份证号码"))
            return;

        BankCardInfo bankCard = new BankCardInfo();
        bankCard.bankName = finder.bankView.getText().toString();
        bankCard.mobile = finder.mobileView.getText().toString();
        bankCard.number = finder.cardNumberView.getText().toString();
        // Branch code and name come from selectedItem; every other field is read straight from the
        // views.
        bankCard.subBankCode = selectedItem.bankcode;
        bankCard.subBankName = selectedItem.bank;
        bankCard.user = finder.userView.getText().toString();
        bankCard.userIdentity = finder.idView.getText().toString();

        showWaiting();

        moneyCore.bindBankCard(bankCard, bindBankCardListener);
    }

    private ActionListener<BankCard> bindBankCardListener = new ActionListener<BankCard>() {
        @Override
        public void onSuccess(BankCard data) {
            hideWaiting();

            toast("绑定成功");

            Intent intent = new Intent();
            // The extra holds the BankCard returned by the call, not the BankCardInfo that was
            // sent.
            intent.putExtra(FIELD_BANK_CARD, data);
            setResult(RESULT_OK, intent);
            finish();
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();

            TipDialog.create(BindBankCardActivity.this)
                    .setTitle("绑定银行卡失败")
                    .setContent(message)
                    .show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK)
            return;

        switch (requestCode) {
            // 20 is the request code selectLocation passes to SelectLocationActivity.
            case 20:
                LocationItem locationItem = SelectLocationActivity.parseLocationItem(data);
                location = locationItem.id;
                finder.locationView.setText(MpcHelper.locIdToName(location));
                break;
        }
    }

    /**
     * Counterpart for callers: casts the extra written on successful binding back to BankCard.
     */
    public static BankCard parseBankCardInfo(Intent data) {
        return (BankCard) data.getSerializableExtra(FIELD_BANK_CARD);
    }
}
