package unnamed;

import java.util.List;

/** Stand-in for androidx.graphics.shapes' Feature: a part of a shape's outline as cubics. */
public class Feature {
    public final List cubics;

    public Feature(List cubics) {
        this.cubics = cubics;
    }
}
