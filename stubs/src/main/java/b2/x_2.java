package b2;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two classes R8 merged under one minified name: a Saver (over a real one, or Saver(save,
 * restore) for the code's kind-tagged lambdas) and the text field's EditProcessor (p() applies
 * edit commands).
 */
public class x_2 implements Saver<Object, Object>, w0.Real {
    public final Object real;

    public x_2(Saver real) {
        this.real = real;
    }

    /** Saver(save, restore); kind is the merged class's tag for the saver. */
    public x_2(int kind, Function2 save, Function1 restore) {
        // The kind is dropped, so every tag gets SaverKt.Saver(save, restore), unlike R8's merged
        // class, whose save and restore depend on the tag.
        this(SaverKt.Saver(save, restore));
    }

    public x_2(EditProcessor processor) {
        this.real = processor;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return ((Saver) real).save(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return ((Saver) real).restore(value);
    }

    /** EditProcessor.apply(editCommands) */
    public x2.w_2 p(List commands) {
        List<EditCommand> editCommands = new ArrayList<>(commands.size());
        for (Object command : commands) {
            editCommands.add((EditCommand) w0.Real.of(command));
        }
        return new x2.w_2(((EditProcessor) real).apply(editCommands));
    }
}
