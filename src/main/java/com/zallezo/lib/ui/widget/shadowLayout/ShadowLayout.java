/*
 * Draws a LinearLayout's background as a bitmap: a filled rectangle or rounded rectangle, inset
 * from the enabled edges by the shadow radius, with a blurred shadow around it. The constructors
 * read the XML attributes and reserve padding on each enabled edge so children sit inside the
 * filled area. onSizeChanged then rebuilds the bitmap for every nonzero size. Edge flags, radii
 * and colours are shared fields read by both steps.
 */
package com.zallezo.lib.ui.widget.shadowLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zallezo.lib.ui.R;
import com.blankj.utilcode.util.SizeUtils;

public class ShadowLayout extends LinearLayout {

    private float cornerRadius;
    private float shadowRadius;
    private float dLeft;
    private float dRight;
    private float dTop;
    private float dBottom;

    private int shadowColor;
    private final boolean drawShadow = true;

    /**
     * True draws rounded corners using cornerRadius; false draws a plain rectangle.
     */
    private boolean isCircle = true;

    private int bgColor;

    private boolean drawLeft = true;
    private boolean drawRight = true;
    private boolean drawTop = true;
    private boolean drawBottom = true;
    private static final int DEFAULT_CORNER_RADIUS_DP = 8;
    private static final int DEFAULT_SHADOW_RADIUS_DP = 8;
    private static final String DEFAULT_SHADOW_COLOR = "#0D000000";

    public ShadowLayout(Context context) {
        super(context);
        applyPadding(context, null);
    }

    private Bitmap createShadowBitmap(int pWidth, int pHeight, float pRoundRadius, float pShadowRadius,
                                      float dx, float dy, float dr, float db, int pShadowColor, int bgColor) {
        // Each call creates a new ARGB bitmap the size of the whole view, and it replaces the
        // previous background.
        Bitmap output = Bitmap.createBitmap(pWidth, pHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // 根据四个边的标志位动态调整矩形绘制的位置
        RectF shadowRect = new RectF(
                drawLeft ? pShadowRadius : 0,                                // left
                drawTop ? pShadowRadius : 0,                                 // top
                pWidth - (drawRight ? pShadowRadius : 0),                    // right
                pHeight - (drawBottom ? pShadowRadius : 0)                   // bottom
        );

        // 画 shadow 前先设置画笔
        Paint shadowPaint = new Paint();
        // The rect is inset by the shadow radius only. For example, 200x100 px with radius 16 and
        // all edges drawn gives (16,16,184,84), and with drawLeft false the left edge is 0. The
        // fill uses bgColor, so the rectangle itself is the visible background.
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(bgColor);
        shadowPaint.setStyle(Paint.Style.FILL);
        // The shadow layer is skipped in the layout editor preview, which then shows only the
        // fill. On a device the shadow blurs by pShadowRadius and shifts 1dp downward in the
        // shadow colour.
        if (!isInEditMode()) {
            shadowPaint.setShadowLayer(pShadowRadius, 0, SizeUtils.dp2px(1), pShadowColor);
        }

        if (isCircle) {
            // 画圆角矩形
            canvas.drawRoundRect(shadowRect, pRoundRadius, pRoundRadius, shadowPaint);
        } else {
            // 画矩形
            canvas.drawRect(shadowRect, shadowPaint);
        }
        return output;
    }

    private TypedArray obtainStyledAttributes(Context context, AttributeSet attrs, int[] attrIds) {
        // The style defaults are 0, so values come only from attrs or the fallbacks in
        // readAttributes; with null attrs every field takes its fallback.
        return context.obtainStyledAttributes(attrs, attrIds, 0, 0);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = obtainStyledAttributes(context, attrs, R.styleable.ui_shadowLayout);
        if (attributes == null) {
            return;
        }

        try {
            // The fallbacks are 8dp radii, zero offsets, the DEFAULT_SHADOW_COLOR shadow and a
            // white fill.
            cornerRadius = attributes
                    .getDimension(R.styleable.ui_shadowLayout_sl_cornerRadius, SizeUtils.dp2px(DEFAULT_CORNER_RADIUS_DP));
            shadowRadius = attributes
                    .getDimension(R.styleable.ui_shadowLayout_sl_shadowRadius, SizeUtils.dp2px(DEFAULT_SHADOW_RADIUS_DP));

            dLeft = attributes.getDimension(R.styleable.ui_shadowLayout_sl_dLeft, 0);
            dRight = attributes.getDimension(R.styleable.ui_shadowLayout_sl_dRight, 0);
            dTop = attributes.getDimension(R.styleable.ui_shadowLayout_sl_dTop, 0);
            dBottom = attributes.getDimension(R.styleable.ui_shadowLayout_sl_dBottom, 0);

            shadowColor = attributes.getColor(R.styleable.ui_shadowLayout_sl_shadowColor,
                    Color.parseColor(DEFAULT_SHADOW_COLOR));

            // 读取四个边的标志，默认为 true
            drawLeft = attributes.getBoolean(R.styleable.ui_shadowLayout_sl_drawLeft, true);
            drawRight = attributes.getBoolean(R.styleable.ui_shadowLayout_sl_drawRight, true);
            drawTop = attributes.getBoolean(R.styleable.ui_shadowLayout_sl_drawTop, true);
            drawBottom = attributes.getBoolean(R.styleable.ui_shadowLayout_sl_drawBottom, true);

            isCircle = attributes.getBoolean(R.styleable.ui_shadowLayout_sl_isCircle, true);
            bgColor = attributes.getColor(R.styleable.ui_shadowLayout_sl_bgColor, Color.WHITE);
        } finally {
            // Recycled in finally so the TypedArray is returned even if a getter throws.
            attributes.recycle();
        }
    }

    private void applyPadding(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);

        // Each edge reserves the shadow radius plus the offset's magnitude, truncated to int:
        // radius 16.5px with dLeft -4 gives 20.
        final int paddingLeft = (int) (shadowRadius + Math.abs(dLeft));
        final int paddingBottom = (int) (shadowRadius + Math.abs(dBottom));
        final int paddingTop = (int) (shadowRadius + Math.abs(dTop));
        final int paddingRight = (int) (shadowRadius + Math.abs(dRight));

        // 根据标志设置 padding，若某个边不绘制，则对应的 padding 为 0
        setPadding(
                drawLeft ? paddingLeft : 0,
                drawTop ? paddingTop : 0,
                drawRight ? paddingRight : 0,
                drawBottom ? paddingBottom : 0
        );
    }

    private void updateShadowBackground(int width, int height) {
        Bitmap output = createShadowBitmap(width, height, cornerRadius, shadowRadius, dLeft, dTop, dRight, dBottom,
                shadowColor, bgColor);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), output);

        // API 16 and below use the deprecated background setter.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            this.setBackgroundDrawable(drawable);
        } else {
            this.setBackground(drawable);
        }
    }

    public int getShadowColor() {
        return shadowColor;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap rejects a zero width or height, so a collapsed view keeps its old
        // background.
        if (w > 0 && h > 0) {
            getBackground();
            updateShadowBackground(w, h);
        }
    }

    @Override
    public int getSuggestedMinimumHeight() {
        return 0;
    }

    @Override
    public int getSuggestedMinimumWidth() {
        return 0;
    }

    /**
     * The edge setters only store the flag. The next bitmap built in onSizeChanged uses it, but
     * the padding set during construction is not recalculated here.
     */
    public void setDrawBottom(boolean drawBottom) {
        this.drawBottom = drawBottom;
    }

    public void setDrawLeft(boolean drawLeft) {
        this.drawLeft = drawLeft;
    }

    public void setDrawRight(boolean drawRight) {
        this.drawRight = drawRight;
    }

    public void setDrawTop(boolean drawTop) {
        this.drawTop = drawTop;
    }

    /**
     * Takes effect when the bitmap is next rebuilt on a size change.
     */
    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the attributes and sets padding before the first layout, so onSizeChanged finds
        // the fields ready.
        applyPadding(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyPadding(context, attrs);
    }
}
