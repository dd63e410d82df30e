/*
 * A coroutine body with three stages, chosen when it is built. invoke uses m to make a fresh copy
 * that carries the given continuation, then runs invokeSuspend on that copy with Unit.
 * invokeSuspend returns at once when store.hasAccount() is false. Otherwise it calls
 * ApiClient.fetchResource for a fixed list of names: stage 0 fetches three, stage 1 the same three
 * plus keyPolicy, and any other stage points and membership. No branch returns the suspended
 * marker; each returns Unit.
 */
package app.agent2;

import java.util.Iterator;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import j6.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import l6.SuspendLambda;
import t6.Function2;

public final class PermissionSyncTask extends SuspendLambda implements Function2 {
    /**
     * Fixed per instance; m carries it into each copy, so a copy runs the same list as its source.
     */
    public final int stage;
    public final MobileState store;
    public final ApiClient permissions;

    public PermissionSyncTask(MobileState store, ApiClient permissions, Continuation completion, int n) {
        // Passes 2 and the completion continuation to the superclass; both the stage and the two
        // fields are stored after that.
        super(2, completion);
        this.stage = n;
        this.store = store;
        this.permissions = permissions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three branches below are identical; the stage matters only inside invokeSuspend on
        // the copy that m returns.
        int stage = this.stage;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation cont = (Continuation) j6.c_2.of((kotlin.coroutines.Continuation) obj2);
        switch (stage) {
            case 0: {
                // The value from invokeSuspend is discarded, so invoke returns Unit whatever the
                // copy returns.
                PermissionSyncTask task = (PermissionSyncTask) this.m(cont, coroutineScope);
                Unit result = Unit.INSTANCE;
                task.invokeSuspend(result);
                return result;
            }
            case 1: {
                PermissionSyncTask task = (PermissionSyncTask) this.m(cont, coroutineScope);
                Unit result = Unit.INSTANCE;
                task.invokeSuspend(result);
                return result;
            }
            default: {
                PermissionSyncTask task = (PermissionSyncTask) this.m(cont, coroutineScope);
                Unit result = Unit.INSTANCE;
                task.invokeSuspend(result);
                return result;
            }
        }
    }

    @Override
    public final Continuation m(Continuation cont, Object obj) {
        // Copies store and permissions into a new instance. Stages 0 and 1 are kept; any other
        // value becomes 2, e.g. stage 5 gives a copy with stage 2, which still takes the default
        // branch.
        switch (this.stage) {
            case 0: {
                ApiClient session = this.permissions;
                return new PermissionSyncTask(this.store, session, cont, 0);
            }
            case 1: {
                ApiClient session = this.permissions;
                return new PermissionSyncTask(this.store, session, cont, 1);
            }
            default: {
                ApiClient session = this.permissions;
                return new PermissionSyncTask(this.store, session, cont, 2);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.stage) {
            case 0: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Every branch passes the resume value to y7.g_2.t before doing anything else.
                y7.g_2.t(obj);
                Unit result = Unit.INSTANCE;
                // Without an account, nothing is fetched and the run ends with Unit.
                if (!this.store.hasAccount()) {
                    return result;
                }
                // The fetches run one after another in array order, each with null and 6 as the
                // last two arguments.
                Iterator iterator = g6.k_2.z(new String[]{"groups", "accessible", "supply"}).iterator();
                while (iterator.hasNext()) {
                    ApiClient.fetchResource(this.permissions, (String) iterator.next(), null, 6);
                }
                return result;
            }
            case 1: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                y7.g_2.t(obj);
                Unit result = Unit.INSTANCE;
                if (!this.store.hasAccount()) {
                    return result;
                }
                // The same sequence as stage 0, with keyPolicy fetched fourth.
                Iterator iterator = g6.k_2.z(new String[]{"groups", "accessible", "supply", "keyPolicy"}).iterator();
                while (iterator.hasNext()) {
                    ApiClient.fetchResource(this.permissions, (String) iterator.next(), null, 6);
                }
                return result;
            }
            default: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                y7.g_2.t(obj);
                Unit result = Unit.INSTANCE;
                if (!this.store.hasAccount()) {
                    return result;
                }
                ApiClient session = this.permissions;
                // points is fetched before membership; both calls use the same permissions field.
                ApiClient.fetchResource(session, "points", null, 6);
                session = this.permissions;
                ApiClient.fetchResource(session, "membership", null, 6);
                return result;
            }
        }
    }
}
