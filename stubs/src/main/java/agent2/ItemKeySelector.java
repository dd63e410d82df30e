package agent2;

/** A lazy list's item key function, kotlin.jvm.functions.Function1 (item -> key), under a second name. */
public interface ItemKeySelector extends kotlin.jvm.functions.Function1 {
}
