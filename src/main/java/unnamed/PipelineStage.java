/*
 * Abstract type whose subclasses supply a first and a second stage.
 */
package unnamed;

public abstract class PipelineStage extends Fill2 {
    public abstract PrimaryStage getFirstStage();

    public abstract SecondaryStage getSecondStage();
}
