/*
 * Describes one drainage user (排水户) as a row of zhsw_sewage_user, mapped twice over the same
 * fields. The JPA annotations (@Entity, @Column) give the schema, with column types, nullability
 * and column comments. The MyBatis-Plus annotations (@TableName, @TableField) drive its generated
 * queries and updates. Fields marked both @TableField(exist = false) and @Transient have no column
 * in either mapping and live only on the object: geometryInfo, and the license and
 * business-license fields. Lombok generates accessors, a builder, both constructors, and
 * equals/hashCode that also compare the inherited base fields.
 */
package com.valdanix.cloud.zhsw.jcss.domain.sewage;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.vfs.lite.data.handler.GeometryTypeHandler;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.locationtech.jts.geom.Geometry;

/**
 * 排水户实体类
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@Builder
@Entity(name = SewageUser.TABLE_NAME)
@TableName(SewageUser.TABLE_NAME)
public class SewageUser extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_sewage_user";

    /**
     * 设施编号
     */
    @Schema(description = "设施ID")
    @TableField("facility_id")
    @Column(columnDefinition="varchar(50) comment '基础设施id'")
    private String facilityId;


    /**
     * 排水户名称
     */
    @Schema(description = "排水户名称")
    @TableField("name")
    @Column(columnDefinition="varchar(50) comment '排水户名称'")
    private String name;


    /**
     * 是否有排水许可证
     */
    @Schema(description = "是否有排水许可证")
    @TableField("has_ps_license")
    @Column(columnDefinition="tinyint not null comment '是否有排水许可证'")
    private Boolean hasPsLicense;


    /**
     * 是否有排污许可证
     */
    @Schema(description = "是否有排污许可证")
    @TableField("has_pw_license")
    @Column(columnDefinition="tinyint not null default 0 comment '是否有排污许可证'")
    private Boolean hasPwLicense;

    /**
     * 排水规模
     */
    @Schema(description = "排水许可规模")
    @TableField("drainage_permit_scale")
    @Column(columnDefinition="double(20,2) comment '排水许可规模'")
    private Double drainagePermitScale;


    /**
     * 关联管点id
     */
    @Schema(description = "关联管点ID")
    @TableField("point_id")
    @Column(columnDefinition="varchar(50) comment '接入窨井id'")
    private String pointId;


    /**
     * 管理人
     */
    @Schema(description = "管理人ID")
    @TableField("manager_id")
    @Column(columnDefinition="varchar(50) comment '管理人'")
    private String managerId;


    /**
     * 管理人联系方式
     */
    @Schema(description = "管理人联系方式")
    @TableField("manager_phone")
    @Column(columnDefinition="varchar(11) comment '管理人联系方式'")
    private String managerPhone;


    @TableField("manage_unit_id")
    @Column(columnDefinition="varchar(50) comment '管理单位 ID'")
    private String manageUnitId;

    /**
     * 负责人
     */
    @Schema(description = "负责人ID")
    @TableField("principal_name")
    @Column(columnDefinition="varchar(50) comment '负责人'")
    private String principalName;


    /**
     * 负责人联系方式
     */
    @Schema(description = "负责人联系方式")
    @TableField("principal_phone")
    @Column(columnDefinition="varchar(11) comment '负责人联系方式'")
    private String principalPhone;

    /**
     * 是否重点排水户
     */
    @Schema(description = "是否为重点排水户")
    @TableField("if_important")
    @Column(columnDefinition="bit(1) not null comment '是否为重点排水户'")
    private Boolean ifImportant;

    /**
     * 是否安装污水截流管
     */
    @Schema(description = "是否安装污水截流管")
    @TableField("if_install_interceptor_sewer")
    @Column(columnDefinition="bit(1) not null comment '是否安装污水截流管'")
    private Boolean ifInstallInterceptorSewer;

    /**
     * 是否是工业企业
     */
    @Schema(description = "是否是工业企业")
    @TableField("if_industrial_enterprise")
    @Column(columnDefinition="bit(1) comment '是否是工业企业'")
    private Boolean ifIndustrialEnterprise;

    /**
     * 六小企业类别
     */
    @Schema(description = "六小行业类别")
    @TableField(value = "six_small_industry_category", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition="smallint(2) comment '六小企业类别'")
    private Integer sixSmallIndustryCategory;


    /**
     * 行业类别
     */
    @Schema(description = "行业类别")
    @TableField(value = "industry_category", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition="smallint(2) comment '行业类别'")
    private Integer industryCategory;


    /**
     * 具体地址
     */
    @Schema(description = "具体地址")
    @TableField("address")
    @Column(columnDefinition="varchar(200) comment '具体地址'")
    private String address;
    /**
     * 经纬度
     */
    @Schema(description = "经纬度信息")
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '地理位置'")
    private Geometry location;

    /**
     * 片区
     */
    @Schema(description = "片区")
    @TableField("district_id")
    @Column(columnDefinition="varchar(50) comment '片区id'")
    private String districtId;

    /**
     * 地图坐标数据
     */
    @TableField(exist = false)
    @Transient
    private GeometryInfoDTO geometryInfo;

    /**
     * Stored as a plain integer code: 0 not expired, 1 expiring soon, 2 expired. Nothing in this
     * class derives it from startDate or endDate, so the value is read and written exactly as set.
     */
    @Schema(description = "排水许可证过期状态 0：未过期 1：即将过期 2：已过期")
    @TableField("ps_license_status")
    @Column(columnDefinition = "int(2) comment '排水许可证过期状态：0：未过期 1：即将过期 2：已过期'")
    private Integer psLicenseStatus;

    /**
     * Uses the same 0/1/2 coding as psLicenseStatus, but for the pollutant discharge permit. It
     * has its own column, so the two permits can disagree; for example, this can be 0 while
     * psLicenseStatus is 2.
     */
    @Schema(description = "排污许可证过期状态 0：未过期 1：即将过期 2：已过期")
    @TableField("pw_license_status")
    @Column(columnDefinition = "int(2) comment '排污许可证过期状态 0：未过期 1：即将过期 2：已过期'")
    private Integer pwLicenseStatus;

    /**
     * 行政区划
     */
    @Column(columnDefinition = "varchar(50) comment '行政区划'")
    private String divisionId;

    /**
     * 排水类型
     * 0：非居民生活污水
     * 1：餐饮污水
     * 2：美容美发污水
     * 3:含沉淀物污水
     * 4:有毒有害污水
     * 5:畜禽屠宰、肉类加工污水
     * 6:汽车修理污水
     */
    @Column(columnDefinition = "int(2) comment '排水类型 " +
            "0：非居民生活污水 " +
            "1：餐饮污水 " +
            "2：美容美发污水 " +
            "3:含沉淀物污水 " +
            "4:有毒有害污水 " +
            "5:畜禽屠宰、肉类加工污水 " +
            "6:汽车修理污水'")
    @TableField(value = "drainage_type")
    private Integer drainageType;

    /**
     * 污水预处理设施
     * 0：化粪池
     * 1：隔油隔渣池
     * 2：无
     * 3:其他
     */
    @Column(columnDefinition = "int(2) comment '污水预处理设施 " +
            "0：化粪池 " +
            "1：隔油隔渣池 " +
            "2：无 " +
            "3:其他'")
    @TableField(value = "sewage_treatment_facility_type")
    private Integer sewageTreatmentFacilityType;

    /**
     * Transient, like every field from here through sewageBusinessLicenseScope. MyBatis-Plus
     * leaves it out of generated SQL and JPA creates no column for it, so generated selects return
     * it as null until other code fills it.
     */
    @Schema(description = "排水许可证号")
    @TableField(exist = false)
    @Transient
    private String psLicenseNo;

    /**
     * Kept as a String rather than a date type, so no format is enforced here; parsing or
     * comparing it falls to the caller.
     */
    @Schema(description = "有效期限-开始日期")
    @TableField(exist = false)
    @Transient
    private String startDate;

    /**
     * Together with startDate it describes the permit's validity window. Neither is persisted, so
     * editing them on the object leaves the stored psLicenseStatus unchanged.
     */
    @Schema(description = "有效期限-结束日期")
    @TableField(exist = false)
    @Transient
    private String endDate;

    /**
     * Business-license data carried alongside the entity for transfer only; none of the five
     * sewageBusinessLicense fields reaches zhsw_sewage_user.
     */
    @Schema(description = "营业执照名称")
    @TableField(exist = false)
    @Transient
    private String sewageBusinessLicenseName;
    /**
     * A free-form String; its length and check digits are not validated in this class.
     */
    @Schema(description = "营业执照统一社会信用代码")
    @TableField(exist = false)
    @Transient
    private String sewageBusinessLicenseSocialCode;
    /**
     * Separate from the persisted address field, so the two can hold different text for the same
     * user.
     */
    @Schema(description = "营业执照经营地址")
    @TableField(exist = false)
    @Transient
    private String sewageBusinessLicenseAddress;
    /**
     * The description asks for yyyy-MM-dd, but the type is String, so any text is accepted here.
     */
    @Schema(description = "营业执照成立日期（yyyy-MM-dd）")
    @TableField(exist = false)
    @Transient
    private String sewageBusinessLicenseBuildDate;
    /**
     * Transient, like the other license fields, so it only has a value when code sets it on the
     * object.
     */
    @Schema(description = "营业执照经营范围")
    @TableField(exist = false)
    @Transient
    private String sewageBusinessLicenseScope;
    
    /**
     * Persisted with an explicit column name, limited to 50 characters by its definition. Nothing
     * here requires it to be unique.
     */
    @TableField("code")
    @Column(columnDefinition="varchar(50) comment '编码'")
    private String code;
    
    /**
     * A persisted 50-character column, independent of code and facilityId; the entity does not
     * link the three.
     */
    @TableField("user_no")
    @Column(columnDefinition="varchar(50) comment '用户号'")
    private String userNo;
   	
    /**
     * Identifies the partition; areaName beside it is stored separately rather than looked up.
     */
    @TableField("area_id")
    @Column(columnDefinition="varchar(50) comment '分区id'")
	private String areaId;
   	
    /**
     * A copy of the partition's name kept on the row. When areaId changes, this must be updated in
     * the same write or the two columns disagree.
     */
    @TableField("area_name")
    @Column(columnDefinition="varchar(50) comment '分区name'")
	private String areaName;
}
