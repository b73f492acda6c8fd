// Stand-in for emoji2's EmojiCompat.MetadataRepoLoader.
package app.init;

public interface InitializerConfig {
}
