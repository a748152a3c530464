/*
 * Wraps another animation spec so it starts after a fixed offset in nanoseconds. The duration
 * grows by the offset. Value and velocity queries return their initial inputs until the offset has
 * passed, then defer to the delegate with shifted time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedSpec implements VectorizedSpec {
    public final VectorizedSpec delegate;
    public final long offset;

    public DelayedSpec(VectorizedSpec delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final boolean isInfinite() {
        return this.delegate.isInfinite();
    }

    @Override
    public final long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Example: a delegate lasting 300 with offset 100 reports 400.
        return this.delegate.getDurationNanos(initialValue, targetValue, initialVelocity) + this.offset;
    }

    @Override
    public final AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long j = this.offset;
        // Before the offset the start value comes back unchanged; later calls get time shifted by
        // the offset, so the delegate sees zero at the delay's end.
        if (playTimeNanos < j) {
            return initialValue;
        }
        // Example: with offset 100, playTime 250 asks the delegate for time 150.
        return this.delegate.getValueFromNanos(playTimeNanos - j, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long j = this.offset;
        // Before the delay ends, the caller's initial velocity is returned as given.
        if (playTimeNanos < j) {
            return initialVelocity;
        }
        return this.delegate.getVelocityFromNanos(playTimeNanos - j, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DelayedSpec)) {
            return false;
        }
        DelayedSpec delayedSpec = (DelayedSpec) other;
        // Two specs match only with equal offsets and equal delegates; hashCode mixes the same two
        // fields.
        return delayedSpec.offset == this.offset && Intrinsics.areEqual(delayedSpec.delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        return (this.delegate.hashCode() * 31) + Long.hashCode(this.offset);
    }
}
