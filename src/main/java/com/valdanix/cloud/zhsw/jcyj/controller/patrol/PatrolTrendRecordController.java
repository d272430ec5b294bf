/*
 * Maps /api/trendRecord and inherits BaseController, but declares no handler methods itself.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.patrol;

import com.valdanix.cloud.zhsw.jcyj.controller.BaseController;

import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/trendRecord")
@Tag(name = "预派发任务")
public class PatrolTrendRecordController extends BaseController {
}
