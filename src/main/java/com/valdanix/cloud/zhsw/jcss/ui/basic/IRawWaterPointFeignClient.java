package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterPointDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 描述：原水管网节点调服务
 */
@FeignClient(
        name = "zhsw-jcss-webboot", contextId = "iRawWaterPointFeignClient",
        fallback = IRawWaterPointFallback.class)
public interface IRawWaterPointFeignClient {

    /**
     * 查询列表
     *
     * @param rawWaterPointQueryDTO
     * @return
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/rawWaterPoint/sdk/list", method = RequestMethod.POST)
    RestResultDTO<List<RawWaterPointDTO>> list(@RequestBody RawWaterPointQueryDTO rawWaterPointQueryDTO);

}
