package com.valdanix.cloud.zhsw.jcyj.controller.patrol;

import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 作业对象类型来源 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/api/jobObjectTypeSource")
@Tag(name = "作业对象类型来源")
public class PatrolJobObjectTypeSourceController {

}
