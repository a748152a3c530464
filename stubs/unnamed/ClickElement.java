package unnamed;

import java.util.Map;

/** Stands in for Compose's clickable / selectable elements: the host calls onClick on a click while enabled. */
public final class ClickElement extends ModifierChain {
    public final Function0 onClick;
    public final boolean enabled;
    public final RoleValue role;
    public final boolean selected;

    public ClickElement(Function0 onClick, boolean enabled, RoleValue role, boolean selected) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.role = role;
        this.selected = selected;
    }

    @Override
    protected void putProps(Map<String, Object> props) {
        if (!props.containsKey("enabled")) {
            props.put("enabled", enabled);
            if (enabled && onClick != null) {
                props.put("onClick", onClick);
            }
            if (role != null && role.value == 4) {
                props.put("selected", selected);
            }
        }
    }
}
