package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveAssetDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;

/**
 * All three analyses take the same arguments in the same order. year is an Integer while month is
 * a String.
 */
public interface ComprehensiveLineService {

    ComprehensiveWaterDTO lineTypeAnalyze(String drainageName, String type, Integer year, String month);

    ComprehensiveWaterDTO pipeDAnalyze(String drainageName, String type, Integer year, String month);

    ComprehensiveWaterDTO tubAnalyze(String drainageName, String type, Integer year, String month);

    ComprehensiveAssetDTO purificationAsset(String drainageName, String id);

}
