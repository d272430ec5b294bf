-- file service stand-in (stubs/.../stubs/file): one row a stored file; the bytes are in the folder stubs.file.dir
-- (default <java.io.tmpdir>/stubs-file), under the row's id
CREATE TABLE IF NOT EXISTS `stub_file` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `file_name` varchar(500),
  `file_size` bigint,
  `content_type` varchar(200),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (`id`)
);
