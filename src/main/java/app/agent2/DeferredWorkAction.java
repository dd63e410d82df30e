/*
 * Runs one of nine small coroutine bodies chosen by kind, each working on the single input object:
 * reading client settings from a file, processing a string, invoking a function, clearing a state
 * that holds "publish", building the account identity, checking image bounds, calling show,
 * creating a text classification session, or calling a on the input. d copies the action through m
 * for each run and then calls o with Unit, where the per-kind work happens. Kinds 2, 3, 6 and 8
 * return Unit from d whatever o produced; the others return o's result. Any Throwable from o is
 * rethrown unchanged, checked ones included.
 */
package app.agent2;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AtomicFile;
import android.view.textclassifier.TextClassificationManager;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;

import org.json.JSONObject;

import app.core.TaggedHolder;

public final class DeferredWorkAction extends l6.i_2 implements t6.e_2 {
    /**
     * Selects the body run by o; values outside 0 to 7 all take the default branch, and m copies
     * them as 8.
     */
    public final int kind;
    /**
     * Cast to a different type per kind in m and o, so a kind paired with an input of another type
     * fails with ClassCastException.
     */
    public final Object input;

    public DeferredWorkAction(Object obj, j6.c_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.input = obj;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        int i = this.kind;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        j6.c_2 continuation = (j6.c_2) obj2;
        switch (i) {
            case 0:
                return ((DeferredWorkAction) m(continuation, coroutineScope)).o(f6.n_2.a);
            case 1:
                return ((DeferredWorkAction) m(continuation, coroutineScope)).o(f6.n_2.a);
            case 2:
                DeferredWorkAction deferredWorkAction = (DeferredWorkAction) m(continuation, coroutineScope);
                kotlin.Unit unit = f6.n_2.a;
                deferredWorkAction.o(unit);
                return unit;
            case 3:
                DeferredWorkAction deferredWorkAction2 = (DeferredWorkAction) m(continuation, coroutineScope);
                kotlin.Unit unit2 = f6.n_2.a;
                deferredWorkAction2.o(unit2);
                return unit2;
            case 4:
                return ((DeferredWorkAction) m(continuation, coroutineScope)).o(f6.n_2.a);
            case 5:
                return ((DeferredWorkAction) m(continuation, coroutineScope)).o(f6.n_2.a);
            case 6:
                DeferredWorkAction deferredWorkAction3 = (DeferredWorkAction) m(continuation, coroutineScope);
                kotlin.Unit unit3 = f6.n_2.a;
                deferredWorkAction3.o(unit3);
                return unit3;
            case 7:
                return ((DeferredWorkAction) m(continuation, coroutineScope)).o(f6.n_2.a);
            default:
                DeferredWorkAction deferredWorkAction4 = (DeferredWorkAction) m(continuation, coroutineScope);
                kotlin.Unit unit4 = f6.n_2.a;
                deferredWorkAction4.o(unit4);
                return unit4;
        }
    }

    @Override
    public final j6.c_2 m(j6.c_2 continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new DeferredWorkAction((TaggedHolder) this.input, continuation, 0);
            case 1:
                return new DeferredWorkAction((String) this.input, continuation, 1);
            case 2:
                return new DeferredWorkAction((t6.a_2) this.input, continuation, 2);
            case 3:
                return new DeferredWorkAction((w0.z0_2) this.input, continuation, 3);
            case 4:
                return new DeferredWorkAction((SearchViewModel) this.input, continuation, 4);
            case 5:
                return new DeferredWorkAction((RemoteImage) this.input, continuation, 5);
            case 6:
                return new DeferredWorkAction((i3.u_2) this.input, continuation, 6);
            case 7:
                return new DeferredWorkAction((o0.r_2) this.input, continuation, 7);
            default:
                return new DeferredWorkAction((s0.y9) this.input, continuation, 8);
        }
    }

    @Override
    public final Object o(Object obj) {
        try {
            int i = this.kind;
            boolean valid = true;
            kotlin.Unit unit = f6.n_2.a;
            Object input = this.input;
            switch (i) {
                case 0: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = k6.a_2.COROUTINE_SUSPENDED;
                    y7.g_2.t(obj);
                    TaggedHolder holder = (TaggedHolder) input;
                    // first must hold the settings File and second the AtomicFile used to read it.
                    File settingsFile = (File) holder.first;
                    ClientSelection settings;
                    // Without the file or its backup, fall back to defaults.
                    if (!settingsFile.exists() && !new File(b.n_2.B(settingsFile.getPath(), ".bak")).exists()) {
                        settings = new ClientSelection(DeployStage.Production, Edition.International);
                    } else {
                        // The file holds an int version that must be 1, then two UTF strings
                        // naming a DeployStage and an Edition constant.
                        DataInputStream stream = new DataInputStream(((AtomicFile) holder.second).openRead());
                        try {
                            if (stream.readInt() != 1) {
                                throw new IOException("Invalid client settings");
                            }
                            String environmentName = stream.readUTF();
                            u6.j_2.e("readUTF(...)", environmentName);
                            // valueOf throws IllegalArgumentException for a name with no matching
                            // constant, which goes to the catch below like the version error.
                            DeployStage environment = DeployStage.valueOf(environmentName);
                            String credentialsName = stream.readUTF();
                            u6.j_2.e("readUTF(...)", credentialsName);
                            Edition credentials = Edition.valueOf(credentialsName);
                            settings = new ClientSelection(environment, credentials);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                t5.b_2.l(stream, e);
                            }
                        }
                        stream.close();
                    }
                    return settings;
                }
                case 1: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = k6.a_2.COROUTINE_SUSPENDED;
                    y7.g_2.t(obj);
                    return TextProcessor.INSTANCE.process((String) input);
                }
                case 2: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = k6.a_2.COROUTINE_SUSPENDED;
                    y7.g_2.t(obj);
                    ((t6.a_2) input).a();
                    return unit;
                }
                case 3: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = k6.a_2.COROUTINE_SUSPENDED;
                    y7.g_2.t(obj);
                    w0.z0_2 mutableState = (w0.z0_2) input;
                    int flags = PublishMenu.flags;
                    // Only the exact value "publish" is cleared; any other value is left as it is.
                    if (u6.j_2.b((String) mutableState.getValue(), "publish")) {
                        mutableState.setValue(null);
                    }
                    return unit;
                }
                case 4: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = k6.a_2.COROUTINE_SUSPENDED;
                    y7.g_2.t(obj);
                    ApiClient controller = ((SearchViewModel) input).coordinator;
                    // Reads the current state once, so the account and the edition come from the
                    // same snapshot.
                    MobileState value = (MobileState) controller.stateFlow.getValue();
                    JSONObject loginInfo = value.account;
                    // Returns the origin, the account id and the edition (what EngineConnectCoroutine
                    // kind 2 checks again). No account or no token leads to the 401 error below.
                    if (loginInfo != null) {
                        RedactedText token = controller.currentIdentity;
                        if (token != null) {
                            return new f6.l_2(controller.getDeviceId(), AgentScreensKt.getId(loginInfo), value.edition);
                        }
                    }
                    throw new ApiException(401, null, "请先登录", null, false, false, 58);
                }
                case 5: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = k6.a_2.COROUTINE_SUSPENDED;
                    y7.g_2.t(obj);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inJustDecodeBounds makes decodeByteArray fill only outWidth and outHeight
                    // without building a bitmap; if the bytes cannot be decoded outWidth is -1,
                    // which the check below rejects.
                    options.inJustDecodeBounds = true;
                    byte[] bytes = ((RemoteImage) input).data;
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                    int outWidth = options.outWidth;
                    int outHeight;
                    // Reject images without bounds or with more than 40 million pixels.
                    if (outWidth <= 0 || (outHeight = options.outHeight) <= 0
                            || (long) outWidth * outHeight > 40000000L) {
                        // The product is taken in long so large sizes do not overflow int: 8000 by
                        // 5000 is exactly 40,000,000 and passes, while 8001 by 5000 gives
                        // 40,005,000 and fails.
                        valid = false;
                    }
                    return valid;
                }
                case 6: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = k6.a_2.COROUTINE_SUSPENDED;
                    y7.g_2.t(obj);
                    ((i3.u_2) input).show();
                    return unit;
                }
                case 7: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = k6.a_2.COROUTINE_SUSPENDED;
                    y7.g_2.t(obj);
                    o0.r_2 classifierHolder = (o0.r_2) input;
                    Context context = classifierHolder.b_4;
                    o0.v_2 widgetKind = classifierHolder.c;
                    TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                    // Ordinal 0 maps to "edittext" and 1 to "textview"; any other ordinal throws
                    // e7.o_2.
                    int ordinal = widgetKind.ordinal();
                    String widgetType;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new e7.o_2(0);
                        }
                        widgetType = "textview";
                    } else {
                        widgetType = "edittext";
                    }
                    b.u_2.D();
                    // The new session is stored in the holder's f field and also returned as the
                    // result.
                    return classifierHolder.f = systemService.createTextClassificationSession(b.u_2.i(context.getPackageName(), widgetType)
                            .build());
                }
                // Handles kind 8 and every kind outside 0 to 7.
                default: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = k6.a_2.COROUTINE_SUSPENDED;
                    y7.g_2.t(obj);
                    ((s0.y9) input).a();
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as the IOException above leave through sneakyThrow unchanged
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
