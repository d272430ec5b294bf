/*
 * Holds one facility-type category tree node: descriptive fields, sort order, parent id and path,
 * and managing unit, with Lombok-generated accessors.
 */
package com.valdanix.cloud.zhsw.putian.vo;

import com.baomidou.mybatisplus.annotation.TableField;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;

import java.util.List;

import lombok.Data;

@Data
public class FacilityTypeCategoryVO {

    private String name;
    private String facilityCode;
    /**
     * Maps explicitly to the level column.
     */
    @TableField("level")
    private String level;
    private String remark;
    private String parentId;
    private Integer sort;
    private String parentIdPath;
    private String facilityId;
    private Boolean isFilter;
    // 管理单位ID
    private String manageUnitId;
    // 管理单位名称
    private String manageUnitName;


    /**
     * Transient, so skipped by Java serialization; children nests nodes of this same type.
     */
    private transient List<FacilityTypeCategoryVO> children;
    private transient List<DeviceEntityVO> device;
    private transient Boolean disabled;

}
