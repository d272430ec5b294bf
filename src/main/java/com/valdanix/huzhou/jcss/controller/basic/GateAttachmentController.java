package com.valdanix.huzhou.jcss.controller.basic;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 台账设备附件
 */
@RestController
@RequestMapping("/gateAttachment")
public class GateAttachmentController {
}
