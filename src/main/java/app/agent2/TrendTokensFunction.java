/*
 * Function-reference object for AgentHistoryScreen.trendTokens. The shared trendTokensRef instance
 * casts its single argument to String in e and returns that method's result.
 */
package app.agent2;

public final class TrendTokensFunction extends u6.h_2 implements t6.c_2 {
    public static final TrendTokensFunction trendTokensRef = new TrendTokensFunction(1, AgentHistoryScreen.class, "trendTokens", "trendTokens(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object e(Object obj) {
        return AgentHistoryScreen.trendTokens((String) obj);
    }

    public TrendTokensFunction(int i, Class cls, String str, String str2, int i3) {
        super(i, cls, str, str2, i3);
    }
}
