package unnamed;

/**
 * Stand-in for Compose's SpringSpec with its default damping ratio 1 (no bounce): per component
 * the displacement from target x follows x'' = -stiffness x - 2 sqrt(stiffness) x', and the run
 * ends when value and velocity are both within visibilityThreshold of rest.
 */
public final class SpringSpec implements AnimationSpec {
    public final float stiffness;
    public final float visibilityThreshold;

    public SpringSpec(float stiffness, float visibilityThreshold) {
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    /**
     * Damping is fixed at 1 here, whereas Compose's SpringSpec also takes a damping ratio.
     */
    double[] solve(double x0, double v0, double t) {
        double w = Math.sqrt(stiffness);
        double b = v0 + w * x0;
        double e = Math.exp(-w * t);
        return new double[]{(x0 + b * t) * e, (b - w * (x0 + b * t)) * e};
    }

    @Override
    public VectorizedSpec vectorize(VectorConverter converter) {
        return new VectorizedSpec() {
            @Override
            public boolean isInfinite() {
                return false;
            }

            @Override
            public long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
                long max = 0;
                for (int i = 0; i < initialValue.size(); i++) {
                    long ms = 0;
                    // Settling is searched in 1 ms steps and stops at 60 s. Compose's SpringSpec
                    // works out the duration from the spring equation instead.
                    while (ms < 60_000L) {
                        double[] s = solve(initialValue.get(i) - targetValue.get(i), initialVelocity.get(i), ms / 1000.0);
                        if (Math.abs(s[0]) < visibilityThreshold && Math.abs(s[1]) < visibilityThreshold) {
                            break;
                        }
                        ms++;
                    }
                    max = Math.max(max, ms * 1_000_000L);
                }
                return max;
            }

            @Override
            public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
                AnimationVector out = initialValue.newVector();
                for (int i = 0; i < out.size(); i++) {
                    double x = solve(initialValue.get(i) - targetValue.get(i), initialVelocity.get(i), playTimeNanos / 1e9)[0];
                    out.set(i, (float) (x + targetValue.get(i)));
                }
                return out;
            }

            @Override
            public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
                AnimationVector out = initialValue.newVector();
                for (int i = 0; i < out.size(); i++) {
                    out.set(i, (float) solve(initialValue.get(i) - targetValue.get(i), initialVelocity.get(i), playTimeNanos / 1e9)[1]);
                }
                return out;
            }
        };
    }
}
