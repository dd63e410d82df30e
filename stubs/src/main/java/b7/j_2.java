package b7;

/** kotlin.sequences.Sequence under its minified name. */
public interface j_2 extends kotlin.sequences.Sequence {
}
