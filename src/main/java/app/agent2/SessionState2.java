/*
 * Holds one state of the remote agent screen in final fields: the executor and host, the host
 * list, the latest host snapshot, connection and busy flags, the chatOpen and setupOpen flags,
 * per-tab data, pending and archived operations, and message texts. A change builds a new
 * instance, usually through copy$default, whose bitmask says which fields keep their old values.
 * Derived queries start from buildTabKey, which yields a key only while the snapshot belongs to
 * hostId. findCurrentSession uses that key to pick the selected session, and currentTabState,
 * hasPendingTabUpdate and the pending checks build on those two. equals and hashCode cover the
 * same seventeen fields.
 */
package app.agent2;

import app.support.ComposeRuntime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import u6.j_2;

public final class SessionState2 {

    public final boolean loading;
    public final boolean connected;
    public final boolean working;
    public final String connectionError;

    public final boolean chatOpen;
    public final boolean setupOpen;

    public final String error;
    public final String notice;
    public final String errorOperation;
    /**
     * The agent name that sessions and tab keys are matched against; the no-argument constructor
     * sets a fixed default.
     */
    public final String executor;
    /**
     * The snapshot's hostId must pass the j_2.b check against this before buildTabKey yields a
     * key; it is null in the starting state.
     */
    public final String hostId;
    public final boolean autoSelectedHost;
    public final List<RemoteHost> hosts;
    /**
     * The snapshot may describe a host other than hostId; buildTabKey and isExecutorAttached then
     * treat it as absent, while canInteract scans its sessions either way.
     */
    public final RemoteSnapshot snapshot;

    /**
     * findCurrentSession reads the selected session id for a tab key through tabs.selected.get,
     * and currentTabState reads drafts through tabs.getDraft.
     */
    public final RemoteTabs tabs;
    /**
     * Operations in flight; each entry's target is compared with buildTabKey(), and its type or
     * label decides which query it satisfies.
     */
    public final List<RemotePending> pending;
    public final List<RemotePending> archived;

    /**
     * Returns true only when connected, the snapshot is non-null, its hostId passes the j_2.b
     * check against hostId, and its hasAgent returns true for executor; a snapshot for another
     * host gives false even while connected.
     */
    public final boolean isExecutorAttached() {
        if (this.connected) {
            RemoteSnapshot hostSnapshot = this.snapshot;
            RemoteSnapshot hostSnapshot2 = null;
            if (hostSnapshot != null) {
                if (j_2.b((String)hostSnapshot.hostId, this.hostId)) {
                    hostSnapshot2 = hostSnapshot;
                }
                if (hostSnapshot2 != null && hostSnapshot2.hasAgent(this.executor)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An empty pending list gives false at once; otherwise the first entry whose type is
     * session.create and whose target passes the j_2.b check against buildTabKey() gives true.
     */
    public final boolean hasPendingSessionCreate() {
        boolean z = false;
        List list = this.pending;
        if (list != null && list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            RemotePending pendingAction = (RemotePending)it.next();
            if (j_2.b(pendingAction.target, this.buildTabKey()) && j_2.b(pendingAction.type, "session.create")) {
                z = true;
                break;
            }
        }
        return z;
    }

    /**
     * Never returns null. A fresh RemoteDraft stands in when there is no tab key, no matching
     * session or no stored draft.
     */
    public final RemoteDraft currentTabState() {
        RemoteTarget tabKey = this.buildTabKey();
        if (tabKey != null) {
            RemoteSession sessionInfo = this.findCurrentSession();
            RemoteDraft messageDraft = null;
            if (sessionInfo != null) {
                // The lookup takes both the tab key and the selected session's id; it is skipped
                // when no session is selected, which leaves messageDraft null.
                messageDraft = this.tabs.getDraft(tabKey, sessionInfo.sessionId);
            }
            if (messageDraft != null) {
                return messageDraft;
            }
        }
        return new RemoteDraft();
    }

    /**
     * Returns true when not connected or when there is no snapshot, so only a connected state with
     * a snapshot is restricted.
     */
    public final boolean canInteract() {
        if (this.connected) {
            RemoteSnapshot hostSnapshot = this.snapshot;
            if (hostSnapshot != null) {
                String agent = this.executor;
                j_2.f("agent", agent);
                // An open, visible session of this executor allows interaction.
                ArrayList sessions = (ArrayList)hostSnapshot.sessions;
                // This scan does not go through buildTabKey, so sessions count even when the
                // snapshot's hostId differs from hostId.
                int size = sessions.size();
                for (int index = 0; index < size; index++) {
                    RemoteSession sessionInfo = (RemoteSession)sessions.get(index);
                    if (j_2.b(sessionInfo.agent, agent) && !sessionInfo.hidden && !ProtocolUtils.terminalStates.contains(sessionInfo.status)) {
                        return true;
                    }
                }
                // Otherwise a pending session operation on the current tab does.
                List list = this.pending;
                if (list != null && list.isEmpty()) {
                    return false;
                }
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    RemotePending pendingAction = (RemotePending)iterator.next();
                    // For example, a message.send whose target matches the current tab key gives
                    // true, while a type outside these six, or any type aimed at another tab, is
                    // skipped.
                    if (j_2.b(pendingAction.target, this.buildTabKey()) && h5.f_2.y(new String[]{"session.create", "session.resume", "message.send", "approval.respond", "run.stop", "model.change"}).contains(pendingAction.type)) {
                        return true;
                    }
                }
                return false;
            }
        }
        return true;
    }

    public final List getPending() {
        return this.pending;
    }

    /**
     * Returns the first snapshot session whose agent passes the j_2.b check against executor and
     * whose sessionId equals the id that tabs.selected gives for the tab key; it returns null when
     * there is no tab key, no snapshot or no match.
     */
    public final RemoteSession findCurrentSession() {
        RemoteSession sessionInfo = null;
        RemoteTarget tabKey = this.buildTabKey();
        if (tabKey != null) {
            RemoteSnapshot hostSnapshot = this.snapshot;
            if (hostSnapshot != null) {
                ArrayList sessions = (ArrayList)hostSnapshot.sessions;
                int size = sessions.size();
                for (int index = 0; index < size; index++) {
                    RemoteSession candidate = (RemoteSession)sessions.get(index);
                    // String.equals(null) is false, so when the selected lookup gives null no
                    // session matches and the result stays null.
                    if (j_2.b(candidate.agent, this.executor) && candidate.sessionId.equals((String)this.tabs.selected.get(tabKey))) {
                        sessionInfo = candidate;
                        break;
                    }
                }
            }
        }
        return sessionInfo;
    }

    /**
     * Returns true when a pending entry targets the current tab and its label passes the j_2.b
     * check against the current session's id, or against null when no session is selected; an
     * empty list gives false.
     */
    public final boolean hasPendingTabUpdate() {
        boolean bl = false;
        List list = this.pending;
        if (list != null && list.isEmpty()) {
            return false;
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            RemotePending pendingAction = (RemotePending)iterator.next();
            if (!j_2.b(pendingAction.target, this.buildTabKey())) {
                continue;
            }
            String label = pendingAction.label;
            // This is recomputed for each entry on the current tab, and each time it rebuilds the
            // tab key and rescans the snapshot's sessions.
            RemoteSession sessionInfo = this.findCurrentSession();
            if (j_2.b(label, sessionInfo != null ? sessionInfo.sessionId : null)) {
                bl = true;
                break;
            }
        }
        return bl;
    }

    public final boolean getSetupOpen() {
        return this.setupOpen;
    }

    /**
     * Null unless the snapshot's hostId passes the check against hostId. The key combines hostId,
     * hostEpoch and executor, so changing executor on the same host gives a different tab key.
     */
    public final RemoteTarget buildTabKey() {
        RemoteTarget tabKey = null;
        RemoteSnapshot hostSnapshot = this.snapshot;
        if (hostSnapshot != null) {
            // A snapshot left over from another host is dropped here, so no tab key exists until a
            // snapshot for hostId arrives.
            if (!j_2.b((String)hostSnapshot.hostId, this.hostId)) {
                hostSnapshot = null;
            }
            if (hostSnapshot != null) {
                // Example: hostId h1, hostEpoch e1 and executor x build RemoteTarget(h1, e1, x); a
                // later snapshot of h1 with epoch e2 builds RemoteTarget(h1, e2, x), so the key
                // also follows the epoch.
                tabKey = new RemoteTarget((String)hostSnapshot.hostId, (String)hostSnapshot.hostEpoch, this.executor);
            }
        }
        return tabKey;
    }

    /**
     * The parameter order differs from the field declaration order: executor, hostId,
     * autoSelectedHost, hosts, snapshot, connected, loading, working, chatOpen, setupOpen, tabs,
     * pending, archived, error, connectionError, notice, errorOperation. The mask bits of
     * copy$default follow this order.
     */
    public SessionState2(String string, String string2, boolean bl, List list, RemoteSnapshot hostSnapshot, boolean bl2, boolean bl3, boolean bl4, boolean bl5, boolean bl6, RemoteTabs sessionData, List list2, List list3, String string3, String string4, String string5, String string6) {
        this.executor = string;
        this.hostId = string2;
        this.autoSelectedHost = bl;
        this.hosts = list;
        this.snapshot = hostSnapshot;
        this.connected = bl2;
        this.loading = bl3;
        this.working = bl4;
        this.chatOpen = bl5;
        this.setupOpen = bl6;
        this.tabs = sessionData;
        this.pending = list2;
        this.archived = list3;
        this.error = string3;
        this.connectionError = string4;
        this.notice = string5;
        this.errorOperation = string6;
    }

    /**
     * Starting state: executor "alrevik", no host, autoSelectedHost true, disconnected, no
     * snapshot, and every other flag false.
     */
    public SessionState2() {
        this("alrevik", null, true, g6.q_2.a, null, false, false, false, false, false, new RemoteTabs(g6.r_2.a, g6.r_2.a, g6.r_2.a, g6.r_2.a, 0L), g6.q_2.a, g6.q_2.a, null, null, null, null);
    }

    /**
     * Each set bit of n, in constructor order, keeps the old value instead of the argument: 1
     * executor, 2 hostId, 4 autoSelectedHost, 8 hosts, 16 snapshot, 32 connected, 64 loading, 128
     * working, 256 chatOpen, 512 setupOpen, 1024 tabs, 2048 pending, 4096 archived, 8192 error,
     * 16384 connectionError, 32768 notice, 65536 errorOperation. Example: n = 131039 sets all
     * seventeen bits except 32, so only connected is replaced. executor, hosts, tabs, pending and
     * archived go through j_2.f before the new instance is built.
     */
    public static SessionState2 copy$default(SessionState2 sessionState, String string, String string2, boolean bl, ArrayList arrayList, RemoteSnapshot hostSnapshot, boolean bl2, boolean bl3, boolean bl4, boolean bl5, boolean bl6, RemoteTabs sessionData, ArrayList arrayList2, ArrayList arrayList3, String string3, String string4, String string5, String string6, int n) {
        String string7 = (n & 1) != 0 ? sessionState.executor : string;
        String string8 = (n & 2) != 0 ? sessionState.hostId : string2;
        boolean bl7 = (n & 4) != 0 ? sessionState.autoSelectedHost : bl;
        Object object = (n & 8) != 0 ? sessionState.hosts : arrayList;
        RemoteSnapshot hostSnapshot2 = (n & 16) != 0 ? sessionState.snapshot : hostSnapshot;
        boolean bl8 = (n & 32) != 0 ? sessionState.connected : bl2;
        boolean bl9 = (n & 64) != 0 ? sessionState.loading : bl3;
        boolean bl10 = (n & 128) != 0 ? sessionState.working : bl4;
        boolean bl11 = (n & 256) != 0 ? sessionState.chatOpen : bl5;
        boolean bl12 = (n & 512) != 0 ? sessionState.setupOpen : bl6;
        Object object2 = (n & 1024) != 0 ? sessionState.tabs : sessionData;
        Object object3 = (n & 2048) != 0 ? sessionState.pending : arrayList2;
        Object object4 = (n & 4096) != 0 ? sessionState.archived : arrayList3;
        String string9 = (n & 8192) != 0 ? sessionState.error : string3;
        String string10 = (n & 16384) != 0 ? sessionState.connectionError : string4;
        String string11 = (n & 32768) != 0 ? sessionState.notice : string5;
        String string12 = (n & 65536) != 0 ? sessionState.errorOperation : string6;
        sessionState.getClass();
        j_2.f("executor", string7);
        j_2.f("hosts", object);
        j_2.f("tabs", object2);
        j_2.f("pending", object3);
        j_2.f("archived", object4);
        return new SessionState2(string7, string8, bl7, (List)object, hostSnapshot2, bl8, bl9, bl10, bl11, bl12, (RemoteTabs)object2, (List)object3, (List)object4, string9, string10, string11, string12);
    }

    /**
     * Fields are folded in constructor order with a multiplier of 31. A null hostId, snapshot,
     * error, connectionError, notice or errorOperation adds 0, and the six boolean fields go
     * through ComposeRuntime.hashBoolean.
     */
    @Override
    public final int hashCode() {
        int n = this.executor.hashCode() * 31;
        String string = this.hostId;
        int n2 = ComposeRuntime.hashBoolean((n + (string == null ? 0 : string.hashCode())) * 31, 31, this.autoSelectedHost);
        int n3 = (this.hosts.hashCode() + n2) * 31;
        RemoteSnapshot hostSnapshot = this.snapshot;
        int n4 = ComposeRuntime.hashBoolean(ComposeRuntime.hashBoolean(ComposeRuntime.hashBoolean(ComposeRuntime.hashBoolean(ComposeRuntime.hashBoolean((n3 + (hostSnapshot == null ? 0 : hostSnapshot.hashCode())) * 31, 31, this.connected), 31, this.loading), 31, this.working), 31, this.chatOpen), 31, this.setupOpen);
        int n5 = (this.tabs.hashCode() + n4) * 31;
        int n6 = (this.pending.hashCode() + n5) * 31;
        int n7 = (this.archived.hashCode() + n6) * 31;
        int n8 = (n7 + (this.error == null ? 0 : this.error.hashCode())) * 31;
        int n9 = (n8 + (this.connectionError == null ? 0 : this.connectionError.hashCode())) * 31;
        int n10 = (n9 + (this.notice == null ? 0 : this.notice.hashCode())) * 31;
        return n10 + (this.errorOperation != null ? this.errorOperation.hashCode() : 0);
    }

    /**
     * The output is labelled RemoteAgentState rather than the class name and lists the fields in
     * constructor order; errorOperation and the closing parenthesis are handed to
     * ComposeRuntime.finish.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("RemoteAgentState(executor=");
        stringBuilder.append(this.executor);
        stringBuilder.append(", hostId=");
        stringBuilder.append(this.hostId);
        stringBuilder.append(", autoSelectedHost=");
        stringBuilder.append(this.autoSelectedHost);
        stringBuilder.append(", hosts=");
        stringBuilder.append(this.hosts);
        stringBuilder.append(", snapshot=");
        stringBuilder.append(this.snapshot);
        stringBuilder.append(", connected=");
        stringBuilder.append(this.connected);
        stringBuilder.append(", loading=");
        stringBuilder.append(this.loading);
        stringBuilder.append(", working=");
        stringBuilder.append(this.working);
        stringBuilder.append(", chatOpen=");
        stringBuilder.append(this.chatOpen);
        stringBuilder.append(", setupOpen=");
        stringBuilder.append(this.setupOpen);
        stringBuilder.append(", tabs=");
        stringBuilder.append(this.tabs);
        stringBuilder.append(", pending=");
        stringBuilder.append(this.pending);
        stringBuilder.append(", archived=");
        stringBuilder.append(this.archived);
        stringBuilder.append(", error=");
        stringBuilder.append(this.error);
        stringBuilder.append(", connectionError=");
        stringBuilder.append(this.connectionError);
        stringBuilder.append(", notice=");
        stringBuilder.append(this.notice);
        stringBuilder.append(", errorOperation=");
        return ComposeRuntime.finish(stringBuilder, this.errorOperation, ")");
    }

    /**
     * Null and other types fail the instanceof test. Fields are compared in constructor order, the
     * flags with != and the rest through j_2.b, and the comparison stops at the first difference.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SessionState2)) {
            return false;
        }
        SessionState2 other = (SessionState2)object;
        if (!j_2.b(this.executor, other.executor)) {
            return false;
        }
        if (!j_2.b(this.hostId, other.hostId)) {
            return false;
        }
        if (this.autoSelectedHost != other.autoSelectedHost) {
            return false;
        }
        if (!j_2.b(this.hosts, other.hosts)) {
            return false;
        }
        if (!j_2.b(this.snapshot, other.snapshot)) {
            return false;
        }
        if (this.connected != other.connected) {
            return false;
        }
        if (this.loading != other.loading) {
            return false;
        }
        if (this.working != other.working) {
            return false;
        }
        if (this.chatOpen != other.chatOpen) {
            return false;
        }
        if (this.setupOpen != other.setupOpen) {
            return false;
        }
        if (!j_2.b(this.tabs, other.tabs)) {
            return false;
        }
        if (!j_2.b(this.pending, other.pending)) {
            return false;
        }
        if (!j_2.b(this.archived, other.archived)) {
            return false;
        }
        if (!j_2.b(this.error, other.error)) {
            return false;
        }
        if (!j_2.b(this.connectionError, other.connectionError)) {
            return false;
        }
        if (!j_2.b(this.notice, other.notice)) {
            return false;
        }
        return j_2.b(this.errorOperation, other.errorOperation);
    }
}
