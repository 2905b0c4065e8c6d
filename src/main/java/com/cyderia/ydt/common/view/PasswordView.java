/*
 * EditText for a six-digit pay password: the constructor sets numeric password input, caps the
 * length at PASSWORD_LENGTH and watches the text, so the listener gets the whole text whenever it
 * reaches six characters.
 */
package com.cyderia.ydt.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Entry of a six-digit pay password: digits only, hidden, and the listener gets the password as
 * soon as the sixth digit is typed.
 */
public class PasswordView extends EditText {
    public static final int PASSWORD_LENGTH = 6;
    private OnInputListener onInputListener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The LengthFilter refuses input past six characters, so the text can reach the length
        // checked below but never pass it.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that leaves exactly six characters, so deleting one digit
                // and typing another calls the listener again; shorter text reports nothing.
                if (s.length() == PASSWORD_LENGTH && onInputListener != null) {
                    onInputListener.onInputFinish(s.toString());
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public interface OnInputListener {
        void onInputFinish(String password);
    }
}
