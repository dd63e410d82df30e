/*
 * Pairs a DeployStage with an Edition as a value. equals compares both fields with reference
 * equality, and hashCode combines their hashes to match, so equal selections hash alike.
 */
package app.agent2;

public final class ClientSelection {
    public final DeployStage environment;
    public final Edition edition;

    public ClientSelection(DeployStage environment, Edition edition) {
        u6.j_2.f("environment", environment);
        u6.j_2.f("edition", edition);
        this.environment = environment;
        this.edition = edition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClientSelection)) return false;

        ClientSelection optionItem = (ClientSelection) other;
        if (environment != optionItem.environment) return false;

        return edition == optionItem.edition;
    }

    @Override
    public final int hashCode() {
        // Example: an environment hash of 3 and an edition hash of 5 give 3 * 31 + 5 = 98.
        int iEnvironment = environment.hashCode() * 31;
        return edition.hashCode() + iEnvironment;
    }

    @Override
    public final String toString() {
        return "ClientSelection(environment=" + environment + ", edition=" + edition + ")";
    }
}
