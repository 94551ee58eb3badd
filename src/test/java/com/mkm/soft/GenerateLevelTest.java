package com.mkm.soft;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * Checks the grid helpers on fixed numbers, and checks that Encrypt gives the same output for the
 * same text.
 */
public class GenerateLevelTest {
    private final GenerateLevel g = new GenerateLevel();

    @Test
    public void indexesCellsOfTheBoardAndRefusesCellsOffIt() {
        assertEquals(0, g.GetIndex(1, 1, 10, 8, 10));
        // 79 is the last of 80 cells: (8 - 1) * 10 + (10 - 1).
        assertEquals(79, g.GetIndex(8, 10, 10, 8, 10));
        assertEquals(12, g.GetIndex(2, 3, 10, 8, 10));
        // One step past each edge: row 0, col 0, row 9 of 8, col 11 of 10.
        for (int[] off : new int[][] {{0, 1}, {1, 0}, {9, 1}, {1, 11}})
            assertEquals(-1, g.GetIndex(off[0], off[1], 10, 8, 10));
    }

    @Test
    public void rotationsComeBackAfterAFullTurn() {
        int[] hex = {2, -3, 1}, hexPivot = {1, -1, 0}, cell = hex;
        for (int i = 0; i < 6; i++) {
            cell = g.RotateHex(cell, hexPivot);
            assertEquals(0, cell[0] + cell[1] + cell[2]);
            // The cell must differ after steps one to five and match only after the sixth.
            assertEquals(i == 5, Arrays.equals(hex, cell));
        }
        int[] sqr = {4, 2}, sqrPivot = {3, 3};
        assertArrayEquals(new int[] {2, 2}, g.RotateSqr(sqr, sqrPivot));
        assertArrayEquals(sqr, g.RotateSqr(g.RotateSqr(g.RotateSqr(g.RotateSqr(sqr, sqrPivot), sqrPivot), sqrPivot), sqrPivot));
        int[] tri = {3, 4}, triPivot = {2, 2};
        // One step moves {3, 4} about {2, 2} to {3, 0}, and three steps bring it back.
        assertFalse(Arrays.equals(tri, g.RotateTri(tri, triPivot)));
        assertArrayEquals(tri, g.RotateTri(g.RotateTri(g.RotateTri(tri, triPivot), triPivot), triPivot));
    }

    @Test
    public void encryptGivesTheSameLongEnoughKeyForTheSameText() {
        byte[] a = g.Encrypt("58:44"), b = new GenerateLevel().Encrypt("58:44");
        // The passwords take the first 59 characters, so the key must be at least that long.
        assertTrue(a.length >= 59);
        assertArrayEquals(a, b);
        assertFalse(Arrays.equals(a, g.Encrypt("58:45")));
    }
}
