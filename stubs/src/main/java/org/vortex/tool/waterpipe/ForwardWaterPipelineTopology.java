// Stand-in for org.vortex.tool.waterpipe.ForwardWaterPipelineTopology of the maker's separate
// pipe-topology library (served by no registry): the pipe network seen from its sources, and the
// rings (closed loops of pipes, whatever way the water runs) in it.
package org.vortex.tool.waterpipe;

import com.valdanix.tool.waterpipe.IWaterPipe;
import com.valdanix.tool.waterpipe.IWaterPoint;
import com.valdanix.tool.waterpipe.WaterPipeline;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ForwardWaterPipelineTopology extends AbstractWaterPipelineTopology {

    public ForwardWaterPipelineTopology(Collection<? extends IWaterPoint> waterPoints, Collection<? extends IWaterPipe> waterPipes) {
        super(waterPoints, waterPipes);
    }

    /**
     * One ring for each pipe closing a loop of a breadth-first spanning forest (a cycle basis).
     * A ring is its point numbers in order; its last point links back to the first.
     */
    public List<List<String>> getCircles() {
        Map<String, Set<String>> adjacent = new LinkedHashMap<>();
        List<String[]> edges = new ArrayList<>();
        Set<String> edgeKeys = new HashSet<>();
        for (WaterPipeline pipeline : pipelines) {
            String a = pipeline.getStartPoint().getNo();
            String b = pipeline.getEndPoint().getNo();
            if (a.equals(b) || !edgeKeys.add(key(a, b))) {
                continue;
            }
            edges.add(new String[]{a, b});
            adjacent.computeIfAbsent(a, k -> new LinkedHashSet<>()).add(b);
            adjacent.computeIfAbsent(b, k -> new LinkedHashSet<>()).add(a);
        }
        Map<String, String> parent = new HashMap<>();
        Map<String, Integer> depth = new HashMap<>();
        Set<String> treeKeys = new HashSet<>();
        for (String root : adjacent.keySet()) {
            if (depth.containsKey(root)) {
                continue;
            }
            depth.put(root, 0);
            Deque<String> queue = new ArrayDeque<>();
            queue.add(root);
            while (!queue.isEmpty()) {
                String no = queue.poll();
                for (String next : adjacent.get(no)) {
                    if (!depth.containsKey(next)) {
                        depth.put(next, depth.get(no) + 1);
                        parent.put(next, no);
                        treeKeys.add(key(no, next));
                        queue.add(next);
                    }
                }
            }
        }
        List<List<String>> circles = new ArrayList<>();
        for (String[] edge : edges) {
            if (treeKeys.contains(key(edge[0], edge[1]))) {
                continue;
            }
            List<String> fromA = new ArrayList<>();
            List<String> fromB = new ArrayList<>();
            String a = edge[0];
            String b = edge[1];
            while (depth.get(a) > depth.get(b)) {
                fromA.add(a);
                a = parent.get(a);
            }
            while (depth.get(b) > depth.get(a)) {
                fromB.add(b);
                b = parent.get(b);
            }
            while (!a.equals(b)) {
                fromA.add(a);
                fromB.add(b);
                a = parent.get(a);
                b = parent.get(b);
            }
            fromA.add(a);
            Collections.reverse(fromB);
            fromA.addAll(fromB);
            circles.add(fromA);
        }
        return circles;
    }

    private static String key(String a, String b) {
        return a.compareTo(b) < 0 ? a + '\u0000' + b : b + '\u0000' + a;
    }
}
