// Stand-in for the B4A library's CanvasWrapper: draws on a mutable bitmap, either one given or a view's background.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
    /** The Android canvas; the project reads it by reflection under this name. */
    public Canvas canvas;
    /** The view whose background is the bitmap, or null. */
    public View target;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /** Makes a bitmap of the view's size, sets it as the view's background and draws on it. */
    public void Initialize(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int w = lp != null && lp.width > 0 ? lp.width : v.getWidth();
        int h = lp != null && lp.height > 0 ? lp.height : v.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        target = v;
        v.setBackground(new BitmapDrawable(v.getResources(), bitmap));
    }

    /** Draws on the given mutable bitmap. */
    public void Initialize2(Bitmap bmp) {
        canvas = new Canvas(bmp);
        target = null;
    }

    public void setAntiAlias(boolean on) {
        paint.setAntiAlias(on);
        paint.setFilterBitmap(on);
    }

    public void DrawBitmap(Bitmap bmp, Rect src, Rect dest) {
        paint.setXfermode(null);
        canvas.drawBitmap(bmp, src, dest, paint);
        invalidate();
    }

    /** Fills the whole canvas, replacing what is there (Transparent clears it). */
    public void DrawColor(int color) {
        canvas.drawColor(color, PorterDuff.Mode.SRC);
        invalidate();
    }

    /** A fully transparent color clears the pixels under the path. */
    public void DrawPath(Path path, int color, boolean filled, float strokeWidth) {
        paint.setColor(color);
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setXfermode(Color.alpha(color) == 0 ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
        canvas.drawPath(path, paint);
        paint.setXfermode(null);
        invalidate();
    }

    public void ClipPath(Path path) {
        canvas.clipPath(path);
    }

    /**
     * Every draw call here invalidates the target view by itself, while B4A's Canvas leaves the
     * redraw to the caller, who must invalidate the view to see the changes.
     */
    private void invalidate() {
        if (target != null)
            target.invalidate();
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }

        public int getLeft() {
            return getObject().left;
        }

        public void setLeft(int v) {
            getObject().left = v;
        }

        public int getTop() {
            return getObject().top;
        }

        public void setTop(int v) {
            getObject().top = v;
        }

        public int getRight() {
            return getObject().right;
        }

        public void setRight(int v) {
            getObject().right = v;
        }

        public int getBottom() {
            return getObject().bottom;
        }

        public void setBottom(int v) {
            getObject().bottom = v;
        }

        public int getWidth() {
            return getObject().width();
        }

        public void setWidth(int w) {
            getObject().right = getObject().left + w;
        }

        public int getHeight() {
            return getObject().height();
        }

        public void setHeight(int h) {
            getObject().bottom = getObject().top + h;
        }
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize2(InputStream in) {
            Bitmap bmp = BitmapFactory.decodeStream(in);
            if (bmp == null)
                throw new RuntimeException("Error loading bitmap.");
            setObject(bmp);
        }

        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888));
        }

        /** A scaled copy; with keepAspectRatio it fits inside width x height. */
        public BitmapWrapper Resize(float width, float height, boolean keepAspectRatio) {
            Bitmap bmp = getObject();
            if (keepAspectRatio) {
                float s = Math.min(width / bmp.getWidth(), height / bmp.getHeight());
                width = bmp.getWidth() * s;
                height = bmp.getHeight() * s;
            }
            BitmapWrapper res = new BitmapWrapper();
            res.setObject(Bitmap.createScaledBitmap(bmp, Math.max(1, Math.round(width)), Math.max(1, Math.round(height)), true));
            return res;
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }
    }

    public static class PathWrapper extends AbsObjectWrapper<Path> {
        /** A new path starting at (x, y). */
        public void Initialize(float x, float y) {
            Path p = new Path();
            p.moveTo(x, y);
            setObject(p);
        }

        public void LineTo(float x, float y) {
            getObject().lineTo(x, y);
        }
    }
}
