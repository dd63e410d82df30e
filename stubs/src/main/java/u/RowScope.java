package u;

/** Compose's RowScope under its second name: every row scope the code sees is both. */
public interface RowScope extends g1_2 {
}
