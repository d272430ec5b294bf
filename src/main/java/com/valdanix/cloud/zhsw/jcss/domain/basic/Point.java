/*
 * Maps one pipe point row in table zhsw_point for two persistence layers at once: MyBatis-Plus
 * reads the @TableName/@TableField mappings and JPA reads the @Entity/@Column definitions, whose
 * columnDefinition strings give the column types. The location field is a JTS Geometry that
 * GeometryTypeHandler converts to and from the geometry column. geometryInfo is marked exist =
 * false and @Transient, so neither layer stores it. districtId and relationFacilityId use
 * FieldStrategy.IGNORED on update, so a null there is written as NULL instead of being skipped.
 * Lombok does not generate an accessor that the class already declares, so the explicit getters
 * and setters below are the ones in effect.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.zhsw.jcss.domain.handler.GeometryTypeHandler;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.locationtech.jts.geom.Geometry;

/**
 * 管点实体
 * @ClassName Point
 * @Description 管点实体
 */
@Data
@Entity(name = Point.TABLE_NAME)
@TableName(Point.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
@ToString
public class Point extends AbstractBaseDeleteModel {


    /**
     * 表名
     */
    public static final String TABLE_NAME = "zhsw_point";



    /**
     * 行政区划id
     */
    @TableField(value = "division_id")
    @Column(columnDefinition ="varchar(50) comment '行政区划id'" )
    private String divisionId;

    /**
     * 定义与总部相同的字段 管理单位ID
     */
    @TableField(value = "manage_unit_id")
    @Column(columnDefinition ="varchar(50) comment '定义与总部相同的字段 管理单位ID'" )
    private String manageUnitId;

    /**
     * 片区 id
     */
    @TableField(value = "district_id", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition ="varchar(255) comment '片区id'" )
    private String districtId;

    /**
     * 管点编码
     */
    @TableField(value = "code")
    @Column(columnDefinition ="varchar(50) comment '管点编码'" )
    private String code;

    /**
     * 管点名称
     */
    @TableField(value = "name")
    @Column(columnDefinition ="varchar(50) comment '管点名称'" )
    private String name;

    /**
     * 管点类别
     * 1-雨水
     * 2-污水
     * 3-合流
     * 4-供水
     */
    @TableField(value = "category")
    @Column(columnDefinition ="tinyint comment '管点类别 1-雨水 2-污水 3-合流 4-供水'" )
    private Integer category;

    /**
     * 地面高程
     */
    @TableField(value = "ground_elevation")
    @Column(columnDefinition ="double(10,4) comment '地面高程(m)'" )
    private Double groundElevation;

    /**
     * 管顶高程
     */
    @TableField(value = "point_top_elevation")
    @Column(columnDefinition ="double(10,4) comment '管顶高程(m)'" )
    private Double pointTopElevation;

    /**
     * 地理信息
     */
    @TableField(value = "location",typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition ="geometry comment '地理信息'" )
    private Geometry location;
    /**
     * 基础设施ID
     */
    @TableField(value = "facility_id")
    @Column(columnDefinition ="varchar(50) comment '基础设施id'" )
    private String facilityId;

    /**
     * 几何信息
     */
    @TableField(exist = false)
    @Transient
    private GeometryInfoDTO geometryInfo;

    /**
     * 附属物
     */
    @TableField(value = "appendant")
    @Column(columnDefinition ="int comment '附属物'" )
    private Integer appendant;

    /**
     * 特征点
     */
    @TableField(value = "feature")
    @Column(columnDefinition ="int comment '特征点'" )
    private Integer feature;

    /**
     * 地址
     */
    @TableField(value = "address")
    @Column(columnDefinition ="varchar(100) comment '地址'" )
    private String address;

    /**
     * 道路id
     */
    @TableField(value = "road_id")
    @Column(columnDefinition ="varchar(50) comment '道路id'" )
    private String roadId;

    /**
     * 所在道路
     */
    @TableField(value = "road_name")
    @Column(columnDefinition ="varchar(50) comment '所在道路'" )
    private String roadName;

    /**
     * 关联的基础设施
     */
    @TableField(value = "relation_facility_id", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition ="varchar(50) comment '被关联的设施的基础设施id'" )
    private String relationFacilityId;
    /**
     * 是否绑定设备
     */
    @TableField(value = "has_bind_device")
    @Column(columnDefinition ="bit not null default 0 comment '是否绑定设备'" )
    private Boolean hasBindDevice;


    /**
     * Returns the administrative division id as stored in the varchar(50) column division_id.
     */
    public String getDivisionId() {
        return divisionId;
    }

    public String getManageUnitId() {
        return manageUnitId;
    }

    /**
     * Because district_id is updated with FieldStrategy.IGNORED, a null returned here after
     * loading means the column is NULL, and a null set before an update is written back as NULL.
     */
    public String getDistrictId() {
        return districtId;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Codes used by the column comment are 1 rain, 2 sewage, 3 combined and 4 supply; the column
     * is tinyint, so values must stay within its range.
     */
    public Integer getCategory() {
        return category;
    }

    /**
     * Ground elevation in metres; double(10,4) allows at most 6 digits before the point and 4
     * after, for example 123456.7890.
     */
    public Double getGroundElevation() {
        return groundElevation;
    }

    /**
     * Pipe-top elevation in metres, held to the same double(10,4) precision as ground elevation.
     */
    public Double getPointTopElevation() {
        return pointTopElevation;
    }

    /**
     * The Geometry comes from GeometryTypeHandler on MyBatis-Plus reads and is null when the
     * column holds no value.
     */
    public Geometry getLocation() {
        return location;
    }

    public String getFacilityId() {
        return facilityId;
    }

    /**
     * This value is never loaded from the database, so it stays null unless a caller sets it.
     */
    public GeometryInfoDTO getGeometryInfo() {
        return geometryInfo;
    }

    public Integer getAppendant() {
        return appendant;
    }

    public Integer getFeature() {
        return feature;
    }

    public String getAddress() {
        return address;
    }

    public String getRoadId() {
        return roadId;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getRelationFacilityId() {
        return relationFacilityId;
    }

    /**
     * The column defaults to 0 and is not null, but a Boolean on a newly built object is null
     * until it is set.
     */
    public Boolean getHasBindDevice() {
        return hasBindDevice;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public void setManageUnitId(String manageUnitId) {
        this.manageUnitId = manageUnitId;
    }

    /**
     * Passing null and then running an update clears district_id, because its update strategy is
     * IGNORED.
     */
    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setGroundElevation(Double groundElevation) {
        this.groundElevation = groundElevation;
    }

    public void setPointTopElevation(Double pointTopElevation) {
        this.pointTopElevation = pointTopElevation;
    }

    /**
     * The geometry is written through GeometryTypeHandler; any JTS Geometry subtype is accepted by
     * the field type.
     */
    public void setLocation(Geometry location) {
        this.location = location;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    /**
     * This only fills the in-memory field; neither mapping persists it.
     */
    public void setGeometryInfo(GeometryInfoDTO geometryInfo) {
        this.geometryInfo = geometryInfo;
    }

    public void setAppendant(Integer appendant) {
        this.appendant = appendant;
    }

    public void setFeature(Integer feature) {
        this.feature = feature;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    /**
     * As with districtId, setting null here and then updating clears relation_facility_id rather
     * than leaving the old id in place.
     */
    public void setRelationFacilityId(String relationFacilityId) {
        this.relationFacilityId = relationFacilityId;
    }

    /**
     * A null left here on insert depends on the column default of 0 when the insert omits the
     * column.
     */
    public void setHasBindDevice(Boolean hasBindDevice) {
        this.hasBindDevice = hasBindDevice;
    }
}
