package app.agent2;

/** PLACEHOLDER (area A, dropped at merge): what RequestId implements. */
public interface Identifier {
}
