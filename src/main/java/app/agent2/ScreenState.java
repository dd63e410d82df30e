package app.agent2;

/**
 * The ticket draft (SearchState) under the name the remember factory (DefaultValueSupplier kind
 * 22, whose value rememberDraft reads as the draft) and the merged screen lambdas give it.
 */
public class ScreenState extends SearchState {
}
