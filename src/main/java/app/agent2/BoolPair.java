/*
 * Mutable pair of booleans; the no-argument constructor leaves both false.
 */
package app.agent2;

public final class BoolPair {
	public boolean first;
	public boolean second;

	public BoolPair(boolean a, boolean b) { first = a; second = b; }
	public BoolPair() {}
}
