package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterLineDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 描述：原水管网调服务
 */
@FeignClient(
        name = "zhsw-jcss-webboot", contextId = "iRawWaterLineFeignClient",
        fallback = IRawWaterLineFallback.class)
public interface IRawWaterLineFeignClient {

    /**
     * 获取数量
     *
     * @return
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/rawWaterLine/sdk/getDivisionCountList", method = RequestMethod.GET)
    RestResultDTO<List<CommonCountValueDTO>> getDivisionCountList(@RequestParam("tenantId") String tenantId);

    /**
     * 获取数量
     *
     * @return
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/rawWaterLine/sdk/getLineTextureList", method = RequestMethod.GET)
    RestResultDTO<List<CommonCountValueDTO>> getLineTextureList(@RequestParam("tenantId") String tenantId);

    /**
     * 查询列表
     *
     * @param rawWaterLineQueryDTO
     * @return
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/rawWaterLine/sdk/list", method = RequestMethod.POST)
    RestResultDTO<List<RawWaterLineDTO>> list(@RequestBody RawWaterLineQueryDTO rawWaterLineQueryDTO);

    /**
     * 统计总长度
     *
     * @param tenantId
     * @return
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/rawWaterLine/sdk/getLineLength", method = RequestMethod.GET)
    RestResultDTO<Double> getLineLength(@RequestParam("tenantId") String tenantId);

}
