/*
 * Carries a binding between a pump station and another object, identified by its id and name, as a
 * save or update request. Lombok generates the accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema( description = "泵站保存dto")
public class PumpStationBindSaveUpdateDTO extends BaseDTO {


    @Schema(description = "泵站id")
    private String pumpStationId;

    @Schema(description = "绑定的id")
    private String bindId;

    @Schema(description = "绑定的name")
    private String bindName;

    /**
     * A nullable Integer where 0 means downstream and 1 means upstream.
     */
    @Schema(description = "绑定类型 0：下游 1：上游")
    private Integer bindType;



}
