package m;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;

/** Animation-core members the Kotlin stand-ins cannot name (internal to the library), reached from Java. */
final class Internal {
    private Internal() {
    }

    static AnimationSpec defaultSpringSpec(Animatable animatable) {
        return animatable.getDefaultSpringSpec$animation_core_release();
    }

    static void setTargetState(Transition transition, Object target) {
        transition.setTargetState$animation_core_release(target);
    }

    /** A state view of a transition's target: reads give the target, writes set it. */
    static w0.i1_2<Object> targetState(Transition<Object> transition) {
        return new w0.i1_2<Object>(transition.getTargetState(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()) {
            @Override
            public Object getValue() {
                return transition.getTargetState();
            }

            @Override
            public void setValue(Object value) {
                transition.setTargetState$animation_core_release(value);
            }
        };
    }

    static boolean addTransition(Transition transition, Transition child) {
        return transition.addTransition$animation_core_release(child);
    }

    static void onFrame(Transition transition, long frameTimeNanos, float durationScale) {
        transition.onFrame$animation_core_release(frameTimeNanos, durationScale);
    }

    static void run(InfiniteTransition transition, Composer composer, int changed) {
        transition.run$animation_core_release(composer, changed);
    }

    static void addAnimation(InfiniteTransition transition, InfiniteTransition.TransitionAnimationState state) {
        transition.addAnimation$animation_core_release(state);
    }

    static Object initialValue(InfiniteTransition.TransitionAnimationState state) {
        return state.getInitialValue$animation_core_release();
    }

    static void setInitialValue(InfiniteTransition.TransitionAnimationState state, Object value) {
        state.setInitialValue$animation_core_release(value);
    }

    static Object targetValue(InfiniteTransition.TransitionAnimationState state) {
        return state.getTargetValue$animation_core_release();
    }

    static void setTargetValue(InfiniteTransition.TransitionAnimationState state, Object value) {
        state.setTargetValue$animation_core_release(value);
    }

    static void setAnimation(InfiniteTransition.TransitionAnimationState state, TargetBasedAnimation animation) {
        state.setAnimation$animation_core_release(animation);
    }

    static boolean isFinished(InfiniteTransition.TransitionAnimationState state) {
        return state.isFinished$animation_core_release();
    }

    static void setFinished(InfiniteTransition.TransitionAnimationState state, boolean finished) {
        state.setFinished$animation_core_release(finished);
    }
}
