package layout;

/** A value the code keeps beside a text field's scroll state, under a second name (only cast to and stored). */
public interface FlingHandle {
}
