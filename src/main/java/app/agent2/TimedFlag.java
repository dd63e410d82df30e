/*
 * Mutable pair of a flag that starts true and a long time value that starts at zero.
 */
package app.agent2;

public final class TimedFlag {
    public boolean enabled = true;
    public long timeMillis;
}
