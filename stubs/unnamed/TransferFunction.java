package unnamed;

/** Stand-in for Compose's DoubleFunction: a colour space's transfer function (EOTF or OETF). */
public interface TransferFunction {
    double apply(double x);
}
