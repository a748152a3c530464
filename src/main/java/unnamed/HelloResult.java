/*
 * Holds the eleven values of a hello response as immutable public fields and gives them value
 * semantics. equals compares every field, hashCode folds them in declaration order with 31 as the
 * multiplier, and toString prints each one as name=value. engineVersion, trialUntil, proUntil and
 * autoRenew may be null, while token and minAppVersion are dereferenced directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HelloResult {

    public final String token;

    public final boolean killSwitch;

    public final boolean maintenance;

    public final boolean freeMode;

    public final boolean requireBinding;

    public final String minAppVersion;

    public final String engineVersion;

    public final boolean bound;

    public final String trialUntil;

    public final String proUntil;

    /**
     * Boxed, so unlike the other flags it can be null, and both equals and hashCode accept that.
     */
    public final Boolean autoRenew;

    /**
     * No argument is checked here, so callers must pass a non-null token and minAppVersion because
     * equals and hashCode call methods on them.
     */
    public HelloResult(String token, boolean killSwitch, boolean maintenance, boolean freeMode, boolean requireBinding, String minAppVersion, String engineVersion, boolean bound, String trialUntil, String proUntil, Boolean autoRenew) {
        this.token = token;
        this.killSwitch = killSwitch;
        this.maintenance = maintenance;
        this.freeMode = freeMode;
        this.requireBinding = requireBinding;
        this.minAppVersion = minAppVersion;
        this.engineVersion = engineVersion;
        this.bound = bound;
        this.trialUntil = trialUntil;
        this.proUntil = proUntil;
        this.autoRenew = autoRenew;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HelloResult)) {
            return false;
        }
        HelloResult helloResult = (HelloResult) obj;
        // Boolean flags are compared by value; nullable fields go through Intrinsics.areEqual so two
        // nulls are equal.
        return this.token.equals(helloResult.token) && this.killSwitch == helloResult.killSwitch && this.maintenance == helloResult.maintenance && this.freeMode == helloResult.freeMode && this.requireBinding == helloResult.requireBinding && this.minAppVersion.equals(helloResult.minAppVersion) && Intrinsics.areEqual(this.engineVersion, helloResult.engineVersion) && this.bound == helloResult.bound && Intrinsics.areEqual(this.trialUntil, helloResult.trialUntil) && Intrinsics.areEqual(this.proUntil, helloResult.proUntil) && Intrinsics.areEqual(this.autoRenew, helloResult.autoRenew);
    }

    @Override
    public final int hashCode() {
        // Folds token, the four leading flags and minAppVersion in field order, passing 31 to each
        // HashUtils step.
        int hash = HashUtils.mixString(HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(this.token.hashCode() * 31, 31, this.killSwitch), 31, this.maintenance), 31, this.freeMode), 31, this.requireBinding), this.minAppVersion, 31);
        String engineVersion = this.engineVersion;
        // A null engineVersion adds 0 before the running value is multiplied by 31 and bound is
        // mixed in.
        int withBound = HashUtils.mixBoolean((hash + (engineVersion == null ? 0 : engineVersion.hashCode())) * 31, 31, this.bound);
        String trialUntil = this.trialUntil;
        int withTrial = (withBound + (trialUntil == null ? 0 : trialUntil.hashCode())) * 31;
        String proUntil = this.proUntil;
        int withPro = (withTrial + (proUntil == null ? 0 : proUntil.hashCode())) * 31;
        Boolean autoRenew = this.autoRenew;
        // The last field is added without a trailing multiply, so with proUntil and autoRenew both
        // null the result is withTrial * 31.
        return withPro + (autoRenew != null ? autoRenew.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order, and StringBuilder.append writes any null value
        // as the text null.
        StringBuilder s = new StringBuilder("HelloResult(token=");
        s.append(this.token);
        s.append(", killSwitch=");
        s.append(this.killSwitch);
        s.append(", maintenance=");
        s.append(this.maintenance);
        s.append(", freeMode=");
        s.append(this.freeMode);
        s.append(", requireBinding=");
        s.append(this.requireBinding);
        s.append(", minAppVersion=");
        s.append(this.minAppVersion);
        s.append(", engineVersion=");
        s.append(this.engineVersion);
        s.append(", bound=");
        s.append(this.bound);
        s.append(", trialUntil=");
        s.append(this.trialUntil);
        s.append(", proUntil=");
        s.append(this.proUntil);
        s.append(", autoRenew=");
        s.append(this.autoRenew);
        s.append(")");
        return s.toString();
    }
}
