package com.galritor.supplier.socket;

/**
 * 测试页的 Socket 服务占位（TestActivity 只声明了字段）。
 */
public class TestServer {
}
