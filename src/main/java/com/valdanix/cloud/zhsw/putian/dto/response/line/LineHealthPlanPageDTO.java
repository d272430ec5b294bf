/*
 * Adds a set of score-detail categories to DataStoreDTO<T>; with callSuper = false, Lombok's
 * equals and hashCode compare only that set and ignore inherited fields.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.line;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class LineHealthPlanPageDTO<T> extends DataStoreDTO<T>{

    @Schema(description = "健康度配置交集")
    private Set<LineHealthValueDetailDTO> lineHealthCategory;

}
