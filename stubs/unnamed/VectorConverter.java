package unnamed;

/** Stand-in for Compose's TwoWayConverter: a value to an AnimationVector and back. */
public abstract class VectorConverter {
    public static final VectorConverter floatConverter = new VectorConverter() {
        @Override
        public AnimationVector toVector(Object value) {
            return new AnimationVector(((Number) value).floatValue());
        }

        @Override
        public Object fromVector(AnimationVector vector) {
            return vector.get(0);
        }
    };

    public abstract AnimationVector toVector(Object value);

    public abstract Object fromVector(AnimationVector vector);
}
