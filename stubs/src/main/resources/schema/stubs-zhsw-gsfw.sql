-- zhsw-gsfw stand-in (stubs/.../stubs/zhsw/gsfw): manually entered water data of facilities
CREATE TABLE IF NOT EXISTS `stub_gsfw_manual_data_entry` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50) NOT NULL,
  `facility_id` varchar(50),
  `facility_type` varchar(100),
  `monitor_time` datetime,
  `water_level` double,
  PRIMARY KEY (`id`)
);
