package app.agent2;

/**
 * The private-model revision editor under the name the model screens and the chat's model check
 * call it by: every member is PrivateModelRevisionEditor's.
 */
public abstract class ChargeFlow extends PrivateModelRevisionEditor {
}
