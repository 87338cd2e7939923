/*
 * Integer codes accepted in the platform request header, with checks for membership in the three
 * codes and for the web code.
 */
package com.redis.constants;

/**
 * 请求头 platform 的取值
 */
public final class PlatformType {

	public static final int ANDROID = 1;

	public static final int IOS = 2;

	public static final int WEB = 3;

	public static boolean isValid(int platformType) {
		return platformType == ANDROID || platformType == IOS || platformType == WEB;
	}

	public static boolean isWeb(int platformType) {
		return platformType == WEB;
	}
}
