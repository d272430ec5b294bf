package com.valdanix.cloud.zhsw.jcss.dto.response.video;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 附属设施实时数据中的摄像头项（SubsidiaryFacilityRealDTO.videoList）
 */
@Data
@Schema(description = "视频设备关联")
public class VideoDeviceRelationDTO {

}
