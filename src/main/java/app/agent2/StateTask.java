package app.agent2;

/**
 * A tab of the points records' direction row: selecting it puts the kind filter (the state the
 * row is given) back to all kinds (""), since each direction has its own kinds.
 */
public final class StateTask implements t6.a_2 {
    public final int index;
    public final w0.e1_2 selectedIndex;
    public final w0.z0_2 errorState;

    public StateTask(int index, w0.e1_2 selectedIndex, w0.z0_2 errorState) {
        this.index = index;
        this.selectedIndex = selectedIndex;
        this.errorState = errorState;
    }

    @Override
    public final Object a() {
        this.selectedIndex.h(this.index);
        this.errorState.setValue("");
        return f6.n_2.a;
    }
}
