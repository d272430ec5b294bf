package com.valdanix.cloud.zhsw.jcyj.controller.patrol;

import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 任务配置作业对象类型关联表单
 */
@RestController
@RequestMapping("/api/taskConfigObjectTypeForm")
@Tag(name = "任务配置作业对象类型关联表单")
public class PatrolTaskConfigObjectTypeFormController {
}
