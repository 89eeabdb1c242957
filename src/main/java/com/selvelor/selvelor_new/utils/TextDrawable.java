/*
 * Draws a CharSequence through a StaticLayout, so that an icon font's glyph can serve wherever a
 * Drawable is expected. Each setter that changes text, size, alignment or typeface calls measure,
 * which rebuilds the layout and resets the bounds. Color, alpha and filter only repaint.
 */
package com.selvelor.selvelor_new.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/** A drawable that draws a text, e.g. an icon font's glyph as a menu icon; it is as big as its text. */
public class TextDrawable extends Drawable {
    private final Resources mResources;
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Layout.Alignment mTextAlignment = Layout.Alignment.ALIGN_NORMAL;
    private CharSequence mText = "";
    private StaticLayout mTextLayout;

    public TextDrawable(Context context) {
        mResources = context.getResources();
        mTextPaint.density = mResources.getDisplayMetrics().density;
        // Measuring the empty text at once means mTextLayout is never null when the size is asked
        // for or draw runs.
        measure();
    }

    public void setText(CharSequence text) {
        mText = text;
        measure();
    }

    /** The size in unit, one of the TypedValue.COMPLEX_UNIT_* values. */
    public void setTextSize(int unit, float size) {
        // For example, 24 in COMPLEX_UNIT_SP at a scaled density of 2.0 gives 48 px.
        mTextPaint.setTextSize(TypedValue.applyDimension(unit, size, mResources.getDisplayMetrics()));
        measure();
    }

    public void setTextAlign(Layout.Alignment alignment) {
        mTextAlignment = alignment;
        measure();
    }

    public void setTypeface(Typeface typeface) {
        mTextPaint.setTypeface(typeface);
        measure();
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidateSelf();
    }

    private void measure() {
        // The desired width is rounded up, e.g. 23.4 px to 24, so the layout never wraps a line.
        // The bounds then match the layout, as the intrinsic size does.
        int width = (int) Math.ceil(Layout.getDesiredWidth(mText, mTextPaint));
        mTextLayout = new StaticLayout(mText, mTextPaint, width, mTextAlignment, 1f, 0f, false);
        setBounds(0, 0, mTextLayout.getWidth(), mTextLayout.getHeight());
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return mTextLayout.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mTextLayout.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // Centers the text vertically in taller bounds: 60 px bounds and a 40 px layout shift it
        // down 10 px. It stays at the left edge.
        canvas.translate(getBounds().left, getBounds().top + (getBounds().height() - mTextLayout.getHeight()) / 2f);
        mTextLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        mTextPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mTextPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
