// Stand-in for XPopup's XPopup, written from this app's calls; not the library's code.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View view) {
            this.atView = view;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            // The anchor is written to a public field on the popup here; XPopup itself keeps
            // atView in the builder's PopupInfo, which asCustom hands to the popup.
            popup.atView = atView;
            return popup;
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, confirmListener, null);
        }

        /** A centered box with title, content and 取消 / 确定 buttons; either button closes it first. */
        public BasePopupView asConfirm(CharSequence title, CharSequence content,
                                       OnConfirmListener confirmListener, OnCancelListener cancelListener) {
            // XPopup returns its ConfirmPopupView here; this stub returns an anonymous
            // CenterPopupView whose views are built in code.
            return new CenterPopupView(context) {
                @Override
                protected void onCreate() {
                    float dp = getResources().getDisplayMetrics().density;
                    LinearLayout box = new LinearLayout(getContext());
                    box.setOrientation(LinearLayout.VERTICAL);
                    box.setBackgroundColor(Color.WHITE);
                    box.setMinimumWidth((int) (280 * dp));
                    box.setPadding((int) (20 * dp), (int) (20 * dp), (int) (20 * dp), (int) (8 * dp));
                    TextView tvTitle = text(title, 18, Color.parseColor("#333333"));
                    tvTitle.setTypeface(null, Typeface.BOLD);
                    box.addView(tvTitle);
                    TextView tvContent = text(content, 15, Color.parseColor("#666666"));
                    tvContent.setPadding(0, (int) (12 * dp), 0, (int) (12 * dp));
                    box.addView(tvContent);
                    LinearLayout buttons = new LinearLayout(getContext());
                    buttons.setGravity(Gravity.END);
                    TextView tvCancel = text("取消", 16, Color.parseColor("#999999"));
                    tvCancel.setOnClickListener(v -> {
                        dismiss();
                        if (cancelListener != null) cancelListener.onCancel();
                    });
                    TextView tvConfirm = text("确定", 16, Color.parseColor("#F4C758"));
                    tvConfirm.setOnClickListener(v -> {
                        dismiss();
                        if (confirmListener != null) confirmListener.onConfirm();
                    });
                    tvCancel.setPadding((int) (16 * dp), (int) (12 * dp), (int) (16 * dp), (int) (12 * dp));
                    tvConfirm.setPadding((int) (16 * dp), (int) (12 * dp), (int) (16 * dp), (int) (12 * dp));
                    buttons.addView(tvCancel);
                    buttons.addView(tvConfirm);
                    box.addView(buttons);
                    addView(box);
                }

                private TextView text(CharSequence s, int sp, int color) {
                    TextView tv = new TextView(getContext());
                    tv.setText(s);
                    tv.setTextSize(sp);
                    tv.setTextColor(color);
                    return tv;
                }
            };
        }
    }
}
