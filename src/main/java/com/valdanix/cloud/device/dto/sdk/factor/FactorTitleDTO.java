/*
 * Builds table headers from monitor factors, one per distinct monitor item id. Each header takes
 * the item id, name and unit of the first factor listed for that item.
 */
package com.valdanix.cloud.device.dto.sdk.factor;

import com.google.common.collect.Lists;
import com.valdanix.cloud.device.dto.monitor.factor.MonitorFactorDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;

/**
 * 因子表头
 */
@Data
public class FactorTitleDTO {
    @Schema(description = "监测项目")
    private String monitorItemId;

    @Schema(description = "监测项目")
    private String monitorItemName;

    @Schema(description = "计量单位")
    private String unit;

    public static List<FactorTitleDTO> generateFactorTitles(List<MonitorFactorDTO> factors) {
        // Null or empty input returns null rather than an empty list.
        if (CollectionUtils.isEmpty(factors)) {
            return null;
        }
        List<FactorTitleDTO> titles = Lists.newArrayList();
        List<String> monitorItemIds = Lists.newArrayList();
        for (MonitorFactorDTO factor : factors) {
            // 判断某个监测项是否已处理
            if (monitorItemIds.contains(factor.getMonitorItemId())) {
                continue;
            }
            monitorItemIds.add(factor.getMonitorItemId());
            FactorTitleDTO factorTitle = new FactorTitleDTO();
            BeanUtils.copyProperties(factor, factorTitle);
            titles.add(factorTitle);
        }
        return titles;
    }
}
