package payment.ui;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.support.ActivityResultRegistry;
import app.support.BundleCompat;
import app.support.Cancellable;

import app.agent2.ApiClient;
import app.agent2.AgentConfig;

import actionmode.ActionModeCallback;

import coroutines.CancellableContinuation;

import handles.ActiveHandle;

import jvm.Intrinsics;

import material.JobHolder;
import material.SheetHolder;

import platform.DispatcherHolder;

import resource.ResourceHolder;
import resource.ResourceState;

import result.ActivityResult;
import result.RegistryLauncher;

import screen.LayoutModifier;
import screen.ScreenState;

import state.AgentState;

import tooltip.DirtyHolder;
import tooltip.TooltipHolder;
import tooltip.TooltipState;

import window.ComposeView;
import window.DialogHolder;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * $switch_field selects the cleanup action, and target must have the type that branch casts to.
 */
public final class CleanupTask implements AgentState {
    public final int $switch_field;
    public final Object target;

	public CleanupTask(int i, Object obj) {
        $switch_field = i;
        target = obj;
    }

	@Override
    public final void run() {
        switch ($switch_field) {
            case 0:
                RegistryLauncher launcher = ((LauncherHolder) target).launcher;
                // The launcher must have been set before cleanup runs.
                if (launcher == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                ActivityResultRegistry activityResultRegistry = launcher.registry;
                String requestKey = launcher.key;
                Bundle savedState = activityResultRegistry.savedState;
                LinkedHashMap pendingResults = activityResultRegistry.pendingResults;
                Intrinsics.checkNotNullParameter("key", requestKey);
                // The code mapping is dropped from both maps only when the key is not in keys.
                // Otherwise both directions keep it.
                if (!activityResultRegistry.keys.contains(requestKey)) {
                    Integer removedCode = (Integer) activityResultRegistry.keyToCode.remove(requestKey);
                    if (removedCode != null) {
                        activityResultRegistry.codeToKey.remove(removedCode);
                    }
                }
                activityResultRegistry.launchers.remove(requestKey);
                // Undelivered results for this key are logged and discarded, both in memory and in
                // the saved bundle.
                if (pendingResults.containsKey(requestKey)) {
                    Object obj = pendingResults.get(requestKey);
                    Log.w("ActivityResultRegistry", "Dropping pending result for request " + requestKey + ": " + obj);
                    pendingResults.remove(requestKey);
                }
                if (savedState.containsKey(requestKey)) {
                    Object parcelable = null;
                    // On API 34 and up the typed getter is used. Below that, a parcelable of
                    // another type is logged as null.
                    if (Build.VERSION.SDK_INT >= 34) {
                        parcelable = BundleCompat.getParcelable(requestKey, savedState);
                    } else {
                        parcelable = savedState.getParcelable(requestKey);
                        if (!ActivityResult.class.isInstance(parcelable)) {
                            parcelable = null;
                        }
                    }
                    Log.w("ActivityResultRegistry", "Dropping pending result for request " + requestKey + ": " + ((ActivityResult) parcelable));
                    savedState.remove(requestKey);
                }
                if (activityResultRegistry.callbacks.get(requestKey) != null) {
                    throw new ClassCastException();
                }
                return;

            case 1:
                for (Cancellable cancellable : (CopyOnWriteArrayList<Cancellable>) ((CancellableHolder) target).cancellables) {
                    cancellable.cancel();
                }
                return;

            case 2:
                ((LayoutModifier) target).refresh();
                return;

            case 3:
                ((ApiClient) target).bumpRevision();
                return;

            case 4:
                ActionModeCallback callback = (ActionModeCallback) target;
                AgentConfig config = callback.config;
                // The insets listener is unregistered before the config is cleared.
                WindowInsetsListener listener = (WindowInsetsListener) config.listener;
                if (listener != null) {
                    listener.unregister();
                }
                config.clear();
                ActionMode actionMode = callback.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                // actionMode is nulled after finish, so a second run does not finish it again.
                callback.actionMode = null;
                return;

            case 5:
                ((DispatcherHolder) target).dispatcher.run();
                return;

            case 6:
                DialogHolder dialogHolder = (DialogHolder) target;
                dialogHolder.dismiss();
                dialogHolder.controller.release();
                return;

            case 7:
                ComposeView composeView = (ComposeView) target;
                // The view is disposed and its lifecycle owner detached before it is removed
                // synchronously from the window.
                composeView.dispose();
                ViewTreeLifecycleOwner.set(composeView, null);
                composeView.windowManager.removeViewImmediate(composeView);
                return;

            case 8:
                ResourceState resourceState = (ResourceState) ((ResourceHolder) target).current.getValue();
                // A null resource state makes this a no-op.
                if (resourceState != null) {
                    resourceState.close();
                    return;
                }
                return;

            case 9:
                ScreenState screenState = (ScreenState) target;
                screenState.reset();
                screenState.visible.setValue(false);
                return;

            case 10:
                SheetHolder sheetHolder = (SheetHolder) target;
                sheetHolder.dismiss();
                sheetHolder.controller.release();
                return;

            case 11:
                CancellableContinuation continuation = ((JobHolder) target).continuation;
                // With no continuation there is nothing to cancel.
                if (continuation != null) {
                    continuation.cancel(null);
                    return;
                }
                return;

            case 12:
                ((TooltipHolder) target).anchor = null;
                return;

            case 13:
                TooltipState tooltipState = (TooltipState) target;
                ActiveHandle activeHandle = tooltipState.handle;
                if (activeHandle != null) {
                    // The handle is deactivated before the reference is dropped, so anyone still
                    // holding it sees that it is inactive.
                    activeHandle.active = false;
                }
                tooltipState.handle = null;
                return;

            default:
                ((DirtyHolder) target).dirty = true;
                return;
        }
    }
}
