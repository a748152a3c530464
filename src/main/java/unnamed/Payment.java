package unnamed;

/** A payment created by the app server: id, the URL to confirm it, plan, amount in kopecks, status. */
public final class Payment {
    public final String paymentId;
    public final String confirmationUrl;
    public final String plan;
    /**
     * Whole kopecks, so no fractions: 29900 is 299.00 roubles.
     */
    public final long amountKop;
    public final String status;

    public Payment(String paymentId, String confirmationUrl, String plan, long amountKop, String status) {
        this.paymentId = paymentId;
        this.confirmationUrl = confirmationUrl;
        this.plan = plan;
        this.amountKop = amountKop;
        this.status = status;
    }

    @Override
    public String toString() {
        // The confirmation URL is left out, so logging a Payment does not print it.
        return "Payment(" + paymentId + ", " + plan + ", " + amountKop + ", " + status + ")";
    }
}
