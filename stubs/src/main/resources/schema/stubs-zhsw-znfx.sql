-- zhsw-znfx stand-in (stubs/.../stubs/zhsw/znfx): squib (pipe burst) warning records, and the pipe network its GIS
-- analyses walk: points (with the facility attached to each, by PointAppendantEnum key) and the lines joining them
CREATE TABLE IF NOT EXISTS `stub_znfx_squib_warning` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50) NOT NULL,
  `predict_time` datetime,
  `deal` tinyint(1) DEFAULT 0,
  `case_id` varchar(50),
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `stub_znfx_point` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50) NOT NULL,
  `code` varchar(100) NOT NULL,
  `appendant` int COMMENT 'PointAppendantEnum key: 1 pump station, 17 sewage plant, 25 sewage user ...',
  `relation_facility_id` varchar(50),
  `relation_facility_name` varchar(200),
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `stub_znfx_line` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50) NOT NULL,
  `code` varchar(100),
  `name` varchar(200),
  `line_type` int,
  `start_code` varchar(100) NOT NULL COMMENT 'water flows from start_code to end_code',
  `end_code` varchar(100) NOT NULL,
  PRIMARY KEY (`id`)
);
