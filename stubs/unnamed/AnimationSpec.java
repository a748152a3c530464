package unnamed;

/** Stand-in for Compose's AnimationSpec: becomes a VectorizedSpec for a converter. */
public interface AnimationSpec {
    VectorizedSpec vectorize(VectorConverter converter);
}
