package com.valdanix.cloud.zhsw.jcss.controller.runstatus;

import com.valdanix.cloud.zhsw.jcss.controller.BaseController;

import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 泵闸站附属设备运行实时状态 控制器
 */
@RestController
@RequestMapping("/api/bzzSubsidiaryRunRealStatus")
@Tag(name = "泵闸站附属设备运行实时状态")
public class BzzSubsidiaryRunRealStatusController  extends BaseController {
}
