/*
 * Exposes GET /api/cctv/netType/list, which returns the pipe network type options from
 * CctvInfoNetTypeEnum as a map of integer codes to labels, wrapped in a success RestResultDTO.
 */
package com.valdanix.cloud.zhsw.jcss.controller.cctv;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.enums.cctv.CctvInfoNetTypeEnum;

import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Map;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/cctv/netType")
@Tag(name = "cctv管线类型")
public class CctvInfoNetTypeController {


    @GetMapping("/list")
    public RestResultDTO<Map<Integer, String>> list() {
        return RestResultDTO.newSuccess(CctvInfoNetTypeEnum.getMap());
    }


}
