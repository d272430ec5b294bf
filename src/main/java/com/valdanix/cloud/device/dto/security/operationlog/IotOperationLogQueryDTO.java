/*
 * Bundles the filters for an operation-log search: a required operation-time window, plus optional
 * sets of exact IDs or codes and single substring-match strings for the IoT ID, device and
 * facility. Tenant fields are inherited from AbstractBaseTenantDTO, and Lombok @Data supplies the
 * accessors that request binding uses to fill fields by name.
 */
package com.valdanix.cloud.device.dto.security.operationlog;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

import java.util.Date;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 操作日志-查询 DTO
 *
 * */
@Data
public class IotOperationLogQueryDTO extends AbstractBaseTenantDTO {
    /**
     * Both window bounds are mandatory; when bound from a request parameter, the text must follow
     * this pattern to the second, or binding fails before validation runs.
     */
    @NotNull
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Parameter( description = "操作时间-开始")
    private Date operationTimeStart;

    @NotNull
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Parameter( description = "操作时间-结束")
    private Date operationTimeEnd;

    /**
     * Set fields hold exact values, so duplicate entries in a request collapse into one, and null
     * means the caller supplied none.
     */
    @Schema(description = "操作类型")
    private Set<String> operationTypes;

    @Parameter(description = "物联ID")
    private Set<String> iotIds;

    @Parameter(description = "物联ID-模糊匹配")
    private String iotIdLike;

    @Parameter( description = "设备ID集合")
    private Set<String> deviceIds;

    @Parameter( description = "设备编码-模糊匹配")
    private String deviceCodeLike;

    @Parameter( description = "设备名称-模糊匹配")
    private String deviceNameLike;

    @Parameter( description = "设备类型编码集合")
    private Set<String> deviceTypeIds;

    @Parameter( description = "设施ID集合")
    private Set<String> facilityIds;

    @Parameter( description = "设施编码-模糊匹配")
    private String facilityCodeLike;

    @Parameter( description = "设施名称-模糊匹配")
    private String facilityNameLike;

    @Parameter( description = "设施大类编码集合")
    private Set<String> facilityTypes;

    @Parameter( description = "设施小类编码集合")
    private Set<String> facilitySubTypes;

}
