package com.valdanix.cloud.zhsw.jcyj.controller.runstatus;

import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 实现功能：泵闸站附属设备实时状态 前端控制器
 *
 */
@RestController
@RequestMapping("/api/bzzSubsidiaryRunRealStatus")
@Tag(name = "泵闸站附属设备运行实时状态")
public class BzzSubsidiaryRunRealStatusController{

}
