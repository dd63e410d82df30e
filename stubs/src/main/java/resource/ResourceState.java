package resource;

/** A resource held while a composable is in the composition; close() releases it. */
public interface ResourceState extends java.io.Closeable {
    @Override
    void close();
}
