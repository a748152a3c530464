package unnamed;

/** Stand-in for EmojiCompat's MetadataRepoLoaderCallback under its renamed form. */
public interface LoadCallback {
    void onLoaded(EmojiMetadataRepo metadata);

    void onFailed(Throwable error);
}
