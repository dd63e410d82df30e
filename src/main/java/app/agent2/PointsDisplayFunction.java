/*
 * Wraps the static AgentHistoryScreen.pointsDisplay as a one-argument function object, so it can
 * be passed wherever a Function1 is expected.
 */
package app.agent2;

import t6.Function1;
import u6.FunctionReferenceImpl;

/**
 * Function1 reference to AgentHistoryScreen.pointsDisplay. Share POINTS_DISPLAY_FUNCTION rather than
 * creating new instances.
 */
public final class PointsDisplayFunction extends FunctionReferenceImpl implements Function1 {
	public static final PointsDisplayFunction POINTS_DISPLAY_FUNCTION = new PointsDisplayFunction(1, AgentHistoryScreen.class,"pointsDisplay", "pointsDisplay(Ljava/lang/String;)Ljava/lang/String;", 1);
	@Override
	public final Object invoke(Object obj) {
		// A non-String argument fails this cast with ClassCastException.
		String p0 = (String)obj;
		return AgentHistoryScreen.pointsDisplay(p0);
	}

	public PointsDisplayFunction(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
