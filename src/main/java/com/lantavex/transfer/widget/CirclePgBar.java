/*
 * Draws a circular progress ring: a full background circle, a coloured arc that starts at the top
 * and sweeps clockwise in proportion to mTargetProgress out of mMax, and the percentage text
 * centred inside. Colours and stroke widths come from styled attributes read in the two attribute
 * constructors, and init turns them into three paints, so the attributes must be read before init
 * runs. onDraw recomputes size and radius on every pass, while the arc bounds are built once, on
 * the first draw. setmTargetProgress stores a new value and invalidates the view to redraw it.
 */
package com.lantavex.transfer.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lantavex.transfer.R;

public class CirclePgBar extends View {

    private int mProgress = 0; // 已经转过的进度
    /**
     * Drives both the arc and the text. With the default 90 of 100, the arc sweeps 324 degrees
     * before any setter call.
     */
    private int mTargetProgress = 90; // 当前要转的进度
    private int mMax = 100; // 圆圈所对应100%刻度

    private Paint mBackPaint;
    private Paint mFrontPaint;
    private Paint mTextPaint;
    private RectF mRect;
    private float mRadius;

    private int mWidth;
    private int mHeight;
    private int innerCentreColor;
    private float innerCentreSize;
    private int outerCentreColor;
    private float outerCentreSize;
    private int centreTextColor;
    private float centreTextSize;

    /**
     * Without attributes every colour and size field stays 0, so init builds paints with colour 0,
     * zero stroke width and zero text size.
     */
    public CirclePgBar(Context context) {
        super(context);
        init();
    }

    public CirclePgBar(Context context, AttributeSet attrs) {
        super(context, attrs);

         // Defaults below apply when an attribute is absent: opaque 0xFFFF5858 for colours and 10
         // pixels for sizes.
         TypedArray ta=getContext().obtainStyledAttributes(attrs,R.styleable.CirclePgBar);

        //内环颜色
         innerCentreColor = ta.getColor(R.styleable.CirclePgBar_innerCentreColor, 0xFFFF5858);
        //内环大小
        innerCentreSize = ta.getDimension(R.styleable.CirclePgBar_innerCentreSize, 10);
         //外环颜色
         outerCentreColor = ta.getColor(R.styleable.CirclePgBar_outerCentreColor, 0xFFFF5858);
        //外环大小
        outerCentreSize = ta.getDimension(R.styleable.CirclePgBar_outerCentreSize, 10);
         //txt颜色
        centreTextColor =ta.getColor(R.styleable.CirclePgBar_centreTextColor, 0xFFFF5858);
        //txt大小
        centreTextSize = ta.getDimension(R.styleable.CirclePgBar_centreTextSize, 10);

        // init must follow the attribute reads, because the paints copy the field values at this
        // point and later field changes do not reach them.
        init();
    }

    public CirclePgBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta=getContext().obtainStyledAttributes(attrs,R.styleable.CirclePgBar);
       //内环颜色
        innerCentreColor = ta.getColor(R.styleable.CirclePgBar_innerCentreColor, 0xFFFF5858);
       //内环大小
        innerCentreSize = ta.getDimension(R.styleable.CirclePgBar_innerCentreSize, 10);
         //外环颜色
        outerCentreColor = ta.getColor(R.styleable.CirclePgBar_outerCentreColor, 0xFFFF5858);
        //外环大小
        outerCentreSize = ta.getDimension(R.styleable.CirclePgBar_outerCentreSize, 10);
         //txt颜色
         centreTextColor =ta.getColor(R.styleable.CirclePgBar_centreTextColor, 0xFFFF5858);
         //txt大小
         centreTextSize = ta.getDimension(R.styleable.CirclePgBar_centreTextSize, 10);

        init();
    }

    private void init() {
        mBackPaint = new Paint();//内环画笔
        mBackPaint.setColor(innerCentreColor);
        mBackPaint.setAntiAlias(true);
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(innerCentreSize);

        mFrontPaint = new Paint();//外环画笔
        mFrontPaint.setColor(outerCentreColor);
        mFrontPaint.setAntiAlias(true);
        mFrontPaint.setStyle(Paint.Style.STROKE);
        mFrontPaint.setStrokeWidth(outerCentreSize);

        mTextPaint = new Paint();
        mTextPaint.setColor(centreTextColor);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(centreTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mWidth = getWidth();
        mHeight = getHeight();
        // The radius keeps the outer stroke inside the view height: a 200 px tall view with a 10
        // px outer stroke gets 100 - 5 = 95. mHeight / 2 is integer division, so an odd height
        // loses half a pixel.
        mRadius = mHeight / 2 - outerCentreSize / 2;

        // Only the first draw sets mRect, so the arc bounds keep the size measured then, even if
        // the view is later resized.
        initRect();

        // The float cast avoids integer division: 90 / 100 * 360 gives 324 degrees, while integer
        // arithmetic would give 0.
        float sweepAngle = (float) mTargetProgress / mMax * 360;
        canvas.drawCircle(mWidth / 2, mHeight / 2, mRadius, mBackPaint);
        // A start angle of -90 puts the start of the arc at twelve o'clock. useCenter false draws
        // only the stroke, not a wedge.
        canvas.drawArc(mRect, -90, sweepAngle, false, mFrontPaint);

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float top = fontMetrics.top;//为基线到字体上边框的距离
        float bottom = fontMetrics.bottom;//为基线到字体下边框的距离
        // top is negative and bottom positive, so subtracting their average centres the glyphs
        // vertically. For example, height 200, top -30 and bottom 8 give 100 + 15 - 4 = 111.
        int baseLineY = (int) (mHeight / 2 - top / 2 - bottom / 2);//基线中间点的y轴计算公式

        canvas.drawText(mTargetProgress + "%", mWidth / 2, baseLineY, mTextPaint);
    }

    private void initRect() {
        if (mRect == null) {
            mRect = new RectF();
            // The square's side is the circle's diameter. With width 300, height 200 and radius 95
            // it is 190, giving left 55, top 5, right 245 and bottom 195, centred like the circle.
            int fixSize = (int) ((mRadius * 2));

            int left = (mWidth - fixSize) / 2;
            int top = (mHeight - fixSize) / 2;
            int right = left + fixSize;
            int bottom = top + fixSize;

            mRect.set(left, top, right, bottom);
        }
    }

    /**
     * The value is not clamped. Above mMax the sweep reaches 360 degrees or more and drawArc fills
     * the whole ring, while the text still shows the raw number.
     */
    public void setmTargetProgress(int mTargetProgress) {
        this.mTargetProgress = mTargetProgress;

        invalidate();
    }

}
