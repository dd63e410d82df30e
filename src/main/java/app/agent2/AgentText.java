/*
 * Wraps one string as agent content. Equality and hashing use that text, while toString always
 * returns a fixed placeholder so the text itself never appears.
 */
package app.agent2;

import u6.j_2;

public final class AgentText implements AgentContent {

    public final String text;

    public AgentText(String str) {
        this.text = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AgentText) {
            return j_2.b(this.text, ((AgentText) other).text);
        }
        return false;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return "Agent text (redacted)";
    }
}
