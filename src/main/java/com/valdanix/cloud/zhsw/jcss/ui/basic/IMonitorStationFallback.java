package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.MonitorStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.MonitorStationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.StationPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.PageDTO;
import com.valdanix.cloud.zhsw.jcss.ui.AbstractCallback;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Implementing the client interface forces this class to track every method declared there.
 */
@Component
public class IMonitorStationFallback extends AbstractCallback implements IMonitorStationFeignClient {

    @Override
    public RestResultDTO<List<MonitorStationDTO>> getList(MonitorStationQueryDTO dto) {
        return fallback();
    }

    /**
     * The map is keyed by Integer, but the single lookup below takes a String id. On failure,
     * callers receive no map at all, not an empty one.
     */
    @Override
    public RestResultDTO<Map<Integer, String>> idNameMapByParams(MonitorStationQueryDTO dto) {
        return fallback();
    }

    @Override
    public RestResultDTO<MonitorStationDTO> get(String id) {
        return fallback();
    }

    @Override
    public RestResultDTO<PageDTO<MonitorStationDTO>> page(MonitorStationQueryDTO dto) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<StationPointDTO>> getInfoByStationPoint() {
        return fallback();
    }
}
