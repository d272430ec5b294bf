package com.valdanix.cloud.zhsw.jcss.controller.runstatus;

import com.valdanix.cloud.zhsw.jcss.controller.BaseController;

import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 泵闸站运行状态 控制器
 */
@RestController
@RequestMapping("/api/bzzRunStatus")
@Tag(name = "泵闸站运行状态")
public class BzzRunStatusController  extends BaseController {
}
