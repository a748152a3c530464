package unnamed;

/** Stand-in for the suspended waiter a lock's cancellation handler is made for (its owner token). */
public interface Suspension {
}
