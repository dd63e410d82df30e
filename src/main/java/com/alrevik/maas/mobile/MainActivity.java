package com.alrevik.maas.mobile;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.m0_2;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.w0_2;

import agent.AuthStore;

import app.support.k0_2;
import app.support.l0_2;
import app.support.p_2;
import app.support.s_2;
import app.support.t_2;
import app.support.v_2;
import app.support.x_2;

import app.agent.f0_2;

import payment.ui.h_2;

import c4.a_2;
import c4.b_2;
import c4.c_2;

import i2.t1_2;

import java.util.Map;

import u6.e_2;
import u6.j_2;
import u6.u_2;
import u6.w_2;

import app.ui.compose.ComposeLambda;

public final class MainActivity extends p_2 {
    public static final int $stable = 0;
    // No extra composition flags for the root content.
    public static final int DEFAULT_FLAGS = 0;

    public AuthStore mobileModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 创建 ViewModel
        w0_2 store = d();
        // Application is added only when non-null. The activity itself goes under two keys, and
        // intent extras only when present.
        u0_2 factory = (u0_2) t.getValue();
        b_2 extras = new c_2(a_2.b);
        Application application = getApplication();
        Map extrasMap = extras.a;
        if (application != null) {
            extrasMap.put(t0_2.d, getApplication());
        }
        extrasMap.put(m0_2.a, this);
        extrasMap.put(m0_2.b, this);
        Intent intent = getIntent();
        Bundle intentExtras;
        if (intent != null) {
            intentExtras = intent.getExtras();
        } else {
            intentExtras = null;
        }
        if (intentExtras != null) {
            extrasMap.put(m0_2.c, intentExtras);
        }
        j_2.f("factory", factory);
        f0_2 provider = new f0_2(store, factory, extras);
        // The key depends only on the class, so every onCreate, including after recreation, asks
        // the store for the same entry.
        e_2 modelClass = u_2.a(AuthStore.class);
        Map classNames = e_2.b;
        Class javaClass = modelClass.a;
        String qualifiedName;
        // Local and anonymous classes get no name and end in the exception below.
        if (javaClass.isAnonymousClass() || javaClass.isLocalClass()) {
            qualifiedName = null;
        } else if (javaClass.isArray()) {
            Class componentType = javaClass.getComponentType();
            String primitiveName;
            // A primitive array whose component name w_2.d maps yields that name plus "Array".
            // Every other array falls back to "kotlin.Array".
            if (componentType.isPrimitive() && (primitiveName = w_2.d(componentType.getName())) != null) {
                qualifiedName = primitiveName.concat("Array");
            } else {
                qualifiedName = null;
            }
            if (qualifiedName == null) {
                qualifiedName = "kotlin.Array";
            }
        } else {
            qualifiedName = w_2.d(javaClass.getName());
            // When w_2.d gives null, the canonical name is used. For AuthStore that is
            // "agent.AuthStore", giving the key
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:agent.AuthStore".
            if (qualifiedName == null) {
                qualifiedName = javaClass.getCanonicalName();
            }
        }
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        mobileModel = (AuthStore) provider.A(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));

        // 边到边显示：配置状态栏与导航栏
        k0_2 statusCheck;
        l0_2 statusBarStyle = new l0_2(statusCheck = new k0_2(0));
        k0_2 navigationCheck;
        l0_2 navigationBarStyle = new l0_2(navigationCheck = new k0_2(0));
        int defaultColor = s_2.a;
        View decorView = getWindow().getDecorView();
        j_2.e("getDecorView(...)", decorView);
        Resources resources = decorView.getResources();
        j_2.e("getResources(...)", resources);
        statusCheck.e(resources);
        // Both bar dark flags are false in every case.
        Boolean darkDefault = Boolean.FALSE;
        boolean statusBarDark = darkDefault;
        Resources navigationResources = decorView.getResources();
        j_2.e("getResources(...)", navigationResources);
        navigationCheck.e(navigationResources);
        boolean navigationBarDark = darkDefault;
        int sdkInt = Build.VERSION.SDK_INT;
        t_2 barController;
        // The controller is picked by SDK level: 30 and up, 29, 28, or older. b applies both
        // styles before a adjusts the window.
        if (sdkInt >= 30) {
            barController = new x_2();
        } else if (sdkInt >= 29) {
            barController = new b.w_2();
        } else if (sdkInt >= 28) {
            barController = new v_2();
        } else {
            barController = new t_2();
        }
        Window window = getWindow();
        j_2.e("getWindow(...)", window);
        barController.b(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window adjustedWindow = getWindow();
        j_2.e("getWindow(...)", adjustedWindow);
        barController.a(adjustedWindow);

        // 设置 Compose 内容
        ComposeLambda contentLambda = new ComposeLambda(9, this);
        e1.e_2 content = new e1.e_2(contentLambda, true, 1730060857);
        ViewGroup.LayoutParams layoutParams = h_2.a;
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        t1_2 existingView;
        if (childAt instanceof t1_2) {
            existingView = (t1_2) childAt;
        } else {
            existingView = null;
        }
        // An existing view of this type gets the new content, and the method returns before the
        // owner tags and setContentView below.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        t1_2 composeView = new t1_2(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View rootView = getWindow().getDecorView();
        // Owners are tagged on the decor view only where none is set, and before setContentView
        // attaches the new view.
        if (m0_2.d(rootView) == null) {
            m0_2.h(rootView, this);
        }
        if (m0_2.e(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (q4.b_2.i(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, h_2.a);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Each read re-checks mobileModel. The j_2.k and throw path runs only if onCreate never
        // assigned it.
        AuthStore model = this.mobileModel;
        if (model == null) {
            j_2.k("mobileModel");
            throw null;
        }
        // Order is deactivate the session, pause, then shut down only when the stop is not a
        // configuration change. A rotation leaves the coordinator paused but not shut down.
        model.coordinator.session.setActive(false);
        AuthStore pausedModel = this.mobileModel;
        if (pausedModel == null) {
            j_2.k("mobileModel");
            throw null;
        }
        pausedModel.coordinator.pause();
        // 非配置变更时关闭
        if (!isChangingConfigurations()) {
            AuthStore stoppedModel = this.mobileModel;
            if (stoppedModel == null) {
                j_2.k("mobileModel");
                throw null;
            }
            stoppedModel.coordinator.shutdown();
        }
    }

}
