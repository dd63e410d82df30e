package com.alrevik.maas.mobile;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.agent2.EngineBinder;
import app.agent2.PipeChannel;

import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// final class——禁止继承
public final class IsolatedEngineService extends Service {
    public static final int $stable = 0;
    // The same stability marker under the name the engine's output callback reads (SwitchFunction case 5).
    public static final int INITIAL_STATE = $stable;
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    public final Object lock = new Object();
    /**
     * Insertion-ordered. Every shown use holds lock.
     */
    public final LinkedHashSet<PipeChannel> pendingEngines = new LinkedHashSet<>();
    public final EngineBinder binder = new EngineBinder(this);
    /**
     * Volatile so reads outside lock see the latest engine. Writes happen under lock.
     */
    public volatile PipeChannel activeEngine;
    public boolean destroyed;

    // 释放引擎：计数减一，归零后移出挂起集合
    public final void releaseEngine(PipeChannel engine) {
        // 计数减一
        engine.latch.countDown();
        // countDown runs outside the lock, but the zero check and removal run inside it, so
        // removal never overlaps onDestroy's sweep. An engine is dropped only once its count
        // reaches zero.
        synchronized (lock) {
            // 当计数为0时处理
            if (engine.latch.getCount() == 0L) {
                // 从挂起的引擎中移除
                pendingEngines.remove(engine);
                // 清除掉当前运行的引擎
                if (activeEngine == engine) activeEngine = null;
            }
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // 返回绑定器
        return binder;
    }

    /**
     * Engines are marked inputClosed, not removed. shutdown lets queued tasks finish but accepts
     * no new ones.
     */
    @Override
    public final void onDestroy() {
        synchronized (lock) {
            // 标记已销毁
            this.destroyed = true;
            // 判断当前运行引擎是否为空
            PipeChannel current = activeEngine;
            if (current != null) {
                current.inputClosed = true;
            }
            // 清除当前引擎
            activeEngine = null;
            // 关闭所有挂起引擎的输入
            for (PipeChannel engine : pendingEngines) {
                engine.inputClosed = true;
            }
            // 关闭执行器
            executor.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        synchronized (lock) {
            PipeChannel current = activeEngine;
            if (current != null) current.inputClosed = true;
            activeEngine = null;
        }
        // Returning false means onRebind is not called. Only the active engine's input is closed
        // here; pending engines keep theirs open.
        return false;
    }
}
