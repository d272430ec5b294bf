/*
 * Maps a facility type category row that can sit in a hierarchy through parentId, parentIdPath,
 * level and sort, and that is tied to a facility code and a facility id. MyBatis-Plus neither
 * reads nor writes the fields marked exist = false. They carry management unit details, child
 * categories, attached devices and a disabled flag, which callers fill in when they assemble a
 * tree. Equality and hash code include inherited fields because callSuper is true.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * <p>
 * 描述：实体类
 * </p>
 *
 */
@EqualsAndHashCode(callSuper = true)
@Data
@TableName(FacilityTypeCategory.TABLE_NAME)
@Entity(name = FacilityTypeCategory.TABLE_NAME)
public class FacilityTypeCategory extends AbstractBaseDeleteModel {

    /**
     * Both the MyBatis-Plus table and the JPA entity name use this constant. The transient keyword
     * on children, device and disabled also keeps them out of JPA persistence and Java
     * serialization. Nothing in this class fills children, so a null children list only means that
     * no nested categories were attached.
     */
    public static final String TABLE_NAME = "zhsw_facility_type_category";

    /**
     * 名称
     */
    @TableField("name")
    @Column(columnDefinition = "varchar(50) comment '名称'")
    private String name;

    /**
     * 基础设施编码（基础设施类型）
     */
    @TableField("facility_code")
    @Column(columnDefinition = "varchar(50) comment '基础设施编码'")
    private String facilityCode;

    /**
     * 层级
     */
    @TableField("level")
    @Column(columnDefinition = "varchar(50) comment '层级'")
    private String level;

    /**
     * 备注
     */
    @TableField("remark")
    @Column(columnDefinition = "varchar(50) comment '片区id'")
    private String remark;

    /**
     * 父级id
     */
    @TableField("parent_id")
    @Column(columnDefinition = "varchar(50) comment '父级id'")
    private String parentId;

    /**
     * 排序
     */
    @TableField("sort")
    @Column(columnDefinition = "int(11) comment '排序'")
    private Integer sort;

    /**
     * 级联关系
     */
    @TableField("parent_id_path")
    @Column(columnDefinition = "varchar(50) comment '级联关系'")
    private String parentIdPath;

    /**
     * 基础设施id
     */
    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * 是否过滤
     */
    @TableField("is_filter")
    @Column(columnDefinition = "bit comment '是否过滤'")
    private Boolean isFilter;

    /**
     * 管养单位id
     */
    @TableField(exist = false)
    private String manageUnitId;

    /**
     * 管养单位名称
     */
    @TableField(exist = false)
    private String manageUnitName;

    /**
     * 子级
     */
    @TableField(exist = false)
    private transient List<FacilityTypeCategory> children;

    /**
     * 设备
     */
    @TableField(exist = false)
    private transient List<DeviceEntityVO> device;

    /**
     * 是否禁用勾选
     */
    @TableField(exist = false)
    private transient Boolean disabled;


}
