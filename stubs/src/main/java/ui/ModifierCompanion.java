package ui;

/** Modifier.Companion (the empty modifier) under a second name; its one value is i1.o_2.a. */
public interface ModifierCompanion extends Modifier {
    ModifierCompanion instance = i1.o_2.a;
    i1.o_2 INSTANCE = i1.o_2.a;
}
