package app.ui;

/** Modifier.Companion (the empty modifier) under a second name; its one value is i1.o_2.a. */
public interface ModifierCompanion extends Modifier {
    ModifierCompanion INSTANCE = i1.o_2.a;
}
