/*
 * Carries one contract's data to API clients as a Lombok bean with generated accessors. It holds
 * bidding details, the tender, managing unit and winning organization as id and name pairs,
 * contract dates, limits and counts, map geometry and color, and a status stored as a code plus a
 * display name. Jackson writes each LocalDate field as yyyy-MM-dd, and putContractStatus fills
 * both status fields from one enum value.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.contract;

import cn.hutool.core.util.ObjectUtil;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.GeometryDTO;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

@Data
public class ContractVO {
    private String id;
    @ApiModelProperty("招标编号")
    private String biddingCode;

    @ApiModelProperty("合同名称")
    private String contractName;

    @ApiModelProperty("招投标类别")
    private String biddingType;

    /**
     * Shares its label with biddingType; this field holds the description text that goes with that
     * code.
     */
    @ApiModelProperty("招投标类别")
    private String biddingTypeDesc;

    @ApiModelProperty("所属标段")
    private String tenderId;

    @ApiModelProperty("所属标段")
    private String tenderName;

    @ApiModelProperty("标段管理单位")
    private String manageUnitId;
    @ApiModelProperty("标段管理单位")
    private String manageUnitName;

    @ApiModelProperty("招标时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate biddingDate;

    @ApiModelProperty("中标单位")
    private String bidWinningOrgId;
    @ApiModelProperty("中标单位")
    private String bidWinningOrgName;

    @ApiModelProperty("中标日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate bidWinningDate;

    @ApiModelProperty("合同开始日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate contractStartDate;

    @ApiModelProperty("合同结束日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate contractEndDate;

    /**
     * BigDecimal keeps the area and the price as exact decimals in the units the labels give.
     */
    @ApiModelProperty("合同面积(平方千米)")
    private BigDecimal contractArea;

    @ApiModelProperty("中标价格(万元)")
    private BigDecimal bidWinningPrice;

    @ApiModelProperty("车辆数量限制")
    private Integer carCountLimit;

    @ApiModelProperty("人员数量限制")
    private Integer personCountLimit;

    @ApiModelProperty("当前车辆数量")
    private Integer currentCarCount;

    @ApiModelProperty("当前人员数量")
    private Integer currentPersonCount;

    @ApiModelProperty("地理位置")
    private GeometryDTO scopeDTO;

    @ApiModelProperty("地图颜色值")
    private String mapColor;

    @ApiModelProperty("附件")
    private String attachment;

    @ApiModelProperty("是否续签过，true：续签过")
    private Boolean renewed;

    private List<String> carIds;

    private List<String> staffIds;

    @ApiModelProperty("是否创建群聊，true:创建过")
    private Boolean alreadyCreateChat;

    /**
     * Text form of alreadyCreateChat; nothing in this class keeps the two fields in step.
     */
    private String alreadyCreateChatStr;

    @ApiModelProperty("项目经理")
    private String managerName;

    @ApiModelProperty("项目经理联系方式")
    private String managerPhone;

    /**
     * Held as a separate string: it is not built from contractStartDate and contractEndDate here,
     * so the caller must fill it.
     */
    @ApiModelProperty("合同期限-拼接起止时间")
    private String contractTerm;

    @ApiModelProperty("标段所属行政区划")
    private String divisionId;

    @ApiModelProperty("标段所属行政区划")
    private String divisionName;

    @ApiModelProperty("合同状态")
    private String contractStatus;

    @ApiModelProperty("合同状态")
    private String contractStatusName;


    /**
     * A null statusEnum leaves both fields as they were, so an earlier status stays. Otherwise the
     * enum's key and value set the code and its name together.
     */
    public void putContractStatus(ContractStatusEnum statusEnum) {
        if (ObjectUtil.isNotNull(statusEnum)) {
            this.contractStatus = statusEnum.getKey();
            this.contractStatusName = statusEnum.getValue();
        }
    }

}
