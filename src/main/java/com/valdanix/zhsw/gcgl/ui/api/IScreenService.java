package com.valdanix.zhsw.gcgl.ui.api;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 工程管理服务（zhsw-gcgl）大屏客户端。调用方目前只注入，不调用任何接口。
 */
@FeignClient(contextId = "gcglScreenService", name = "zhsw-gcgl", url = "${vortex.feign.url.zhsw-gcgl:http://127.0.0.1:${server.port}}")
public interface IScreenService {
}
