package state;

/** DisposableEffectResult under a second name: implementors write run(), the dispose. */
public interface AgentState extends w0.h0_2 {
    void run();

    @Override
    default void a() {
        run();
    }
}
