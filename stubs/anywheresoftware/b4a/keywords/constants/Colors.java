// Stand-in for B4A's Colors constants: ARGB colour values.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
    public static final int Transparent = Color.TRANSPARENT;
    public static final int White = Color.WHITE;
    public static final int Gray = Color.GRAY;
    public static final int DarkGray = Color.DKGRAY;
    public static final int Blue = Color.BLUE;

    public static int RGB(int r, int g, int b) {
        return Color.rgb(r, g, b);
    }
}
