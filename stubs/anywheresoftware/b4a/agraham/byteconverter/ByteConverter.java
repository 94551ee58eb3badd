// Stand-in for the ByteConverter library: bytes as hex text.
package anywheresoftware.b4a.agraham.byteconverter;

public class ByteConverter {
    /** Two upper-case hex digits per byte, no separators. */
    public String HexFromBytes(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data)
            sb.append(String.format("%02X", b & 0xff));
        return sb.toString();
    }
}
