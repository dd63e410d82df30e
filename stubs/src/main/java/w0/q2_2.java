package w0;

import androidx.compose.runtime.State;

/** PLACEHOLDER for the State view of another package (dropped at merge). */
public interface q2_2 extends State {
    static q2_2 of(State state) {
        return state instanceof q2_2 ? (q2_2) state : state::getValue;
    }
}
