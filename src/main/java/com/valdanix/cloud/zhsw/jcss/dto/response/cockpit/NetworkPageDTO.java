/*
 * Carries one pipe network row for a paged listing, mixing pipe fields with manhole fields beside
 * an ID, code, road and geometry location. Lombok generates accessors, a builder and both
 * constructors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.cockpit;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "管网分页展示")
public class NetworkPageDTO implements Serializable {

    @Schema(description = "设施ID")
    private String facilityId;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "管长")
    private String lineLength;

    @Schema(description = "管材")
    private String pipe;

    /**
     * The measures are Strings; the schema labels give caliber in millimetres and the elevation
     * and depth fields in metres, while line length states no unit.
     */
    @Schema(description = "管径（mm）")
    private String caliber;

    @Schema(description = "所属道路")
    private String address;

    @Schema(description = "窨井类型")
    private String typeName;

    @Schema(description = "地面高程(m)")
    private String groundElevation;

    @Schema(description = "井底标高(m)")
    private String bottomElevation;

    @Schema(description = "窨井井深(m)")
    private String wellDeep;

    @Schema(description = "位置")
    private GeometryInfoDTO location;

}
