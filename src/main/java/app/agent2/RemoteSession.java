/*
 * Immutable snapshot of one remote agent session, with checks that decide which actions may be
 * offered for it. hasCapability, isBlocked, canSend and canResume build on each other. Hidden
 * sessions report no capabilities, and locked must be exactly Boolean.FALSE to count as unlocked,
 * so a null lock blocks both sending and resuming.
 */
package app.agent2;

import java.util.List;
import java.util.Map;

import u6.Intrinsics;

public final class RemoteSession {
	public final String sessionId;
	public final String agent;
	public final String cwd;
	public final String status;
	public final long updatedAt;
	public final String summary;
	public final String model;
	public final String branch;
	public final String source;
	/**
	 * Held as Object although the constructor takes List and Map; getItems and hasCapability cast
	 * them back.
	 */
	public final Object turns;
	public final Object items;
	public final Object capabilities;
	public final String healthReason;
	public final boolean online;
	public final Boolean locked;
	public final String resumeToken;
	public final Long lastSeq;
	public final int count;
	public final boolean hidden;
	public final String title;
	public final String preview;
	public final String runId;
	public final String attemptId;
	public final long revision;
	public final Long modelRevision;
	public final String platform;
	public final boolean closed;

	public RemoteSession(
		String sessionId,
		String agent,
		String cwd,
		String status,
		long updatedAt,
		String summary,
		String model,
		String branch,
		String source,
		List turns,
		List items,
		Map capabilities,
		String healthReason,
		boolean online,
		Boolean locked,
		String resumeToken,
		Long lastSeq,
		int count,
		boolean hidden,
		String title,
		String preview,
		String runId,
		String attemptId,
		long revision,
		Long modelRevision,
		String platform,
		boolean closed
	) {
		Intrinsics.f("agent", agent);
		Intrinsics.f("cwd", cwd);
		Intrinsics.f("status", status);
		Intrinsics.f("source", source);
		Intrinsics.f("title", title);
		this.sessionId = sessionId;
		this.agent = agent;
		this.cwd = cwd;
		this.status = status;
		this.updatedAt = updatedAt;
		this.summary = summary;
		this.model = model;
		this.branch = branch;
		this.source = source;
		this.turns = turns;
		this.items = items;
		this.capabilities = capabilities;
		this.healthReason = healthReason;
		this.online = online;
		this.locked = locked;
		this.resumeToken = resumeToken;
		this.lastSeq = lastSeq;
		this.count = count;
		this.hidden = hidden;
		this.title = title;
		this.preview = preview;
		this.runId = runId;
		this.attemptId = attemptId;
		this.revision = revision;
		this.modelRevision = modelRevision;
		this.platform = platform;
		this.closed = closed;
	}

	public final boolean canResume() {
		// Needs a visible, online, explicitly unlocked session with a resume token and the resume
		// capability, and its status must pass the contains check on the collection built from
		// idle, stopped, failed and unknown.
		return !this.hidden && this.online && Intrinsics.areEqual(this.locked, Boolean.FALSE)
		&& this.resumeToken != null && this.hasCapability("resume")
			&& h5.f_2.y(new String[]{"idle", "stopped", "failed", "unknown"}).contains(this.status);
	}

	public final boolean canSend() {
		// A running status is accepted only when steer is also a capability. For example, running
		// with send but no steer gives false, while idle with send gives true.
		if (this.isBlocked() || !this.hasCapability("send")) {
			return false;
		}
		return h5.f_2.y(new String[]{"idle", "stopped"}).contains(this.status)
		|| Intrinsics.areEqual(this.status, "running") && this.hasCapability("steer");
	}

	public final String getSessionId() {
		return this.sessionId;
	}

	public final String getAgent() {
		return this.agent;
	}

	public final List getItems() {
		return (List) this.items;
	}

	public final boolean hasCapability(String capability) {
		if (this.hidden) {
			return false;
		}
		// A missing key, or any value other than Boolean.TRUE, counts as lacking the capability.
		if (!Intrinsics.areEqual(((Map) this.capabilities).get(capability), Boolean.TRUE)) {
			return false;
		}
		// The opencode agent only supports a restricted set of actions.
		return !Intrinsics.areEqual(this.agent, "opencode") || ProtocolUtils.inputActions.contains(capability);
	}

	public final boolean isBlocked() {
		// A null locked is treated the same as true.
		return this.hidden || !this.online || !Intrinsics.areEqual(this.locked, Boolean.FALSE);
	}

	@Override
	public final String toString() {
		// Returns a fixed string, so printing or logging a session shows no field values.
		return "RemoteSession(content redacted)";
	}
}
