/*
 * Maps one drainage-user record to a database row for two persistence layers at once: the JPA
 * annotations and their column definitions describe the schema, and the MyBatis-Plus annotations
 * bind each field to its column. Lombok generates the accessors, the constructors and a builder.
 * The three licence and contract flags and the two licence expiry dates use FieldStrategy.IGNORED
 * on update, so an update writes them even when they are null. Other fields keep the default
 * update rule. The location geometry goes through GeometryTypeHandler, while geometryInfo is
 * marked both not-existing and transient, so neither layer reads or stores it. Expiry and contract
 * dates, and quantities such as water use and electricity, are kept as strings. By the column
 * comments, the three status integers use 0 for not expired, 1 for expiring soon and 2 for
 * expired.
 */
package com.valdanix.cloud.zhsw.jcss.domain.drainage;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.vfs.lite.data.handler.GeometryTypeHandler;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.locationtech.jts.geom.Geometry;

/**
 *
 * 排水户信息
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Entity(name = DrainageEntity.TABLE_NAME)
@TableName(DrainageEntity.TABLE_NAME)
public class DrainageEntity extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_drainage_entity";
    /**
     * 行政区划id
     */
    @TableField(value = "division_id")
    @Column(columnDefinition = "varchar(50) comment '行政区划id'")
    private String divisionId;

    /**
     * 基础设施id
     */
    @TableField(value = "facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;


    /**
     * 排水户名称
     */
    @TableField(value = "name")
    @Column(columnDefinition = "varchar(50) comment '排水户名称'")
    private String name;

    /**
     * 是否有排水许可证
     */
    @TableField(value = "has_ps_license" ,updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "tinyint not null comment '是否有排水许可证'")
    private Boolean hasPsLicense ;

    /**
     * 是否有排污许可证
     */
    @TableField(value = "has_pw_license",updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "tinyint not null comment '是否有排污许可证'")
    private Boolean hasPwLicense ;

    /**
     * 排水许可证过期日期
     */
    @TableField(value = "ps_license_expire_date",updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "varchar(10) comment '排水许可证过期日期'")
    private String psLicenseExpireDate ;

    /**
     * 排污许可证过期日期
     */
    @TableField(value = "pw_license_expire_date",updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "varchar(10) comment '排污许可证过期日期'")
    private String pwLicenseExpireDate ;

    /**
     * 关联管点ID
     */
    @TableField(value = "point_id")
    @Column(columnDefinition = "varchar(50) comment '关联管点ID'")
    private String pointId;

    /**
     * 管理单位id
     */
    @TableField(value = "manage_unit_id")
    @Column(columnDefinition = "varchar(50) comment '管理单位id'")
    private String manageUnitId;

    /**
     * 所属片区
     */
    @TableField(value = "district_id")
    @Column(columnDefinition = "varchar(255) comment '片区'")
    private String districtId;

    /**
     * 类型id
     */
    @TableField(value = "drainage_entity_type_id")
    @Column(columnDefinition = "varchar(50) not null comment '类型id'")
    private String drainageEntityTypeId;

    /**
     * 类别id
     */
    @TableField(value = "category_id")
    @Column(columnDefinition = "varchar(50) comment '类别id'")
    private String categoryId;

    /**
     * 统一信用代码
     */
    @TableField(value = "credit_code")
    @Column(columnDefinition = "varchar(50) comment '统一信用代码'")
    private String creditCode;

    /**
     * 排水户联系人
     */
    @TableField(value = "linkman")
    @Column(columnDefinition = "varchar(50) comment '排水户联系人'")
    private String linkman;

    /**
     * 排水户联系电话
     */
    @TableField(value = "linkman_phone")
    @Column(columnDefinition = "varchar(50) comment '排水户联系电话'")
    private String linkmanPhone;

    /**
     * 管理单位联系人
     */
    @TableField(value = "manage_unit_linkman")
    @Column(columnDefinition = "varchar(50) comment '管理单位联系人'")
    private String manageUnitLinkman;

    /**
     * 管理单位联系电话
     */
    @TableField(value = "manage_unit_linkman_phone")
    @Column(columnDefinition = "varchar(50) comment '管理单位联系电话'")
    private String manageUnitLinkmanPhone;

    /**
     * 具体地址
     */
    @TableField(value = "address")
    @Column(columnDefinition = "varchar(200) comment '具体地址'")
    private String address;

    /**
     * 经纬度信息
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '经纬度信息'")
    private Geometry location;

    /**
     * 经纬度信息
     */
    @TableField(exist = false)
    @Transient
    private GeometryInfoDTO geometryInfo;

    /**
     * 排水许可证过期状态
     */
    @TableField(value = "ps_license_status")
    @Column(columnDefinition = "tinyint DEFAULT '0' comment '排水许可证过期状态 0：未过期 1：即将过期 2：已过期'")
    private Integer psLicenseStatus ;

    /**
     * 排污许可证过期状态
     */
    @TableField(value = "pw_license_status")
    @Column(columnDefinition = "tinyint DEFAULT '0' comment '排污许可证过期状态 0：未过期 1：即将过期 2：已过期'")
    private Integer pwLicenseStatus ;

    /**
     * 合同过期状态
     */
    @TableField(value = "ht_license_status")
    @Column(columnDefinition = "tinyint DEFAULT '0' comment '合同过期状态 0：未过期 1：即将过期 2：已过期'")
    private Integer htLicenseStatus ;

    /**
     * 合同开始时间
     */
    @TableField(value = "ht_start_time")
    @Column(columnDefinition = "varchar(50)  comment '合同开始时间'")
    private String htStartTime;

    /**
     * 合同结束时间
     */
    @TableField(value = "ht_end_time")
    @Column(columnDefinition = "varchar(50)  comment '合同结束时间'")
    private String htEndTime;

    /**
     * 是否有排污合同
     */
    @TableField(value = "has_ht_license",updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "tinyint not null comment '是否有排污合同'")
    private Boolean hasHtLicense ;

    /**
     * 主要污染因子(系统参数)
     */
    @TableField(value = "main_pollutant")
    @Column(columnDefinition = "varchar(50) comment '主要污染因子(系统参数)'")
    private String mainPollutant;

    /**
     * 用水量(吨/日)
     */
    @TableField(value = "use_water")
    @Column(columnDefinition = "varchar(50) comment '用水量(吨/日)'")
    private String useWater;

    /**
     * 用电量(kW·h)
     */
    @TableField(value = "use_electricity")
    @Column(columnDefinition = "varchar(50) comment '用电量(kW·h)'")
    private String useElectricity;

    /**
     * 出水量(m³/h)
     */
    @TableField(value = "out_water")
    @Column(columnDefinition = "varchar(50) comment '出水量(m³/h)'")
    private String outWater;

    /**
     * 出水水质(系统参数)
     */
    @TableField(value = "out_water_quality")
    @Column(columnDefinition = "varchar(50) comment '出水水质(系统参数)'")
    private String outWaterQuality;

    /**
     * 常住人口
     */
    @TableField(value = "resident_population")
    @Column(columnDefinition = "varchar(50) comment '常住人口'")
    private String residentPopulation;

    /**
     * 理论用水量
     */
    @TableField(value = "theory_user_water")
    @Column(columnDefinition = "varchar(50) comment '理论用水量'")
    private String theoryUserWater;

    /**
     * 计划施工时间
     */
    @TableField(value = "plan_build_time")
    @Column(columnDefinition = "varchar(50) comment '计划施工时间'")
    private String planBuildTime;

    /**
     * 计划竣工时间
     */
    @TableField(value = "plan_complete_time")
    @Column(columnDefinition = "varchar(50) comment '计划竣工时间'")
    private String planCompleteTime;

    /**
     * 预处理设施
     */
    @TableField(value = "pretreatment_facility")
    @Column(columnDefinition = "varchar(50) comment '预处理设施'")
    private String pretreatmentFacility;

    /**
     * 排水户额外的数据
     */
    @TableField(value = "data_json")
    @Column(columnDefinition = "longtext comment '额外配置的字段数据'")
    private String dataJson;

    /**
     * 是否续签 1已续签 0未续签
     */
    @TableField(value = "is_renewal_ps")
    @Column(columnDefinition = "bit not null default 1 comment '是否续签 1已续签 0未续签'")
    private Boolean isRenewalPs;

    /**
     * 是否续签 1已续签 0未续签
     */
    @TableField(value = "is_renewal_pw")
    @Column(columnDefinition = "bit not null default 1 comment '是否续签 1已续签 0未续签'")
    private Boolean isRenewalPw;

    /**
     * 是否绑定设备
     */
    @TableField(value = "has_bind_device")
    @Column(columnDefinition = "bit not null default 0 comment '是否绑定设备'")
    private Boolean hasBindDevice;

}
