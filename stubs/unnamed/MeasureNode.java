package unnamed;

/** Stand-in for the layout modifier node a MeasureNodeSource owns and hands out as is. */
public class MeasureNode extends Node {
}
