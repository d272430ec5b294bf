/*
 * Carries one factor's id, its monitor item id and a string value. Each constructor copies
 * same-named properties from a MonitorFactorDTO, then sets factorId from its id.
 */
package com.valdanix.cloud.device.dto.factor;

import com.valdanix.cloud.device.dto.monitor.MonitorFactorDTO;

import lombok.Data;

import org.springframework.beans.BeanUtils;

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
        // Delegating first means the value set next is applied after the bean copy.
        this(factor);
        this.value = value;
    }
}
