-- zhsw-psfw stand-in (stubs/.../stubs/zhsw/psfw): detections of sewage users (important or not, qualified or not)
CREATE TABLE IF NOT EXISTS `stub_psfw_sewage_user_detection` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50) NOT NULL,
  `sewage_user_id` varchar(50),
  `important` tinyint(1) DEFAULT 0,
  `qualified` tinyint(1) DEFAULT 0,
  `detection_time` datetime,
  PRIMARY KEY (`id`)
);
