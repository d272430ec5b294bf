// Stand-in for org.vortex.tool.waterpipe.BackwardWaterPipelineTopology of the maker's separate
// pipe-topology library (served by no registry): the pipe network seen from its outlets, to be
// walked against the flow.
package org.vortex.tool.waterpipe;

import com.valdanix.tool.waterpipe.IWaterPipe;
import com.valdanix.tool.waterpipe.IWaterPoint;
import com.valdanix.tool.waterpipe.WaterPipeline;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class BackwardWaterPipelineTopology extends AbstractWaterPipelineTopology {

    public BackwardWaterPipelineTopology(Collection<? extends IWaterPoint> waterPoints, Collection<? extends IWaterPipe> waterPipes) {
        super(waterPoints, waterPipes);
    }

    /** the roots of the backward walk: pipelines no other pipeline takes water from */
    public List<WaterPipeline> getPipelines() {
        return pipelines.stream().filter(p -> p.getChildren().isEmpty()).collect(Collectors.toList());
    }
}
