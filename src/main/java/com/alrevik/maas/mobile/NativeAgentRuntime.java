package com.alrevik.maas.mobile;

import agent.RuntimeCompanion;

import java.util.UUID;

import t6.a_2;
import t6.c_2;

import u6.j_2;

public final class NativeAgentRuntime implements AutoCloseable {
    public static final int $stable;
    public static final RuntimeCompanion Companion;
    private boolean executing;
    private long handle;
    private final c_2 output;
    private final Thread owner;
    private boolean started;

    static {
        Companion = new RuntimeCompanion();
        $stable = 8;
        // The library loads with the class, before any constructor calls nativeCreate.
        System.loadLibrary("alrevik_js");
    }

    public NativeAgentRuntime(c_2 output) {
        j_2.f("output", output);
        this.output = output;
        // The creating thread becomes the owner. Every instance method guarded by checkOwner must
        // run on it.
        this.owner = Thread.currentThread();
        this.handle = this.nativeCreate();
    }

    private final native void nativeClose(long handle);

    private final native long nativeCreate();

    private final native void nativeReceive(long handle, String json);

    private final native void nativeStart(long handle, String script);

    public static final native boolean setNonBlocking(int fd);

    /**
     * This also rejects re-entry. While a native call runs, executing is true, so receive, start
     * or close from a callback on the same thread throws.
     */
    private final void checkOwner() {
        if (Thread.currentThread() != this.owner || this.executing) {
            throw new IllegalStateException("Native runtime access rejected");
        }
    }

    private final void emit(String text) {
        this.output.e(text);
    }

    private final void execute(a_2 action) {
        this.checkOwner();
        if (this.handle == 0L) {
            throw new IllegalStateException("Native runtime is closed");
        }

        this.executing = true;
        try {
            action.a();
        } finally {
            this.executing = false;
        }
    }

    private final String uuid() {
        String value = UUID.randomUUID().toString();
        j_2.e("toString(...)", value);
        return value;
    }

    @Override  // java.lang.AutoCloseable
    public void close() {
        this.checkOwner();
        long current = this.handle;
        if (current != 0L) {
            // handle is zeroed before nativeClose, so a second close is a no-op and later calls
            // report "closed" even if nativeClose throws.
            this.handle = 0L;
            this.nativeClose(current);
        }
    }

    public final void receive(String json) {
        j_2.f("json", json);
        this.checkOwner();
        long current = this.handle;
        if (current == 0L) {
            throw new IllegalStateException("Native runtime is closed");
        }

        this.executing = true;
        try {
            // The check sits inside try so executing is reset when it throws.
            if (!this.started) {
                throw new IllegalStateException("Native runtime is not started");
            }

            this.nativeReceive(current, json);
        } finally {
            this.executing = false;
        }
    }

    public final void start(String script) {
        j_2.f("script", script);
        this.checkOwner();
        long current = this.handle;
        if (current == 0L) {
            throw new IllegalStateException("Native runtime is closed");
        }

        this.executing = true;
        try {
            if (this.started) {
                throw new IllegalStateException("Native runtime already started");
            }

            // started is set before nativeStart, so a start that throws still counts and cannot be
            // retried.
            this.started = true;
            this.nativeStart(current, script);
        } finally {
            this.executing = false;
        }
    }
}
