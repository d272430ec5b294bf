// Stand-in for org.vortex.tool.waterpipe.PipelineErrorValidatorManager of the maker's separate
// pipe-topology library (served by no registry): runs the checks of a built topology.
//   1 inverse slope: the pipe bottom is lower where the water enters than where it leaves;
//   2 large into small: a pipe narrower than a pipe flowing into it (data: [upstream, pipe]);
//   4 abnormal flow: pipes whose water, followed downstream, comes back to them (a loop of flow).
package org.vortex.tool.waterpipe;

import com.valdanix.tool.waterpipe.IWaterPipe;
import com.valdanix.tool.waterpipe.PipeDirection;
import com.valdanix.tool.waterpipe.WaterPipeline;
import com.valdanix.tool.waterpipe.validator.PipelineError;
import com.valdanix.tool.waterpipe.validator.PipelineErrorType;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PipelineErrorValidatorManager {

    private final AbstractWaterPipelineTopology topology;

    private PipelineErrorValidatorManager(AbstractWaterPipelineTopology topology) {
        this.topology = topology;
    }

    /** the manager with the checks 1, 2 and 4 over the given (built) topology */
    public static PipelineErrorValidatorManager defaultManager(AbstractWaterPipelineTopology topology) {
        return new PipelineErrorValidatorManager(topology);
    }

    /** the faults of the asked type; none for a type that has no check */
    public List<PipelineError> valid(PipelineErrorType errorType) {
        Integer type = errorType == null ? null : errorType.getType();
        List<PipelineError> errors = new ArrayList<>();
        if (type == null) {
            return errors;
        }
        switch (type) {
            case 1:
                for (WaterPipeline pipeline : topology.pipelines) {
                    IWaterPipe pipe = pipeline.getPipe().get();
                    if (pipe.getStartElev() == null || pipe.getEndElev() == null) {
                        continue;
                    }
                    boolean back = pipeline.getPipe().getDirection() == PipeDirection.BACK;
                    double in = back ? pipe.getEndElev() : pipe.getStartElev();
                    double out = back ? pipe.getStartElev() : pipe.getEndElev();
                    if (in < out) {
                        errors.add(new PipelineError(type, pipeline));
                    }
                }
                break;
            case 2:
                for (WaterPipeline pipeline : topology.pipelines) {
                    Double diameter = pipeline.getPipe().get().getDiameter();
                    if (diameter == null) {
                        continue;
                    }
                    for (WaterPipeline parent : pipeline.getParents()) {
                        Double parentDiameter = parent.getPipe().get().getDiameter();
                        if (parentDiameter != null && parentDiameter > diameter) {
                            errors.add(new PipelineError(type, Arrays.asList(parent, pipeline)));
                        }
                    }
                }
                break;
            case 4:
                for (WaterPipeline pipeline : inFlowLoops()) {
                    errors.add(new PipelineError(type, pipeline));
                }
                break;
            default:
                break;
        }
        return errors;
    }

    /**
     * Pipelines in a strongly connected group of more than one pipeline (Kosaraju: a post-order
     * walk downstream, then walks upstream in reverse post-order).
     */
    private List<WaterPipeline> inFlowLoops() {
        List<WaterPipeline> order = new ArrayList<>();
        Set<WaterPipeline> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        for (WaterPipeline root : topology.pipelines) {
            if (!seen.add(root)) {
                continue;
            }
            Deque<Object[]> stack = new ArrayDeque<>();
            stack.push(new Object[]{root, 0});
            while (!stack.isEmpty()) {
                Object[] top = stack.peek();
                WaterPipeline current = (WaterPipeline) top[0];
                int index = (Integer) top[1];
                if (index < current.getChildren().size()) {
                    top[1] = index + 1;
                    WaterPipeline child = current.getChildren().get(index);
                    if (seen.add(child)) {
                        stack.push(new Object[]{child, 0});
                    }
                } else {
                    stack.pop();
                    order.add(current);
                }
            }
        }
        List<WaterPipeline> result = new ArrayList<>();
        Map<WaterPipeline, Boolean> assigned = new IdentityHashMap<>();
        for (int i = order.size() - 1; i >= 0; i--) {
            WaterPipeline root = order.get(i);
            if (assigned.containsKey(root)) {
                continue;
            }
            List<WaterPipeline> group = new ArrayList<>();
            Deque<WaterPipeline> stack = new ArrayDeque<>();
            stack.push(root);
            assigned.put(root, Boolean.TRUE);
            while (!stack.isEmpty()) {
                WaterPipeline current = stack.pop();
                group.add(current);
                for (WaterPipeline parent : current.getParents()) {
                    if (!assigned.containsKey(parent)) {
                        assigned.put(parent, Boolean.TRUE);
                        stack.push(parent);
                    }
                }
            }
            if (group.size() > 1) {
                result.addAll(group);
            }
        }
        return result;
    }
}
