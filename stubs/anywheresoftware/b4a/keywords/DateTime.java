// Stand-in for B4A's DateTime keyword: the current time.
package anywheresoftware.b4a.keywords;

public class DateTime {
    public static final long TicksPerDay = 86400000L;

    /** Milliseconds since 1970 (Robolectric's clock under tests). */
    public static long getNow() {
        return System.currentTimeMillis();
    }
}
