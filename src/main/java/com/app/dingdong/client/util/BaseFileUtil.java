/*
 * Declares a public class with no fields, methods or constructors.
 */
package com.app.dingdong.client.util;

public class BaseFileUtil {
}
