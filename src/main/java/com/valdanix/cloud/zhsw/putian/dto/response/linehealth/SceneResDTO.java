/*
 * Response shape for one scene, pairing its code and name with an id and tenant id.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.linehealth;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class SceneResDTO {
    private String id;
    private String tenantId;
    @Schema(description = "场景编码")
    private String sceneCode;
    @Schema(description = "场景名称")
    private String sceneName;

}
