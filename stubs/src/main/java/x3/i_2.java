package x3;

/** EmojiCompat.MetadataRepoLoader under its minified name: a(callback) is load(callback). */
public interface i_2 {
    void a(q4.b_2 callback);
}
