/*
 * Holds the fields a client sends to save one sewage discharger (排水户) record, as a serializable
 * DTO. Lombok generates its accessors, equals/hashCode/toString, constructors and builder, and the
 * Swagger annotations describe each field for the API docs. The validation annotations only take
 * effect when a caller validates the object, and then they require the name, manhole, contact and
 * flag fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 排水户基础设施
 */
@Data
@Schema(description = "排水户基础设施保存dto")
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class JcssSewageUserDataJsonDTO implements Serializable {

    /**
     * NotBlank rejects null, empty and whitespace-only text, so a name of "   " fails just as null
     * does.
     */
    @Schema(description = "排水户名称")
    @NotBlank(message = "排水户名称不可为空")
    private String name;

    /**
     * Division, district and address are optional, and nothing here checks that the ids match
     * existing records.
     */
    @Schema(description = "行政区划")
    private String divisionId;

    @Schema(description = "片区")
    private String districtId;

    @Schema(description = "具体地址")
    private String address;

    /**
     * Optional, with no range constraint, so null, zero and negative scales all pass.
     */
    @Schema(description = "排水许可规模")
    private Double drainagePermitScale;

    /**
     * Required but only as non-blank text; whether the manhole id exists is not checked by this
     * class.
     */
    @Schema(description = "接入窨井ID")
    @NotBlank(message = "接入窨井ID不可为空")
    private String pointId;

    @Schema(description = "管理人ID")
    @NotBlank(message = "管理人ID不可为空")
    private String managerId;

    /**
     * Phone fields need only be non-blank: with no pattern constraint, "abc" passes validation.
     */
    @Schema(description = "管理人联系方式")
    @NotBlank(message = "管理人联系方式不可为空")
    private String managerPhone;

    @Schema(description = "负责人名称")
    @NotBlank(message = "负责人名称不可为空")
    private String principalName;

    @Schema(description = "负责人联系方式")
    @NotBlank(message = "负责人联系方式不可为空")
    private String principalPhone;

    /**
     * These flags are boxed Booleans under NotNull, so null fails but false passes; clients must
     * send each flag explicitly.
     */
    @Schema(description = "是否安装污水截流管 true:是 false:否")
    @NotNull(message = "是否安装污水截流管不可为空")
    private Boolean ifInstallInterceptorSewer;

    @Schema(description = "是否是工业企业 true:是 false:否")
    @NotNull(message = "是否是工业企业不可为空")
    private Boolean ifIndustrialEnterprise;

    @Schema(description = "是否为重点排水户 true:是 false:否")
    @NotNull(message = "是否为重点排水户不可为空")
    private Boolean ifImportant;

    /**
     * Codes travel as strings, and nothing here limits them to the listed 0–7, so unlisted values
     * pass validation.
     */
    @Schema(description =
            "行业类别 " +
                    "0：PVC粘胶剂 " +
                    "1：氨基树脂、甲醛、合成 " +
                    "2：初级形态塑料及合成树脂制造 " +
                    "3：电力、热力生产和供应业 " +
                    "4：电器机械和器材制造 " +
                    "5：电子元器件制造 " +
                    "6：服装制造 " +
                    "7：合成橡胶制造"
    )
    private String industryCategoryId;

    /**
     * As with the industry category, values outside the listed 0–6 are not rejected here.
     */
    @Schema(description =
            "六小行业类别 " +
                    "0：重点企业 " +
                    "1：餐饮 " +
                    "2：美容美发 " +
                    "3：洗浴 " +
                    "4：旅馆 " +
                    "5：洗衣 " +
                    "6：洗车"
    )
    private String sixSmallIndustryCategoryId;

    @Parameter(description = "排水类型")
    private String drainageTypeId;

    @Parameter(description = "污水预处理设施")
    private String sewageTreatmentFacilityTypeId;

    /**
     * The licence flags are checked on their own: hasPsLicense true with a null psStartDate still
     * passes.
     */
    @Schema(description = "是否有排水许可证 true:是 false:否")
    @NotNull(message = "是否有排水许可证不可为空")
    private Boolean hasPsLicense;

    @Schema(description = "是否有排污许可证 true:是 false:否")
    @NotNull(message = "是否有排污许可证不可为空")
    private Boolean hasPwLicense;

    /**
     * Certificate dates are plain strings with no format check and no check that an end date
     * follows its start date.
     */
    @Schema(description = "最新排水证件开始时间")
    private String psStartDate;

    @Schema(description = "最新排水证件结束时间")
    private String psEndDate;

    @Schema(description = "最新排污证件开始时间")
    private String pwStartDate;

    @Schema(description = "最新排污证件结束时间")
    private String pwEndDate;

    /**
     * Area id and name are both optional, and nothing keeps them consistent with each other.
     */
    @Schema(description = "分区id")
    private String areaId;

    @Schema(description = "分区name")
    private String areaName;

    /**
     * Optional, with no uniqueness or format check in this class.
     */
    @Schema(description = "用户号")
    private String userNo;
}
