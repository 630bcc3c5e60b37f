/*
 * Draws a filled, anti-aliased circle of a set color and radius, centered in the view's bounds.
 * Every constructor ends in initAttributes, which reads the color and radius from XML attributes.
 * draw paints the circle on top of what the base View draws, and setColor changes the color at run
 * time.
 */
package com.seldelix.new_record_bill_260212_1858.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.seldelix.new_record_bill_260212_1858.R;

public class CicleView extends View {
    private Paint paint;

    private int color = Color.WHITE;
    private int radius = 10;

    public CicleView(Context context) {
        this(context, null);
        this.initAttributes(context, null);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        int apiVersion = Build.VERSION.SDK_INT;

        // Before API 18, the view is drawn in a software layer instead of with hardware
        // acceleration.
        if (apiVersion < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }


        // The radius is read in pixels. Missing attributes keep the defaults of white and
        // 10 px.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);
        color = array.getColor(R.styleable.Cicle_View_cv_color, color);
        radius = array.getDimensionPixelOffset(R.styleable.Cicle_View_cv_radius, radius);
        array.recycle();

    }


    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);
        // The center uses integer division, so a 25 px wide view puts it at x 12. The radius is
        // not limited to the view's size, so a large circle is clipped at the edges.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
    }


    public void setColor(int color) {
        this.color = color;
        invalidate();
    }


    public CicleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.initAttributes(context, attrs);

    }

    public CicleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initAttributes(context, attrs);
    }
}
