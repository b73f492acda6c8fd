// Stand-in for emoji2's EmojiCompat.Config: a configuration built around a metadata loader.
package app.init;

public abstract class BaseInitializer {
    protected BaseInitializer(InitializerConfig loader) {
        if (loader == null) {
            throw new NullPointerException("metadataLoader cannot be null.");
        }
    }
}
