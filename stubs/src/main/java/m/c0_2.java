package m;

/** AnimationSpec under its minified name (the spec an infinite transition's animation is built from). */
public interface c0_2 extends androidx.compose.animation.core.AnimationSpec {
}
