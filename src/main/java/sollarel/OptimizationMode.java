/*
 * Four constants, each pairing a brute-force or genetic label with an integral or piecemeal label.
 */
package sollarel;

public enum OptimizationMode
{

    BRUTEFORCE_INTEGRAL,
    BRUTEFORCE_PIECEMEAL,
    GENETIC_INTEGRAL,
    GENETIC_PIECEMEAL;
}
