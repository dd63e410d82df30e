/*
 * A Runnable that loads emoji metadata with the default font-provider config, runs the load on the
 * given executor and reports the outcome to callback. Success, failure and an exception thrown
 * before the load starts each report to the callback and then shut the executor down.
 */
package i0;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Background tasks, merged by R8 and chosen by kind: 1 loads the default emoji font's metadata for
 * the loader's context on the executor and reports it to the callback; the executor is shut down
 * once the load ends either way.
 */
public final class f_2 implements Runnable {
    public final app.agent2.EngineConnector loader;
    public final q4.b_2 callback;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public f_2(app.agent2.EngineConnector loader, q4.b_2 callback, ThreadPoolExecutor executor, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(loader.appContext);
            if (config == null) {
                // On a device without a provider this throws, and the catch below turns it into
                // onFailed followed by shutdown.
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            // The load runs on this executor, and a shut-down executor rejects new tasks, so
            // shutdown waits for a callback instead of following load directly.
            config.setLoadingExecutor(executor);
            androidx.emoji2.text.ConfigLoaders.of(config).load(new EmojiCompat.MetadataRepoLoaderCallback() {
                @Override
                public void onLoaded(MetadataRepo metadataRepo) {
                    try {
                        callback.onLoaded(metadataRepo);
                    } finally {
                        // Being in finally, the shutdown still happens when the callback throws.
                        executor.shutdown();
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    try {
                        callback.onFailed(throwable);
                    } finally {
                        executor.shutdown();
                    }
                }
            });
        } catch (Throwable throwable) {
            callback.onFailed(throwable);
            // Calling ThreadPoolExecutor.shutdown again has no further effect, so a repeat after a
            // callback's own shutdown changes nothing.
            executor.shutdown();
        }
    }
}
