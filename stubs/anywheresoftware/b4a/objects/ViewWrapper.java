// Stand-in for the B4A runtime's ViewWrapper: what every view wrapper shares (position and size
// in its BALayout parent, visibility, drawing order, background, click events).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** Makes the view; B4A raises eventName_Click on ba when it is clicked (no events if ""). */
    public void Initialize(final BA ba, final String eventName) {
        setObject(createView(ba));
        // Only the click event is wired here, while B4A's views also raise eventName_LongClick on
        // a long press.
        if (eventName.length() > 0) {
            getObject().setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEvent(v, eventName + "_click");
                }
            });
        }
    }

    protected abstract T createView(BA ba);

    private BALayout.LayoutParams lp() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (!(p instanceof BALayout.LayoutParams)) {
            p = p == null ? new BALayout.LayoutParams(0, 0, 0, 0) : new BALayout.LayoutParams(0, 0, p.width, p.height);
            getObject().setLayoutParams(p);
        }
        return (BALayout.LayoutParams) p;
    }

    public int getLeft() {
        return lp().left;
    }

    public int getTop() {
        return lp().top;
    }

    public int getWidth() {
        return lp().width;
    }

    public int getHeight() {
        return lp().height;
    }

    public void setLeft(int left) {
        SetLayout(left, getTop(), getWidth(), getHeight());
    }

    public void setTop(int top) {
        SetLayout(getLeft(), top, getWidth(), getHeight());
    }

    public void setWidth(int width) {
        SetLayout(getLeft(), getTop(), width, getHeight());
    }

    public void setHeight(int height) {
        SetLayout(getLeft(), getTop(), getWidth(), height);
    }

    public void SetLayout(int left, int top, int width, int height) {
        BALayout.LayoutParams p = lp();
        p.left = left;
        p.top = top;
        p.width = width;
        p.height = height;
        getObject().setLayoutParams(p);
    }

    /** The view takes its new place at once (an animation would end there). */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        SetLayout(left, top, width, height);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The duration is ignored and the view shows or hides at once, while B4A's SetVisibleAnimated
     * fades it in or out over that many milliseconds.
     */
    public void SetVisibleAnimated(int duration, boolean visible) {
        setVisible(visible);
    }

    public void BringToFront() {
        getObject().bringToFront();
        if (getObject().getParent() instanceof View)
            ((View) getObject().getParent()).invalidate();
    }

    public void SendToBack() {
        ViewGroup parent = (ViewGroup) getObject().getParent();
        if (parent != null) {
            ViewGroup.LayoutParams p = getObject().getLayoutParams();
            parent.removeView(getObject());
            parent.addView(getObject(), 0, p);
        }
    }

    public void RemoveView() {
        ViewGroup parent = (ViewGroup) getObject().getParent();
        if (parent != null)
            parent.removeView(getObject());
    }

    public Object getParent() {
        return getObject().getParent();
    }

    public void Invalidate() {
        getObject().invalidate();
    }

    public Drawable getBackground() {
        return getObject().getBackground();
    }

    public void setBackground(Drawable background) {
        getObject().setBackground(background);
    }

    public BitmapDrawable SetBackgroundImageNew(Bitmap bitmap) {
        BitmapDrawable d = new BitmapDrawable(getObject().getResources(), bitmap);
        getObject().setBackground(d);
        return d;
    }

    public Object getTag() {
        return getObject().getTag();
    }
}
