/*
 * Holds one failed scattering record as plain fields with Lombok-generated accessors and no logic
 * of its own.
 */
package com.valdanix.cloud.kafka.api.dto.sdyd;

import com.valdanix.cloud.kafka.api.dto.CommonBaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also compare the inherited CommonBaseDTO fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SdydThrowFailDTO extends CommonBaseDTO {
    //抛撒时间
    private Long datetime;
    //抛撒点编号
    private String throwPointId;
    //实施人编号
    private String personId;

    //异常类型
    private String aberrantCode;

    //抛撒前照片url
    private String photoBefore;
    //抛撒后照片url
    private String photoAfter;

    //视频ID
    private String channelId;

    //检测目标
    private String detectObjects;
}
