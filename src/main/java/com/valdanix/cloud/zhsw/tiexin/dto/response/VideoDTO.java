/*
 * Extends the SDK video channel list entry with an alarm info string, adding no behaviour of its
 * own.
 */
package com.valdanix.cloud.zhsw.tiexin.dto.response;

import com.valdanix.cloud.sdk.api.dto.video.VideoChannelListDto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class VideoDTO extends VideoChannelListDto {
    @Schema(description = "报警信息")
    private String info;
}
