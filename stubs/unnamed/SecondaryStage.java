package unnamed;

/** Stand-in for the second stage type a PipelineStage is built from. */
public interface SecondaryStage {
}
