/*
 * A KeyboardView that repaints every key itself. After the base class draws, onDraw covers the
 * whole canvas with one background color. Then, for each key of the current keyboard, drawKey
 * draws a rounded, inset background and drawKeyLabel draws its text. Key codes from KeyboardHelper
 * and Keyboard.KEYCODE_DONE pick the background color, text color and text size. Each key must
 * have at least one code, since both draw methods read key.codes[0].
 */
package com.seldelix.new_record_bill_260212_1858.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import java.lang.reflect.Field;

public class JokerCustomKeyBoradView extends KeyboardView {
    private Paint paint;
    private Rect textBounds;
    Canvas canvas;

    private Context context;


    public JokerCustomKeyBoradView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        textBounds = new Rect();
        this.context = context;
        initPaint(context);

    }

    private void initPaint(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        textBounds = new Rect();
    }

    private void drawKey(Canvas canvas, Keyboard.Key key) {
        // 创建圆角矩形
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(dpToPx(8)); // 设置圆角半径为8dp
        // 设置不同按键背景颜色
        if (key.codes[0] == KeyboardHelper.KEY_SUBMIT) {
            drawable.setColor(Color.parseColor("#96BA7A"));
        } else if (key.codes[0] == Keyboard.KEYCODE_DONE) {
            drawable.setColor(Color.parseColor("#ED7571"));
        } else {
            drawable.setColor(Color.parseColor("#EBEBEB"));
        }
        // 设置按键状态
        int[] drawableState = key.getCurrentDrawableState();
        // Keys whose first code is 0 keep the drawable's default state. Other keys take the key's
        // current state, such as pressed.
        if (key.codes[0] != 0 && drawableState.length > 0) {
            drawable.setState(drawableState);
        }
        // 设置按键的位置和大小
        int margin = dpToPx(5);
        // A 5 dp margin insets every side. At density 2 that is 10 px, so a 100x80 px key at (0,0)
        // gets bounds from 10,10 to 90,70.
        int left = key.x + margin;
        int top = key.y + margin;
        int right = key.x + key.width - margin;
        int bottom = key.y + key.height - margin;
        drawable.setBounds(left, top, right, bottom);
        // 绘制按键
        drawable.draw(canvas);
    }

    //dp转像素工具方法
    private int dpToPx(int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 5 dp at density 2.75 is 13.75,
        // which becomes 14.
        return (int) (dp * scale + 0.5f);
    }

    public JokerCustomKeyBoradView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        textBounds = new Rect();
        this.context = context;
        initPaint(context);
    }

    public void drawKeyLabel(Canvas canvas, Keyboard.Key key) {
        // 获取按键标签
        CharSequence label = key.label;

        // 如果存在标签，则绘制
        if (label != null) {
            String mLabel = label.toString();
            // 设置文本样式
            try {
                // 获取按键标签文字大小
                Field mLabelTextSize = KeyboardView.class.getDeclaredField("mLabelTextSize");
                mLabelTextSize.setAccessible(true);
                int labelTextSize = (int) mLabelTextSize.get(this);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // The size read here is not used, so a platform that hides the field still gets
                // its labels drawn below.
                e.printStackTrace();
            }
            // 设置文本大小
            if (key.codes[0] == KeyboardHelper.KEY_CLEAR) {
                // These text sizes are raw pixels and do not go through dpToPx, so labels look
                // smaller on denser screens.
                paint.setTextSize(30f);
            } else {
                paint.setTextSize(40f);
            }
            // White text on the two colored keys, gray on all the others.
            if (key.codes[0] == Keyboard.KEYCODE_DONE || key.codes[0] == KeyboardHelper.KEY_SUBMIT) {
                paint.setColor(Color.parseColor("#FFFFFF"));
            } else {
                paint.setColor(Color.parseColor("#626262"));
            }

            // 设置字体类型
            paint.setTypeface(Typeface.DEFAULT);
            paint.getTextBounds(mLabel, 0, mLabel.length(), textBounds);

            // 标签的x,y坐标
            int textX = key.x + key.width / 2;
            // textX is the key's horizontal center, which Align.CENTER centers the text on. The
            // baseline sits half the measured text height below the key's middle. A key at y 0
            // with height 80 and 28 px tall text gets a baseline of 54.
            int textY = key.y + key.height / 2 + textBounds.height() / 2;

            // 绘制按键标签
            canvas.drawText(mLabel, textX, textY, paint);
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;
        // This fill covers everything super.onDraw drew, so only the backgrounds and labels drawn
        // below are visible.
        canvas.drawColor(Color.parseColor("#FFFDF9"));
        // 轮询键盘中的所有按键
        for (Keyboard.Key key : getKeyboard().getKeys()) {
            // 绘制按键背景
            drawKey(canvas, key);
            // 绘制按键标签
            drawKeyLabel(canvas, key);
        }
    }
}
