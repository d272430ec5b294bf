/*
 * Binds matched video entries to one report; validation fails on a null infoId, while the
 * videoMates list itself carries no constraint.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.cctv;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotNull;

@Data
public class VideoMateInfoDTO {
	@Schema(description = "报告id")
	@NotNull(message = "报告id不能为空")
	private String infoId;
	@Schema(description = "匹配视频文件")
	private List<VideoMateDTO> videoMates;
}
