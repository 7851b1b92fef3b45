package com.obvaria.gbao;

/**
 * 资源类
 */
public final class R {
	private R() {}
}
