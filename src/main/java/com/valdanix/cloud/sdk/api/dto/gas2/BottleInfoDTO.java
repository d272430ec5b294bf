/*
 * Carries one gas bottle's record: registration, inspection, manufacture, specification, use,
 * filling and delivery, location and audit fields. Lombok generates the accessors, so the class
 * holds state only and applies no checks. The Spring format annotations shape how request
 * parameters bind to date fields. The Swagger annotations label each field in the API docs.
 */
package com.valdanix.cloud.sdk.api.dto.gas2;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.GeometryDTO;
import com.valdanix.cloud.sdk.api.dto.base.AbstractBaseDTO;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Because callSuper is true, equals and hashCode also compare the fields inherited from
 * AbstractBaseDTO, so two records that match here but differ there are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BottleInfoDTO extends AbstractBaseDTO {

    @ApiModelProperty(value = "登记证代码")
    private String registerNo;

    /**
     * Held as a String, not a date type, so the text is kept as given rather than turned into a
     * date object.
     */
    @ApiModelProperty(value = "登记时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private String registerTime;

    @ApiModelProperty(value = "登记机关名称")
    private String registerAuthority;

    @ApiModelProperty(value = "登记人员")
    private String registerPerson;

    /**
     * The yyyy-MM pattern binds request parameters to a year and month with no day; it affects
     * Spring binding, not JSON.
     */
    @ApiModelProperty(value = "末检日期")
    @DateTimeFormat(pattern = "yyyy-MM")
    private YearMonth checkDate;

    /**
     * No order between checkDate, nextCheckDate and scrapDate is enforced here.
     */
    @ApiModelProperty(value = "下次检验日期")
    @DateTimeFormat(pattern = "yyyy-MM")
    private YearMonth nextCheckDate;

    @ApiModelProperty(value = "报废年月")
    @DateTimeFormat(pattern = "yyyy-MM")
    private YearMonth scrapDate;

    @ApiModelProperty(value = "燃气企业ID")
    private String gasCompanyId;

    @ApiModelProperty(value = "自有编号")
    private String selfNo;

    /**
     * Holds a code from the BOTTLE_USE_STATUS parameter set; it is not checked against that set
     * here.
     */
    @ApiModelProperty(value = "使用状态 ums参数 BOTTLE_USE_STATUS")
    private String bottleUseStatus;

    @ApiModelProperty(value = "使用信息中的联系方式")
    private String usePhone;

    @ApiModelProperty(value = "建档图片文件ID")
    private String bottlePictureFileId;

    @ApiModelProperty(value = "二维码图片文件ID")
    private String qrCodeFileId;

    @ApiModelProperty(value = "出厂编号")
    private String productNo;

    /**
     * bottleType and bottleStyle draw on separate parameter sets and are stored independently.
     */
    @ApiModelProperty(value = "气瓶种类 ums参数 BOTTLE_TYPE")
    private String bottleType;

    @ApiModelProperty(value = "充装介质 ums参数 BOTTLE_FILLING_MEDIUM")
    private String fillingMedium;

    @ApiModelProperty(value = "制造单位")
    private String manufacturingCompany;

    @DateTimeFormat(pattern = "yyyy-MM")
    @ApiModelProperty(value = "制造日期")
    private YearMonth manufacturingDate;

    @ApiModelProperty(value = "规格 ums 参数 BOTTLE_GAS_SPECIFICATION")
    private String specification;

    /**
     * Measurements are kept as free text, with no unit or number check here.
     */
    @ApiModelProperty(value = "容积")
    private String volume;

    @ApiModelProperty(value = "壁厚")
    private String wallThickness;

    @ApiModelProperty(value = "公称压力")
    private String nominalPressure;

    @ApiModelProperty(value = "皮重")
    private String outWeight;

    @ApiModelProperty(value = "气瓶类型 ums参数 BOTTLE_STYLE")
    private String bottleStyle;

    /**
     * No format annotation, so the JSON mapper's default LocalDateTime handling applies.
     */
    @ApiModelProperty(value = "末次充装时间")
    private LocalDateTime lastFillTime;

    @ApiModelProperty(value = "末次配送时间")
    private LocalDateTime lastDeliveryTime;

    /**
     * Structured position; address below holds the text form.
     */
    @ApiModelProperty(value = "当前位置")
    private GeometryDTO currentLocation;

    /**
     * Boxed, so null means unknown rather than zero cycles.
     */
    @ApiModelProperty(value = "循环次数")
    private Integer cycleNumber;

    /**
     * bottleNo, productNo and selfNo are three separate identifiers; none is checked for
     * uniqueness here.
     */
    @ApiModelProperty(value = "气瓶条码号")
    private String bottleNo;

    @ApiModelProperty(value = "气瓶状态 ums参数 BOTTLE_STATUS")
    private String bottleStatus;

    /**
     * Day precision only; the time of day is not kept.
     */
    @ApiModelProperty(value = "创建时间")
    private LocalDate createDate;

    /**
     * Like createDate, keeps only the day, so two updates on one day look the same.
     */
    @ApiModelProperty(value = "更新时间")
    private LocalDate updateDate;

    @ApiModelProperty(value = "创建人")
    private String createPerson;

    @ApiModelProperty(value = "更新人")
    private String updatePerson;

    /**
     * Text form of the location; the geometry is held separately in currentLocation.
     */
    @ApiModelProperty(value = "当前位置")
    private String address;

    @ApiModelProperty(value = "备注说明")
    private String remark;

    @ApiModelProperty(value = "监管部门")
    private String supervisionOrg;

    /**
     * Boxed, so null means unset and is distinct from false.
     */
    private Boolean fromThirdParty;

    /**
     * Stored as a bare ID string with no link to gasCompanyId checked here.
     */
    @ApiModelProperty(value = "储配站")
    private String stationId;

}
