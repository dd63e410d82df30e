/*
 * Value type for a remote host: identity, epoch, display name, platform, online and enabled flags,
 * its agents and a distribution string. Equality, hashing and text all cover all eight fields.
 */
package app.agent2;

import hashing.HashCodes;
import java.util.List;
import java.util.Objects;

public final class RemoteHost {
    public final boolean enabled, online;
    public final String distribution, epoch, id, name, platform;
    /**
     * Stored as Object though the constructor takes a List. equals and hashCode call its equals
     * and hashCode directly.
     */
    public final Object agents;

    /**
     * Name, platform and distribution are passed to u6.j_2.f. Id and epoch are stored without that
     * call and may be null.
     */
    public RemoteHost(String id, String epoch, String name, String platform, boolean online, boolean enabled, List agents, String distribution) {
        u6.j_2.f("name", name);
        u6.j_2.f("platform", platform);
        u6.j_2.f("distribution", distribution);
        this.id = id;
        this.epoch = epoch;
        this.name = name;
        this.platform = platform;
        this.online = online;
        this.enabled = enabled;
        this.agents = agents;
        this.distribution = distribution;
    }

    public final boolean isEnabled() { return enabled; }

    public final String getEpoch() { return epoch; }

    public final boolean isOnline() { return online; }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RemoteHost r && u6.j_2.b(id, r.id) && u6.j_2.b(epoch, r.epoch) && u6.j_2.b(name, r.name) && u6.j_2.b(platform, r.platform) && online == r.online && enabled == r.enabled && agents.equals(r.agents) && u6.j_2.b(distribution, r.distribution)) return true;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null epoch is mixed in as "", so null and empty epochs hash alike while equals still
        // tells them apart. A null id contributes 0 through Objects.hashCode.
        int h = HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixString(HashCodes.mixString(HashCodes.mixString(Objects.hashCode(id) * 31, 31, epoch == null ? "" : epoch), 31, name), 31, platform), 31, online), 31, enabled);
        int a = (agents.hashCode() + h) * 31;
        return distribution.hashCode() + a;
    }

    @Override
    public final String toString() { return "RemoteHost(id=" + id + ", epoch=" + epoch + ", name=" + name + ", platform=" + platform + ", online=" + online + ", enabled=" + enabled + ", agents=" + agents + ", distribution=" + distribution + ')'; }
}
