package unnamed;

/** Stand-in for the first stage type a PipelineStage is built from. */
public interface PrimaryStage {
}
