package semantics;

/** androidx.compose.ui.semantics.Role under a second name: a p2.h_2. */
public final class RoleValue extends p2.h_2 {
    public RoleValue(int value) {
        super(value);
    }
}
