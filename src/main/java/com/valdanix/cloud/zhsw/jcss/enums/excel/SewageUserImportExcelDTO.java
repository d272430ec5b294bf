package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;
import com.github.liaochong.myexcel.core.annotation.IgnoreColumn;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 排水户导入
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@Schema(description = "排水户导入")
public class SewageUserImportExcelDTO extends AbstractBaseDTO {

    /**
     * 排水户名称
     */
    @Schema(description = "排水户名称")
    @ExcelColumn(title = "排水户名称")
    private String name;
    /**
     * 排水许可规模
     */
    @Schema(description = "排水许可规模")
    @ExcelColumn(title = "排水许可规模(m³/d)")
    private Double drainagePermitScale;
    /**
     * 是否有排水许可证
     */
    @IgnoreColumn
    private Boolean hasPsLicense;
    /**
     * 是否有排水许可证名称
     */
    @Schema(description = "是否有排水许可证名称")
    @ExcelColumn(title = "是否有排水许可证")
    private String hasPsLicenseName;
    /**
     * 排水许可证过期日期
     */
    @Schema(description = "排水许可证过期日期")
    @IgnoreColumn
    private String psLicenseExpireDate;

    /**
     * 是否有排污许可证
     */
    @Schema(description = "是否有排污许可证")
    @IgnoreColumn
    private Boolean hasPwLicense;
    /**
     * 是否有排污许可证名称
     */
    @Schema(description = "是否有排污许可证名称")
    @ExcelColumn(title = "是否有排污许可证")
    private String hasPwLicenseName;
    /**
     * 排污许可证过期日期
     */
    @IgnoreColumn
    @Schema(description = "排污许可证过期日期")
    private String pwLicenseExpireDate;
    /**
     * 是否是工业企业
     */
    @IgnoreColumn
    private Boolean ifIndustrialEnterprise;
    /**
     * 是否是工业企业名称
     */
    @Schema(description = "是否是工业企业名称")
    @ExcelColumn(title = "是否是工业企业")
    private String ifIndustrialEnterpriseName;
    /**
     * 是否重点排水
     */
    @IgnoreColumn
    private Boolean ifImportant;
    /**
     * 是否重点排水名称
     */
    @Schema(description = "是否为重点排水户名称")
    @ExcelColumn(title = "是否纳入重点排污单位名录(是否为重点排水户)")
    private String ifImportantName;
    /**
     * 行业类别
     */
    @IgnoreColumn
    private Integer industryCategory;
    /**
     * 行业类别名称
     */
    @Schema(description = "行业类别名称")
    @ExcelColumn(title = "行业类别")
    private String industryCategoryName;
    /**
     * 六小行业类别
     */
    @IgnoreColumn
    private Integer sixSmallIndustryCategory;
    /**
     * 六小行业类别名称
     */
    @Schema(description = "六小行业类别名称")
    @ExcelColumn(title = "六小行业类别")
    private String sixSmallIndustryCategoryName;
    /**
     * 是否安装污水截流管
     */
    @IgnoreColumn
    private Boolean ifInstallInterceptorSewer;
    /**
     * 是否安装污水截流管名称
     */
    @Schema(description = "是否安装污水截流管")
    @ExcelColumn(title = "是否安装污水截流管")
    private String ifInstallInterceptorSewerName;
    /**
     * 井站ID
     */
    @IgnoreColumn
    private String pointId;
    /**
     * 井站编码
     */
    @Schema(description = "接入窨井")
    @ExcelColumn(title = "接入窨井")
    private String pointCode;
    /**
     * 管理人ID
     */
    @IgnoreColumn
    private String managerId;
    /**
     * 管理人名称
     */
    @Schema(description = "管理人名称")
    @ExcelColumn(title = "管理人")
    private String managerName;

    /**
     * 管理人单位ID
     */
    @IgnoreColumn
    @Schema(description = "管理单位ID")
    private String manageUnitId;

    /**
     * 管理人单位名称
     */
    @Schema(description = "管理单位名称")
    @ExcelColumn(title = "管理单位")
    private String manageUnitName;
    /**
     * 管理人联系方式
     */
    @Schema(description = "管理人联系方式")
    @ExcelColumn(title = "管理人联系方式")
    private String managerPhone;
    /**
     * 负责人名称
     */
    @Schema(description = "负责人名称")
    @ExcelColumn(title = "企业负责人")
    private String principalName;
    /**
     * 负责人联系方式
     */
    @Schema(description = "负责人联系方式")
    @ExcelColumn(title = "企业负责人联系方式")
    private String principalPhone;
    /**
     * 设施位置经度
     */
    @Schema(description = "设施位置经度")
    @ExcelColumn(title = "设施位置经度")
    private String longitude;
    /**
     * 设施位置纬度
     */
    @Schema(description = "设施位置纬度")
    @ExcelColumn(title = "设施位置纬度")
    private String latitude;
    /**
     * 行政区划ID
     */
    @IgnoreColumn
    private String divisionId;
    /**
     * 行政区划
     */
    @Schema(description = "行政区划")
    @ExcelColumn(title = "行政区划")
    private String divisionName;
    /**
     * 排水类型名称
     */
    @Schema(description = "排水类型")
    @ExcelColumn(title = "排水类型")
    private String drainageTypeName;
    /**
     * 排水类型
     */
    @Schema(description = "排水类型")
    private Integer drainageType;
    /**
     * 污水预处理设施类型名称
     */
    @Schema(description = "污水预处理设施")
    @ExcelColumn(title = "污水预处理设施")
    private String sewageTreatmentFacilityTypeName;
    /**
     * 污水预处理设施类型
     */
    @Schema(description = "污水预处理设施")
    private Integer sewageTreatmentFacilityType;
    /**
     * 排水许可证号
     */
    @Schema(description = "排水许可证号")
    @ExcelColumn(title = "排水许可证号")
    private String psLicenseNo;
    /**
     * 开始时间 yyyy-MM-dd
     */
    @Schema(description = "开始时间 yyyy-MM-dd")
    @ExcelColumn(title = "有效期限-开始日期(yyyy-MM-dd)")
    private String startDate;
    /**
     * 结束时间 yyyy-MM-dd
     */
    @Schema(description = "结束时间 yyyy-MM-dd")
    @ExcelColumn(title = "有效期限-结束日期(yyyy-MM-dd)")
    private String endDate;
    /**
     * 营业执照名称
     */
    @Schema(description = "营业执照名称")
    @ExcelColumn(title = "营业执照名称")
    private String sewageBusinessLicenseName;
    /**
     * 营业执照统一社会信用代码
     */
    @Schema(description = "营业执照统一社会信用代码")
    @ExcelColumn(title = "营业执照统一社会信用代码")
    private String sewageBusinessLicenseSocialCode;
    /**
     * 营业执照经营地址
     */
    @Schema(description = "营业执照经营地址")
    @ExcelColumn(title = "营业执照经营地址")
    private String sewageBusinessLicenseAddress;
    /**
     * 营业执照成立日期
     */
    @Schema(description = "营业执照成立日期（yyyy-MM-dd）")
    @ExcelColumn(title = "营业执照成立日期（yyyy-MM-dd）")
    private String sewageBusinessLicenseBuildDate;
    /**
     * 营业执照经营范围
     */
    @Schema(description = "营业执照经营范围")
    @ExcelColumn(title = "营业执照经营范围")
    private String sewageBusinessLicenseScope;

}
