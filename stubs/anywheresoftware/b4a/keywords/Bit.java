// Stand-in for B4A's Bit keyword: bitwise operations and stream helpers.
package anywheresoftware.b4a.keywords;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Bit {
    public static int And(int n1, int n2) {
        return n1 & n2;
    }

    /** Reads the stream to its end and closes it. */
    public static byte[] InputStreamToBytes(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0;)
                out.write(buf, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
