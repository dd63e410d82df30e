package app.agent2

// Kotlin-side copies of the remote agents' immutable values, by field name.

/** A copy of the remote agents' state with the named fields replaced. */
fun SessionState2.copy(
    executor: String = this.executor,
    hostId: String? = this.hostId,
    autoSelectedHost: Boolean = this.autoSelectedHost,
    hosts: List<RemoteHost> = this.hosts,
    snapshot: RemoteSnapshot? = this.snapshot,
    connected: Boolean = this.connected,
    loading: Boolean = this.loading,
    working: Boolean = this.working,
    chatOpen: Boolean = this.chatOpen,
    setupOpen: Boolean = this.setupOpen,
    tabs: RemoteTabs = this.tabs,
    pending: List<RemotePending> = this.pending,
    archived: List<RemotePending> = this.archived,
    error: String? = this.error,
    connectionError: String? = this.connectionError,
    notice: String? = this.notice,
    errorOperation: String? = this.errorOperation,
): SessionState2 = SessionState2(
    executor, hostId, autoSelectedHost, hosts, snapshot, connected, loading, working, chatOpen, setupOpen, tabs,
    pending, archived, error, connectionError, notice, errorOperation,
)

/** A copy of the tab lists, selections and drafts with the named ones replaced. */
fun RemoteTabs.copy(
    visible: Map<RemoteTarget, List<String>> = this.visible,
    hidden: Map<RemoteTarget, List<String>> = this.hidden,
    selected: Map<RemoteTarget, String> = this.selected,
    drafts: Map<RemoteSessionKey, RemoteDraft> = this.drafts,
    editVersion: Long = this.editVersion,
): RemoteTabs = RemoteTabs(visible, hidden, selected, drafts, editVersion)

/** The pending operation with the status the host last reported for it. */
fun RemotePending.copy(status: String): RemotePending =
    RemotePending(operation, target, label, type, expiresAt, status, hidden)
