/*
 * Response that holds task object details twice: once as a single list and once as lists keyed by
 * string.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TaskObjectGpsVO {
    @ApiModelProperty(value = "作业对象信息")
    private List<TaskObjectDetailVO> objectInfos;
    /**
     * Details grouped into separate lists, one list per string key.
     */
    @ApiModelProperty(value = "人员数量")
    private Map<String, List<TaskObjectDetailVO>> map;

}
