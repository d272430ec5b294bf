package com.valdanix.cloud.zhsw.jcss.controller.runstatus;

import com.valdanix.cloud.zhsw.jcss.controller.BaseController;

import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 泵闸站附属设备运行历史状态 控制器
 */
@RestController
@RequestMapping("/api/bzzSubsidiaryRunHisStatus")
@Tag(name = "泵闸站附属设备运行历史状态")
public class BzzSubsidiaryRunHisStatusController  extends BaseController {
}
