package p2;

/** SemanticsPropertyReceiver under a second name the code gives it; every wrapped receiver is one. */
public interface SemanticsPropertyReceiver extends k_2 {
}
