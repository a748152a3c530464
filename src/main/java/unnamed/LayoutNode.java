package unnamed;

public abstract class LayoutNode {
    public static final NodeFactory CONSTRUCTOR = LayoutTreeNode.FACTORY;

    public long origin = 0;
    public long sizeSpec = Defaults.UNSPECIFIED;

    public long offset = 0;

    public int maxX;

    public int maxY;

    public abstract int measure(Measurable measurable);

    public abstract void layout(long pointer, float zIndex, Scope scope);

    public int originX() {
        // The high 32 bits of the packed origin give X, as in updateBounds.
        return (int) (this.origin >> 32);
    }

    public int originY() {
        // The low 32 bits give Y.
        return (int) (this.origin & 4294967295L);
    }

    public Object getPayload() {
        return null;
    }

    // Clamps the packed origin into the spec's bounds and stores half of each difference as the offset.
    public final void updateBounds() {
        long spec = this.sizeSpec;
        long size = this.origin;
        this.maxX = MathUtil.clamp((int) (size >> 32), PackedInt.minX(spec), PackedInt.maxX(spec));
        int maxY = this.maxY = MathUtil.clamp((int) (size & 4294967295L), PackedInt.minY(spec), PackedInt.maxY(spec));
        long origin = this.origin;
        this.offset = ((long) ((this.maxX - ((int) (origin >> 32))) / 2) << 32) | (4294967295L & ((maxY - ((int) (origin & 4294967295L))) / 2));
    }

    public final void setOrigin(long origin) {
        // Bounds are recomputed only when the origin actually changes.
        if (!TimeValue.isSame(this.origin, origin)) {
            this.origin = origin;
            updateBounds();
        }
    }

    public final void setSizeSpec(long sizeSpec) {
        if (!PackedInt.isSamePacked(this.sizeSpec, sizeSpec)) {
            this.sizeSpec = sizeSpec;
            updateBounds();
        }
    }
}
