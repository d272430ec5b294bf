package com.valdanix.cloud.zhsw.jcss.controller.sewageuser;

import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description：排水户许可提醒 前端控制器
 */
@RestController
@RequestMapping("/api/sewageUserRemind")
@Tag(name = "排水户许可提醒")
public class SewageUserRemindController {
}
