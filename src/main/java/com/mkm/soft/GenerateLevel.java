// The project's own level helper: grid cell indexes, one-step cell rotations and the key text.
package com.mkm.soft;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Grid helpers for the puzzle boards (cell indexes and one-step rotations of hex, triangle and
 * square cells) and the key text from which the data passwords are made.
 */
public class GenerateLevel {
    /**
     * Empty until Initialize replaces it; nothing else in the class writes it.
     */
    private String key = "";

    /** Keeps the key (the signing-certificate digest text). */
    public void Initialize(String key) {
        this.key = key;
    }

    /**
     * The 0-based row-major index of the 1-based cell (row, col) in a grid width cells wide, or -1
     * when the cell lies outside rows x cols. For example, row 2, col 3 with width 10 gives 12.
     */
    public int GetIndex(int row, int col, int width, int rows, int cols) {
        // Bounds are checked against rows and cols, not width, so width only sets the stride
        // between rows. Row 0, col 0, row rows + 1 and col cols + 1 all give -1 before any
        // arithmetic.
        if (row < 1 || col < 1 || row > rows || col > cols)
            return -1;
        // The last cell of an 8 x 10 board, row 8 col 10 with width 10, gives 7 * 10 + 9 = 79.
        return (row - 1) * width + (col - 1);
    }

    /**
     * Turns the cube cell {x, y, z} one step (60 degrees) about the cube pivot: the offset
     * (x, y, z) from the pivot becomes (-z, -x, -y). Six steps give the cell back.
     */
    public int[] RotateHex(int[] cell, int[] pivot) {
        // Offsets from the pivot make the pivot the fixed point of the turn. For example, cell {2,
        // -3, 1} about {1, -1, 0} has offset (1, -2, 1).
        int x = cell[0] - pivot[0], y = cell[1] - pivot[1], z = cell[2] - pivot[2];
        // The new offset sums to minus the old sum, so a cell with x + y + z = 0 stays on that
        // plane. The offset (1, -2, 1) becomes (-1, -1, 2), which gives {0, -2, 2}.
        return new int[] {pivot[0] - z, pivot[1] - x, pivot[2] - y};
    }

    /**
     * Turns the triangle cell {row, col} one step (120 degrees) about the centre of the pivot
     * triangle. Triangles are half a cell apart in a row; one whose row and col have the same
     * parity points up (its base is shared with the cell below), the others point down. Three
     * steps give the cell back.
     */
    public int[] RotateTri(int[] cell, int[] pivot) {
        // h is the height of a triangle with sides 2, so rows lie h apart and centres in a row lie
        // 1 apart, at x = col + 1.
        double h = Math.sqrt(3);
        double px = pivot[1] + 1, py = triCentreY(pivot[0], pivot[1], h);
        double dx = cell[1] + 1 - px, dy = triCentreY(cell[0], cell[1], h) - py;
        // 120 degrees: cos = -1/2, sin = sqrt(3)/2
        double x = px - dx / 2 - dy * h / 2, y = py + dx * h / 2 - dy / 2;
        // A centre lies h/3 or 2h/3 below its row's top, so the floor of y / h gives the row back.
        // Cell {3, 4} about {2, 2} has dx = 2 and dy = 2h/3, and ends at y = 10h/3, which is row
        // 3.
        int row = (int) Math.floor(y / h + 1e-9);
        // A true centre has the whole-number x = col + 1, so rounding removes float error. In the
        // same example x = 3 - 1 - 1 = 1, so col is 0 and the result is {3, 0}.
        int col = (int) Math.round(x) - 1;
        return new int[] {row, col};
    }

    /** The centre's y of triangle (row, col) with sides 2 and height h: 2/3 down if it points up. */
    private static double triCentreY(int row, int col, double h) {
        // floorMod keeps the parity test right for negative rows or columns, where % would give
        // -1.
        boolean up = Math.floorMod(row, 2) == Math.floorMod(col, 2);
        return row * h + (up ? 2 * h / 3 : h / 3);
    }

    /** Turns the square cell {row, col} one step (90 degrees) about the pivot: (r, c) becomes (c, -r). */
    public int[] RotateSqr(int[] cell, int[] pivot) {
        int r = cell[0] - pivot[0], c = cell[1] - pivot[1];
        // Cell {4, 2} about {3, 3} has offset (1, -1), which becomes (-1, -1) and gives {2, 2}.
        return new int[] {pivot[0] + c, pivot[1] - r};
    }

    /**
     * The lowercase hex text of SHA-256(s) as US-ASCII bytes: 64 bytes, the same on every run.
     * The data passwords are its first 59 characters.
     */
    public byte[] Encrypt(String s) {
        try {
            // The text is hashed as UTF-8 bytes, with a new digest object on every call.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // Each digest byte gives two lowercase hex digits, high nibble first. The & 15 drops
            // the sign bits that >> copies into a negative byte, so byte -1 gives "ff".
            for (byte b : digest)
                sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            return sb.toString().getBytes(StandardCharsets.US_ASCII);
        } catch (NoSuchAlgorithmException e) {
            // The exception is wrapped unchecked, so callers need no handler; every Java platform
            // must provide SHA-256.
            throw new IllegalStateException(e);
        }
    }
}
