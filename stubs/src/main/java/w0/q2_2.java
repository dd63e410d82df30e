package w0;

import androidx.compose.runtime.State;

/** PLACEHOLDER for the State view of another package (dropped at merge). */
public interface q2_2<T> extends State<T> {
    static <T> q2_2<T> of(State<T> state) {
        return state instanceof q2_2 ? (q2_2<T>) state : state::getValue;
    }
}
