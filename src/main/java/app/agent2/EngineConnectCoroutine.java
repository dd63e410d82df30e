/*
 * Runs one of ten coroutine bodies, chosen by kind, for an engine connection and nearby screens.
 * The bodies tear down or bring up a binder-hosted engine, recheck a login snapshot, set state
 * values, start a pay task, load picked images, fetch store products, and swap a job held in an
 * AtomicReference. invoke always builds a fresh instance through create, which copies target and
 * argument for the same kind, and then runs invokeSuspend once; no body suspends. Kinds 0 and 1
 * share an EngineServiceConnection. Kind 1 validates the binder, links death notifications, starts
 * the engine and stores two pipes; kind 0 closes those pipes, asks the engine to stop and unlinks.
 */
package app.agent2;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.alipay.sdk.app.PayTask;
import com.alrevik.maas.mobile.NativeAgentRuntime;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import app.chat.ApiRequestContinuation;

public final class EngineConnectCoroutine extends l6.SuspendLambda implements t6.Function2 {
    /**
     * Selects the body: 0 stop, 1 connect, 2 to 8 the smaller tasks, and any other value the job
     * swap. create and invokeSuspend switch on it the same way.
     */
    public final int kind;
    public final Object target;
    /**
     * Not final because create stores the scope it is given here for kinds 0 and 9. For kind 1 it
     * holds the IBinder; otherwise it holds the first constructor argument.
     */
    public Object argument;

    /**
     * Used only for kind 1, so the binder to connect through becomes the argument.
     */
    public EngineConnectCoroutine(EngineServiceConnection engineServiceConnection, IBinder iBinder, j6.Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.target = engineServiceConnection;
        this.argument = iBinder;
    }

    /**
     * Used by create for kinds 0 and 9, which set argument afterwards to the passed scope.
     */
    public EngineConnectCoroutine(Object target, j6.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Argument comes first and target second, matching how create rebuilds kinds 2 to 8.
     */
    public EngineConnectCoroutine(Object argument, Object target, j6.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Every case returns a new instance, so each run works on its own copy. The value parameter is
     * kept only by kinds 0 and 9.
     */
    @Override
    public final j6.Continuation create(j6.Continuation continuation, Object value) {
        int i = this.kind;
        switch (i) {
            case 0:
                Object connection = this.target;
                EngineConnectCoroutine engineConnectCoroutine = new EngineConnectCoroutine((EngineServiceConnection) connection, continuation, i);
                engineConnectCoroutine.argument = value;
                return engineConnectCoroutine;
            case 1:
                return new EngineConnectCoroutine((EngineServiceConnection) this.target, (IBinder) this.argument, continuation);
            case 2:
                return new EngineConnectCoroutine((SearchViewModel) this.argument, (f6.l_2) this.target, continuation, 2);
            case 3:
                return new EngineConnectCoroutine((String) this.argument, (w0.MutableState) this.target, continuation, 3);
            case 4:
                return new EngineConnectCoroutine((Activity) this.argument, (RedactedText) this.target, continuation, 4);
            case 5:
                return new EngineConnectCoroutine((List) this.argument, (Context) this.target, continuation, 5);
            case 6:
                return new EngineConnectCoroutine((ApiClient) this.argument, (Map) this.target, continuation, 6);
            case 7:
                return new EngineConnectCoroutine((JSONObject) this.argument, (w0.MutableState) this.target, continuation, 7);
            case 8:
                return new EngineConnectCoroutine((String) this.argument, (t6.c_2) this.target, continuation, 8);
            default:
                Object holder = this.target;
                EngineConnectCoroutine engineConnectCoroutine2 = new EngineConnectCoroutine((m0.g_2) holder, continuation, 9);
                engineConnectCoroutine2.argument = value;
                return engineConnectCoroutine2;
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int i = this.kind;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        j6.Continuation continuation = (j6.Continuation) completion;
        switch (i) {
            case 0:
                // The stop body's Boolean is passed back, whereas kinds 1 to 4 and 6 to 8 drop
                // their body's result and return Unit.
                return ((EngineConnectCoroutine) create(continuation, coroutineScope)).invokeSuspend(f6.Unit.a);
            case 1:
                EngineConnectCoroutine engineConnectCoroutine = (EngineConnectCoroutine) create(continuation, coroutineScope);
                kotlin.Unit unit = f6.Unit.a;
                engineConnectCoroutine.invokeSuspend(unit);
                return unit;
            case 2:
                EngineConnectCoroutine engineConnectCoroutine2 = (EngineConnectCoroutine) create(continuation, coroutineScope);
                kotlin.Unit unit2 = f6.Unit.a;
                engineConnectCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 3:
                EngineConnectCoroutine engineConnectCoroutine3 = (EngineConnectCoroutine) create(continuation, coroutineScope);
                kotlin.Unit unit3 = f6.Unit.a;
                engineConnectCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 4:
                EngineConnectCoroutine engineConnectCoroutine4 = (EngineConnectCoroutine) create(continuation, coroutineScope);
                kotlin.Unit unit4 = f6.Unit.a;
                engineConnectCoroutine4.invokeSuspend(unit4);
                return unit4;
            case 5:
                // Passes back the list of loaded RemoteImage objects.
                return ((EngineConnectCoroutine) create(continuation, coroutineScope)).invokeSuspend(f6.Unit.a);
            case 6:
                EngineConnectCoroutine engineConnectCoroutine5 = (EngineConnectCoroutine) create(continuation, coroutineScope);
                kotlin.Unit unit5 = f6.Unit.a;
                engineConnectCoroutine5.invokeSuspend(unit5);
                return unit5;
            case 7:
                EngineConnectCoroutine engineConnectCoroutine6 = (EngineConnectCoroutine) create(continuation, coroutineScope);
                kotlin.Unit unit6 = f6.Unit.a;
                engineConnectCoroutine6.invokeSuspend(unit6);
                return unit6;
            case 8:
                EngineConnectCoroutine engineConnectCoroutine7 = (EngineConnectCoroutine) create(continuation, coroutineScope);
                kotlin.Unit unit7 = f6.Unit.a;
                engineConnectCoroutine7.invokeSuspend(unit7);
                return unit7;
            default:
                // Passes back whether the new job was published into the holder.
                return ((EngineConnectCoroutine) create(continuation, coroutineScope)).invokeSuspend(f6.Unit.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int i = this.kind;
            // stopped becomes 1 only when no stop call was needed or the engine confirmed the
            // stop. allClosed stays non-null only while every pipe closed without an exception.
            int stopped = 0;
            Object allClosed = 1;
            switch (i) {
                case 0:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = k6.CoroutineSingletons.COROUTINE_SUSPENDED;
                    y7.g_2.t(result);
                    // close both pipes, then ask the engine to stop if it was started
                    Iterable<ParcelFileDescriptor> descriptors = g6.k_2.z(new ParcelFileDescriptor[]{((EngineServiceConnection) this.target).readPipe, ((EngineServiceConnection) this.target).writePipe});
                    ArrayList arrayList = new ArrayList(g6.m_2.C(descriptors));
                    for (ParcelFileDescriptor parcelFileDescriptor : descriptors) {
                        boolean closed = true;
                        if (parcelFileDescriptor != null) {
                            try {
                                parcelFileDescriptor.close();
                            } catch (Exception e) {
                                // A failed close is recorded as false rather than thrown, so the
                                // other pipe still gets its close.
                                closed = false;
                            }
                        }
                        arrayList.add(Boolean.valueOf(closed));
                    }
                    if (!arrayList.isEmpty()) {
                        Iterator it = arrayList.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                allClosed = 1;
                                break;
                            }
                            if (!((Boolean) it.next()).booleanValue()) {
                                allClosed = null;
                                break;
                            }
                        }
                    }
                    ((EngineServiceConnection) this.target).readPipe = null;
                    ((EngineServiceConnection) this.target).writePipe = null;
                    // Both pipe fields were cleared just above, whether or not closing worked, so
                    // a repeated call finds nothing left to close.
                    IBinder iBinder = ((EngineServiceConnection) this.target).binder;
                    // The connect body sets reconnecting right after its start transaction
                    // succeeds, so a connection that never started counts as stopped without any
                    // call.
                    if (((EngineServiceConnection) this.target).reconnecting) {
                        if (iBinder == null) {
                            stopped = 0;
                        } else {
                            Parcel parcelObtain = Parcel.obtain();
                            u6.Intrinsics.e("obtain(...)", parcelObtain);
                            Parcel parcelObtain2 = Parcel.obtain();
                            u6.Intrinsics.e("obtain(...)", parcelObtain2);
                            try {
                                parcelObtain.writeInterfaceToken("com.alrevik.maas.mobile.engine.v1");
                                // Transaction 2 counts as stopped only if the reply carries no
                                // exception, an int equal to 1, and nothing after it. A false
                                // transact leaves stopped at 0.
                                if (iBinder.transact(2, parcelObtain, parcelObtain2, 0)) {
                                    parcelObtain2.readException();
                                    stopped = (parcelObtain2.readInt() != 1 || parcelObtain2.dataAvail() != 0) ? 0 : 1;
                                }
                            } catch (Exception e2) {
                            } catch (Throwable th) {
                                // A Throwable that is not an Exception recycles both parcels and
                                // propagates.
                                parcelObtain.recycle();
                                parcelObtain2.recycle();
                                throw th;
                            }
                            // An Exception from the transaction is swallowed and ends here, with
                            // stopped still 0.
                            parcelObtain.recycle();
                            parcelObtain2.recycle();
                        }
                    } else {
                        stopped = 1;
                    }
                    // The connect body sets destroyed right after linkToDeath succeeds, so
                    // unlinking is tried only when that link was made; a failure here is ignored.
                    if (((EngineServiceConnection) this.target).destroyed && iBinder != null) {
                        try {
                            iBinder.unlinkToDeath(((EngineServiceConnection) this.target).connectionCallback, 0);
                        } catch (Exception e3) {
                        }
                    }
                    // Example: the engine confirms the stop but one pipe's close threw, so
                    // allClosed is null and the result is false.
                    return Boolean.valueOf(stopped != 0 && allClosed != null);
                case 1:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState2 = k6.CoroutineSingletons.COROUTINE_SUSPENDED;
                    y7.g_2.t(result);
                    // A non-null ApiException stored in activeClient aborts the connect before any
                    // binder call.
                    ApiException apiException = (ApiException) ((EngineServiceConnection) this.target).activeClient.get();
                    if (apiException != null) {
                        throw apiException;
                    }
                    Parcel parcelObtain3 = Parcel.obtain();
                    u6.Intrinsics.e("obtain(...)", parcelObtain3);
                    Parcel parcelObtain4 = Parcel.obtain();
                    u6.Intrinsics.e("obtain(...)", parcelObtain4);
                    try {
                        // INTERFACE_TRANSACTION: the binder has to report the expected descriptor
                        if (!((IBinder) this.argument).transact(1598968902, parcelObtain3, parcelObtain4, 0) || !u6.Intrinsics.b(parcelObtain4.readString(), "com.alrevik.maas.mobile.engine.v1") || parcelObtain4.dataAvail() != 0) {
                            // A failed transact, a different descriptor or extra reply bytes all
                            // end in the same ENGINE_UNAVAILABLE error from engineError.
                            throw AgentScreensKt.engineError("ENGINE_UNAVAILABLE", false);
                        }
                    } finally {
                        parcelObtain3.recycle();
                        parcelObtain4.recycle();
                    }
                    ((IBinder) this.argument).linkToDeath(((EngineServiceConnection) this.target).connectionCallback, 0);
                    ((EngineServiceConnection) this.target).destroyed = true;
                    // Death notifications are linked before the start call, and destroyed records
                    // that link so the stop body can undo it.
                    Parcel parcelObtain5 = Parcel.obtain();
                    u6.Intrinsics.e("obtain(...)", parcelObtain5);
                    Parcel parcelObtain6 = Parcel.obtain();
                    u6.Intrinsics.e("obtain(...)", parcelObtain6);
                    try {
                        parcelObtain5.writeInterfaceToken("com.alrevik.maas.mobile.engine.v1");
                        if (!((IBinder) this.argument).transact(1, parcelObtain5, parcelObtain6, 0)) {
                            throw AgentScreensKt.engineError("ENGINE_UNAVAILABLE", false);
                        }
                        // readException rethrows an exception reported by the engine before any
                        // reply field is used.
                        parcelObtain6.readException();
                        ((EngineServiceConnection) this.target).reconnecting = true;
                        // reconnecting is already true at this point, so the stop body will still
                        // send transaction 2 if the checks below fail. The reply is read in order:
                        // uid, then the write pipe, then the read pipe.
                        int engineUid = parcelObtain6.readInt();
                        ((EngineServiceConnection) this.target).writePipe = parcelObtain6.readTypedObject(ParcelFileDescriptor.CREATOR);
                        ((EngineServiceConnection) this.target).readPipe = parcelObtain6.readTypedObject(ParcelFileDescriptor.CREATOR);
                        int appUid = ((EngineServiceConnection) this.target).context.getApplicationInfo().uid;
                        // Example with the 100000-per-user split: app uid 1010123 is user 10, and
                        // engine uid 1099001 is user 10 with app id 99001, within 90000 to 99999,
                        // so it passes. An engine uid of 1010123 equals the app uid and is
                        // rejected.
                        int engineAppId = engineUid % 100000;
                        // the engine has to run as an isolated process of the same user, not as this app
                        if (engineUid == appUid || engineUid / 100000 != appUid / 100000 || 90000 > engineAppId || engineAppId >= 100000 || ((EngineServiceConnection) this.target).readPipe == null || ((EngineServiceConnection) this.target).writePipe == null || parcelObtain6.dataAvail() != 0) {
                            // A missing pipe or leftover reply data also fails here. The pipes
                            // stay stored on the connection so the stop body can close them.
                            throw AgentScreensKt.engineError("ENGINE_UNAVAILABLE", false);
                        }
                        // Both descriptors, read pipe first, are set non-blocking through
                        // NativeAgentRuntime; a false result for either aborts the connect.
                        ParcelFileDescriptor[] parcelFileDescriptorArr = new ParcelFileDescriptor[2];
                        u6.Intrinsics.c(parcelFileDescriptorArr[0] = ((EngineServiceConnection) this.target).readPipe);
                        u6.Intrinsics.c(parcelFileDescriptorArr[1] = ((EngineServiceConnection) this.target).writePipe);
                        Iterator it2 = g6.k_2.z(parcelFileDescriptorArr).iterator();
                        while (it2.hasNext()) {
                            NativeRuntimeCompanion runtimeCompanion = NativeAgentRuntime.Companion;
                            int fd = ((ParcelFileDescriptor) it2.next()).getFd();
                            runtimeCompanion.getClass();
                            if (!NativeAgentRuntime.setNonBlocking(fd)) {
                                throw AgentScreensKt.engineError("ENGINE_UNAVAILABLE", false);
                            }
                        }
                        // activeClient is checked again after setup, so an error stored while the
                        // engine was starting still fails the connect.
                        ApiException apiException2 = (ApiException) ((EngineServiceConnection) this.target).activeClient.get();
                        if (apiException2 != null) {
                            throw apiException2;
                        }
                    } finally {
                        // Recycling runs on success and on every throw above.
                        parcelObtain5.recycle();
                        parcelObtain6.recycle();
                    }
                    return f6.Unit.a;
                case 2:
                    // The snapshot's b is compared with the current account id, a with the
                    // environment's a(), and c with the edition.
                    f6.l_2 loginSnapshot = (f6.l_2) this.target;
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState3 = k6.CoroutineSingletons.COROUTINE_SUSPENDED;
                    y7.g_2.t(result);
                    MobileState mobileState = (MobileState) ((SearchViewModel) this.argument).coordinator.state.getValue();
                    JSONObject jSONObject = mobileState.account;
                    // A null account gives a null id, which matches only a snapshot whose b is
                    // null. Any mismatch throws a 401 ApiException.
                    if (!u6.Intrinsics.b(jSONObject != null ? AgentScreensKt.getId(jSONObject) : null, loginSnapshot.b) || !u6.Intrinsics.b(mobileState.environment.a(), loginSnapshot.a) || mobileState.edition != loginSnapshot.c) {
                        throw new ApiException(401, null, "登录状态已变化", null, false, false, 58);
                    }
                    return f6.Unit.a;
                case 3:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState4 = k6.CoroutineSingletons.COROUTINE_SUSPENDED;
                    y7.g_2.t(result);
                    // Only values for which a0 is false replace the state.
                    String str = (String) this.argument;
                    if (!c7.i_2.a0(str)) {
                        ((w0.MutableState) this.target).setValue(str);
                    }
                    return f6.Unit.a;
                case 4:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState5 = k6.CoroutineSingletons.COROUTINE_SUSPENDED;
                    y7.g_2.t(result);
                    // payV2 receives RedactedText.text and true; its result is not used.
                    new PayTask((Activity) this.argument).payV2(((RedactedText) this.target).text, true);
                    return f6.Unit.a;
                case 5:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState6 = k6.CoroutineSingletons.COROUTINE_SUSPENDED;
                    y7.g_2.t(result);
                    // read every picked image (at most 4 MiB each) and check its format and size
                    Iterable<Uri> iterable = (List) this.argument;
                    Context context = (Context) this.target;
                    // Results keep the order of the URI list, and the first failing image aborts
                    // the whole batch.
                    ArrayList arrayList2 = new ArrayList(g6.m_2.C(iterable));
                    for (Uri uri : iterable) {
                        // openInputStream can return null, which is reported as an unavailable
                        // image.
                        InputStream inputStream = context.getContentResolver().openInputStream(uri);
                        if (inputStream == null) {
                            throw new IllegalStateException("Image unavailable");
                        }
                        byte[] byteArray;
                        try {
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            byte[] buffer = new byte[8192];
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                // The check runs before writing, so exactly 4194304 bytes pass.
                                // Example: 4190000 bytes buffered plus a read of 8192 makes
                                // 4198192, which throws.
                                if (byteArrayOutputStream.size() + read > 4194304) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                byteArrayOutputStream.write(buffer, 0, read);
                            }
                            byteArray = byteArrayOutputStream.toByteArray();
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                t5.b_2.l(inputStream, th);
                            }
                        }
                        inputStream.close();
                        if (byteArray == null) {
                            throw new IllegalStateException("Image unavailable");
                        }
                        // The format comes from the bytes through ImageMimeTypes.detectMimeType,
                        // not from the content provider.
                        String mimeType = ImageMimeTypes.detectMimeType(byteArray);
                        if (mimeType == null) {
                            throw new IllegalStateException("Unsupported image");
                        }
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Bounds-only decoding fills outWidth and outHeight without allocating
                        // pixels. Undecodable data leaves them non-positive, so it fails the check
                        // below.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                        int width = options.outWidth;
                        int height = options.outHeight;
                        // The product is taken as a long so large sides cannot overflow int.
                        // Example: 8000 by 5000 is exactly 40000000 and passes, while 8001 by 5000
                        // fails.
                        if (width <= 0 || height <= 0 || (long) width * height > 40000000L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // The display name is the first row's first column, or null when the
                        // cursor is null or has no rows.
                        Cursor cursorQuery = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                        String string;
                        if (cursorQuery != null) {
                            try {
                                string = cursorQuery.moveToFirst() ? cursorQuery.getString(0) : null;
                            } catch (Throwable th2) {
                                try {
                                    throw th2;
                                } finally {
                                    t5.b_2.l(cursorQuery, th2);
                                }
                            }
                            cursorQuery.close();
                        } else {
                            string = null;
                        }
                        // A null name is treated as "" and passed through c7.i_2.k0 with '/' and
                        // then with '\\', each time with its own input as the last argument.
                        String afterSlash = c7.i_2.k0(string == null ? "" : string, '/', string == null ? "" : string);
                        String baseName = c7.i_2.k0(afterSlash, '\\', afterSlash);
                        StringBuilder sb = new StringBuilder();
                        for (int index = 0; index < baseName.length(); index++) {
                            char charAt = baseName.charAt(index);
                            // ISO control characters, U+0000 to U+001F and U+007F to U+009F, are
                            // dropped.
                            if (!Character.isISOControl(charAt)) {
                                sb.append(charAt);
                            }
                        }
                        // n0 is applied with 120 to the filtered name. If a0 is true for the
                        // result, the name is built from "image." and i0 of the MIME type at '/'.
                        String fileName = c7.i_2.n0(120, sb.toString());
                        if (c7.i_2.a0(fileName)) {
                            fileName = "image.".concat(c7.i_2.i0(mimeType, '/'));
                        }
                        // Each image gets a fresh random UUID string as its id.
                        String string2 = UUID.randomUUID().toString();
                        u6.Intrinsics.e("toString(...)", string2);
                        arrayList2.add(new RemoteImage(string2, fileName, mimeType, byteArray));
                    }
                    return arrayList2;
                case 6:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState7 = k6.CoroutineSingletons.COROUTINE_SUSPENDED;
                    y7.g_2.t(result);
                    // The map from target is passed with the constant 4; the result is not used.
                    ApiClient.fetchResource((ApiClient) this.argument, "storeProducts", (Map) this.target, 4);
                    return f6.Unit.a;
                case 7:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState8 = k6.CoroutineSingletons.COROUTINE_SUSPENDED;
                    y7.g_2.t(result);
                    JSONObject jSONObject2 = (JSONObject) this.argument;
                    if (jSONObject2 != null) {
                        w0.MutableState mutableState = (w0.MutableState) this.target;
                        // A null object leaves the state unchanged; otherwise the state receives
                        // the object's id from AgentScreensKt.getId.
                        String id = AgentScreensKt.getId(jSONObject2);
                        mutableState.setValue(id);
                    }
                    return f6.Unit.a;
                case 8:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState9 = k6.CoroutineSingletons.COROUTINE_SUSPENDED;
                    y7.g_2.t(result);
                    String str2 = (String) this.argument;
                    // A null value, or one for which a0 is true, skips the call to e.
                    if (str2 != null && !c7.i_2.a0(str2)) {
                        ((t6.c_2) this.target).e(str2);
                    }
                    return f6.Unit.a;
                default:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState10 = k6.CoroutineSingletons.COROUTINE_SUSPENDED;
                    y7.g_2.t(result);
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.argument;
                    m0.g_2 holder = (m0.g_2) this.target;
                    // The previous job is taken out of holder.b, leaving the slot null, and handed
                    // to the ApiRequestContinuation that the newly launched job runs.
                    e7.x0_2 previous = (e7.x0_2) holder.b.getAndSet(null);
                    AtomicReference atomicReference = holder.b;
                    e7.m1_2 job = e7.x_2.s(coroutineScope, null, new ApiRequestContinuation(previous, holder, null, 26), 3);
                    // publish the new job unless another one was installed in the meantime
                    while (true) {
                        // The loop repeats only when the CAS fails and get() then reads null. If
                        // another job is already present the result is FALSE, and the job launched
                        // here is not stored.
                        if (atomicReference.compareAndSet(null, job)) {
                            return Boolean.TRUE;
                        }
                        if (atomicReference.get() != null) {
                            return Boolean.FALSE;
                        }
                    }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including the checked IOException that the stream reads can throw,
            // leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original Throwable is thrown as-is; the return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
