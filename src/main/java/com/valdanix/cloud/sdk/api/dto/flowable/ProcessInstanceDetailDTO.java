/*
 * Extends the inherited process instance fields with its variables and its list of task records.
 */
package com.valdanix.cloud.sdk.api.dto.flowable;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class ProcessInstanceDetailDTO extends ProcessInstanceDTO {
    private Map<String, Object> variables;

    private List<TaskInstanceDTO> tasks;
}
