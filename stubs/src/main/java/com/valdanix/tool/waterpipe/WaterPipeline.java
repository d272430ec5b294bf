// Stand-in for com.valdanix.tool.waterpipe.WaterPipeline of the maker's separate pipe-topology
// library (served by no registry): one pipe in a built topology with its two end points (as drawn),
// the pipes that flow into it (parents, upstream) and the pipes it flows into (children, downstream).
package com.valdanix.tool.waterpipe;

import java.util.ArrayList;
import java.util.List;

public class WaterPipeline {

    private final MarkedWaterPipe pipe;
    private final MarkedWaterPoint startPoint;
    private final MarkedWaterPoint endPoint;
    private final List<WaterPipeline> parents = new ArrayList<>();
    private final List<WaterPipeline> children = new ArrayList<>();

    public WaterPipeline(MarkedWaterPipe pipe, MarkedWaterPoint startPoint, MarkedWaterPoint endPoint) {
        this.pipe = pipe;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    public MarkedWaterPipe getPipe() {
        return pipe;
    }

    /** the point at the pipe's startNo */
    public MarkedWaterPoint getStartPoint() {
        return startPoint;
    }

    /** the point at the pipe's endNo */
    public MarkedWaterPoint getEndPoint() {
        return endPoint;
    }

    /** pipelines whose water leaves at the point this one takes water in */
    public List<WaterPipeline> getParents() {
        return parents;
    }

    /** pipelines that take water in at the point this one lets it out */
    public List<WaterPipeline> getChildren() {
        return children;
    }
}
