/*
 * Declares operations for electronic display screens: producing a LedProgram from a LedDTO,
 * reading configurations and records by LedQueryDTO, and listing TempDTO values per tenant. It
 * extends no base interface.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.valdanix.cloud.zhsw.jcss.dto.request.basic.led.LedConfigurationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.led.LedDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.led.LedQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.led.LedTemplateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.led.TempDTO;
import com.valdanix.tool.led.api.dto.LedProgram;

import java.util.List;

/**
 * 电子显示屏
 */
public interface LedService {

    LedProgram configuration(LedDTO dto);

    List<LedConfigurationDTO> getConfiguration(LedQueryDTO dto);

    List<TempDTO> getTemp(String tenantId);

    /**
     * Keyed by a Long format id, not by tenant.
     */
    List<LedTemplateDTO> getLedTemplateDTO(Long formatId);

    List<LedConfigurationDTO> getRecordById(LedQueryDTO dto);
}
