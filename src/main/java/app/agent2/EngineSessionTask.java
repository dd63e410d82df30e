/*
 * Runs one side of a pipe-based engine session, chosen by mode. Mode 0 loads the engine/agent.js
 * asset, starts a NativeAgentRuntime with it and feeds it newline-delimited UTF-8 messages read
 * from readFd. Any other mode drains the session's buffer queue into writeFd, one message per
 * line. The two share the PipeChannel's inputClosed and outputClosed flags and its buffer: the
 * reader sets outputClosed when it ends, and the writer sets inputClosed on a write failure. Each
 * closes only its own descriptor before calling releaseEngine.
 */
package app.agent2;

import android.system.Os;
import android.system.OsConstants;
import android.system.StructPollfd;

import com.alrevik.maas.mobile.IsolatedEngineService;
import com.alrevik.maas.mobile.NativeAgentRuntime;

import a.AutoCloseableKt;
import app.functions.SwitchFunction;
import app.ui.compose.Charsets;
import t5.CloseableKt;
import u6.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.concurrent.TimeUnit;

public final class EngineSessionTask implements Runnable {
    public final int mode;
    public final IsolatedEngineService service;
    public final PipeChannel session;

    public EngineSessionTask(IsolatedEngineService engineService, PipeChannel pipeChannel, int i) {
        this.mode = i;
        this.service = engineService;
        this.session = pipeChannel;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    // If the session is already cancelled the script is not loaded, but finally
                    // still clears activeEngine and closes readFd.
                    if (!this.session.inputClosed) {
                        InputStream stream = this.service.getAssets().open("engine/agent.js");
                        String script;
                        try {
                            Intrinsics.checkNotNull(stream);
                            // The buffer starts with at least 8192 bytes of capacity, and the
                            // asset is copied in 8192-byte chunks until read returns -1.
                            ByteArrayOutputStream scriptBytes = new ByteArrayOutputStream(Math.max(8192, stream.available()));
                            byte[] buffer = new byte[8192];
                            for (int read = stream.read(buffer); read >= 0; read = stream.read(buffer)) {
                                scriptBytes.write(buffer, 0, read);
                            }
                            byte[] bytes = scriptBytes.toByteArray();
                            Intrinsics.checkNotNullExpressionValue("toByteArray(...)", bytes);
                            // The size limit is checked only after the whole asset has been read.
                            // A script of more than 4194304 bytes (4 MiB) throws, and the outer
                            // catch turns that into the error message.
                            if (bytes.length > 4194304) {
                                throw new IllegalStateException("Check failed.");
                            }
                            script = new String(bytes, Charsets.UTF_8);
                        } catch (Throwable t) {
                            // On failure the stream is closed with the error attached, and the
                            // error is rethrown.
                            CloseableKt.closeFinally(stream, t);
                            throw t;
                        }
                        stream.close();
                        NativeAgentRuntime nativeAgentRuntime = new NativeAgentRuntime(new SwitchFunction(5, this.session));
                        try {
                            nativeAgentRuntime.start(script);
                            // Forward each newline-terminated message from the input pipe to the runtime.
                            ByteArrayOutputStream line = new ByteArrayOutputStream();
                            byte[] buffer = new byte[8192];
                            StructPollfd pollfd = new StructPollfd();
                            pollfd.fd = this.session.readFd.getFileDescriptor();
                            pollfd.events = (short) OsConstants.POLLIN;
                            while (!this.session.inputClosed) {
                                // The 100 ms poll timeout lets the loop recheck inputClosed at least
                                // that often instead of blocking in read.
                                if (Os.poll(new StructPollfd[]{pollfd}, 100) != 0) {
                                    int read = Os.read(this.session.readFd.getFileDescriptor(), buffer, 0, 8192);
                                    // A read of 0 bytes ends input. If a partial line is still
                                    // pending at that point, it throws instead of dropping the
                                    // bytes, which produces the error message.
                                    if (read == 0) {
                                        if (line.size() != 0) {
                                            throw new IllegalStateException("Check failed.");
                                        }
                                        break;
                                    }
                                    for (int i = 0; i < read; i++) {
                                        // Byte 10 is the newline. The bytes gathered so far,
                                        // without the newline, form one message, so an empty line
                                        // produces an empty message.
                                        if (buffer[i] == 10) {
                                            CharsetDecoder decoder = Charsets.UTF_8.newDecoder();
                                            // REPORT makes malformed or unmappable UTF-8 throw
                                            // instead of being replaced, which ends the session
                                            // with the error message. A fresh decoder is built for
                                            // every message.
                                            CodingErrorAction action = CodingErrorAction.REPORT;
                                            String message = decoder.onMalformedInput(action)
                                                    .onUnmappableCharacter(action)
                                                    .decode(ByteBuffer.wrap(line.toByteArray()))
                                                    .toString();
                                            Intrinsics.checkNotNullExpressionValue("toString(...)", message);
                                            line.reset();
                                            nativeAgentRuntime.receive(message);
                                        } else {
                                            // The check runs before the write, so a line may hold
                                            // up to 1048576 bytes; the 1048577th byte without a
                                            // newline throws.
                                            if (line.size() >= 1048576) {
                                                throw new IllegalStateException("Engine input limit");
                                            }
                                            line.write(buffer[i]);
                                        }
                                    }
                                }
                            }
                        } catch (Throwable t) {
                            AutoCloseableKt.closeFinally(nativeAgentRuntime, t);
                            throw t;
                        }
                        // A normal exit from the loop closes the runtime here, with no pending
                        // error.
                        AutoCloseableKt.closeFinally(nativeAgentRuntime, null);
                    }
                } catch (Exception e) {
                    if (!this.session.inputClosed) {
                        this.session.buffer.offer("{\"v\":1,\"type\":\"error\",\"code\":\"ENGINE_EXECUTION_FAILED\"}");
                    }
                } finally {
                    // activeEngine is cleared only if it still points at this session, so a newer
                    // session set in the meantime is kept.
                    synchronized (this.service.lock) {
                        if (this.service.activeEngine == this.session) {
                            this.service.activeEngine = null;
                        }
                    }
                    // outputClosed lets the writer exit once its queue is empty, so an error message
                    // offered above is still written first.
                    this.session.outputClosed = true;
                    try {
                        this.session.readFd.close();
                    } catch (Exception ignored) {
                    }
                    this.service.releaseEngine(this.session);
                }
                return;
            default:
                try {
                    // Write queued messages to the output pipe until cancelled or the engine has finished.
                    StructPollfd pollfd = new StructPollfd();
                    pollfd.fd = this.session.writeFd.getFileDescriptor();
                    pollfd.events = (short) OsConstants.POLLOUT;
                    while (!this.session.inputClosed) {
                        // outputClosed is checked only after an empty poll, so every queued message is
                        // sent before the writer exits.
                        String message = (String) this.session.buffer.poll(100L, TimeUnit.MILLISECONDS);
                        if (message != null) {
                            // Each message gets a trailing newline and is written in slices of at
                            // most 4096 bytes whenever poll reports the fd writable. offset grows
                            // by the count Os.write returns, so a partial write is resumed. For
                            // example, a 10000-byte line goes out as 4096, 4096 and 1808 bytes
                            // when each write completes in full.
                            byte[] bytes = (message + "\n").getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue("getBytes(...)", bytes);
                            int offset = 0;
                            // Cancellation in the middle of a message stops writing and leaves the
                            // rest unsent.
                            while (offset < bytes.length && !this.session.inputClosed) {
                                if (Os.poll(new StructPollfd[]{pollfd}, 100) != 0) {
                                    offset += Os.write(this.session.writeFd.getFileDescriptor(), bytes, offset,
                                            Math.min(4096, bytes.length - offset));
                                }
                            }
                            continue;
                        }
                        if (this.session.outputClosed) {
                            break;
                        }
                    }
                } catch (Exception e) {
                    // A write failure marks the session input-closed, which also stops the reader
                    // loop.
                    this.session.inputClosed = true;
                } finally {
                    try {
                        this.session.writeFd.close();
                    } catch (Exception ignored) {
                    }
                    // Both tasks call releaseEngine with the same session, each after closing its
                    // own descriptor.
                    this.service.releaseEngine(this.session);
                }
                return;
        }
    }
}
