package unnamed;

import java.util.Arrays;

/** Stand-in for Compose's AnimationVector: a fixed number of float components. */
public final class AnimationVector {
    public final float[] values;

    public AnimationVector(float... values) {
        this.values = values.clone();
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }

    public AnimationVector newVector() {
        return new AnimationVector(new float[values.length]);
    }
}
