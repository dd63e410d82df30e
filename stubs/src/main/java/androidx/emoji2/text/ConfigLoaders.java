package androidx.emoji2.text;

/**
 * The metadata loader an EmojiCompat config was built with: Config.getMetadataRepoLoader is
 * protected, so code outside this package reads it here (the minified app read it in place).
 */
public final class ConfigLoaders {
    private ConfigLoaders() {
    }

    public static EmojiCompat.MetadataRepoLoader of(EmojiCompat.Config config) {
        return config.getMetadataRepoLoader();
    }
}
