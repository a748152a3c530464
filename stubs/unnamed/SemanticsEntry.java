package unnamed;

import java.util.ArrayList;

/** Stand-in for Compose's SemanticsNode under a plain form: a node id, its text and its children, as accessibility and content capture see them. */
public final class SemanticsEntry {
    public final int id;
    public String text;
    public final ArrayList<SemanticsEntry> children = new ArrayList<>();

    public SemanticsEntry(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public SemanticsEntry add(SemanticsEntry child) {
        children.add(child);
        return this;
    }

    public void collectIds(IdSet ids) {
        ids.add(id);
        for (SemanticsEntry child : children) {
            child.collectIds(ids);
        }
    }
}
