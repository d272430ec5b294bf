/*
 * Carries a batch update request: a record kind, the ids to change and the new value, with Lombok
 * generating accessors, equality and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic.batch;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class ZhswJcssDTO {

    @Schema(description = "是否是水务的id 是的情况传1 否传0")
    private String zhswFlag;

    @Schema(description = "point 排水管点；line 排水管线")
    private String type;

    @Schema(description = "修改数据id")
    private List<String> idList;

    @Schema(description = "修改成什么数据")
    private String modify;


}
