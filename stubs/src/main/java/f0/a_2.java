package f0;

/**
 * Foundation's TextContextMenuBuilderScope under its minified name: a holds the menu's components
 * in order; a() adds a separator.
 */
public final class a_2 implements permissions.PermissionState {
    public final j.i0_2 a = new j.i0_2(16);

    /** separator() */
    public void a() {
        a.a(new g0.f_2());
    }
}
