package o0;

/** Material3's date picker state as the date filter reads it. */
public abstract class z0_2 {
    /** Whether the date (UTC milliseconds) can be picked. */
    public abstract boolean isSelectableDate(long utcTimeMillis);
}
