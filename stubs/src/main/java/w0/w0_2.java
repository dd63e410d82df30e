package w0;

import androidx.compose.runtime.MovableContent;

/**
 * MovableContent under its minified name: a is its content; the real MovableContent over the
 * same content is what the composer's insertMovableContent gets (Real.of).
 */
public final class w0_2 implements Real {
    public final e1.e_2 a;
    public final MovableContent real;

    public w0_2(e1.e_2 content) {
        this.a = content;
        this.real = new MovableContent(content);
    }

    @Override
    public Object real() {
        return real;
    }
}
