package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.valdanix.cloud.zhsw.qxjc.dto.query.WaterDepthQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.HisRainfallDataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.PipeFullRateDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.RainfallSituationDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.WaterDepthDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.WaterLoggingDepthDTO;

import java.text.ParseException;
import java.util.List;

/**
 * All five queries share WaterDepthQueryDTO and declare ParseException. Request text is parsed
 * inside the implementation, and a value that cannot be parsed reaches the caller as that checked
 * exception.
 */
public interface WaterlogProcessesService {

    /**
     * @Description 内涝过程
     * @param req 日期
     * @return com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.WaterDepthDTO
     */
    List<WaterDepthDTO> waterDepth(WaterDepthQueryDTO req) throws ParseException;

    /**
     * @Description 历史降雨数据
     * @param req 日期
     * @return com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.HisRainfallDataDTO
     */
    List<HisRainfallDataDTO> rainList(WaterDepthQueryDTO req) throws ParseException;

    /**
     * @Description 降雨过程
     * @param req 编码
     * @return com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.RainfallSituationDTO
     */
    List<RainfallSituationDTO> rainSituation(WaterDepthQueryDTO req) throws ParseException;

    /**
     * @Description 管渠满度
     * @param req 查询参数
     * @return PipeFullRateDTO
     */
    List<PipeFullRateDTO> pipeFullRate(WaterDepthQueryDTO req) throws ParseException;

    /**
     * 最高内涝深度列表
     *
     * @param req       查询参数
     * @return List<WaterLoggingDepthDTO>
     */
    List<WaterLoggingDepthDTO> waterLoggingDepthList(WaterDepthQueryDTO req)  throws ParseException;
}
