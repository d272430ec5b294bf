package com.valdanix.cloud.zhsw.jcss.dto.request.facility;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "设施弹框查询")
public class FacilityPopFrameReqDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "设施类型编码")
    private String typeCode;

    @Schema(description = "分组字段")
    private List<String> groupKeys;

    @Schema(description = "求和字段")
    private List<String> sumKeys;
}
