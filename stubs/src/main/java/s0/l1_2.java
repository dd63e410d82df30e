package s0;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DateInputValidator;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.DateInputFormat;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.reflect.Method;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/** material3's date input under its minified name: the input content and its text field (this version takes no focus requester). */
public final class l1_2 {
    private l1_2() {
    }

    /** DateInputContent(selectedDateMillis, onDateSelectionChange, calendarModel, yearRange, dateFormatter, selectableDates, colors). */
    public static void a(Long selectedDateMillis, Object onDateSelectionChange, Object calendarModel, Object yearRange, Object dateFormatter,
            Object selectableDates, Object colors, Object focusRequester, Composer composer, int changed) {
        // The focusRequester argument is dropped here, so it never reaches the date input content.
        DateInputKt.DateInputContent(selectedDateMillis, (Function1) onDateSelectionChange, (CalendarModel) w0.Real.of(calendarModel),
                (IntRange) w0.Real.of(yearRange), (DatePickerFormatter) w0.Real.of(dateFormatter),
                (SelectableDates) w0.Real.of(selectableDates), (DatePickerColors) w0.Real.of(colors), composer, changed);
    }

    /**
     * DateInputTextField(modifier, initialDateMillis, onDateSelectionChange, calendarModel, label,
     * placeholder, single-date input, dateInputValidator, dateInputFormat, locale, colors).
     */
    public static void b(Object modifier, Long initialDateMillis, Object onDateSelectionChange, Object calendarModel, Object label,
            Object placeholder, Object dateInputValidator, Object dateInputFormat, Locale locale, Object colors, Object focusRequester,
            Composer composer, int changed, int changed1) {
        try {
            // The library's name for it is mangled (its input identifier is an inline class).
            Method field = DateInputKt.class.getMethod("DateInputTextField-tQNruF0", Modifier.class, Long.class, Function1.class,
                    CalendarModel.class, Function2.class, Function2.class, int.class, DateInputValidator.class, DateInputFormat.class,
                    Locale.class, DatePickerColors.class, Composer.class, int.class, int.class);
            // focusRequester is dropped here too, and an exception thrown inside the field comes
            // out wrapped in an IllegalStateException, where a direct call would throw it as is.
            field.invoke(null, Host.mod(modifier), initialDateMillis, onDateSelectionChange, w0.Real.of(calendarModel), label, placeholder,
                    0, w0.Real.of(dateInputValidator), w0.Real.of(dateInputFormat), locale, w0.Real.of(colors), composer, changed, changed1);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
