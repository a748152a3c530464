package unnamed;

/** Stand-in for Compose's ContentCaptureEventType under its renamed form. */
public enum CaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
