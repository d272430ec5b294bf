package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;

public interface ComprehensivePointService {

    /**
     * Same argument order and types as the line analyses.
     */
    ComprehensiveWaterDTO pointTypeAnalyze(String drainageName, String type, Integer year, String month);

}
