/*
 * Exposes one call that turns a RainMicroanalysisQueryDTO into a MicrocosmicScreen result for the
 * micro-scale rain analysis view.
 */
package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.valdanix.cloud.zhsw.qxjc.dto.query.rainanalysis.RainMicroanalysisQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainanalysis.MicrocosmicScreen;

public interface RainMicroanalysisService {

    /**
     * 微观降雨分析
     * @param queryDTO
     * @return
     */
    MicrocosmicScreen getRainMicroanalysis(RainMicroanalysisQueryDTO queryDTO);
}
