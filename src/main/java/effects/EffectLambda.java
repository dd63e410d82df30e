/*
 * A composable lambda that forwards each d call, with composer and changed unchanged, to a fresh
 * app.tasks.UsageScreenLambda built from the same three values and kind. No state survives between
 * calls.
 */
package effects;

/**
 * app.tasks.UsageScreenLambda under a second name the usage screens give it (composer, changed):
 * kind 11 is the text of a usage record's detail dialog, 12 the status beside the model picker
 * (loading, or a reload after an error); its bodies draw both.
 */
public final class EffectLambda implements t6.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public EffectLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object d(Object composer, Object changed) {
        return new app.tasks.UsageScreenLambda(first, second, third, kind).d(composer, changed);
    }
}
