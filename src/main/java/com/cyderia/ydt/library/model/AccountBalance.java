/*
 * Holds an account's pending-settlement amount and total amount, filled by Gson from the
 * snake_case keys and passed between Android components as a Parcelable.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AccountBalance implements Parcelable {

	/**
	 * 待结算金额
	 */
	@SerializedName("pending_amount")
	private Double pendingAmount;

	/**
	 * 资金总额
	 */
	@SerializedName("total_amount")
	private Double totalAmount;

	public Double getPendingAmount() {
		return pendingAmount;
	}

	public Double getTotalAmount() {
		return totalAmount;
	}

	public AccountBalance(){}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Both amounts go through writeValue, so a null Double survives the round trip; the Parcel
		// constructor must read them back in this order, pending amount first.
		dest.writeValue(this.pendingAmount);
		dest.writeValue(this.totalAmount);
	}

	protected AccountBalance(Parcel in) {
		this.pendingAmount = (Double) in.readValue(Double.class.getClassLoader());
		this.totalAmount = (Double) in.readValue(Double.class.getClassLoader());
	}

	public static final Creator<AccountBalance> CREATOR = new Creator<AccountBalance>() {
		@Override
		public AccountBalance createFromParcel(Parcel source) {
			return new AccountBalance(source);
		}

		@Override
		public AccountBalance[] newArray(int size) {
			return new AccountBalance[size];
		}
	};
}
