/*
 * Holds the filter criteria for searching facility drafts. It adds type, name, facility, creator
 * and update-time conditions to the query fields inherited from BaseQueryDTO, and Lombok generates
 * the accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.draft;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcss.dto.BaseQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

import org.springframework.format.annotation.DateTimeFormat;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Data
public class JcssDraftSearchDTO extends BaseQueryDTO {

    @Schema(description = "设施类型编号")
    private String typeCode;

    @Schema(description = "设施类型编号")
    private List<String> typeCodeList;

    @Schema(description = "设施名称模糊")
    private String nameLike;

    @Schema(description = "设施id（reborn）")
    private String facilityId;

    /**
     * Both time bounds use the pattern yyyy-MM-dd HH:mm:ss. JsonFormat reads and writes them in
     * GMT+8 for JSON bodies, while DateTimeFormat binds request parameters with the same pattern.
     */
    @Schema(description = "更新时间开始")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone="GMT+8")
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    private Date updateTimeStart;

    @Schema(description = "更新时间结束 ")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone="GMT+8")
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    private Date updateTimeEnd;

    @Schema(description = "创建人id")
    private String createManId;
}
