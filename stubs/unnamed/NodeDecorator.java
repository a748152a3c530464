package unnamed;

/**
 * Hook between modifiers and the stand-in renderer: a modifier (chain) that implements it is told
 * when it is set on a node, and puts what the host shows into the node's modifier props
 * (LayoutTreeNode.modifierProps: "onClick" a Function0, "background" a color long,
 * "padding" float[4] dp, "width"/"height" dp floats, "fill" Boolean ...).
 */
public interface NodeDecorator {
    void decorate(LayoutTreeNode node);
}
