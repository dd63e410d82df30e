/*
 * An immutable value that holds a system string together with message, tool and used-ID
 * collections. Equality, hashing and the text form all cover the same four fields in the same
 * order, so two contexts with equal contents compare and hash alike.
 */
package app.agent2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class AgentContext {
    public final String system;
    public final ArrayList messages;
    public final List tools;
    public final LinkedHashSet usedIds;

    public AgentContext(String system, ArrayList messages, List tools, LinkedHashSet usedIds) {
        u6.j_2.f("system", system);
        this.system = system;
        this.messages = messages;
        this.tools = tools;
        this.usedIds = usedIds;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AgentContext) {
                AgentContext agentContext = (AgentContext) obj;
                // The collections compare by content, so two contexts built from distinct but
                // equal lists and sets are equal.
                if (u6.j_2.b(this.system, agentContext.system) && this.messages.equals(agentContext.messages) && this.tools.equals(agentContext.tools) && this.usedIds.equals(agentContext.usedIds)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A standard 31-multiplier fold in field order, ((system*31 + messages)*31 + tools)*31 +
        // usedIds, which covers the same fields that equals compares.
        return this.usedIds.hashCode() + ((this.tools.hashCode() + ((this.messages.hashCode() + (this.system.hashCode() * 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AgentContext(system=" + this.system + ", messages=" + this.messages + ", tools=" + this.tools + ", usedIds=" + this.usedIds + ')';
    }
}
