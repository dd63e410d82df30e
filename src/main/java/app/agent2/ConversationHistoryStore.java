/*
 * Keeps conversation history as AES-GCM encrypted JSON blobs in a SQLite `conversation` table, one
 * row per owner hash and conversation UUID. `saveConversation` turns a conversation's turns, tools
 * and model calls into JSON, encrypts it with a key from the Android keystore and writes the row.
 * `loadConversation` reads that row back, checks the header, decrypts, parses the JSON and runs
 * `validateConversation`. `computeFingerprint` produces the 64-character lower-case hex owner hash
 * that `buildAad` demands, so the associated data binds each payload to both its owner and its id.
 * Plaintext buffers are wiped once encryption or parsing is done, and the database handle always
 * comes from the caller.
 */
package app.agent2;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.ParcelFileDescriptor;
import android.security.keystore.KeyGenParameterSpec;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;
import org.json.JSONObject;

import builders.MutableSetBuilder;
import closing.CloseUtils;
import collect.ArrayUtils;
import collect.CollectionUtils;
import collect.CollectionUtils2;
import app.support.ComposeRuntime;
import core.FetchResult;
import core.UnitValue;
import coroutines.SuspendFrame;
import dispatch.CoroutineScopes;
import dispatch.DefaultDispatcher;
import functions.Fn0;
import functions.Fn1;
import app.functions.SwitchFunction;
import ranges.IndexIterator;
import ranges.IndexRange;
import runtime.IntBox;
import runtime.ObjectChecks;
import scheduling.AgentDispatchers;
import scheduling.AgentScope;
import stdlib.RangeUtils;
import stdlib.SetFactory;
import suspension.CoroutineState;
import app.tasks.SessionCoroutine;
import app.ui.compose.StringUtils2;
import text.TextEncoding;

public final class ConversationHistoryStore implements EmptyMarker {

    public static final Object LOCK = new Object();

    /**
     * Allow-list of origins that `computeFingerprint` accepts; an owner whose origin is not in
     * this set cannot get a hash and so cannot store or read history.
     */
    public static final Set SUPPORTED_HOSTS = ApiUtils.productionKeys();
    /**
     * Path of the database under the no-backup directory, which Android's automatic backup
     * excludes; only the path is built here and nothing opens it.
     */
    public final File historyFile;

    public final Fn0 dispatcher = CurrentTimeMillisRef.instance;

    /**
     * Builds the path only; no file or directory is created at construction.
     */
    public ConversationHistoryStore(Application application) {
        this.historyFile =
                new File(application.getNoBackupFilesDir(), "conversation-history/history.sqlite");
    }

    // Additional authenticated data that ties a payload to its owner and conversation.
    public static byte[] buildAad(String ownerHash, String conversationId) throws IOException {
        // The owner hash must be exactly 64 lower-case hex characters, which is the form
        // `computeFingerprint` emits for a 32-byte SHA-256 digest; upper-case hex is rejected.
        if (!Pattern.compile("[a-f0-9]{64}").matcher(ownerHash).matches()) {
            throw new IOException();
        }
        // A malformed id throws before any bytes are produced, so a bad id can never reach the
        // cipher as associated data.
        requireUuid(conversationId);
        // Decryption uses the same owner and id as encryption, so a blob copied to another row
        // fails the GCM tag check instead of decrypting.
        String compose = ownerHash + "\n" + conversationId;
        Charset charset = TextEncoding.CHARSET;
        byte[] bytes = compose.getBytes(charset);
        return bytes;
    }

    /**
     * Runs a cipher over `inputLength` bytes starting at `offset` and writes into a buffer of
     * exactly `outputLength` bytes. The result must fill that buffer exactly, so the caller has to
     * know the size in advance: plaintext plus 16 when encrypting, payload minus 29 when
     * decrypting.
     */
    public static byte[] runCipherChunked(
            Cipher cipher, byte[] input, int offset, int inputLength, int outputLength) throws IOException, BadPaddingException, IllegalBlockSizeException {
        // The output is capped at 4194304 bytes (4 MiB), the same ceiling that the load and save
        // size checks work toward.
        if (outputLength < 0 || outputLength >= 4194305) {
            throw new IOException();
        }
        byte[] array = new byte[outputLength];
        // Mutable write position shared with `appendChunk`, so each chunk lands right after the
        // previous one.
        IntBox intRef = new IntBox();
        int end = inputLength + offset;
        try {
            int chunkSize;
            // Feeds the input in pieces of at most 16384 bytes; for example, 40000 bytes go in as
            // 16384, 16384 and 7232.
            for (; offset < end; offset += chunkSize) {
                chunkSize = Math.min(16384, end - offset);
                byte[] chunk = cipher.update(input, offset, chunkSize);
                appendChunk(array, intRef, chunk);
            }

            // `doFinal` adds the GCM tag when encrypting and checks it when decrypting, so a
            // tampered payload fails here.
            appendChunk(array, intRef, cipher.doFinal());
            // A total that does not match the expected size is treated as corrupt, even if the
            // cipher itself succeeded.
            if (intRef.value != outputLength) {
                throw new IOException();
            }
            return array;
        } catch (Exception e) {
            // On any failure, including a tag mismatch, partial output is zeroed before the
            // exception continues upward.
            ArrayUtils.wipe(array);
            throw e;
        }
    }

    /**
     * Appends one cipher output chunk at the current position, refuses to overflow the fixed
     * buffer, and always zeroes the chunk afterward.
     */
    public static final void appendChunk(byte[] array, IntBox intRef, byte[] chunk) throws IOException {
        // A null chunk, meaning the cipher had no output for this piece, is skipped and the
        // position stays where it is.
        if (chunk == null) {
            return;
        }
        try {
            // The bounds check runs before the copy, so an overlong chunk never writes past the
            // end of the buffer.
            if (chunk.length > array.length - intRef.value) {
                throw new IOException();
            }
            ArrayUtils.copy(chunk, array, intRef.value, 0, 0, 12);
            intRef.value += chunk.length;
        } finally {
            // Runs on both success and overflow, so no intermediate plaintext copy outlives this
            // call.
            ArrayUtils.wipe(chunk);
        }
    }

    /**
     * Reads one conversation by owner hash and id, decrypts it and rebuilds it as objects. Missing
     * rows, bad headers, oversized blobs, failed authentication, malformed JSON and rule
     * violations all end in an exception, never a partial result.
     */
    public static SavedConversation loadConversation(
            SQLiteDatabase database, String ownerHash, String conversationId) {
        try {
            SQLiteStatement statement = database.compileStatement("SELECT payload FROM conversation WHERE owner_hash=? AND id=?");
            byte[] payload;
            try {
                statement.bindString(1, ownerHash);
                statement.bindString(2, conversationId);
                // A missing row gives no descriptor, or a query exception, so every path through a
                // missing row ends in an error.
                ParcelFileDescriptor descriptor = statement.simpleQueryForBlobFileDescriptor();
                if (descriptor == null) {
                    throw new IOException();
                }
                ParcelFileDescriptor.AutoCloseInputStream stream = new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
                try {
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int read = stream.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        // Reading stops with an error once the blob would go past 4 MiB, which
                        // bounds memory use whatever the database holds.
                        if (output.size() + read > 4194304) {
                            throw new IOException();
                        }
                        output.write(buffer, 0, read);
                    }
                    payload = output.toByteArray();
                    // Version byte, 12-byte IV and 16-byte tag at minimum.
                    if (payload.length < 29 || payload[0] != 1) {
                        throw new IOException();
                    }
                } catch (Throwable e) {
                    // Closes the stream and keeps the original exception as the one thrown.
                    CloseUtils.closeFinally(stream, e);
                    throw e;
                }
                stream.close();
            } catch (Throwable e) {
                CloseUtils.closeFinally(statement, e);
                throw e;
            }
            statement.close();
            // Decrypt mode (2) with a 128-bit tag; bytes 1 to 12 of the payload are the IV that
            // `saveConversation` wrote.
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            instance.init(2, getOrCreateKey(), new GCMParameterSpec(128, ArrayUtils.copyOfRange(payload, 1, 13)));
            // The associated data must be set before any ciphertext is fed in, and it must match
            // the data used when saving.
            instance.updateAAD(buildAad(ownerHash, conversationId));
            // Ciphertext and tag start at byte 13; for a 129-byte payload, 116 bytes are decrypted
            // and 100 plaintext bytes are expected.
            byte[] plaintext = runCipherChunked(instance, payload, 13, payload.length - 13, payload.length - 29);
            try {
                Charset charset = TextEncoding.CHARSET;
                JSONObject root = new JSONObject(new String(plaintext, charset));
                // Checking the embedded id against the requested id catches a payload that
                // decrypted but belongs to another conversation.
                if (root.getInt("version") != 1 || !ObjectChecks.areEqual(root.getString("id"), conversationId)) {
                    throw new IOException();
                }
                JSONArray turnsJson = root.getJSONArray("turns");
                int length = turnsJson.length();
                // A stored conversation must hold between 1 and 20 turns; zero or 21 or more is
                // rejected.
                if (1 > length || length >= 21) {
                    throw new IOException();
                }
                IndexRange turnRange = RangeUtils.until(0, turnsJson.length());
                ArrayList turns = new ArrayList(CollectionUtils2.size(turnRange));
                Iterator turnIterator = turnRange.iterator();
                while (((IndexIterator) turnIterator).hasNext) {
                    JSONObject turnJson = turnsJson.getJSONObject(((IndexIterator) turnIterator).nextInt());
                    JSONArray toolsJson = turnJson.getJSONArray("tools");
                    // `modelCalls` is optional, so payloads without the key load with an empty
                    // list.
                    JSONArray modelCallsJson = turnJson.optJSONArray("modelCalls");
                    if (modelCallsJson == null) {
                        modelCallsJson = new JSONArray();
                    }
                    String turnId = turnJson.getString("id");
                    String keyId = turnJson.getString("keyId");
                    String modelId = turnJson.getString("modelId");
                    String modelName = turnJson.getString("modelName");
                    String prompt = turnJson.getString("prompt");
                    String response = turnJson.getString("response");
                    String statusName = turnJson.getString("status");
                    AgentRunStatus status = AgentRunStatus.valueOf(statusName);
                    // Explicit JSON null maps to Java null, matching how `saveConversation` writes
                    // absent values.
                    String requestId = turnJson.isNull("requestId") ? null : turnJson.getString("requestId");
                    IndexRange toolRange = RangeUtils.until(0, toolsJson.length());
                    ArrayList tools = new ArrayList(CollectionUtils2.size(toolRange));
                    Iterator toolIterator = toolRange.iterator();
                    while (((IndexIterator) toolIterator).hasNext) {
                        JSONObject toolJson = toolsJson.getJSONObject(((IndexIterator) toolIterator).nextInt());
                        String name = toolJson.getString("name");
                        String arguments = toolJson.getString("arguments");
                        // A tool without an id gets an empty string and one without a status gets
                        // "requested"; an absent or null result becomes null.
                        String toolId = toolJson.optString("id", "");
                        String toolStatus = toolJson.optString("status", "requested");
                        tools.add(new ConversationTool(name, arguments, toolId, toolStatus, toolJson.optJSONObject("result")));
                    }
                    JSONObject billing = turnJson.isNull("billing") ? null : turnJson.getJSONObject("billing");
                    String billingError = turnJson.isNull("billingError") ? null : turnJson.getString("billingError");

                    long createdAt = turnJson.getLong("createdAt");
                    IndexRange callRange = RangeUtils.until(0, modelCallsJson.length());
                    ArrayList modelCalls = new ArrayList(CollectionUtils2.size(callRange));
                    Iterator callIterator = callRange.iterator();
                    while (((IndexIterator) callIterator).hasNext) {
                        JSONObject callJson = modelCallsJson.getJSONObject(((IndexIterator) callIterator).nextInt());
                        String callId = callJson.getString("id");
                        String operationId = callJson.getString("operationId");
                        String callRequestId = callJson.isNull("requestId") ? null : callJson.getString("requestId");
                        JSONObject callBilling = callJson.optJSONObject("billing");
                        String callBillingError = callJson.isNull("billingError") ? null : callJson.getString("billingError");

                        // Each model call is rebuilt with `false` in the fifth position; the turn
                        // below gets the same literal.
                        modelCalls.add(new ConversationModelCall(callId, operationId, callRequestId, callBilling, false, callBillingError));
                    }
                    turns.add(new ConversationTurn(
                            turnId, keyId, modelId, modelName, prompt, response, status, requestId,
                            tools, billing, false,
                            billingError, createdAt, modelCalls));
                }
                // The top-level `updatedAt` becomes the first constructor argument, which
                // `validateConversation` reads back as `createdAt`.
                SavedConversation savedConversation = new SavedConversation(root.getLong("updatedAt"), conversationId, turns);
                // Loaded data goes through the same rules as data about to be saved, so a
                // decrypted but out-of-range record is rejected.
                validateConversation(savedConversation);
                return savedConversation;
            } finally {
                // The decrypted bytes are zeroed whether parsing succeeds or fails.
                ArrayUtils.wipe(plaintext);
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from the keystore, cipher and JSON code leave this method
            // undeclared.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the AES key under a fixed alias, creating it in the Android keystore on first use.
     * The same key serves every owner, because separation between owners comes from the associated
     * data.
     */
    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
        instance.load(null);
        // `load(null)` is how the Android keystore is initialised; a missing alias gives null and
        // leads to generation.
        Key key = instance.getKey("com.alrevik.maas.mobile.conversation.v1", null);
        SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 allows both encryption and decryption. Requiring randomized encryption makes
        // the keystore choose the IV, which is why `saveConversation` reads it back with `getIV`
        // instead of supplying one.
        generator.init(new KeyGenParameterSpec.Builder("com.alrevik.maas.mobile.conversation.v1", 3)
                .setKeySize(256).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(true).build());
        SecretKey generateKey = generator.generateKey();
        return generateKey;
    }

    /**
     * Hashes an owner's origin and identity into the 64-character hex string used as `owner_hash`
     * and as the first part of the associated data.
     */
    public static String computeFingerprint(ConversationOwner conversationOwner) {
        try {
            String origin = conversationOwner.origin;
            String host = conversationOwner.origin;
            String identity = conversationOwner.identity;
            // Membership is tested on the origin as given, before any edition-specific rewrite of
            // the host.
            if (!SUPPORTED_HOSTS.contains(origin)) {
                throw new IOException();
            }
            requireUuid(identity);
            // For any edition other than International, the hashed host has a fixed substring
            // rewritten, so the same identity hashes differently per edition.
            if (conversationOwner.edition != Edition.International) {
                host = StringUtils2.replace(host, ".vendor.example", "-cn.vendor.example");
            }
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            // The hash input is host, a newline, then the identity UUID, mirroring the layout in
            // `buildAad`.
            String compose = ComposeRuntime.join(host, "\n", identity);
            Charset charset = TextEncoding.CHARSET;
            byte[] bytes = compose.getBytes(charset);
            byte[] digest = instance.digest(bytes);
            // Lower-case hex encoding of the digest.
            StringBuilder sb = new StringBuilder();
            sb.append("");
            int i = 0;
            for (byte b : digest) {
                i++;
                if (i > 1) {
                    sb.append("");
                }
                // Each byte becomes two lower-case hex digits, and negative bytes format as
                // unsigned, so 0x0A gives "0a" and -1 gives "ff".
                sb.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
            }
            sb.append("");
            return sb.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Lists (owner hash, id) pairs; a null owner hash lists every row and any other value filters
     * to that owner.
     */
    public static MutableSetBuilder listConversationIds(SQLiteDatabase database, String ownerHash) {
        // The WHERE clause and the argument array are added together, so the placeholder count
        // always matches the bindings.
        Cursor cursor = database.rawQuery("SELECT owner_hash,id FROM conversation".concat(ownerHash == null ? "" : " WHERE owner_hash=?"), ownerHash != null ? new String[]{ownerHash} : null);
        MutableSetBuilder result;
        try {
            MutableSetBuilder builder = new MutableSetBuilder(10);
            while (cursor.moveToNext()) {
                String owner = cursor.getString(0);
                String id = cursor.getString(1);
                // Column 0 is the owner and column 1 is the id, in the order of the SELECT list.
                builder.add(new FetchResult(owner, id));
            }
            result = SetFactory.build(builder);
        } catch (Throwable e) {
            CloseUtils.closeFinally(cursor, e);
            throw e;
        }
        // Closes the cursor on the success path; the catch above closes it on failure.
        CloseUtils.closeFinally(cursor, null);
        return result;
    }

    /**
     * Accepts only canonical UUID text, meaning 36 characters that round-trip unchanged through
     * `UUID`.
     */
    public static void requireUuid(String value) throws IOException {
        // The round-trip rejects upper-case hex, because `UUID.toString` is lower case;
        // "123E4567-..." comes back as "123e4567-..." and fails. Input that `fromString` cannot
        // parse throws its own exception before the comparison.
        if (value.length() != 36 || !ObjectChecks.areEqual(UUID.fromString(value).toString(), value)) {
            throw new IOException();
        }
    }

    /**
     * Runs SQLite's incremental vacuum to return free pages to the file system; SQLite only does
     * this when the database uses incremental auto-vacuum.
     */
    public static void vacuumIncremental(SQLiteDatabase database) {
        // Pages are freed as the result rows are stepped, so the cursor has to be drained and not
        // just opened.
        Cursor cursor = database.rawQuery("PRAGMA incremental_vacuum", null);
        try {
            // Step through every row so the pragma runs to completion.
            while (cursor.moveToNext()) {
            }
        } catch (Throwable e) {
            CloseUtils.closeFinally(cursor, e);
            throw e;
        }
        CloseUtils.closeFinally(cursor, null);
    }

    /**
     * Enforces the structural limits shared by load and save: canonical UUIDs, unique ids, size
     * caps and timestamp order. The first violation throws.
     */
    public static void validateConversation(SavedConversation conversation) {
        try {
            String id = conversation.id;
            List list = conversation.turns;
            requireUuid(id);
            // The conversation's `createdAt` field carries the top-level `updatedAt`, and each
            // turn's timestamp must not come after it.
            long updatedAt = conversation.createdAt;
            // Only the upper bound of 20 turns is checked here; `loadConversation` checks the
            // lower bound of 1 separately.
            if (updatedAt < 0 || list.size() > 20) {
                throw new IOException();
            }
            ArrayList turnIds = new ArrayList(CollectionUtils2.size(list));
            Iterator turnIdIterator = list.iterator();
            while (turnIdIterator.hasNext()) {
                turnIds.add(((ConversationTurn) turnIdIterator.next()).id);
            }
            // Duplicate turn ids make the distinct count smaller than the list size; for example,
            // three turns with two distinct ids fail.
            if (CollectionUtils.distinct(turnIds).size() != list.size()) {
                throw new IOException();
            }
            Iterator listIterator = list.iterator();
            while (true) {
                if (!listIterator.hasNext()) {
                    return;
                }
                ConversationTurn agentResponse = (ConversationTurn) listIterator.next();
                String turnId = agentResponse.id;
                List tools = agentResponse.tools;
                List modelCalls = agentResponse.modelCalls;
                // A turn's own id, key id and model id must each be canonical UUIDs, and its
                // request id as well when present.
                requireUuid(turnId);
                requireUuid(agentResponse.keyId);
                requireUuid(agentResponse.modelId);
                String requestId = agentResponse.requestId;
                if (requestId != null) {
                    requireUuid(requestId);
                }
                // Each turn may hold at most 8 model calls.
                if (modelCalls.size() > 8) {
                    throw new IOException();
                }
                ArrayList callIds = new ArrayList(CollectionUtils2.size(modelCalls));
                Iterator callIdIterator = modelCalls.iterator();
                while (callIdIterator.hasNext()) {
                    callIds.add(((ConversationModelCall) callIdIterator.next()).modelName);
                }
                // The `modelName` values of a turn's calls, which are saved as the call `id`, must
                // be unique within the turn.
                if (CollectionUtils.distinct(callIds).size() != modelCalls.size()) {
                    throw new IOException();
                }
                ArrayList operationIds = new ArrayList(CollectionUtils2.size(modelCalls));
                Iterator operationIdIterator = modelCalls.iterator();
                while (operationIdIterator.hasNext()) {
                    operationIds.add(((ConversationModelCall) operationIdIterator.next()).conversationTitle);
                }
                if (CollectionUtils.distinct(operationIds).size() != modelCalls.size()) {
                    throw new IOException();
                }
                Iterator it = modelCalls.iterator();
                while (it.hasNext()) {
                    ConversationModelCall conversationModelCall = (ConversationModelCall) it.next();
                    requireUuid(conversationModelCall.modelName);
                    requireUuid(conversationModelCall.conversationTitle);
                    String callRequestId = conversationModelCall.systemPrompt;
                    if (callRequestId != null) {
                        requireUuid(callRequestId);
                    }
                }
                // Each turn may hold at most 64 tools.
                if (tools.size() > 64) {
                    throw new IOException();
                }
                if (!tools.isEmpty()) {
                    Iterator it2 = tools.iterator();
                    while (it2.hasNext()) {
                        JSONObject result = ((ConversationTool) it2.next()).payload;
                        if (result != null) {
                            String text = result.toString();
                            if (text != null) {
                                Charset charset = TextEncoding.CHARSET;
                                byte[] bytes = text.getBytes(charset);
                                // A tool's result, in serialised JSON form, may not exceed 65536
                                // bytes in the store's charset.
                                if (bytes.length > 65536) {
                                    throw new IOException();
                                }
                            }
                        }
                    }
                }
                long createdAt = agentResponse.createdAt;
                // Turn timestamps must fall between 0 and the conversation's timestamp; a turn at
                // 150 under a conversation at 100 is rejected.
                if (createdAt < 0 || createdAt > updatedAt) {
                    throw new IOException();
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Serialises, encrypts and upserts one conversation under the given owner hash. The JSON keys
     * mirror exactly what `loadConversation` reads.
     */
    public static void saveConversation(SQLiteDatabase database, String ownerHash, SavedConversation localSession) {
        try {
            JSONArray turnsJson = new JSONArray();
            Iterable iterable = localSession.turns;
            long updatedAt = localSession.createdAt;
            String conversationId = localSession.id;
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                ConversationTurn agentResponse = (ConversationTurn) it.next();
                JSONArray toolsJson = new JSONArray();
                Iterator it2 = agentResponse.tools.iterator();
                while (it2.hasNext()) {
                    ConversationTool agentStep = (ConversationTool) it2.next();
                    JSONObject put = new JSONObject().put("name", agentStep.name).put("arguments", agentStep.arguments).put("id", agentStep.id).put("status", agentStep.status);
                    Object result = agentStep.payload;
                    // Null values are written as explicit JSON null, so the keys are always
                    // present and the loader's `isNull` and `optJSONObject` checks map them back
                    // to null.
                    if (result == null) {
                        result = JSONObject.NULL;
                    }
                    toolsJson.put(put.put("result", result));
                }
                JSONArray modelCallsJson = new JSONArray();
                Iterator it3 = agentResponse.modelCalls.iterator();
                while (it3.hasNext()) {
                    ConversationModelCall conversationModelCall = (ConversationModelCall) it3.next();
                    JSONObject put2 = new JSONObject().put("id", conversationModelCall.modelName).put("operationId", conversationModelCall.conversationTitle);
                    Object callRequestId = conversationModelCall.systemPrompt;
                    if (callRequestId == null) {
                        callRequestId = JSONObject.NULL;
                    }
                    JSONObject put3 = put2.put("requestId", callRequestId);
                    Object callBilling = conversationModelCall.billing;
                    if (callBilling == null) {
                        callBilling = JSONObject.NULL;
                    }
                    JSONObject put4 = put3.put("billing", callBilling);
                    Object callBillingError = conversationModelCall.apiKey;
                    modelCallsJson.put(put4.put("billingError", callBillingError == null ? JSONObject.NULL : callBillingError));
                }
                JSONObject put5 = new JSONObject().put("id", agentResponse.id).put("keyId", agentResponse.keyId).put("modelId", agentResponse.modelId).put("modelName", agentResponse.modelName)
                        .put("prompt", agentResponse.prompt).put("response", agentResponse.response).put("status", agentResponse.status.name());
                Object requestId = agentResponse.requestId;
                if (requestId == null) {
                    requestId = JSONObject.NULL;
                }
                JSONObject put6 = put5.put("requestId", requestId).put("tools", toolsJson).put("modelCalls", modelCallsJson);
                Object billing = agentResponse.usage;
                if (billing == null) {
                    billing = JSONObject.NULL;
                }
                JSONObject put7 = put6.put("billing", billing);
                Object billingError = agentResponse.billingError;
                turnsJson.put(put7.put("billingError", billingError == null ? JSONObject.NULL : billingError).put("createdAt", agentResponse.createdAt));
            }
            // The top-level object holds format version 1, which `loadConversation` requires.
            String json = new JSONObject()
                    .put("version", 1)
                    .put("id", conversationId)
                    .put("updatedAt", updatedAt)
                    .put("turns", turnsJson)
                    .toString();
            Charset charset = TextEncoding.CHARSET;
            byte[] bytes = json.getBytes(charset);
            byte[] payload;
            try {
                // 4194275 is 4194304 minus 29, so the version byte, 12-byte IV, ciphertext and
                // 16-byte tag together stay within the loader's 4 MiB limit.
                if (bytes.length > 4194275) {
                    throw new IOException();
                }
                Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
                // Encrypt mode (1) with no IV supplied, so the keystore generates a fresh one for
                // each save.
                instance.init(1, getOrCreateKey());
                instance.updateAAD(buildAad(ownerHash, conversationId));
                // GCM with no padding produces ciphertext as long as the plaintext plus a 16-byte
                // tag; for example, 1000 bytes of JSON yield 1016.
                byte[] ciphertext = runCipherChunked(instance, bytes, 0, bytes.length, bytes.length + 16);
                // The loader takes exactly 12 IV bytes from fixed offsets, so any other IV length
                // is refused.
                if (instance.getIV().length != 12) {
                    throw new IOException();
                }
                // Payload layout: version byte, 12-byte IV, then ciphertext with the GCM tag.
                byte[] header = Arrays.copyOf(new byte[]{1}, 13);
                byte[] iv = instance.getIV();
                System.arraycopy(iv, 0, header, 1, iv.length);
                // A 1000-byte plaintext gives a 1029-byte payload: 13 header bytes plus 1016 of
                // ciphertext and tag.
                payload = Arrays.copyOf(header, header.length + ciphertext.length);
                System.arraycopy(ciphertext, 0, payload, header.length, ciphertext.length);
            } finally {
                // The JSON bytes are zeroed whether encryption succeeds or fails.
                ArrayUtils.wipe(bytes);
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put("owner_hash", ownerHash);
            contentValues.put("id", conversationId);
            // `started_at` is the smallest turn `createdAt`; an empty turn list throws
            // `NoSuchElementException` here, before any write.
            Iterator it4 = iterable.iterator();
            if (!it4.hasNext()) {
                throw new NoSuchElementException();
            }
            Long startedAt = ((ConversationTurn) it4.next()).createdAt;
            while (it4.hasNext()) {
                Long next = ((ConversationTurn) it4.next()).createdAt;
                if (startedAt.compareTo(next) > 0) {
                    startedAt = next;
                }
            }
            contentValues.put("started_at", startedAt);
            contentValues.put("updated_at", Long.valueOf(updatedAt));
            contentValues.put("payload", payload);
            // Conflict mode 5 replaces a row that conflicts on a table constraint, and a return of
            // -1 means the write failed.
            if (database.insertWithOnConflict("conversation", null, contentValues, 5) == -1) {
                throw new IOException();
            }
        } catch (Throwable undeclared) {
            // Checked exceptions leave this method undeclared, as in the loader.
            throw rethrow(undeclared);
        }
    }

    /**
     * Launches a `SessionCoroutine` that carries this store, the message and the block in the
     * shared agent scope, and returns what `CoroutineScopes.runIn` returns for the given
     * continuation.
     */
    public final Object runWithDispatcher(String message, Fn1 block, SuspendFrame continuation) {
        AgentDispatchers dispatchers = DefaultDispatcher.instance;
        return CoroutineScopes.runIn(AgentScope.shared, new SessionCoroutine(this, message, block, null, 5), continuation);
    }

    /**
     * Runs the clearing work through `runWithDispatcher`, passing a message string and a block
     * built from this store.
     */
    public final Object clearHistory(SuspendFrame continuation) {
        Object runWithDispatcher = runWithDispatcher("本地会话清理失败", new SwitchFunction(6, this), continuation);
        // Passes the suspension marker through while the work is still pending; otherwise
        // completion is reported as the unit value.
        return runWithDispatcher == CoroutineState.COROUTINE_SUSPENDED ? runWithDispatcher : UnitValue.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the `RuntimeException` return type lets callers write `throw
        // rethrow(e)` so the compiler sees that path end.
        throw (T) thrown;
    }

}
