/*
 * Accepts a UTC epoch-millisecond value when its UTC calendar date falls between start and end,
 * with both ends included.
 */
package app.agent2;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

public final class DateRangeSelectableDates implements s0.l6_2 {
    public final LocalDate start;
    public final LocalDate end;

    public DateRangeSelectableDates(LocalDate start, LocalDate end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean a(long utcMillis) {
        LocalDate end = this.end;
        u6.Intrinsics.c(end);
        LocalDate start = this.start;
        u6.Intrinsics.f("<this>", start);
        // For example, 86400000 ms is 1970-01-02 in UTC, which is accepted when start ≤ 1970-01-02
        // ≤ end.
        LocalDate date = Instant.ofEpochMilli(utcMillis).atOffset(ZoneOffset.UTC).toLocalDate();
        u6.Intrinsics.f("value", date);
        return date.compareTo(start) >= 0 && date.compareTo(end) <= 0;
    }
}
