package unnamed;

/** Stand-in for emoji2's EmojiCompat.Config: the loader of the emoji font. */
public final class EmojiConfig {
    public final FontLoader loader;

    public EmojiConfig(FontLoader loader) {
        this.loader = loader;
    }
}
