package s0;

import androidx.compose.material3.DateInputValidator;
import androidx.compose.material3.internal.CalendarDate;
import java.lang.reflect.Method;
import java.util.Locale;

/** material3's date input validator under its minified name: a wrapper of the real validator. */
public final class m1_2 implements w0.Real {
    public final DateInputValidator real;

    public m1_2(DateInputValidator real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** validate(date, single-date input, locale): the error text, empty when the date is valid. */
    public String a(t0.v_2 date, Locale locale) {
        try {
            // The library's name for it is mangled (its input identifier is an inline class).
            Method validate = DateInputValidator.class.getMethod("validate-XivgLIo", CalendarDate.class, int.class, Locale.class);
            // An exception thrown inside validate comes out wrapped in an IllegalStateException
            // rather than as itself.
            return (String) validate.invoke(real, date != null ? date.real : null, 0, locale);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
