/*
 * Value object naming a remote agent by host, epoch and agent strings. equals, hashCode and
 * toString all use exactly these three fields, so two targets with equal strings behave as the
 * same key in hash-based collections.
 */
package app.agent2;

import app.support.ComposeRuntime;

public final class RemoteTarget {
    public final String host;
    public final String epoch;
    public final String agent;

    public RemoteTarget(String host, String epoch, String agent) {
        u6.j_2.f("host", host);
        u6.j_2.f("epoch", epoch);
        u6.j_2.f("agent", agent);
        this.host = host;
        this.epoch = epoch;
        this.agent = agent;
    }

    public final String getAgent() {
        return this.agent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteTarget)) {
            return false;
        }
        RemoteTarget target = (RemoteTarget) other;
        if (!u6.j_2.b(host, target.host)) {
            return false;
        }
        if (!u6.j_2.b(epoch, target.epoch)) {
            return false;
        }
        if (!u6.j_2.b(agent, target.agent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash of host, times 31, is mixed with epoch through ComposeRuntime.hashCombine, and
        // the hash of agent is added last, so every field that equals compares also feeds the
        // hash.
        int result = ComposeRuntime.hashCombine(host.hashCode() * 31, 31, epoch);
        return agent.hashCode() + result;
    }

    @Override
    public final String toString() {
        return ComposeRuntime.appendClosing(new StringBuilder("RemoteTarget(host=").append(host).append(", epoch=")
                .append(epoch).append(", agent="), agent, ")");
    }
}
