package ui;

/** Modifier.Companion (the empty modifier) under a second name; its one value is i1.o_2.a. */
public interface ModifierRoot extends UiModifier {
    ModifierRoot INSTANCE = i1.o_2.a;
}
