package purchase;

/** The text cursor's blink state: animator gives the cursor's current alpha (0 while hidden). */
public final class PurchaseController {
    public final Animator animator;

    public PurchaseController(Animator animator) {
        this.animator = animator;
    }

    /** The cursor blink's progress, read each frame. */
    public interface Animator {
        float progress();
    }
}
