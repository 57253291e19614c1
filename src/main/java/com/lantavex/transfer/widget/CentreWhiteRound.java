/*
 * An image view that paints a filled circle of centreColor and then draws its image on top. The
 * color comes from styleable index 0, with 0xFF5858 as the default.
 */
package com.lantavex.transfer.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lantavex.transfer.R;

@SuppressLint("AppCompatCustomView")
public class CentreWhiteRound extends ImageView {
    private Context mContext;
    private Paint mPaint;
    private int centreColor;

    public CentreWhiteRound(Context context) {
        super(context);
        // This constructor reads no attributes, so centreColor stays 0.
        init();
    }


    public CentreWhiteRound(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.centre_round);
        centreColor = ta.getColor(0, 0xFF5858);
        init();
    }

    public CentreWhiteRound(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.centre_round);
        centreColor = ta.getColor(0, 0xFF5858);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The radius is half the width and the centre is (r, r); a 100 by 100 view gets a circle
        // at (50, 50) with radius 50.
        int r = getWidth() / 2;
        mPaint.setColor(centreColor);
        canvas.drawCircle(r, r, r, mPaint);
        // The image is drawn after the circle, so it stays on top of it.
        super.onDraw(canvas);
    }
}
