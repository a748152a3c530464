package unnamed;

/** Stand-in for androidx.graphics.shapes' ProgressableFeature: a feature at an outline progress. */
public final class ProgressFeature {
    public final float progress;
    public final Feature feature;

    public ProgressFeature(float progress, Feature feature) {
        this.progress = progress;
        this.feature = feature;
    }
}
