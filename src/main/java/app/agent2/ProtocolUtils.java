/*
 * Static helpers for exchanging JSON messages with remote agent hosts. The three constant fields
 * are an ordered map from agent id to display label and two sets of three action names and four
 * state names. The methods read capability flags, pick a host for an agent, build versioned
 * request envelopes, split byte payloads into Base64 chunks, detect image types from leading
 * bytes, label session states and read string arrays. buildRequest depends on normalizeUuid for
 * both the generated operation id and the caller's host epoch.
 */
package app.agent2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ProtocolUtils {
    /**
     * Seven id-to-label pairs held in a LinkedHashMap, so iteration follows the listed order.
     */
    public static final LinkedHashMap agentLabels = g6.t_2.F(new f6.g_2("alrevik", "Noa Agent"),
            new f6.g_2("codex", "Codex"), new f6.g_2("claude-cli", "Claude Code"),
            new f6.g_2("hermes-agent", "Hermes Agent"), new f6.g_2("openclaw", "OpenClaw"),
            new f6.g_2("pi-agent", "Pi Agent"), new f6.g_2("opencode", "OpenCode"));
    public static final Set inputActions = h5.f_2.y(new String[]{"resume", "send", "interrupt"});
    public static final Set terminalStates = h5.f_2.y(new String[]{"idle", "stopped", "failed", "completed"});

    public static final Map parseCapabilities(JSONObject json) {
        // optJSONObject returns null both when the key is absent and when its value is not an
        // object, so both cases take the fallback below.
        JSONObject capabilities = json.optJSONObject("capabilities");
        Map map;
        if (capabilities != null) {
            Iterator<String> keys = capabilities.keys();
            b7.j_2 sequence = b7.l_2.C(keys);
            map = new LinkedHashMap<>();
            // Keys go into a LinkedHashMap in the order the capabilities object yields them. Each
            // value is the result of u6.j_2.b applied to the raw value and Boolean.TRUE.
            for (Iterator iterator = ((b7.a_2) sequence).iterator(); iterator.hasNext();) {
                Object key = iterator.next();
                map.put(key, u6.j_2.b(capabilities.opt((String) key), Boolean.TRUE));
            }
        } else {
            map = null;
        }
        // A missing capabilities object yields the shared g6.r_2.a instead of null.
        if (map == null) {
            return g6.r_2.a;
        }
        return map;
    }

    // Among enabled hosts supporting the agent, prefers the preferred online host, then any online host,
    // then the preferred host, then the first candidate.
    public static final RemoteHost selectHost(String agent, String preferredHostId, List hosts) {
        // Only enabled hosts whose agents list contains agent qualify. With no qualifying host,
        // all three passes below find nothing and the fallback call receives an empty list.
        ArrayList candidates = new ArrayList<>();
        Iterator iterator = hosts.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            RemoteHost host = (RemoteHost) next;
            if (host.enabled && ((List) host.agents).contains(agent)) {
                candidates.add(next);
            }
        }
        int size = candidates.size();
        int index = 0;
        int preferredIndex = 0;
        Object match;
        Object found;
        RemoteHost host;
        // First pass: this stops at the first candidate that has the preferred id and is online.
        // Running past the end leaves found null.
        do {
            match = null;
            if (preferredIndex >= size) {
                found = null;
                break;
            }
            found = candidates.get(preferredIndex);
            preferredIndex++;
            host = (RemoteHost) found;
        } while (!host.id.equals(preferredHostId) || !host.online);
        // Example: preferred host A is offline and host B is online, so the first pass fails, the
        // second pass returns B, and A is chosen only when no candidate is online.
        RemoteHost selected = (RemoteHost) found;
        if (selected == null) {
            int onlineSize = candidates.size();
            int onlineIndex = 0;
            Object onlineHost;
            do {
                if (onlineIndex >= onlineSize) {
                    onlineHost = null;
                    break;
                }
                onlineHost = candidates.get(onlineIndex);
                onlineIndex++;
            } while (!((RemoteHost) onlineHost).online);
            selected = (RemoteHost) onlineHost;
            if (selected == null) {
                int remaining = candidates.size();
                // Third pass: index starts at 0 here because the earlier passes used their own
                // counters.
                while (index < remaining) {
                    Object candidate = candidates.get(index);
                    index++;
                    if (((RemoteHost) candidate).id.equals(preferredHostId)) {
                        match = candidate;
                        break;
                    }
                }
                RemoteHost preferred = (RemoteHost) match;
                if (preferred == null) {
                    return (RemoteHost) g6.l_2.L(candidates);
                }
                return preferred;
            }
            return selected;
        }
        return selected;
    }

    public static JSONObject buildRequest(String type, JSONObject payload, RemoteSession session,
            String expectedHostEpoch) throws JSONException {
        // A fresh random id is generated on each call, so identical arguments still produce
        // different operationId values.
        String operationId = UUID.randomUUID().toString();
        // Only these eleven request types are accepted. Any other type throws
        // IllegalArgumentException before any JSON is built.
        if (!h5.f_2.y(new String[]{"session.history.read", "session.create", "session.resume", "message.send",
                "approval.respond", "run.stop", "model.change", "attachment.prepare", "attachment.upload",
                "attachment.discard", "attachment.read"}).contains(type)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // expectedHostEpoch must be a canonical UUID string, otherwise normalizeUuid throws. A
        // null epoch fails inside UUID.fromString.
        JSONObject request = new JSONObject().put("protocolVersion", 1).put("operationId", normalizeUuid(operationId))
                .put("expectedHostEpoch", normalizeUuid(expectedHostEpoch)).put("type", type).put("payload", payload);
        // Without a session the envelope has only its five base fields. runId and attemptId are
        // added only when they are non-null.
        if (session != null) {
            request.put("sessionId", session.sessionId);
            String runId = session.runId;
            if (runId != null) {
                request.put("runId", runId);
            }
            String attemptId = session.attemptId;
            if (attemptId != null) {
                request.put("attemptId", attemptId);
            }
            // Only these two types carry expectedRevision, taken from session.revision.
            if (type.equals("model.change") || type.equals("session.resume")) {
                request.put("expectedRevision", session.revision);
            }
        }
        return request;
    }

    // Accepts only UUIDs in canonical form (case-insensitive) and returns them lower-cased.
    public static final String normalizeUuid(String value) {
        // UUID.fromString can accept lenient forms and re-format them. Comparing its canonical
        // output with the lower-cased input rejects anything not already written in canonical
        // form. For example, an upper-case canonical id passes and comes back lower-cased.
        String canonical = UUID.fromString(value).toString();
        Locale locale = Locale.ROOT;
        String lower = value.toLowerCase(locale);
        if (!u6.j_2.b(canonical, lower)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String result = value.toLowerCase(locale);
        return result;
    }

    // Splits the bytes into Base64 chunks of 12288 bytes, each tagged with its offset and whether it is the last.
    public static final ArrayList<JSONObject> chunkBytes(byte[] bytes) throws JSONException {
        // Empty input and input larger than 4194304 bytes (4 MiB) are both rejected with
        // IllegalArgumentException.
        if (bytes.length == 0 || bytes.length > 4194304) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        z6.b_2 offsets = h5.e_2.x(new z6.d_2(0, bytes.length - 1, 1), 12288);
        ArrayList<JSONObject> list = new ArrayList<>(g6.m_2.C(offsets));
        Iterator iterator = offsets.iterator();
        while (true) {
            z6.c_2 offsetIterator = (z6.c_2) iterator;
            if (!offsetIterator.c) {
                return list;
            }
            int offset = offsetIterator.nextInt();
            // end is clamped to the array length, so only the last chunk can be short and only it
            // has final true. For example, 30000 bytes give offsets 0, 12288 and 24576, and the
            // last chunk covers 24576 to 30000.
            int end = Math.min(offset + 12288, bytes.length);
            list.add(new JSONObject().put("offset", offset)
                    .put("content", Base64.getEncoder().encodeToString(g6.k_2.J(bytes, offset, end)))
                    .put("final", end == bytes.length));
        }
    }

    /**
     * Tests the leading bytes against the PNG, JPEG, GIF and WebP signatures in that order.
     * Returns null when none match or the input is too short for every check.
     */
    public static final String detectMimeType(byte[] bytes) {
        Byte lineFeed = (byte) 10;
        // The PNG check needs at least 8 bytes. header keeps only the first 8 bytes so it can be
        // compared element by element with the 8-entry signature.
        if (bytes.length >= 8) {
            List header;
            ArrayList headerBytes;
            if (8 < bytes.length) {
                headerBytes = new ArrayList<>(8);
                header = headerBytes;
                int count = 0;
                for (byte value : bytes) {
                    headerBytes.add(Byte.valueOf(value));
                    if (++count == 8) {
                        break;
                    }
                }
            } else {
                int length = bytes.length;
                if (length != 0) {
                    if (length != 1) {
                        headerBytes = new ArrayList<>(bytes.length);
                        header = headerBytes;
                        for (byte value : bytes) {
                            headerBytes.add(Byte.valueOf(value));
                        }
                    } else {
                        header = h5.d_2.o(bytes[0]);
                    }
                } else {
                    header = g6.q_2.a;
                }
            }
            // PNG signature
            Byte[] signature = new Byte[8];
            signature[0] = (byte) -119;
            signature[1] = (byte) 80;
            signature[2] = (byte) 78;
            signature[3] = (byte) 71;
            signature[4] = (byte) 13;
            Byte substitute = (byte) 26;
            signature[5] = lineFeed;
            signature[6] = substitute;
            signature[7] = lineFeed;
            if (header.equals(g6.k_2.z(signature))) {
                return "image/png";
            }
        }
        // The JPEG start-of-image marker 0xFF 0xD8 0xFF, written as the signed bytes -1, -40, -1.
        if (bytes.length >= 3 && bytes[0] == -1 && bytes[1] == -40 && bytes[2] == -1) {
            return "image/jpeg";
        }
        if (bytes.length >= 6
                && h5.f_2.y(new String[]{"GIF87a", "GIF89a"}).contains(new String(bytes, 0, 6, c7.a_2.b))) {
            return "image/gif";
        }
        Charset charset;
        // WebP files are RIFF containers: bytes 0 to 3 must read RIFF and bytes 8 to 11 WEBP. The
        // size field in bytes 4 to 7 is skipped.
        if (bytes.length >= 12 && new String(bytes, 0, 4, charset = c7.a_2.b).equals("RIFF")
                && new String(bytes, 8, 4, charset).equals("WEBP")) {
            return "image/webp";
        }
        return null;
    }

    /**
     * A switch on a null state throws NullPointerException. completed and idle return the same
     * string. Both approval spellings break out of the switch to share the string returned after
     * it, and any unlisted state gets the default string.
     */
    public static final String stateLabel(String state) {
        switch (state) {
            case "stopped":
                return "\u5df2\u505c\u6b62";
            case "completed":
                return "\u7a7a\u95f2";
            case "failed":
                return "\u5931\u8d25";
            case "awaiting_approval":
                break;
            case "idle":
                return "\u7a7a\u95f2";
            case "awaitingApproval":
                break;
            case "recovering":
                return "\u6062\u590d\u4e2d";
            case "starting":
                return "\u542f\u52a8\u4e2d";
            case "running":
                return "\u8fd0\u884c\u4e2d";
            case "stopping":
                return "\u505c\u6b62\u4e2d";
            default:
                return "\u72b6\u6001\u672a\u786e\u8ba4";
        }
        return "\u7b49\u5f85\u5ba1\u6279";
    }

    /**
     * A null array yields g6.q_2.a. Otherwise only String elements are kept, so numbers, nested
     * values and JSON null are skipped; for example ["a", 1, "b"] gives [a, b].
     */
    public static final List toStringList(JSONArray array) {
        if (array == null) {
            return g6.q_2.a;
        }
        Iterable indices = h5.e_2.z(0, array.length());
        ArrayList list = new ArrayList<>();
        Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            Object value = array.opt(((z6.c_2) iterator).nextInt());
            String text;
            if (value instanceof String) {
                text = (String) value;
            } else {
                text = null;
            }
            if (text != null) {
                list.add(text);
            }
        }
        return list;
    }
}
