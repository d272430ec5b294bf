/*
 * Holds one node of a facility type tree, with its children, linked devices and a disabled flag
 * carried as transient fields.
 */
package com.valdanix.cloud.zhsw.jcss.vo;

import com.baomidou.mybatisplus.annotation.TableField;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import lombok.Data;

import java.util.List;

@Data
public class FacilityTypeCategoryVO {
    private String name;
    private String facilityCode;
    /**
     * Maps this property to the table column named level.
     */
    @TableField(value = "level")
    private String level;
    private String remark;
    private String parentId;
    private Integer sort;
    private String parentIdPath;
    private String facilityId;
    private Boolean isFilter;
    private String manageUnitId;
    private String manageUnitName;
    /**
     * transient keeps these fields out of Java serialization; children nests further nodes of the
     * same type to form the tree.
     */
    private transient List<FacilityTypeCategoryVO> children;
    private transient List<DeviceEntityVO> device;
    private transient Boolean disabled;
}
