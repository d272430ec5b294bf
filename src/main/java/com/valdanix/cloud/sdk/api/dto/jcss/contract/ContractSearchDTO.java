/*
 * Holds the criteria for a contract search as a mutable bean. Lombok's @Data generates getters,
 * setters, equals, hashCode and toString. Every field is set on its own, so any field left unset
 * stays null.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.contract;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class ContractSearchDTO {
    /**
     * Boxed Integer, so page and size stay null when the request leaves them out, instead of
     * defaulting to zero.
     */
    private Integer page;
    private Integer size;
    private Set<String> ids;
    @ApiModelProperty("招标编号")
    private String biddingCode;
    @ApiModelProperty("合同名称")
    private String contractName;
    @ApiModelProperty("招投标类别")
    private String biddingType;
    @ApiModelProperty("所属标段")
    private String tenderId;
    @ApiModelProperty("所属标段名称")
    private String tenderName;
    @ApiModelProperty("中标单位")
    private String bidWinningOrgId;
    @ApiModelProperty("中标单位s")
    private Set<String> bidWinningOrgIds;
    @ApiModelProperty("管理单位，用于数据权限")
    private Set<String> manageUnitIdsForPermission;
    /**
     * Spring parses this from request-parameter text in yyyy-MM-dd form, and text in any other
     * form fails binding.
     */
    @ApiModelProperty("合同开始日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate contractStartDate;
    @ApiModelProperty("合同结束日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate contractEndDate;
    @ApiModelProperty("所属标段")
    private List<String> tenderIdList;
    @ApiModelProperty("生效中, 当前时间在合同期限内, 并且所属标段状态正常")
    private Boolean inEffect;
    @ApiModelProperty("是否创建群聊，true:创建过")
    private Boolean alreadyCreateChat;
    @ApiModelProperty("当前日期在合同有效期内过滤条件")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate currentEffectDate;
    @ApiModelProperty("招标时间-从")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate biddingDateFrom;
    @ApiModelProperty("招标时间-至")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate biddingDateTo;
    @ApiModelProperty("中标日期-从")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate bidWinningDateFrom;
    @ApiModelProperty("中标日期-至")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate bidWinningDateTo;
    @ApiModelProperty("项目经理")
    private String managerName;
    @ApiModelProperty("项目经理联系方式")
    private String managerPhone;
    @ApiModelProperty("标段，用于数据权限")
    private Set<String> tenderIdsForPermission;
    @ApiModelProperty("行政区划ID")
    private String divisionId;
    /**
     * Kept beside the single divisionId, so a caller can give one id or a set of them.
     */
    @ApiModelProperty("行政区划IDs")
    private Set<String> divisionIds;
    @ApiModelProperty("合同状态")
    private Set<String> contractStatus;
    @ApiModelProperty("是否需要返回经纬度")
    private Boolean needScope;

}
