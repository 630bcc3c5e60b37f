package com.seldelix.new_record_bill_260212_1858.widget.view;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.widget.EditText;

import com.kmkc.noqb.R;

import java.math.BigDecimal;

/**
 * Puts the amount keyboard (res/xml/keyboard_amount.xml) on a JokerCustomKeyBoradView and types into
 * the bound EditText. Digits, ".", "+" and "-" build a sum such as "3+4"; done (-4) first works a
 * pending sum out ("7") and finishes on the next press; "再记" (-100) works it out and submits at once.
 * Both hand on a plain number ("3." becomes "3").
 */
public class KeyboardHelper implements KeyboardView.OnKeyboardActionListener {
    static final int KEY_SUBMIT = -100;
    static final int KEY_CLEAR = -100000;

    private final JokerCustomKeyBoradView keyboardView;
    private KeyboardListener listener;
    private EditText editText;

    /**
     * Both sets of callbacks are no-ops unless overridden: AddEntryActivity uses the first four,
     * AmountInputPopup the last four.
     */
    public interface KeyboardListener {
        default void onInputChanged(CharSequence input) {}
        default void onKeyPressed(int keyCode, String keyText) {}
        default void onSubmit() {}
        default void onDone() {}
        default void onKeyInput(int keyCode, String key) {}
        default void onTextChanged(CharSequence text) {}
        default void onConfirm() {}
        default void onClear() {}
    }

    public KeyboardHelper(Context context, JokerCustomKeyBoradView keyboardView) {
        this(context, keyboardView, new KeyboardListener() {});
    }

    public KeyboardHelper(Context context, JokerCustomKeyBoradView keyboardView, KeyboardListener listener) {
        this.keyboardView = keyboardView;
        this.listener = listener;
        keyboardView.setKeyboard(new Keyboard(context, R.xml.keyboard_amount));
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(this);
    }

    public void bindInput(EditText editText) {
        this.editText = editText;
    }

    public void bindEditText(EditText editText) {
        bindInput(editText);
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public Keyboard.Key findKey(int code) {
        for (Keyboard.Key key : keyboardView.getKeyboard().getKeys()) {
            if (key.codes[0] == code) return key;
        }
        return null;
    }

    /**
     * Order: onKeyPressed/onKeyInput, then the text change with onInputChanged/onTextChanged, then
     * onClear, onSubmit or onDone+onConfirm, then the keys are redrawn (labels the listener changed).
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        Keyboard.Key key = findKey(primaryCode);
        String keyText = key == null || key.label == null ? "" : key.label.toString();
        listener.onKeyPressed(primaryCode, keyText);
        listener.onKeyInput(primaryCode, keyText);

        String text = editText.getText().toString();
        String number = text.substring(Math.max(text.lastIndexOf('+'), text.lastIndexOf('-')) + 1);
        boolean pending = hasPendingSum(text);
        String next = text;
        if (primaryCode >= '0' && primaryCode <= '9') {
            next = (number.equals("0") ? text.substring(0, text.length() - 1) : text) + (char) primaryCode;
        } else if (primaryCode == '.') {
            if (!number.contains(".")) next = text + (number.isEmpty() ? "0." : ".");
        } else if (primaryCode == '+' || primaryCode == '-') {
            if (!text.isEmpty()) next = (number.isEmpty() ? text.substring(0, text.length() - 1) : text) + (char) primaryCode;
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (!text.isEmpty()) next = text.substring(0, text.length() - 1);
        } else if (primaryCode == KEY_CLEAR) {
            next = "";
        } else if ((primaryCode == Keyboard.KEYCODE_DONE || primaryCode == KEY_SUBMIT) && !text.isEmpty()) {
            next = evaluate(text);
        }
        if (!next.equals(text)) {
            editText.setText(next);
            editText.setSelection(next.length());
            listener.onInputChanged(next);
            listener.onTextChanged(next);
        }

        if (primaryCode == KEY_CLEAR) {
            listener.onClear();
        } else if (primaryCode == KEY_SUBMIT) {
            listener.onSubmit();
        } else if (primaryCode == Keyboard.KEYCODE_DONE && !pending) {
            listener.onDone();
            listener.onConfirm();
        }
        keyboardView.invalidateAllKeys();
    }

    /** True when a "+" or "-" follows the first character (a leading "-" is a sign). */
    private static boolean hasPendingSum(String text) {
        return text.lastIndexOf('+') > 0 || text.lastIndexOf('-') > 0;
    }

    /** Adds up the signed terms, e.g. "3+4" gives "7", "1.5-0.5" gives "1"; a trailing sign is dropped. */
    private static String evaluate(String text) {
        BigDecimal sum = BigDecimal.ZERO;
        int start = 0;
        for (int i = 1; i <= text.length(); i++) {
            if (i == text.length() || text.charAt(i) == '+' || text.charAt(i) == '-') {
                String term = text.substring(start, i);
                if (term.length() > 1 || Character.isDigit(term.charAt(0))) sum = sum.add(new BigDecimal(term));
                start = i;
            }
        }
        return sum.stripTrailingZeros().toPlainString();
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
