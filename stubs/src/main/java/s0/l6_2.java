package s0;

import androidx.compose.material3.SelectableDates;

/** material3 SelectableDates under its minified name: a(utcMillis) is isSelectableDate. */
public interface l6_2 extends SelectableDates {
    boolean a(long utcTimeMillis);

    @Override
    default boolean isSelectableDate(long utcTimeMillis) {
        return a(utcTimeMillis);
    }
}
