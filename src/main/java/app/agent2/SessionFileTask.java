/*
 * Deletes or loads an encrypted saved session on a coroutine, depending on mode. Mode 0 deletes
 * the atomic file and then checks that the main file and its .bak and .new siblings are gone. Mode
 * 1 reads a versioned envelope, decrypts it with AES-GCM using the stored key and rebuilds a
 * SavedSession from the JSON, or returns null when neither the main file nor its .bak exists.
 * create copies store and mode onto a new continuation, and invoke runs that copy at once.
 */
package app.agent2;

import android.util.AtomicFile;

import app.collections.CollectionUtils;
import app.continuation.Continuation;
import app.core.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.intrinsics.CoroutineState;
import app.io.CloseUtils;
import app.network.CacheEntry;
import app.result.ResultUtils;
import app.support.ComposeRuntime;
import app.suspend.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.compose.Charsets;
import app.ui.compose.StringUtils;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SessionFileTask extends SuspendLambda implements Function2 {
    public final int mode;
    public final CacheEntry store;

    public SessionFileTask(CacheEntry cacheEntry, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.store = cacheEntry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Mode 0 discards the copy's result and returns Unit; failures surface only as
                // exceptions.
                SessionFileTask sessionFileTask = (SessionFileTask) create((Continuation) obj2, coroutineScope);
                kotlin.Unit unit = Unit.instance;
                sessionFileTask.invokeSuspend(unit);
                return unit;
            default:
                // Mode 1 returns the loaded session, or null, as the result of the call.
                return ((SessionFileTask) create(continuation, coroutineScope)).invokeSuspend(Unit.instance);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.mode) {
            case 0:
                return new SessionFileTask(this.store, continuation, 0);
            default:
                return new SessionFileTask(this.store, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.mode;
            CacheEntry cacheEntry = this.store;
            switch (i) {
                case 0:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    ((AtomicFile) cacheEntry.atomicFile).delete();
                    File[] fileArr = new File[3];
                    fileArr[0] = (File) cacheEntry.file;
                    fileArr[1] = new File(ComposeRuntime.concat(((File) cacheEntry.file).getPath(), ".bak"));
                    fileArr[2] = new File(ComposeRuntime.concat(((File) cacheEntry.file).getPath(), ".new"));
                    // After the delete, if any of the three paths is still present the removal did
                    // not fully take effect, and the call fails with an IOException.
                    List listAsList = CollectionUtils.asList(fileArr);
                    if (!listAsList.isEmpty()) {
                        Iterator it = listAsList.iterator();
                        while (it.hasNext()) {
                            if (((File) it.next()).exists()) {
                                throw new IOException("Cannot remove saved session");
                            }
                        }
                    }
                    return Unit.instance;
                default:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState2 = CoroutineState.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    File file = (File) cacheEntry.file;
                    // A missing main file can still be read when its .bak exists, so null is
                    // returned only when both are absent.
                    if (!file.exists() && !new File(ComposeRuntime.concat(file.getPath(), ".bak")).exists()) {
                        return null;
                    }
                    try {
                        DataInputStream dataInputStream = new DataInputStream(((AtomicFile) cacheEntry.atomicFile).openRead());
                        SavedSession session;
                        try {
                            // Envelope layout, read in order: an int version that must be 1, a UTF
                            // string, a 12-byte GCM nonce, an int length, then that many
                            // ciphertext bytes and nothing after them.
                            if (dataInputStream.readInt() != 1) {
                                throw new IOException("Unsupported session format");
                            }
                            String utfString = dataInputStream.readUTF();
                            AgentHistoryScreen.buildApiUrl(utfString, "/me");
                            byte[] bArr = new byte[12];
                            dataInputStream.readFully(bArr);
                            int i3 = dataInputStream.readInt();
                            // The length must lie between 16 and 65536: 16 leaves room for the 16
                            // bytes of a 128-bit GCM tag, so 15 is rejected, and 65537 is the
                            // first size refused.
                            if (16 > i3 || i3 >= 65537) {
                                throw new IOException("Invalid session envelope");
                            }
                            byte[] bArr2 = new byte[i3];
                            dataInputStream.readFully(bArr2);
                            // Any byte past the ciphertext makes the file invalid.
                            if (dataInputStream.read() != -1) {
                                throw new IOException("Trailing session bytes");
                            }
                            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                            // Mode 2 is Cipher.DECRYPT_MODE; the tag length is 128 bits and the
                            // nonce is the 12 bytes read above.
                            cipher.init(2, CacheEntry.keyOf(cacheEntry), new GCMParameterSpec(128, bArr));
                            Charset charset = Charsets.utf8;
                            byte[] bytes = utfString.getBytes(charset);
                            // The UTF string, encoded in UTF-8, is authenticated as additional
                            // data, so a file whose string was altered fails the tag check in
                            // doFinal.
                            cipher.updateAAD(bytes);
                            byte[] bArrDoFinal = cipher.doFinal(bArr2);
                            JSONObject jSONObject = new JSONObject(new String(bArrDoFinal, charset));
                            String string = jSONObject.getString("token");
                            // The token must be non-blank and at most 1024 characters; accountId
                            // is required as well, since getString throws when a key is missing.
                            if (StringUtils.isBlank(string) || string.length() > 1024) {
                                throw new IOException("Invalid stored token");
                            }
                            String string2 = jSONObject.getString("accountId");
                            RedactedText session2 = new RedactedText(string);
                            // The pending entries are optional; optJSONObject and optJSONArray
                            // return null when a key is absent.
                            JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("pendingStoreOrder");
                            JSONObject jSONObjectOptJSONObject2 = jSONObject.optJSONObject("pendingStoreRedemption");
                            JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray("pendingRemote");
                            JSONObject jSONObjectOptJSONObject3 = jSONObject.optJSONObject("pendingRecharge");
                            session = new SavedSession(utfString, string2, session2, jSONObjectOptJSONObject, jSONObjectOptJSONObject2, jSONArrayOptJSONArray, jSONObjectOptJSONObject3);
                        } catch (Throwable th) {
                            // On failure the stream is closed with th passed along and th is
                            // rethrown; the success path closes it just after this block.
                            CloseUtils.closeFinally(dataInputStream, th);
                            throw th;
                        }
                        dataInputStream.close();
                        return session;
                    } catch (Exception unused) {
                        // Every failure inside the read, including the format, length and token
                        // checks above, surfaces as this one message.
                        throw new IOException("Cannot decrypt saved session");
                    }
            }
        } catch (Throwable th) {
            // Checked exceptions such as IOException leave invokeSuspend as they are, through
            // sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails; the declared RuntimeException return type
        // only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
