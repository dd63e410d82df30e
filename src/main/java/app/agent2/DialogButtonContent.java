/*
 * Renders the content slot of a dialog's buttons, picking one of three bodies by the kind value
 * fixed at construction and reading the shared settings object on each run. Kind 0 shows an
 * edition label next to a drop-down arrow icon; any other kind shows a progress indicator while
 * settings.busy is set, or a fixed confirm label otherwise. Every body first checks the scope with
 * u6.j_2.f, runs only when composer.V accepts the changed flags (otherwise it calls composer.Y),
 * and returns f6.n_2.a.
 */
package app.agent2;

import java.util.ArrayList;

public final class DialogButtonContent implements t6.f_2 {
    public final MobileState settings;
    public final int kind;

    public DialogButtonContent(MobileState settings, int kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Object c(Object scope, Object composerObject, Object changedObject) {
        // Bit 0 and the bits under mask 17 decide the arguments to composer.V; for example changed
        // 16 gives (16 & 17) == 16, so the second argument is false.
        int changed = (Integer) changedObject;
        switch (this.kind) {
            case 0: {
                u.g1_2 buttonScope = (u.g1_2) scope;
                w0.r_2 composer = (w0.r_2) composerObject;

                u6.j_2.f("$this$TextButton", buttonScope);
                if (composer.V(changed & 1, (changed & 17) != 16)) {
                    // Only Edition.Domestic gets the first label; every other edition gets the
                    // second.
                    boolean isDomestic = this.settings.edition == Edition.Domestic;
                    s0.n9.b(isDomestic ? "中国大陆版" : "国际版", null, 0L, h5.d_2.m(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                    v1.e_2 imageVector = h5.d_2.c;
                    // Build the drop-down arrow icon once and cache it
                    if (imageVector == null) {
                        v1.d_2 builder = new v1.d_2("Outlined.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int vectorDefault = v1.f0_2.a;

                        p1.k0_2 fill = new p1.k0_2(p1.r_2.b_4);
                        ArrayList pathNodes = new ArrayList(32);
                        pathNodes.add(new v1.m_2(7.0f, 10.0f));
                        pathNodes.add(new v1.t_2(5.0f, 5.0f));
                        pathNodes.add(new v1.t_2(5.0f, -5.0f));
                        pathNodes.add(new v1.k_2(7.0f));
                        pathNodes.add(v1.i_2.c);
                        // The node list and fill are handed to the builder, and b() then produces
                        // the finished vector that is stored in the static h5.d_2.c and shared by
                        // every instance.
                        v1.d_2.a(builder, pathNodes, fill);
                        imageVector = builder.b();
                        h5.d_2.c = imageVector;
                    }
                    s0.j3_2.b(imageVector, null, androidx.compose.foundation.layout.d_2.o(i1.o_2.a, 20), 0L, composer, 432, 8);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            // Kind 1 and the default differ only in the scope name checked and the keys passed to
            // e0; both swap the confirm label for a size-20 progress indicator while settings.busy
            // is true.
            case 1: {
                u.g1_2 buttonScope = (u.g1_2) scope;
                w0.r_2 composer = (w0.r_2) composerObject;

                u6.j_2.f("$this$TextButton", buttonScope);
                if (composer.V(changed & 1, (changed & 17) != 16)) {
                    if (this.settings.busy) {
                        composer.e0(-613080849);
                        s0.w5_2.a(androidx.compose.foundation.layout.d_2.o(i1.o_2.a, 20), 0L, 2, 0L, 0, 0.0F, composer, 390, 58);
                    } else {
                        composer.e0(-613078570);
                        s0.n9.b("确认", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    }
                    // q(false) follows whichever branch ran, pairing with the e0 call that branch
                    // made.
                    composer.q(false);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            // Any kind other than 0 or 1, including negative values, lands here.
            default:
                u.g1_2 buttonScope = (u.g1_2) scope;
                w0.r_2 composer = (w0.r_2) composerObject;

                u6.j_2.f("$this$Button", buttonScope);
                if (composer.V(changed & 1, (changed & 17) != 16)) {
                    if (this.settings.busy) {
                        composer.e0(-1485741386);
                        s0.w5_2.a(androidx.compose.foundation.layout.d_2.o(i1.o_2.a, 20), 0L, 2, 0L, 0, 0.0F, composer, 390, 58);
                    } else {
                        composer.e0(-1485739107);
                        s0.n9.b("确认", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    }
                    composer.q(false);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
        }
    }
}
