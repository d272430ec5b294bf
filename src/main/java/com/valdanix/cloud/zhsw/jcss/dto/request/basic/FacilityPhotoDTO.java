/*
 * Describes one stored photo file of a facility by its file id, display name and file type.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "设施照片")
public class FacilityPhotoDTO {

    @Schema(description = "文件id")
    private String id;

    @Schema(description = "文件名称")
    private String name;

    @Schema(description = "文件类型")
    private String type;
}
