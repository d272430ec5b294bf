/*
 * Holds one gas user's record as passed through the API: identity and contact details, supplier
 * and supply-agreement data, location, licence data for non-residential users, and housing
 * identifiers. Lombok's @Data generates getters, setters, toString, equals and hashCode.
 * @EqualsAndHashCode(callSuper = true) makes equality also compare the fields inherited from
 * AbstractBaseDTO. Each LocalDate field uses @DateTimeFormat, so Spring binds request text in
 * yyyy-MM-dd form to that date.
 */
package com.valdanix.cloud.sdk.api.dto.gas2;

import com.valdanix.cloud.sdk.api.dto.GeometryDTO;
import com.valdanix.cloud.sdk.api.dto.base.AbstractBaseDTO;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * <p>
 * 燃气用户
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GasUserDTO extends AbstractBaseDTO {


    private String userId;


    /**
     * Stored as a plain String with no validation annotation, so binding accepts any value,
     * including one outside GAS_COMPANY_TYPE.
     */
    @ApiModelProperty("供气企业类型   ums参数 GAS_COMPANY_TYPE")
    private String supplyCompanyType;


    /**
     * A String key paired with supplyCompanyType to identify the supplier.
     */
    @ApiModelProperty("供气企业ID")
    private String supplyCompanyId;

    /**
     * 供气企业供气协议到期时间
     */
    @ApiModelProperty("供气协议到期时间'")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate supplyProtocolExpireDate;

    /**
     * 供气企业供气协议签订时间
     */
    @ApiModelProperty("供气协议签订时间'")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate supplyProtocolSignDate;

    /**
     * 供气协议—文件
     */
    @ApiModelProperty("供气协议文件")
    private String supplyProtocolFileId;

    /**
     * 供气协议状态
     */
    @ApiModelProperty("供气协议状态")
    private String supplyProtocolStatus;

    /**
     * 行政区划divisionId
     */
    @ApiModelProperty("行政区划 divisionId")
    private String regionId;

    /**
     * '经纬度'
     */
    @ApiModelProperty("'经纬度'")
    private GeometryDTO location;

    /**
     * '地址'
     */
    @ApiModelProperty("'地址'")
    private String address;


    /**
     * 非居用户性质，关联id：ums参数 FJ_USER_PROPERTY
     */
    @ApiModelProperty("非居用户性质 ums参数 FJ_USER_PROPERTY")
    private String fjUserProperty;

    /**
     * 非居用户类型，关联id：ums参数 FJ_USER_TYPE
     */
    @ApiModelProperty("非居用户类型 ums参数 FJ_USER_TYPE")
    private String fjUserType;

    /**
     * 非居用户单位电话
     */
    @ApiModelProperty("非居用户单位电话")
    private String fjCompanyPhone;

    /**
     * 非居用户社会信用代码
     */
    @ApiModelProperty("统一社会信用代码")
    private String socialCreditCode;

    /**
     * 非居用户法人名字
     */
    @ApiModelProperty("法人姓名")
    private String legalPersonName;

    /**
     * 非居用户法人电话
     */
    @ApiModelProperty("法人联系方式")
    private String legalPersonPhone;

    /**
     * 非居用户法人身份证
     */
    @ApiModelProperty("法人身份证")
    private String legalPersonIdCard;

    /**
     * Free-form String: unlike fjUserProperty and fjUserType, no parameter list is named for it.
     */
    @ApiModelProperty("经营状态")
    private String businessStatus;

    /**
     * 非居用户经营者姓名
     */
    @ApiModelProperty("经营者姓名")
    private String businessmanName;

    /**
     * The user's own ID number, kept apart from legalPersonIdCard, which holds the legal person's.
     */
    @ApiModelProperty("身份证号")
    private String idCard;


    /**
     * General contact number, separate from fjCompanyPhone and legalPersonPhone.
     */
    @ApiModelProperty("联系方式")
    private String phone;

    @ApiModelProperty("用户姓名")
    private String name;

    /**
     * 营业执照有效期
     */
    @ApiModelProperty("营业执照有效期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate licenseValidDate;

    /**
     * 非居用户营业执照
     */
    @ApiModelProperty("营业执照文件")
    private String licenseFileId;

    /**
     * 户号
     */
    @ApiModelProperty("户号")
    private String accountNo;

    /**
     * 照片
     */
    @ApiModelProperty("照片")
    private String pictureFileId;

    /**
     * 注册登记地址
     */
    @ApiModelProperty("注册登记地址")
    private String registerAddress;

    /**
     * Free text with no length or format rule at this level.
     */
    @ApiModelProperty("备注")
    private String remark;

    /**
     * 是否是租户
     */
    @ApiModelProperty("是否是租户")
    private Boolean whetherTenant;

    /**
     * 所属门店
     */
    @ApiModelProperty("所属门店")
    private String storeId;

    /**
     * 企业户号
     */
    @ApiModelProperty("企业户号")
    private String enterpriseNo;

    /**
     * 店招名称
     */
    @ApiModelProperty("店招名称")
    private String shopName;

    /**
     * 燃气用户类型, 居民:JM,非居民:FJM
     */
    @ApiModelProperty("燃气用户类型, 居民:JM,非居民:FJM")
    private String type;

    /**
     * 燃气用户证号、卡号
     */
    @ApiModelProperty("燃气用户证号、卡号")
    private String cardNo;


    /**
     * 所属小区ID  基础设施id
     */
    @ApiModelProperty("所属小区ID 基础设施id")
    private String villageId;

    private String villageName;

    /**
     * 用户编号
     */
    @ApiModelProperty("用户编号")
    private String userNo;

    /**
     * 楼栋号
     */
    @ApiModelProperty("楼栋号")
    private String buildNo;

    /**
     * 门牌号
     */
    @ApiModelProperty("门牌号")
    private String houseNo;

    /**
     * 是否来自第三方
     */
    private Boolean fromThirdParty;

    /**
     * 第三方id
     */
    @ApiModelProperty("第三方id")
    private String thirdUserId;

    public GasUserDTO() {
    }

}
