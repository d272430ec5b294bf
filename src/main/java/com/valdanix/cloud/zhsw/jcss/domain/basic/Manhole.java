/*
 * Maps one manhole record to the table named by TABLE_NAME for two persistence layers at once:
 * MyBatis-Plus reads the @TableName and @TableField annotations, and JPA reads the @Entity and
 * @Column annotations. Persisted fields pair a column name with a MySQL-style column definition
 * whose comment lists the allowed codes, such as 1 to 3 for well shape. Fields marked exist =
 * false together with @Transient are kept out of the table and are only carried on the object.
 * Lombok generates accessors, toString, and equals/hashCode that include the superclass fields
 * because callSuper is true.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.zhsw.jcss.domain.handler.GeometryTypeHandler;

import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.locationtech.jts.geom.Geometry;

/**
 * 窨井
 */
@TableName(Manhole.TABLE_NAME)
@Entity(name = Manhole.TABLE_NAME)
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class Manhole extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_manhole";

    /**
     * 行政区划ID
     */
    @TableField(value = "division_id")
    @Column(columnDefinition = "varchar(50) comment '行政区划id'")
    private String divisionId;

    /**
     * 定义与总部相同的字段 管理单位ID
     */
    @TableField(value = "manage_unit_id")
    @Column(columnDefinition = "varchar(50) comment '定义与总部相同的字段 管理单位ID'")
    private String manageUnitId;

    @TableField(exist = false)
    @Transient
    private String districtId;

    /**
     * 管点id
     */
    @TableField(value = "point_id")
    @Column(columnDefinition = "varchar(50) comment '管点id'")
    private String pointId;


    /**
     * 编码
     */
    @TableField(value = "code")
    @Column(columnDefinition = "varchar(50) comment '编码'")
    private String code;

    /**
     * 管点种类
     */
    @TableField(exist = false)
    @Transient
    private Integer category;

    /**
     * 地面高程(m)
     */
    @TableField(exist = false)
    @Column(columnDefinition = "double(10,4) comment '地面高程(m)'")
    private Double groundElevation;

    /**
     * 井底标高(m)
     */
    @TableField(value = "bottom_elevation")
    @Column(columnDefinition = "double(10,4) comment '井底标高(m)'")
    private Double bottomElevation;

    /**
     * 窨井井深(m)
     */
    @TableField(value = "well_deep")
    @Column(columnDefinition = "double(10,4) comment '窨井井深(m)'")
    private Double wellDeep;

    /**
     * 井盖形状
     */
    @TableField(value = "well_shape")
    @Column(columnDefinition = "tinyint comment '井盖形状 1-圆形；2-三角形；3-矩形'")
    private Integer wellShape;

    /**
     * 井盖规格
     */
    @TableField(value = "well_size")
    @Column(columnDefinition = "double(10,4) comment '井盖规格'")
    private Double wellSize;

    /**
     * 井盖材质
     */
    @TableField(value = "well_texture")
    @Column(columnDefinition = "tinyint comment '井盖材质 1-铸铁；2-钢；3-砼；4-塑料；5-玻璃钢；6-大理石'")
    private Integer wellTexture;

    /**
     * 类型
     */
    @TableField(value = "type")
    @Column(columnDefinition = "tinyint comment '类型 1-排水井；2-接户井；3-闸阀井；4-溢流井；5-倒虹井；6-透气井；7-压力井；8-检测井；9-拍门井；10-截流井；11-水封井；12-跌水井；13-其他'")
    private Integer type;

    /**
     * 建设时间
     */
    @TableField(value = "build_time")
    @Column(columnDefinition = "varchar(50) comment '建设时间'")
    private String buildTime;

    /**
     * 数据获取时间
     */
    @TableField(value = "info_time")
    @Column(columnDefinition = "date comment '数据获取时间'")
    private LocalDate infoTime;

    /**
     * 基础设施id
     */
    @TableField(value = "facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * 地址
     */
    @TableField(exist = false)
    @Transient
    private String address;

    /**
     * 权属单位
     */
    @TableField(value = "ownership_unit")
    @Column(columnDefinition = "varchar(50) comment '权属单位'")
    private String ownershipUnit;

    /**
     * 备注
     */
    @TableField(value = "remark")
    @Column(columnDefinition = "varchar(100) comment '备注'")
    private String remark;

    /**
     * 具体的地理信息
     */
    @TableField(exist = false)
    @Transient
    private GeometryInfoDTO geometryInfo;

    /**
     * roadId and roadName use the same pair of annotations as districtId. Neither has a column, so
     * a row loaded through the generated mappers leaves both null until they are filled in
     * separately.
     */
    @TableField(exist = false)
    @Transient
    private String roadId;
    /**
     * 具体的道路信息
     */
    @TableField(exist = false)
    @Transient
    private String roadName;

    /**
     * The Geometry is excluded from both mappings like the other transient fields. The annotation
     * still names GeometryTypeHandler as the converter MyBatis-Plus should use for this property
     * wherever it is mapped.
     */
    @TableField(exist = false, typeHandler = GeometryTypeHandler.class)
    @Transient
    private Geometry location;

    /**
     * 窨井形式
     */
    @TableField(value = "form")
    @Column(columnDefinition = "tinyint comment '窨井形式 1-一通；2-二通直；3-二通转；4-三通；5-四通；6-五通；7-五通以上；8-暗井；9-侧立型Ⅱ；10-平面型Ⅰ；11-平面型Ⅲ；12-其他'")
    private Integer form;

    /**
     * 是否绑定设备 0：未绑定； 1:已绑定
     */
    @TableField(value = "has_bind_device")
    @Column(columnDefinition = "bit not null default 0 comment '是否绑定设备'")
    private Boolean hasBindDevice;
}
