package t0;

import androidx.compose.material3.internal.CalendarDate;
import androidx.compose.material3.internal.CalendarModel;
import java.util.Locale;

/** material3's calendar model under its minified name: a wrapper of the real model. */
public class w_2 implements w0.Real {
    public final CalendarModel real;

    public w_2(CalendarModel real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** parse(date, pattern): the date the text gives in the pattern, or null (this version's model reads no locale). */
    public v_2 c(String date, String pattern, Locale locale) {
        CalendarDate parsed = real.parse(date, pattern);
        return parsed != null ? new v_2(parsed) : null;
    }
}
