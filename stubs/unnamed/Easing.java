package unnamed;

/** Stand-in for Compose's Easing: maps a fraction in [0, 1] to the eased fraction. */
public interface Easing {
    Easing LINEAR = fraction -> fraction;

    float transform(float fraction);
}
