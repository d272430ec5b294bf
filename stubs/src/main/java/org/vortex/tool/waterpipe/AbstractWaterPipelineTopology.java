// Part of the stand-in for the maker's separate pipe-topology library org.vortex.tool.waterpipe
// (served by no registry): builds the pipe network of the given points and pipes and walks it.
package org.vortex.tool.waterpipe;

import com.valdanix.tool.waterpipe.IWaterPipe;
import com.valdanix.tool.waterpipe.IWaterPipelineAction;
import com.valdanix.tool.waterpipe.IWaterPoint;
import com.valdanix.tool.waterpipe.MarkedWaterPipe;
import com.valdanix.tool.waterpipe.MarkedWaterPoint;
import com.valdanix.tool.waterpipe.WaterPipeline;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

public abstract class AbstractWaterPipelineTopology {

    private final Collection<? extends IWaterPoint> waterPoints;
    private final Collection<? extends IWaterPipe> waterPipes;

    protected final Map<String, MarkedWaterPoint> points = new LinkedHashMap<>();
    protected final List<WaterPipeline> pipelines = new ArrayList<>();
    private final Map<String, List<WaterPipeline>> byDownstreamNo = new HashMap<>();
    private final Map<String, List<WaterPipeline>> byUpstreamNo = new HashMap<>();

    protected AbstractWaterPipelineTopology(Collection<? extends IWaterPoint> waterPoints, Collection<? extends IWaterPipe> waterPipes) {
        this.waterPoints = waterPoints == null ? Collections.emptyList() : waterPoints;
        this.waterPipes = waterPipes == null ? Collections.emptyList() : waterPipes;
    }

    /**
     * Links every pipe whose two end points are among the points (the first point of a number
     * counts) to the pipes upstream and downstream of it. Pipes naming an unknown point are left out.
     */
    public void build() {
        points.clear();
        pipelines.clear();
        byDownstreamNo.clear();
        byUpstreamNo.clear();
        for (IWaterPoint point : waterPoints) {
            if (point != null && point.getNo() != null) {
                points.putIfAbsent(point.getNo(), new MarkedWaterPoint(point));
            }
        }
        for (IWaterPipe pipe : waterPipes) {
            if (pipe == null || !points.containsKey(pipe.getStartNo()) || !points.containsKey(pipe.getEndNo())) {
                continue;
            }
            MarkedWaterPipe marked = new MarkedWaterPipe(pipe);
            WaterPipeline pipeline = new WaterPipeline(marked, points.get(pipe.getStartNo()), points.get(pipe.getEndNo()));
            pipelines.add(pipeline);
            byDownstreamNo.computeIfAbsent(marked.getDownstreamNo(), k -> new ArrayList<>()).add(pipeline);
            byUpstreamNo.computeIfAbsent(marked.getUpstreamNo(), k -> new ArrayList<>()).add(pipeline);
        }
        for (WaterPipeline pipeline : pipelines) {
            for (WaterPipeline parent : byDownstreamNo.getOrDefault(pipeline.getPipe().getUpstreamNo(), Collections.emptyList())) {
                if (parent != pipeline) {
                    pipeline.getParents().add(parent);
                }
            }
            for (WaterPipeline child : byUpstreamNo.getOrDefault(pipeline.getPipe().getDownstreamNo(), Collections.emptyList())) {
                if (child != pipeline) {
                    pipeline.getChildren().add(child);
                }
            }
        }
    }

    /** the pipelines whose water leaves at the point numbered pointNo */
    public List<WaterPipeline> getByPipeEndNo(String pointNo) {
        return new ArrayList<>(byDownstreamNo.getOrDefault(pointNo, Collections.emptyList()));
    }

    /** walks upstream from start (start included), each pipeline once, while the action says go on */
    public void travelingBackward(WaterPipeline start, IWaterPipelineAction action) {
        traveling(start, action, WaterPipeline::getParents);
    }

    /** walks downstream from start (start included), each pipeline once, while the action says go on */
    public void travelingForward(WaterPipeline start, IWaterPipelineAction action) {
        traveling(start, action, WaterPipeline::getChildren);
    }

    private void traveling(WaterPipeline start, IWaterPipelineAction action, Function<WaterPipeline, List<WaterPipeline>> next) {
        if (start == null) {
            return;
        }
        Set<WaterPipeline> visited = Collections.newSetFromMap(new IdentityHashMap<>());
        Deque<WaterPipeline> stack = new ArrayDeque<>();
        stack.push(start);
        visited.add(start);
        while (!stack.isEmpty()) {
            WaterPipeline current = stack.pop();
            if (!action.doAction(current)) {
                continue;
            }
            List<WaterPipeline> following = next.apply(current);
            for (int i = following.size() - 1; i >= 0; i--) {
                WaterPipeline pipeline = following.get(i);
                if (Objects.nonNull(pipeline) && visited.add(pipeline)) {
                    stack.push(pipeline);
                }
            }
        }
    }
}
