/*
 * Clips the inherited image drawing to the largest circle centred in the view, then strokes a dark
 * grey ring over the clip edge when a border width above zero is set. The ring is drawn after
 * restore, so it is not clipped.
 */
package io.qualator.sdk.views.UIComponents;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * AFImageView that draws its image inside a circle, with an optional dark ring of the border
 * width around it.
 */
public class CircularImageView extends AFImageView {
    private final Path circle = new Path();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularImageView(Context context) {
        super(context);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.DKGRAY);
    }

    public void setBorderWidth(int borderWidth) {
        border.setStrokeWidth(borderWidth);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the shorter side, so a 100 by 60 view gets radius 30 and the circle fits both ways.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        circle.reset();
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restore();
        if (border.getStrokeWidth() > 0) {
            // A stroke is centred on its path, so it is inset by half the width: with radius 30
            // and width 4 it spans 26 to 30.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - border.getStrokeWidth() / 2, border);
        }
    }
}
