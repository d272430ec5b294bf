/*
 * One link of a pollution trace, joining a preceding node to a following node; each node holds
 * facility and alarm data.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
@Schema(description = "污染溯源前一个点后一个点")
public class PollutionTraceabilityPreNextDTO {

	@Schema(description = "前一个节点")
	private PollutionTraceabilityNodeDTO preNode;

	@Schema(description = "下一个节点")
	private PollutionTraceabilityNodeDTO nextNode;

}
