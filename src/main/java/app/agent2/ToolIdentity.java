/*
 * Value type pairing a tool name with its argument string. Equality and hash use both fields, and
 * toString returns fixed text, so neither value appears in string output.
 */
package app.agent2;

import u6.j_2;

public final class ToolIdentity implements ChatSink {

    public final String name;

    public final String arguments;

    public ToolIdentity(String name, String arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolIdentity)) {
            return false;
        }
        ToolIdentity toolIdentity = (ToolIdentity) obj;
        return j_2.b(this.name, toolIdentity.name) && j_2.b(this.arguments, toolIdentity.arguments);
    }

    public final int hashCode() {
        // Equals 31 * name hash + arguments hash; a null in either field throws
        // NullPointerException here.
        return this.arguments.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "Inference tool (name and arguments redacted)";
    }
}
