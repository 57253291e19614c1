/*
 * An image view that draws a filled dot and an "(x,y)" label over its image. It maps the values
 * from setXYValue onto a 105 by 68 unit grid centred in the view. The constructors read colors and
 * sizes from the styleable attributes, with defaults 0xFFFF5858 and 10, and then init builds the
 * two paints. onDraw recomputes the scale on every draw, so the dot follows size changes.
 */
package com.lantavex.transfer.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.lantavex.transfer.R;

/**
 * @describe 显示点座标和对应的数字
 */
public class ActivityDotXYImage extends AppCompatImageView {

    private Paint mDotPaint;
    private Paint mTextPaint;

    //默认画布尺寸
    private float defaultWidthSize = 105;
    /**
     * The view's width and height are divided into this many units; one unit is getWidth()/105 by
     * getHeight()/68 pixels.
     */
    private float defaultHeightSize = 68;

    //当前画布尺寸
    private float blockWidthSize = 0;
    private float blockHeightSize = 0;

    //原点坐标
    private float originXPosition = 0;
    private float originYPosition = 0;

    //实际座标位置
    private float positionXWidth = 0;
    private float positionYHeight = 0;

    //原点坐标数字
    private float xSize = 0;
    /**
     * Set only through setXYValue; both start at 0, which draws nothing.
     */
    private float ySzize = 0;

    private int dotColor;        //点颜色
    private float dotSize;          //点宽度
    private int textColor;        //文字颜色
    private float textSize;         //文字大小

    public ActivityDotXYImage(Context context) {
        super(context);
        dotColor = 0xFFFF5858;
        dotSize = 10;
        textColor = 0xFFFF5858;
        textSize = 10;
        init();
    }

    public ActivityDotXYImage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ActivityDotXYImage);
        // Indices 0 to 3 are read in the order dot color, dot size, text color, text size.
        dotColor = ta.getColor(0, 0xFFFF5858);
        dotSize = ta.getDimension(1, 10);
        textColor = ta.getColor(2, 0xFFFF5858);
        textSize = ta.getDimension(3, 10);
        init();
    }

    public ActivityDotXYImage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ActivityDotXYImage);
        dotColor = ta.getColor(0, 0xFFFF5858);
        dotSize = ta.getDimension(1, 10);
        textColor = ta.getColor(2, 0xFFFF5858);
        textSize = ta.getDimension(3, 10);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn before the dot, so the dot and label stay on top of it.
        super.onDraw(canvas);

        //当前画布尺寸
        blockWidthSize = getWidth() / defaultWidthSize;
        blockHeightSize = getHeight() / defaultHeightSize;

        //实际坐标位置
        positionXWidth = xSize / 3 * blockWidthSize;
        // Inputs are divided by 3 before scaling. A 420 px wide view gives 4 px per unit, so x =
        // 30 becomes 30 / 3 * 4 = 40 px.
        positionYHeight = ySzize / 3 * blockHeightSize;

        //实际原点坐标
        originXPosition = (defaultWidthSize / 2) * blockWidthSize;
        originYPosition = (defaultHeightSize / 2) * blockHeightSize;

        // Drawing is skipped when either offset is exactly zero, so a point on an axis draws
        // nothing. Otherwise offsets are added to the centre (x: 210 + 40 = 250 px). Positive y
        // moves down because canvas y grows downward.
        if (positionXWidth != 0 && positionYHeight != 0) {
            positionXWidth = positionXWidth + originXPosition;
            // The circle centre is moved up and left by half of dotSize, and its radius is the
            // full dotSize.
            positionYHeight = positionYHeight + originYPosition;

            //绘制点
            canvas.drawCircle(positionXWidth - dotSize / 2, positionYHeight - dotSize / 2, dotSize, mDotPaint);

            //绘制文字
            String xyText = "(" + xSize + "," + ySzize + ")";
            int widthText = getTextWidth(mTextPaint, xyText);

            // The label goes 10 px right of the dot's reach. If it would pass the right edge it
            // goes left instead; with width 420, x 250, dot 10 and text 180, 450 >= 420, so it
            // starts at 50.
            if ((positionXWidth + dotSize + 10) + widthText < getWidth()) {
                canvas.drawText(xyText, (positionXWidth + dotSize + 10), positionYHeight, mTextPaint);
            } else {
                canvas.drawText(xyText, (positionXWidth - widthText - dotSize - 10), positionYHeight, mTextPaint);
            }
        }
    }

    /**
     * Rounds each character's width up before summing, so the total is never below the float sum.
     * Returns 0 for null or empty text.
     */
    public static int getTextWidth(Paint paint, String str) {
        int iRet = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                iRet += (int) Math.ceil(widths[j]);
            }
        }
        return iRet;
    }

    /**
     * 初始化
     */
    private void init() {
        //点画笔
        mDotPaint = new Paint();
        mDotPaint.setAntiAlias(true);
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(dotColor);

        //字符画笔
        mTextPaint = new Paint();
        mTextPaint.setColor(textColor);//颜色根据实际需求来设定
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * 设置原点坐标数字
     *
     * @param x
     * @param y
     */
    public void setXYValue(float x, float y) {
        this.xSize = x;
        this.ySzize = y;
        // invalidate schedules an onDraw that uses the new values.
        invalidate();
    }


}
