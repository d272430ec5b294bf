/*
 * Holds a factor's id, its monitor item id and one display value for a history board. The factor
 * constructor copies matching properties and then sets factorId from the factor's id.
 */
package com.valdanix.cloud.device.dto.sdk.factor;

import com.valdanix.cloud.device.dto.monitor.factor.MonitorFactorDTO;

import lombok.Data;

import org.springframework.beans.BeanUtils;

/**
 * 因子历史看板值
 */
@Data
public class FactorHistoryBoardValueDTO {
    private String factorId;

    private String monitorItemId;

    private String value;

    public FactorHistoryBoardValueDTO() {

    }

    public FactorHistoryBoardValueDTO(MonitorFactorDTO factor) {
        BeanUtils.copyProperties(factor, this);
        this.factorId = factor.getId();
    }

    public FactorHistoryBoardValueDTO(MonitorFactorDTO factor, String value) {
        this(factor);
        this.value = value;
    }
}
