package com.valdanix.cloud.zhsw.jcyj.controller.patrol;

import com.valdanix.cloud.zhsw.jcyj.controller.BaseController;

import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 任务配置作业对象
 */
@RestController
@RequestMapping("/api/taskConfig")
@Tag(name = "任务配置作业对象")
public class PatrolTaskConfigObjectController extends BaseController {

}
