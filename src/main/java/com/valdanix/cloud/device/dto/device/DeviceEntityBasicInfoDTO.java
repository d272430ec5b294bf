package com.valdanix.cloud.device.dto.device;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import java.time.LocalDate;
import java.util.Collection;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 设备台账信息保存新增DTO
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "设备台账-基础信息保存新增DTO")
public class DeviceEntityBasicInfoDTO extends AbstractBaseTenantDTO {


    /**
     * 设备code
     */
    @NotBlank
    @Schema(description = "设备code")
    private String code;

    /**
     * 设备name
     */
    @Schema(description = "设备name")
    private String name;

    /**
     * 来源
     */
    @Schema(description = "来源")
    private String source;

    /**
     * 设备类型ID
     */
    @NotBlank
    @Schema(description = "设备类型ID")
    private String deviceTypeId;

    /**
     * 设备型号ID
     */
    @Schema(description = "设备型号ID")
    private String modelId;

    /**
     * 设备型号名称
     */
    @Schema(description = "设备型号名称")
    private String modelName;

    /**
     * 设备厂商ID
     */
    @Schema(description = "设备厂商ID")
    private String factoryId;

    /**
     * 设备厂商名称
     */
    @Schema(description = "设备厂商名称")
    private String factoryName;

    /**
     * 设备用途ID
     */
    @Schema(description = "设备用途ID")
    private String purposeId;

    /**
     * 数据类型
     */
    @Schema(description = "数据类型")
    private String dataType;

    /**
     * 数据状态阈值
     */
    @Schema(description = "数据状态阈值")
    private Integer dataThreshold;

    /**
     * 服务到期日期
     */
    @Schema(description = "服务到期日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate dueDate;

    /**
     * 是否开启到期提醒
     */
    @Schema(description = "是否开启到期提醒")
    private Boolean expirationReminder;

    /**
     * 提前天数
     */
    @Schema(description = "提前天数")
    private Integer remindDay;

    /**
     * 图片
     */
    @Schema(description = "图片")
    private String photoIds;

    /**
     * 附件
     */
    @Schema(description = "附件")
    private String attachment;

    /**
     * 描述
     */
    @Schema(description = "描述")
    private String description;
    /**
     * 数字孪生坐标'
     */
    @Schema(description = "数字孪生坐标'")
    private String szlszb;

    /**
     * 是否物联设备
     */
    @Schema(description = "是否物联设备")
    private Boolean isIot;

    /**
     * 物联设备ID
     */
    @Schema(description = "物联设备ID")
    private String iotId;

    /**
     * 资产编号
     */
    @Schema(description = "资产编号")
    private String assetNumber;

    /**
     * 设备位号
     */
    @Schema(description = "设备位号")
    private String tagNumber;

    /**
     * 性能参数
     */
    @Schema(description = "性能参数")
    private String performanceParameter;

    /**
     * 主要材质
     */
    @Schema(description = "主要材质")
    private String mainMaterial;

    /**
     * 出厂编号
     */
    @Schema(description = "出厂编号")
    private String factoryNumber;
    /**
     * 出厂日期
     */
    @Schema(description = "出厂日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate factoryDate;

    /**
     * 设备供应商
     */
    @Schema(description = "设备供应商")
    private String supplier;


    /**
     * 是否启用
     */
    @Schema(description = "是否启用")
    private Boolean enabled;


    /**
     * 启用日期
     */
    @Schema(description = "启用日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate enableDate;

    /**
     * 停用日期
     */
    @Schema(description = "停用日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate disableDate;

    /**
     * 预计使用寿命数值
     */
    @Schema(description = "预计使用寿命数值")
    private Integer expectServiceLifeNumber;

    /**
     * 预计使用寿命单位(YEAR/MONTH/DAY)
     */
    @Schema(description = "预计使用寿命单位(YEAR/MONTH/DAY)")
    private String expectServiceLifeUnit;

    /**
     * 管理单位ID
     */
    @Schema(description = "管理单位ID")
    private String manageUnitId;

    /**
     * 管理单位名称
     */
    @Schema(description = "管理单位名称")
    private String manageUnitName;

    /**
     * 行政区划ID
     */
    @Schema(description = "行政区划ID")
    private String divisionId;

    /**
     * 行政区划名称
     */
    @Schema(description = "行政区划名称")
    private String divisionName;

    /**
     * 设备负责人ID
     */
    @Schema(description = "设备负责人ID")
    private String responsiblePersonId;

    /**
     * 设备负责人姓名
     */
    @Schema(description = "设备负责人姓名")
    private String responsiblePersonName;

    /**
     * 联系方式
     */
    @Schema(description = "联系方式")
    private String phone;

    /**
     * 排序号
     */
    @Schema(description = "排序号")
    private Integer orderIndex;
    
    /**
     * 维保时间
     */
    @Schema(description = "维保时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date maintenanceTime;
    
    
    /**
     * 设备维保状态，多个状态的位运算求和
     */
    @Schema(description = "设备维保状态，多个状态的位运算求和")
    private String maintenanceStatusBinary;
    
    /**
     * 设备维保状态
     */
    @Schema(description = "设备维保状态")
    private Integer maintenanceStatus;

    /**
     * 标签ids
     */
    @Schema(description = "标签ids")
    private Collection<String> tagIds;

    /**
     * 监测项目Ids
     */
    @Schema(description = "监测项目Ids")
    private Collection<String> monitorItemIds;

    /**
     * 安装位置
     */
    @Schema(description = "安装位置")
    private GeometryDTO installLocationDTO;

    /**
     * 安装位置中文名称
     */
    @Schema(description = "安装位置中文名称")
    private String installAddress;

    /**
     * 设备等级
     */
    @Schema(description = "设备等级")
    private String deviceLevel;
}
