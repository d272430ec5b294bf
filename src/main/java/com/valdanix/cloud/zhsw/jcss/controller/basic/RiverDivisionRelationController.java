package com.valdanix.cloud.zhsw.jcss.controller.basic;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 河道区划行政关系表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/riverDivisionRelation")
public class RiverDivisionRelationController {

}
