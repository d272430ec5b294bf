/*
 * Declares two queries, regionalAnalysis and embedMethod, that each take a FacilityPopFrameReqDTO
 * and return a list of NameCountDTO, with the same request type feeding both.
 */
package com.valdanix.cloud.zhsw.jcss.service.facility;

import com.valdanix.cloud.zhsw.jcss.dto.request.facility.FacilityPopFrameReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.NameCountDTO;

import java.util.List;

public interface FacilityPopFrameService {

    /**
     * 获取窗口区域设施统计
     *
     * @param reqDTO
     * @return
     */
    List<NameCountDTO> regionalAnalysis(FacilityPopFrameReqDTO reqDTO);

    /**
     * 获取窗口区域设施统计
     *
     * @param reqDTO
     * @return
     */
    List<NameCountDTO> embedMethod(FacilityPopFrameReqDTO reqDTO);

}
