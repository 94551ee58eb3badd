// Stand-in for the ABExtDrawing library: extra Canvas calls and a wrapped Paint.
package com.AB.ABExtDrawing;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class ABExtDrawing {
    /** src null = the whole bitmap; a null or uninitialized paint draws with default settings. */
    public void drawBitmap(CanvasWrapper cw, Bitmap bmp, Rect src, Rect dst, ABPaint paint) {
        cw.canvas.drawBitmap(bmp, src, dst, paint == null ? null : paint.getObject());
        if (cw.target != null)
            cw.target.invalidate();
    }

    public void scale(CanvasWrapper cw, float sx, float sy) {
        cw.canvas.scale(sx, sy);
    }

    public static class ABPaint extends AbsObjectWrapper<Paint> {
        public void Initialize() {
            setObject(new Paint());
        }

        public void Initialize2(int flags) {
            setObject(new Paint(flags));
        }

        public void SetTextSize(float size) {
            getObject().setTextSize(size);
        }

        public void setTypeface(Typeface tf) {
            getObject().setTypeface(tf);
        }

        public void GetTextBounds(String text, int start, int end, Rect bounds) {
            getObject().getTextBounds(text, start, end, bounds);
        }

        /** Negative: the distance above the baseline, as Paint.ascent(). */
        public float GetAscent() {
            return getObject().ascent();
        }

        public float GetDescent() {
            return getObject().descent();
        }

        public float getFontMetricsTop() {
            return getObject().getFontMetrics().top;
        }

        public float getFontMetricsBottom() {
            return getObject().getFontMetrics().bottom;
        }
    }
}
