package com.valdanix.cloud.sdk.api.dto.lbs;

import lombok.Data;

import java.util.List;

/**
 * 路径规划方案
 */
@Data
public class PathPlanningDTO {

    /**
     * 路线分段
     */
    private List<PathPlanningStepDTO> steps;
}
