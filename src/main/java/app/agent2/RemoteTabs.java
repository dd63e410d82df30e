/*
 * Holds per-RemoteTarget tab state for remote sessions: the visible and hidden session ids, the
 * selected session, per-session drafts and an edit counter. Every operation returns a new
 * RemoteTabs built through copy$default, whose mask picks which fields carry over from the old
 * instance. editVersion rises only in transformDraft, by one per call, and withDraftText and sync
 * reach it through that method. sync re-homes tabs and drafts from older epochs of one host onto
 * the current epoch, filtered by the live session list.
 */
package app.agent2;

import app.functions.SwitchFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RemoteTabs {
   public final Map<RemoteTarget, List<String>> visible;
   public final Map<RemoteTarget, List<String>> hidden;
   public final Map<RemoteTarget, String> selected;
   public final Map<RemoteSessionKey, RemoteDraft> drafts;
   /**
    * Raised only by transformDraft, which passes the same new value into the draft copy.
    */
   public final long editVersion;

   public RemoteTabs(Map<RemoteTarget, ? extends List<String>> visible, Map<RemoteTarget, ? extends List<String>> hidden, Map<RemoteTarget, String> selected, Map<RemoteSessionKey, RemoteDraft> drafts, long editVersion) {
      u6.j_2.f("visible", visible);
      u6.j_2.f("hidden", hidden);
      u6.j_2.f("selected", selected);
      u6.j_2.f("drafts", drafts);
      this.visible = (Map)visible;
      this.hidden = (Map)hidden;
      this.selected = (Map)selected;
      this.drafts = (Map)drafts;
      this.editVersion = editVersion;
   }

   // Bits of mask select which values are taken over from tabs instead of the arguments.
   public static RemoteTabs copy$default(RemoteTabs tabs, Map visible, Map hidden, Map selected, Map drafts, long editVersion, int mask) {
      // Worked example: mask 24 (8|16) keeps drafts and editVersion from tabs and takes visible,
      // hidden and selected from the arguments. Mask 7 (1|2|4) does the reverse for those three
      // maps.
      if ((mask & 1) != 0) {
         visible = tabs.visible;
      }

      if ((mask & 2) != 0) {
         hidden = tabs.hidden;
      }

      if ((mask & 4) != 0) {
         selected = tabs.selected;
      }

      if ((mask & 8) != 0) {
         drafts = tabs.drafts;
      }

      if ((mask & 16) != 0) {
         editVersion = tabs.editVersion;
      }

      u6.j_2.f("visible", visible);
      u6.j_2.f("hidden", hidden);
      u6.j_2.f("selected", selected);
      u6.j_2.f("drafts", drafts);
      return new RemoteTabs(visible, hidden, selected, drafts, editVersion);
   }

   public final String selectedSession(RemoteTarget target) {
      return (String)this.selected.get(target);
   }

   public final RemoteTabs transformDraft(RemoteTarget target, String session, t6.c_2 transform) {
      u6.j_2.f("target", target);
      u6.j_2.f("session", session);
      RemoteSessionKey key = new RemoteSessionKey(target, session);
      // A missing draft reaches transform as a new RemoteDraft from getDraft, so the lookup never
      // hands transform a null.
      RemoteDraft draft = (RemoteDraft)transform.e(this.getDraft(target, session));
      // Example: editVersion 5 gives 6. That value goes into the RemoteDraft copy (mask 3) and,
      // through copy$default mask 7 below, into the returned tabs, while visible, hidden and
      // selected are reused.
      long version = this.editVersion + 1L;
      draft = RemoteDraft.copy$default(draft, (String)null, (List)null, version, 3);
      Map newDrafts;
      // A draft with empty text and no images goes through g6.t_2.H with its key instead of being
      // paired with the key through J.
      if (draft.text.length() == 0 && draft.images.isEmpty()) {
         newDrafts = g6.t_2.H(key, this.drafts);
      } else {
         newDrafts = g6.t_2.J(this.drafts, new f6.g_2(key, draft));
      }

      return copy$default(this, (Map)null, (Map)null, (Map)null, newDrafts, version, 7);
   }

   public final List<String> hiddenSessions(RemoteTarget target) {
      u6.j_2.f("target", target);
      List sessions = (List)this.hidden.get(target);
      // A target with no hidden entry falls back to g6.q_2.a instead of null. showSession and sync
      // iterate this result directly.
      if (sessions == null) {
         sessions = g6.q_2.a;
      }

      return sessions;
   }

   public final RemoteDraft getDraft(RemoteTarget target, String session) {
      u6.j_2.f("target", target);
      u6.j_2.f("session", session);
      RemoteSessionKey key = new RemoteSessionKey(target, session);
      RemoteDraft draft = (RemoteDraft)this.drafts.get(key);
      // The fresh RemoteDraft is returned without being stored in drafts.
      if (draft == null) {
         draft = new RemoteDraft();
      }

      return draft;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RemoteTabs)) {
         return false;
      } else {
         RemoteTabs tabs = (RemoteTabs)other;
         // All five fields take part, the same ones hashCode combines, so equal instances hash
         // alike.
         if (!u6.j_2.b(this.visible, tabs.visible)) {
            return false;
         } else if (!u6.j_2.b(this.hidden, tabs.hidden)) {
            return false;
         } else if (!u6.j_2.b(this.selected, tabs.selected)) {
            return false;
         } else if (!u6.j_2.b(this.drafts, tabs.drafts)) {
            return false;
         } else {
            return this.editVersion == tabs.editVersion;
         }
      }
   }

   public final RemoteTabs withDraftText(RemoteTarget target, String session, String text) {
      u6.j_2.f("text", text);
      // This goes through transformDraft, so each call raises editVersion by one.
      return this.transformDraft(target, session, new ActionHandler2(11, text));
   }

   public final Map<RemoteTarget, String> getSelected() {
      return this.selected;
   }

   // Total size in bytes of the images attached to all drafts.
   public final long draftLength() {
      long total = 0L;

      // Summing into long keeps totals above Integer.MAX_VALUE exact. For example, images of 100
      // and 250 bytes in one draft and 50 in another give 400.
      for(RemoteDraft draft : this.drafts.values()) {
         Iterator iterator = draft.images.iterator();
         long draftTotal = 0L;

         while(iterator.hasNext()) {
            draftTotal += (long)((RemoteImage)iterator.next()).data.length;
         }

         total += draftTotal;
      }

      return total;
   }

   @Override
   public final int hashCode() {
      return (((this.visible.hashCode() * 31 + this.hidden.hashCode()) * 31 + this.selected.hashCode()) * 31 + this.drafts.hashCode())
            * 31
         + Long.hashCode(this.editVersion);
   }

   public final RemoteTabs showSession(RemoteTarget target, String session) {
      u6.j_2.f("target", target);
      u6.j_2.f("session", session);
      // An unknown target starts from g6.q_2.a before session is combined in through g6.l_2.U and
      // G.
      List current = (List)this.visible.get(target);
      if (current == null) {
         current = g6.q_2.a;
      }

      List visibleSessions = g6.l_2.G(g6.l_2.U(current, session));
      Map newVisible = g6.t_2.J(this.visible, new f6.g_2(target, visibleSessions));
      ArrayList remainingHidden = new ArrayList();

      // remainingHidden keeps every hidden session of target except those equal to session, so a
      // shown session stops being listed as hidden.
      for(String hiddenSession : this.hiddenSessions(target)) {
         if (!u6.j_2.b(hiddenSession, session)) {
            remainingHidden.add(hiddenSession);
         }
      }

      Map newHidden = g6.t_2.J(this.hidden, new f6.g_2(target, remainingHidden));
      // session becomes target's selection. Mask 24 then keeps drafts and editVersion, so the 0L
      // passed is ignored.
      Map newSelected = g6.t_2.J(this.selected, new f6.g_2(target, session));
      return copy$default(this, newVisible, newHidden, newSelected, (Map)null, 0L, 24);
   }

   public final RemoteTabs sync(String host, String epoch, List<RemoteSession> sessions) {
      u6.j_2.f("host", host);
      u6.j_2.f("epoch", epoch);
      u6.j_2.f("sessions", sessions);
      // Drafts of this host that still belong to an older epoch.
      LinkedHashMap<RemoteSessionKey, RemoteDraft> staleDrafts = new LinkedHashMap<>();

      // Stale drafts are read from this.drafts before any change, which fixes the set that the
      // final loop revisits.
      for(Map.Entry<RemoteSessionKey, RemoteDraft> entry : this.drafts.entrySet()) {
         RemoteSessionKey key = entry.getKey();
         if (u6.j_2.b(key.target.host, host) && !u6.j_2.b(key.target.epoch, epoch)) {
            staleDrafts.put(entry.getKey(), entry.getValue());
         }
      }

      // Candidate targets come from the key sets of visible, hidden and selected. Only those on
      // host with a different epoch are stale, so targets of other hosts are left untouched.
      LinkedHashSet knownTargets = h5.f_2.u(this.visible.keySet(), (Iterable)this.hidden.keySet());
      Iterable allTargets = h5.f_2.u(knownTargets, (Iterable)this.selected.keySet());
      ArrayList staleTargets = new ArrayList();

      for(Object item : allTargets) {
         RemoteTarget target = (RemoteTarget)item;
         if (u6.j_2.b(target.host, host) && !u6.j_2.b(target.epoch, epoch)) {
            staleTargets.add(item);
         }
      }

      RemoteTabs result = this;

      // Move every stale target's tabs over to the same agent under the new epoch.
      for(Object item : staleTargets) {
         Map resultSelected = result.selected;
         Map resultVisible = result.visible;
         RemoteTarget oldTarget = (RemoteTarget)item;
         String targetHost = oldTarget.host;
         String agent = oldTarget.agent;
         u6.j_2.f("host", targetHost);
         u6.j_2.f("agent", agent);
         // The replacement target keeps host and agent and takes the new epoch.
         RemoteTarget newTarget = new RemoteTarget(targetHost, epoch, agent);
         ArrayList agentSessions = new ArrayList();

         // liveIds are the session ids reported for this agent. Ids outside it are dropped from
         // both the visible and the hidden lists.
         for(RemoteSession remoteSession : sessions) {
            if (u6.j_2.b(remoteSession.agent, agent)) {
               agentSessions.add(remoteSession);
            }
         }

         ArrayList sessionIds = new ArrayList(g6.m_2.C(agentSessions));

         for(Object agentSession : agentSessions) {
            sessionIds.add(((RemoteSession)agentSession).sessionId);
         }

         Set liveIds = g6.l_2.f0(sessionIds);
         Iterable emptySessions = g6.q_2.a;
         // New-target lists are read from result, not this, so several stale epochs of one agent
         // accumulate into the same new target across iterations. Old-target lists are read from
         // this.
         Iterable newVisibleSessions = (List)resultVisible.get(newTarget);
         if (newVisibleSessions == null) {
            newVisibleSessions = emptySessions;
         }

         ArrayList keptVisible = new ArrayList();

         for(Object sessionId : newVisibleSessions) {
            if (liveIds.contains((String)sessionId)) {
               keptVisible.add(sessionId);
            }
         }

         ArrayList keptHidden = new ArrayList();

         for(String sessionId : result.hiddenSessions(newTarget)) {
            if (liveIds.contains(sessionId)) {
               keptHidden.add(sessionId);
            }
         }

         // Sessions already placed under newTarget keep their place, and old ones only fill in the
         // rest. Example: live {a,c,d}, new visible [c], old visible [a,b,c] and old hidden [d]
         // give keptVisible [c], movedVisible [a] (b is not live, c is already placed) and
         // movedHidden [d].
         Set alreadyPlaced = g6.l_2.f0(g6.l_2.T(keptVisible, keptHidden));
         Iterable oldVisibleSessions = (List)this.visible.get(oldTarget);
         if (oldVisibleSessions == null) {
            oldVisibleSessions = emptySessions;
         }

         ArrayList movedVisible = new ArrayList();

         for(Object sessionId : oldVisibleSessions) {
            String id = (String)sessionId;
            if (liveIds.contains(id) && !alreadyPlaced.contains(id)) {
               movedVisible.add(sessionId);
            }
         }

         ArrayList mergedVisible = g6.l_2.T(keptVisible, movedVisible);
         ArrayList movedHidden = new ArrayList();

         for(String sessionId : this.hiddenSessions(oldTarget)) {
            if (liveIds.contains(sessionId) && !alreadyPlaced.contains(sessionId)) {
               movedHidden.add(sessionId);
            }
         }

         ArrayList mergedHidden = g6.l_2.T(keptHidden, movedHidden);
         // Keep the new target's selection, else the old one's, else the first visible session.
         String selectedSession = (String)resultSelected.get(newTarget);
         // A candidate counts only if it is in mergedVisible, so a selection on a hidden or dead
         // session is replaced.
         if (selectedSession == null || !mergedVisible.contains(selectedSession)) {
            selectedSession = (String)this.selected.get(oldTarget);
            if (selectedSession == null || !mergedVisible.contains(selectedSession)) {
               selectedSession = (String)g6.l_2.R(mergedVisible);
            }
         }

         // oldTarget is passed to g6.t_2.H on each of the three maps before newTarget's merged
         // entries are added with J.
         Map visibleWithoutOld = g6.t_2.H(oldTarget, resultVisible);
         Map newVisible = g6.t_2.J(visibleWithoutOld, new f6.g_2(newTarget, g6.l_2.G(mergedVisible)));
         Map hiddenWithoutOld = g6.t_2.H(oldTarget, result.hidden);
         Map newHidden = g6.t_2.J(hiddenWithoutOld, new f6.g_2(newTarget, g6.l_2.G(mergedHidden)));
         Map selectedWithoutOld = g6.t_2.H(oldTarget, resultSelected);
         Map newSelected;
         // When no candidate exists, newTarget goes through H on the selection map instead of
         // being paired with null.
         if (selectedSession == null) {
            newSelected = g6.t_2.H(newTarget, selectedWithoutOld);
         } else {
            newSelected = g6.t_2.J(selectedWithoutOld, new f6.g_2(newTarget, selectedSession));
         }

         // Mask 24 keeps drafts and editVersion here. Drafts are handled only after every target
         // has moved.
         result = copy$default(result, newVisible, newHidden, newSelected, (Map)null, 0L, 24);
      }

      // Move stale drafts to the matching live session, if it has no draft yet.
      for(Map.Entry<RemoteSessionKey, RemoteDraft> entry : staleDrafts.entrySet()) {
         RemoteSessionKey key = entry.getKey();
         RemoteDraft draft = entry.getValue();
         RemoteSession match = null;

         // A draft matches the first live session with the same session id and agent. The epoch is
         // not compared, because key belongs to an older one.
         for(RemoteSession candidate : sessions) {
            if (candidate.sessionId.equals(key.session) && u6.j_2.b(candidate.agent, key.target.agent)) {
               match = candidate;
               break;
            }
         }

         RemoteSessionKey newKey;
         if (match != null) {
            newKey = new RemoteSessionKey(new RemoteTarget(host, epoch, match.agent), match.sessionId);
         } else {
            newKey = null;
         }

         // Mask 23 takes only drafts from the argument. The stale key goes through H on
         // result.drafts, then the old draft is wrapped in SwitchFunction and applied under newKey
         // by transformDraft, raising editVersion once.
         if (newKey != null && !result.drafts.containsKey(newKey)) {
            result = copy$default(
                  result, (Map)null, (Map)null, (Map)null, g6.t_2.H(key, result.drafts), 0L, 23
               )
               .transformDraft(newKey.target, newKey.session, new SwitchFunction(12, draft));
         } else if (!draft.images.isEmpty()) {
            // Drafts with no match, or whose new key already has a draft, stay under their old
            // key. Only those with images go through transformDraft with MappingFunction(4); the
            // rest are left as they are.
            result = result.transformDraft(key.target, key.session, new MappingFunction(4));
         }
      }

      return result;
   }

   @Override
   public final String toString() {
      return "RemoteTabs(visible="
         + this.visible
         + ", hidden="
         + this.hidden
         + ", selected="
         + this.selected
         + ", drafts="
         + this.drafts
         + ", editVersion="
         + this.editVersion
         + ")";
   }
}
