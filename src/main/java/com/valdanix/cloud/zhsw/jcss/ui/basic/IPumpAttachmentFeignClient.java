package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpAttachmentQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpAttachmentDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 描述：泵站关联附件服务
 */
@FeignClient(
        name = "zhsw-jcss-webboot", contextId = "iPumpAttachmentFeignClient",
        fallback = IPumpAttachmentFallback.class)
public interface IPumpAttachmentFeignClient {

    /**
     * 获取泵站关联附件信息
     *
     * @param queryDTO
     * @return
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/pumpAttachment/list", method = RequestMethod.POST)
    RestResultDTO<List<PumpAttachmentDTO>> list(@RequestBody PumpAttachmentQueryDTO queryDTO);
}
