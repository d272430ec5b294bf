package com.valdanix.huzhou.jcss.controller.basic;

import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 泵闸站权限人员控制器
 */
@RestController
@RequestMapping("/api/bzzPremissionUserRelation")
@CrossOrigin
@Tag(name = "泵闸站权限人员")
public class BzzPremissionUserRelationController {
}
