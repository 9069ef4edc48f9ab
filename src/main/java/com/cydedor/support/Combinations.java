/*
 * Enumerates every k-of-n index combination in lexicographic order. It keeps the current indices
 * and a BigInteger countdown that starts at the binomial total. Call reset to start over, and call
 * nextIndices only while hasNext is true.
 */
package com.cydedor.support;

import java.math.BigInteger;

public class Combinations {
    private int itemCount; //od ukupno
    private int pickCount; //koliko od
    private int indices[]; //trenutni indeksi
    private BigInteger total;
    private BigInteger remaining;

    public Combinations(int fromHowMany, int howMany) {
        if (howMany > fromHowMany)
            throw new IllegalArgumentException();
        if (fromHowMany < 1)
            throw new IllegalArgumentException();    
        itemCount = fromHowMany;
        pickCount = howMany;
        indices = new int[howMany];
        BigInteger topFactorial = factorial(fromHowMany);
        BigInteger bottomFactorialPart1 = factorial(howMany);
        BigInteger bottomFactorialPart2 = factorial(fromHowMany - howMany);
        BigInteger bottomFactorialTotal = bottomFactorialPart1.multiply(bottomFactorialPart2);
        // Binomial total n!/(k!(n-k)!), e.g. 4 choose 2 = 24/(2*2) = 6; BigInteger keeps large
        // factorials from overflowing.
        total = topFactorial.divide(bottomFactorialTotal);
        reset();
    }

    private BigInteger factorial(int n) {
        BigInteger f = BigInteger.ONE;
        for (; n > 1; n--)
            f = f.multiply(new BigInteger(Integer.toString(n)));
        return (f);
    }

    public int[] nextIndices() {
        // The first call after reset returns the starting indices 0..k-1 unchanged.
        if (remaining.equals(total)) {
            remaining = remaining.subtract(BigInteger.ONE);
            return indices;
        }
        int i = pickCount - 1;
        // Finds the rightmost index below its ceiling n-k+i, increments it and makes the later
        // indices consecutive after it: for n=4, k=2, [0,3] becomes [1,2]. The same array comes
        // back each time, so callers must copy what they keep.
        while (indices[i] == itemCount - pickCount + i)
            i--;
        indices[i]++;
        for (int j = i + 1; j < pickCount; j++)
            indices[j] = indices[i] + j - i;
        remaining = remaining.subtract(BigInteger.ONE);
        return indices;
    }

    public boolean hasNext() {
        return (remaining.compareTo(BigInteger.ZERO) == 1);
    }

    public void reset() {
        for (int i = 0; i < indices.length; i++)
            indices[i] = i;
        remaining = new BigInteger(total.toString());
    }
}
